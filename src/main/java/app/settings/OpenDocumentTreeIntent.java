/*
 * Starts an activity for result with an Intent whose action, category and MIME type are decoded
 * constants. It uses request code 1013 for the result handler to match, and if the launch throws,
 * it shows the error_occurred message.
 */
package app.settings;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playback.MessageDelayHelper;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class OpenDocumentTreeIntent extends Lambda implements Function1 {
    public static final OpenDocumentTreeIntent INSTANCE = new OpenDocumentTreeIntent();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        Intent intent = new Intent(StringDecoder.decode(-26506586208668L));
        intent.addCategory(StringDecoder.decode(-26661205031324L));
        intent.setType(StringDecoder.decode(-26802938952092L));
        // setFlags replaces any flags already on the Intent with 65 instead of adding to them.
        intent.setFlags(65);
        try {
            hudState.activity.startActivityForResult(intent, 1013);
        } catch (Exception unused) {
            MessageDelayHelper.showDelayedMessage$default(R.string.error_occurred, -26854478559644L, AppUi.INSTANCE, hudState.activity, null);
        }
        return Unit.INSTANCE;
    }

    public OpenDocumentTreeIntent() {
        super(1);
    }
}
