/*
 * Starts an external activity for a result. invoke builds an intent from an action, a category and
 * a MIME type taken from StringDecoder, and asks for read and persistable URI access. It then
 * starts the intent from the setup state's activity. The result arrives in that activity's
 * onActivityResult under request code 1013. If starting fails, an error message is shown through
 * MessageDelayHelper instead.
 */
package app.playback;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import app.settings.ServiceSetupState;
import app.settings2.AppUi;

import app.strings.StringDecoder;

import wl.ztv.R;

import kotlin.jvm.functions.Function1;

public final class OpenDocumentAction extends Lambda implements Function1 {
    public static final OpenDocumentAction INSTANCE = new OpenDocumentAction();
    public static final OpenDocumentAction instance = INSTANCE;

    public OpenDocumentAction() {
        super(1);
    }

    @Override
    public Object invoke(Object stateArg) {
        ServiceSetupState state = (ServiceSetupState) stateArg;
        StringDecoder.decode(-256381825825180L);

        Intent intent = new Intent(StringDecoder.decode(-256399005694364L));
        intent.addCategory(StringDecoder.decode(-256553624517020L));
        intent.setType(StringDecoder.decode(-256695358437788L));
        // The persistable flag lets the activity that receives the returned URI keep access after
        // this session, if it takes the grant.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        try {
            state.activity.startActivityForResult(intent, 1013);
        } catch (Exception e) {
            AppUi ui = AppUi.INSTANCE;
            Activity activity = state.activity;
            MessageDelayHelper.showDelayedMessage$default(R.string.error_occurred, -256742603078044L, ui, activity, null);
        }

        return kotlin.Unit.INSTANCE;
    }
}
