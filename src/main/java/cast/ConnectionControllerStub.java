/*
 * Binder stub for ICastConnectionController that unmarshals five transaction codes. Codes 1 to 3
 * become remote API calls on the client stored in castContext.h: code 1 reads two strings, code 2
 * a string plus LaunchSettings, and code 3 one string. Code 4 hands an int to a_2.l, and code 5
 * replies with a fixed integer. Results of codes 1 and 2 return through CastAnalyticsCallback and
 * LaunchResultCallback.
 */
package cast;

import android.os.Parcel;

public abstract class ConnectionControllerStub extends castinternal.BinderStub implements ConnectionController {

    public ConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        String readString;
        // Reads must follow the order in which the caller wrote its arguments; reading out of
        // order would assign every value to the wrong parameter.
        if (code == 1) {
            readString = parcel.readString();
            String readString2 = parcel.readString();
            // The stub casts itself, so ConnectionControllerImpl is the only subclass this handler
            // serves without a ClassCastException.
            var impl = ((ConnectionControllerImpl) this);
            final com.google.android.gms.cast.framework.a_2 session = impl.castContext;
            com.google.android.gms.cast.e_2 client = session.h;
            // With no client the request is dropped, but writeNoException still runs, so the
            // caller gets an ordinary reply.
            if (client != null) {
                com.google.android.gms.cast.d_2 castClient = (com.google.android.gms.cast.d_2) client;
                apicall.ApiCall.Builder builder = apicall.ApiCall.builder();
                builder.call = new castsdk.SessionRemoteCall(castClient, readString, readString2, 1);
                builder.methodKey = 8407;
                // The completion callback reports the finished task under the label
                // joinApplication.
                castClient.b(1, builder.build()).addCompletionCallback(new CastAnalyticsCallback(impl));
            }
            reply.writeNoException();
        } else if (code == 2) {
            readString = parcel.readString();
            castsdk.LaunchSettings launchSettings = castinternal.ParcelCodec.readTyped(parcel, castsdk.LaunchSettings.CREATOR);
            var impl = ((ConnectionControllerImpl) this);
            final com.google.android.gms.cast.framework.a_2 session = impl.castContext;
            com.google.android.gms.cast.e_2 client = session.h;
            if (client != null) {
                com.google.android.gms.cast.d_2 castClient = (com.google.android.gms.cast.d_2) client;
                apicall.ApiCall.Builder builder = apicall.ApiCall.builder();
                builder.call = new androidx.fragment.app.k0_2(castClient, readString, launchSettings);
                builder.methodKey = 8406;
                // The completion callback reports the finished task under the label
                // launchApplication.
                castClient.b(1, builder.build()).addCompletionCallback(new LaunchResultCallback(impl));
            }
            reply.writeNoException();
        } else if (code == 3) {
            readString = parcel.readString();
            var impl = ((ConnectionControllerImpl) this);
            final com.google.android.gms.cast.framework.a_2 session = impl.castContext;
            com.google.android.gms.cast.e_2 client = session.h;
            if (client != null) {
                com.google.android.gms.cast.d_2 castClient = (com.google.android.gms.cast.d_2) client;
                apicall.ApiCall.Builder builder = apicall.ApiCall.builder();
                builder.call = new androidx.appcompat.widget.z_2(castClient, readString);
                builder.methodKey = 8409;
                // No callback is attached, so this request's outcome is not observed here.
                castClient.b(1, builder.build());
            }
            reply.writeNoException();
        } else if (code == 4) {
            int readInt = parcel.readInt();
            var impl = ((ConnectionControllerImpl) this);
            var context = impl.castContext;
            com.google.android.gms.cast.framework.a_2.l(context, readInt);
            reply.writeNoException();
        } else if (code != 5) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(12451000);
        }
        return true;
    }
}
