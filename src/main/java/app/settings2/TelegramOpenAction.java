/*
 * Help-menu action that opens a messenger channel link. It first checks that the messenger package
 * is installed, builds the link from a base host, then appends a channel name chosen by the app
 * language. A missing package, or no activity able to handle the link, shows a message on the
 * activity instead. The language is resolved once and kept in LanguageCache.language for later
 * calls.
 */
package app.settings2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;

import app.playback.AppContext;
import app.settings.Settings;

public final class TelegramOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Activity activity;

    public TelegramOpenAction(
            Activity activity
    ) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        PackageManager packageManager = activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which jumps
            // straight to the not-installed message.
            packageManager.getPackageInfo("org.telegram.messenger", 1);
            app.strings.StringDecoder.decode(-239111762327964L);
            // The base is "t.me", prefixed with a decoded string only when "t.me" does not contain
            // another decoded string; buildUpon lets a path be appended.
            Uri.Builder urlBuilder = Uri.parse(!kotlin.text.StringsKt.contains("t.me", app.strings.StringDecoder.decode(-239128942197148L), false)
                    ? kotlin.jvm.internal.Intrinsics.stringPlus(app.strings.StringDecoder.decode(-239146122066332L), "t.me") : "t.me").buildUpon();
            AppContext context = AppContext.instance;
            // A cached language skips the preference lookup entirely.
            String language = LanguageCache.language;
            if (language == null) {
                if (context == null) {
                    context = AppContext.getInstance();
                }
                SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
                HashMap<String, String> aliases = Settings.languageAliases;
                Settings languageSetting = Settings.languageSetting;
                // The preference default is the alias mapped to the setting key, or the device
                // locale's language when there is none.
                language = aliases.get(languageSetting.key);
                if (language == null) {
                    language = Locale.getDefault().getLanguage();
                }
                // The stored preference is normalized; a null result keeps the default from above.
                String normalized = StringUtils.normalizeLanguage(preferences.getString(languageSetting.key, language));
                if (normalized != null) {
                    language = normalized;
                }
                LanguageCache.language = language;
            }
            // Only "ru" picks the first channel path; every other language, such as "en", gets the
            // international one.
            String channelName = "ru".equals(language) ? "sample_channel" : "sample_channel_intl";
            urlBuilder.appendPath(channelName);
            Uri uri = urlBuilder.build();
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            AppUi.INSTANCE.showMessage(activity, "Telegram not installed", null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
