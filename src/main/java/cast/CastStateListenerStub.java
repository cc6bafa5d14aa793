/*
 * Binder stub registered under the ICastStateListener descriptor that serves a ProxyHolder. Code 1
 * returns the holder wrapped as a binder, code 2 shows or hides the holder's view, and code 3
 * replies with a fixed integer. Any other code returns false and writes nothing.
 */
package cast;

import android.os.Parcel;
import android.widget.FrameLayout;

import studio.daldefen.ottnavigator.ui.CastProxy;

public final class CastStateListenerStub extends castinternal.BinderStub implements CastStateListener {
    public final castui.ProxyHolder proxy;

    public CastStateListenerStub(castui.ProxyHolder proxy) {
        super("com.google.android.gms.cast.framework.ICastStateListener");
        this.proxy = proxy;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        boolean handled;
        if (code == 1) {
            wrapping.WrappedObject wrapped = new wrapping.WrappedObject<>(this.proxy);
            reply.writeNoException();
            castinternal.ParcelCodec.writeBinder(reply, wrapped);
        } else if (code == 2) {
            int readInt = parcel.readInt();
            // The holder's view must be a CastProxy, or this cast throws ClassCastException.
            FrameLayout frameLayout = (CastProxy) this.proxy.view;
            // 8 is View.GONE and 0 is View.VISIBLE: an argument of 1 hides the view, and any other
            // value shows it.
            if (readInt == 1) {
                frameLayout.setVisibility(8);
            } else {
                frameLayout.setVisibility(0);
            }
            reply.writeNoException();
        } else if (code == 3) {
            reply.writeNoException();
            reply.writeInt(12451000);
            handled = true;
            return handled;
        } else {
            return false;
        }
        handled = true;
        return handled;
    }
}
