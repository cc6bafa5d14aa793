/*
 * Singleton one-argument function that builds an Intent from decoded action, category and MIME
 * type strings, adds one string extra under a decoded key, and starts it from the
 * ServiceSetupState's activity. The extra is the app name with spaces turned into underscores and
 * lowercased, then a hyphen, a date and a decoded suffix. The date comes from TimeFormatter and is
 * adjusted by CrashReporter's clock offset. If starting the activity throws, an error message is
 * shown through MessageDelayHelper instead.
 */
package app.playback;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings.ServiceSetupState;
import app.settings2.AppUi;
import app.settings2.TimeFormatter;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class ShareLogIntentAction extends Lambda implements Function1 {
    public static final ShareLogIntentAction INSTANCE = new ShareLogIntentAction();
    public static final ShareLogIntentAction instance = INSTANCE;

    @Override
    public Object invoke(Object o) {
        ServiceSetupState state = (ServiceSetupState) o;
        StringDecoder.decode(-257928014051740L);
        Intent intent = new Intent(StringDecoder.decode(-257945193920924L));
        intent.addCategory(StringDecoder.decode(-258108402678172L));
        intent.setType(StringDecoder.decode(-258250136598940L));
        String extraKey = StringDecoder.decode(-258297381239196L);
        StringBuilder builder = new StringBuilder();
        AppContext appCtx = AppContext.instance;
        String prefix = StringsKt.replace(AppContext.current().getAppName(), ' ', '_', false);
        // Lowercasing uses the default locale and is skipped for an empty name, e.g. "My App"
        // becomes "my_app".
        if (prefix.length() != 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-258413345356188L);
            prefix = prefix.toLowerCase(locale);
            StringDecoder.decode(-258469179931036L);
        }
        StringBuilder builder1 = builder.append(prefix).append('-');
        CrashReporter crash = CrashReporter.INSTANCE;
        intent.putExtra(extraKey, builder1.append((Object) TimeFormatter.formatDate(System.currentTimeMillis() + CrashReporter.clockOffset)).append(StringDecoder.decode(-258671043393948L)).toString());
        // 1012 is the request code the activity's result for this intent will carry back.
        int arg3 = 1012;
        try {
            state.activity.startActivityForResult(intent, arg3);
        } catch (Exception e) {
            AppUi ui = AppUi.INSTANCE;
            Activity a2 = state.activity;
            AppContext appCtx2 = AppContext.instance;
            MessageDelayHelper.showDelayedMessage(wl.ztv.R.string.error_occurred, -258705403132316L, ui, a2, null);
        }
        return Unit.INSTANCE;
    }

    public ShareLogIntentAction() {
        super(1);
    }
}
