/*
 * Starts an activity for result with an Intent whose action, category, MIME type and extra key are
 * decoded constants. It suggests a name made of the locale, the adjusted current date and a
 * decoded suffix, and shows an error message if the launch fails.
 */
package app.settings;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.MessageDelayHelper;
import app.settings2.AppUi;
import app.settings2.TimeFormatter;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import java.util.Locale;
import wl.ztv.R;

public final class CreateDocumentLauncher extends Lambda implements Function1 {
    public static final CreateDocumentLauncher INSTANCE = new CreateDocumentLauncher();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        Intent intent = new Intent(StringDecoder.decode(-25102131902876L));
        intent.addCategory(StringDecoder.decode(-25265340660124L));
        intent.setType(StringDecoder.decode(-25407074580892L));
        String decode = StringDecoder.decode(-25454319221148L);
        StringBuilder sb = new StringBuilder();
        // Spaces become underscores and the text is then lower-cased, so "en US" becomes "en_us".
        // An empty locale skips lower-casing, and the name then starts with the dash.
        String prefix = StringsKt.replace(AppContext.INSTANCE.current().locale(), ' ', '_', false);
        if (prefix.length() != 0) {
            prefix = prefix.toLowerCase(Locale.getDefault());
        }
        sb.append(prefix);
        sb.append('-');
        // CrashReporter.clockOffset is added to the system time before formatting.
        sb.append(TimeFormatter.formatDate(System.currentTimeMillis() + CrashReporter.clockOffset));
        sb.append(StringDecoder.decode(-26059909609884L));
        intent.putExtra(decode, sb.toString());
        try {
            // The result handler must match request code 1012 to tell this result apart from
            // others.
            hudState.activity.startActivityForResult(intent, 1012);
        } catch (Exception unused) {
            // Any launch exception, such as no activity handling the intent, is caught and shown
            // as the error_occurred message.
            MessageDelayHelper.showDelayedMessage$default(R.string.error_occurred, -26098564315548L, AppUi.INSTANCE, hudState.activity, null);
        }
        return Unit.INSTANCE;
    }

    public CreateDocumentLauncher() {
        super(1);
    }
}
