/*
 * Switches the app locale and caches the saved language for quick lookups. applyLocale sets the
 * default Locale and the resource configuration, clears the four static caches, and can finish the
 * activity and relaunch MainActivity in a new task. getSavedLanguage fills cachedLanguage from
 * preferences on first use and serves it until applyLocale clears it; isCyrillicLanguage and
 * isRussian read through it.
 */
package app.settings2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;

import app.config.CrashReporter;
import app.playback.AppContext;
import app.prefs.PreferenceStore;
import app.settings.Settings;
import kotlin.jvm.internal.Intrinsics;

import studio.daldefen.ottnavigator.MainActivity;

public final class LocaleManager {

    public static final LocaleManager INSTANCE = new LocaleManager();
    /**
     * Filled by getSavedLanguage and cleared by applyLocale; once set, it is returned without
     * reading preferences again.
     */
    public static String cachedLanguage;
    public static String cachedDisplayLanguage;
    /** The app language and the system ISO3 language, as the track and title pickers cache them. */
    public static String language;
    public static String iso3Language;

    /**
     * Returns the context to use from then on: a configuration context on API 24 and up, otherwise
     * the one passed in.
     */
    public final Context applyLocale(
            Context context,
            String languageCode,
            boolean restartActivity) {
        Locale locale = new Locale(languageCode);

        // Clearing here makes the next getSavedLanguage call read preferences again instead of
        // returning the language cached before the switch.
        cachedLanguage = null;
        cachedDisplayLanguage = null;
        language = null;
        iso3Language = null;

        // Changes the process-wide default Locale, which later Locale.getDefault calls see,
        // including the fallback in getSavedLanguage.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            // Below API 24 only the single locale field is set.
            configuration.locale = locale;
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // A context that is not an Activity skips this and the restart even when restartActivity
        // is true; an exception here is reported and the restart still goes ahead.
        if (restartActivity && context instanceof Activity) {
            try {
                Activity activity = (Activity) context;
                for (Resources res : Arrays.asList(
                        activity.getBaseContext().getResources(),
                        AppContext.getApplication().getResources(),
                        AppContext.getApplication().getBaseContext().getResources())) {
                    res.updateConfiguration(configuration, res.getDisplayMetrics());
                }
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }

        Context updatedContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updatedContext = context.createConfigurationContext(configuration);
        } else {
            updatedContext = context;
        }

        if (restartActivity && context instanceof Activity && restartActivity) {
            Activity activity = (Activity) context;
            activity.finish();
            // The three flags start MainActivity in a fresh task with the old task cleared, after
            // finish has closed the current activity.
            Intent intent = new Intent(updatedContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            updatedContext.startActivity(intent);
        }

        return updatedContext;
    }

    /**
     * Example: a blank saved value becomes null through nullIfBlank, so defaultLang is cached
     * instead; the context argument is ignored once a value is cached.
     */
    public static String getSavedLanguage(Context context) {
        if (cachedLanguage == null) {
            if (context == null) {
                context = AppContext.getApplication();
            }

            SharedPreferences prefs = PreferenceStore.getDefaultPreferences(context);
            String defaultLang = Settings.defaults
                    .get(Settings.language.key);

            if (defaultLang == null) {
                defaultLang = Locale.getDefault().getLanguage();
            }

            String savedLang = StringUtils.nullIfBlank(prefs.getString(
                    Settings.language.key, defaultLang));

            cachedLanguage = savedLang != null ? savedLang : defaultLang;
        }

        return cachedLanguage;
    }

    /**
     * Only the exact codes ru, uk and be match; a longer form such as ru-RU would not.
     */
    public static boolean isCyrillicLanguage() {
        String lang = getSavedLanguage(AppContext.getApplication());
        return Intrinsics.areEqual(lang, "ru") ||
                Intrinsics.areEqual(lang, "uk") ||
                Intrinsics.areEqual(lang, "be");
    }

    /** True when the app language is Russian. */
    public static boolean isRussian() {
        return Intrinsics.areEqual(getSavedLanguage(AppContext.getApplication()), "ru");
    }

    /** A stored language code without blanks; null when none is left. */
    public static String normalize(String language) {
        return StringUtils.trimToNull(language);
    }
}
