/*
 * Abstract base activity that sets up theming, locale, fullscreen flags and activity-result
 * routing. attachBaseContext wraps the context in the saved locale before onCreate runs. onCreate
 * then layers the base theme, the scheme, palette and accent overlays and the font weight onto the
 * activity theme, sets the system UI flags and asks DisplayModeHelper for a display mode. While
 * resumed, the activity is published as a weak reference in AppContext's ActivityHolder, and
 * onPause clears it. onActivityResult handles fixed request codes for settings export, settings
 * import and speech results, then falls back to one-shot callbacks stored in
 * activityResultCallbacks.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import app.player2.SearchDialog;
import app.player2.TextInputDialog;

import app.playback.AppContext;

import app.settings.Palette;
import app.settings.ProviderEntry;
import app.settings.Settings;

import app.settings2.AppUi;
import app.settings2.LocaleManager;

import app.provider.AnalyticsLogger;

import app.catalog.ChannelEventBus;
import app.catalog.ChannelEventNotify;
import app.catalog.PlaybackManager;

import app.cache.SettingsSyncer;

import app.config.CrashReporter;

import app.player.DisplayModeHelper;

import app.lazy.Closeables;
import kotlin.io.ByteStreamsKt;

import activity.ActivityHolder;

import app.strings.StringDecoder;

import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.ztv.R;

public abstract class BaseActivity extends FragmentActivity {

    public final ConcurrentSkipListSet<Integer> intSet = new ConcurrentSkipListSet<>();
    /**
     * Pending result callbacks keyed by request code. onActivityResult removes an entry as soon as
     * its code arrives, so each callback is one-shot. It invokes the callback only for RESULT_OK
     * with non-null data.
     */
    public final ConcurrentHashMap<Integer, Function1<Intent, Unit>> activityResultCallbacks =
            new ConcurrentHashMap<>();

    /**
     * Label sent with the resume_act and pause_act analytics events.
     */
    public abstract String getLogName();

    /**
     * Empty hook that subclasses may override.
     */
    public void onSetupComplete() {
    }

    /**
     * onCreate uses this to keep the screen on only for PlayerActivity instances.
     */
    public boolean isPlayerActivity() {
        return this instanceof PlayerActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applying the styles with force=true lets later applyStyle calls override attributes set
        // by earlier ones. Here the base THEME_STYLE goes first and the scheme, palette and accent
        // overlays go on top, so reordering these calls changes which values win.
        getTheme().applyStyle(Settings.THEME_STYLE.styleRes(), true  /* force */);
        applyThemeStyles(getTheme());

        // Font weight goes on after the colour styles, so its attributes override any font
        // attributes those styles set. It does nothing below Android P.
        applyFontWeight();
        applyFullscreenFlags(getWindow());

        if (isPlayerActivity()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // onResume makes this same call again, so the display mode is set both at creation and on
        // every resume.
        DisplayModeHelper.applyPreferredMode(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done on every resume, not once, because the window can be re-laid out while the activity
        // is away.
        AppUi.INSTANCE.applyWindowPadding(getWindow());
        ActivityHolder holder = AppContext.getInstance().holder;
        if (holder != null) {
            // A weak reference lets the holder point at the current screen without keeping a
            // destroyed activity alive. When the holder is null, nothing is published.
            holder.activityRef = new WeakReference<>(this);
        }

        AnalyticsLogger.logCustomEvent("resume_act", getLogName());

        AppUi.INSTANCE.markTouchMode(getWindow().getDecorView());

        // Each listener registered on ChannelEventBus gets a ChannelEventNotify built with this
        // activity. The notification is scheduled through PlaybackManager rather than called
        // inline during onResume.
        for (ChannelEventBus.ChannelListener channelListener : ChannelEventBus.listeners) {
            PlaybackManager.INSTANCE.scheduleCallback(10,
                    new ChannelEventNotify(channelListener, this));
        }

        DisplayModeHelper.applyPreferredMode(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        AnalyticsLogger.logCustomEvent("pause_act", getLogName());

        ActivityHolder holder = AppContext.getInstance().holder;
        if (holder != null) {
            // Clearing the reference on pause means code going through the holder finds no
            // activity while this one is in the background.
            holder.activityRef = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The flags are reapplied only when focus is gained. Losing focus leaves them as they are.
        if (hasFocus) {
            // Closeables.delayMillis(2) gives the delay. A result of zero or less posts the task
            // straight to the main handler, and anything larger uses postDelayed.
            long delay = Closeables.delayMillis(2);
            // HideSystemUiTask keeps only the activity, so the three null weak-reference arguments
            // have no effect.
            HideSystemUiTask task = new HideSystemUiTask(null, null, null, this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An exception from any branch or callback is reported to CrashReporter tagged "rc=" plus
        // the request code, for example "rc=1013". The method then returns without calling super.
        try {
            switch (requestCode) {
                // Settings export: the result data carries the document URI chosen by the user,
                // and the settings payload is written to it.
                case 1012: {
                    if (resultCode != RESULT_OK) {
                        break;
                    }

                    String jsonBackup = new SettingsSyncer().buildPayload(true);
                    // A null payload means there is nothing to back up. The user is told so, and
                    // the method returns before the callback lookup and super.
                    if (jsonBackup == null) {
                        AppUi.INSTANCE.showMessage(this,
                                AppContext.getInstance().getString(R.string.nothing_to_backup), null);
                        return;
                    }
                    // With null data the URI passed is null. If openOutputStream yields null,
                    // nothing is written and the code still breaks to the callback lookup.
                    OutputStream os = getContentResolver().openOutputStream(data != null ? data.getData() : null);
                    if (os != null) {
                        // cause records a write failure so that closeFinally can close the stream
                        // without hiding the original error. The error is then rethrown and
                        // reaches the outer catch.
                        Throwable cause = null;
                        try {
                            byte[] bytes = jsonBackup.getBytes(Charsets.UTF_8);
                            os.write(bytes);
                        } catch (Throwable t) {
                            cause = t;
                            throw t;
                        } finally {
                            Closeables.closeFinally(os, cause);
                        }
                    }
                    // After a successful write, control breaks to the callback lookup, so a
                    // callback registered under 1012 would also run.
                    break;
                }
                // Settings import: the whole document is read, decoded as UTF-8 and handed to
                // SettingsSyncer.apply. Afterwards the user is told a restart is required.
                case 1013: {
                    if (resultCode != RESULT_OK) {
                        break;
                    }

                    InputStream is = getContentResolver().openInputStream(data != null ? data.getData() : null);
                    if (is != null) {
                        Throwable cause = null;
                        try {
                            byte[] bytes2 = ByteStreamsKt.readBytes(is);
                            String jsonBackup2 = new String(bytes2, Charsets.UTF_8);
                            new SettingsSyncer().apply(jsonBackup2, true, true, true, false);
                            AppUi.INSTANCE.showMessage(this,
                                    AppContext.getInstance().getString(R.string.feature_requires_restart), null);
                        } catch (Throwable t) {
                            cause = t;
                            throw t;
                        } finally {
                            Closeables.closeFinally(is, cause);
                        }
                    }
                    break;
                }
                // Speech results meant for TextInputDialog. A missing or empty result list returns
                // early.
                case 1016: {
                    if (resultCode != RESULT_OK) {
                        break;
                    }

                    ArrayList<String> names = data != null ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
                    if (names == null || names.isEmpty()) {
                        return;
                    }
                    WeakReference<TextInputDialog> inputRef = TextInputDialog.instance;
                    // The dialog is reached through its static weak reference. If it has already
                    // been collected, the recognised text is dropped.
                    if (inputRef != null) {
                        TextInputDialog input = inputRef.get();
                        if (input != null) {
                            input.fillEntries(this, names);
                        }
                    }
                    return;
                }
                // These three codes share one path, which uses the speech results as a search
                // query.
                case 1008:
                case 1009:
                case 1011: {
                    if (resultCode != RESULT_OK) {
                        break;
                    }

                    List names2 = null;
                    if (data != null) {
                        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (results != null) {
                            // At most the first three recognition alternatives are kept, so five
                            // results become the first three. An empty list is treated the same as
                            // no list.
                            names2 = CollectionsKt.take(results, 3);
                            if (names2.isEmpty()) {
                                names2 = null;
                            }
                        }
                    }

                    if (names2 == null) {
                        return;
                    }

                    SearchDialog search = null;
                    WeakReference<SearchDialog> searchRef = SearchDialog.instance;
                    if (searchRef != null) {
                        search = searchRef.get();
                    }

                    // With no live SearchDialog, a new one is built from the phrases. Otherwise
                    // the existing dialog's input shows the phrases joined with "; ", for example
                    // ["news", "sport"] becomes "news; sport", and the search runs on them. The
                    // limit of -1 means the joined text is never truncated.
                    if (search == null) {
                        new SearchDialog(this, names2, false, false, null, null, 60);
                    } else {
                        search.views.inputView.setText(CollectionsKt.joinToString(names2, "; ", "", "", -1, "...", null));
                        search.search(names2);
                    }
                    return;
                }
                // Any other request code goes straight to the callback lookup.
                default: {
                    break;
                }
            }

            Function1<Intent, Unit> callback = activityResultCallbacks.get(requestCode);
            if (callback != null) {
                // The entry is removed before the callback is invoked, so it runs at most once
                // even if it throws. A cancelled result or null data discards the callback without
                // calling it.
                activityResultCallbacks.remove(requestCode);
                if (resultCode == RESULT_OK && data != null) {
                    callback.invoke(data);
                }
                return;
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, Intrinsics.stringPlus("rc=", requestCode));
            return;
        }
        // Reached when no branch returned and no callback was registered, which includes non-OK
        // results for the fixed codes above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void applyFontWeight() {
        // Below Android P the method returns without applying any font style.
        boolean supportApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

        if (!supportApi) {
            return;
        }

        Resources.Theme theme = getTheme();
        int tmp3 = Settings.getInt$default(Settings.FONT_WEIGHT, false, 1, null);

        // The stored FONT_WEIGHT value is mapped to a style: -1 Narrow, 0 Normal, 1 Bold, 2 Heavy.
        // Any other value, such as 5, falls back to Normal. tmp3 holds the setting first and then
        // the style resource.
        switch (tmp3) {
            case -1:
                tmp3 = R.style.FontWeight_Narrow;
                break;
            case 0:
                tmp3 = R.style.FontWeight_Normal;
                break;
            case 1:
                tmp3 = R.style.FontWeight_Bold;
                break;
            case 2:
                tmp3 = R.style.FontWeight_Heavy;
                break;
            default:
                tmp3 = R.style.FontWeight_Normal;
                break;
        }

        theme.applyStyle(tmp3, true);
    }

    public final void applyFullscreenFlags(Window window) {
        // A null window is ignored.
        if (window == null) {
            return;
        }

        // These base flags lay the content out behind the system bars and hide both the status bar
        // and the navigation bar.
        int fullscreenFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

        // This condition is true only when the IMMERSIVE setting is on and the device counts as a
        // phone.
        boolean immersive = Settings.getBoolean$default(Settings.IMMERSIVE, false, 1, null)
                && AppUi.INSTANCE.isPhoneDevice();

        if (immersive) {
            // keep the navigation bar visible
            fullscreenFlags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // The immersive-sticky bits are added in every case. With them, a swipe shows the bars
        // only briefly before they hide again.
        fullscreenFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        window.getDecorView().setSystemUiVisibility(fullscreenFlags);
    }

    /**
     * Resolves the theme to a style, then layers the palette and accent overlays on top. The
     * method is static, so it works on any Theme passed in, not only this activity's.
     */
    public static final void applyThemeStyles(Resources.Theme theme) {
        String savedTheme = Settings.getString$default(Settings.THEME, false, 1, null);

        Integer themeRes = null;
        boolean resolved = false;

        if (savedTheme != null) {
            // The hash code picks a case and equals then confirms the exact string. Each of the
            // four fixed names resolves DEFAULT_SCHEME with a different second argument.
            switch (savedTheme.hashCode()) {
                case 113064: {
                    if (savedTheme.equals(StringDecoder.decode(-63877096651164L))) {
                        themeRes = Settings.Schemes.resolve(Settings.DEFAULT_SCHEME, Integer.MIN_VALUE, false, 2).styleRes;
                        resolved = true;
                    }
                    break;
                }
                case 3505087: {
                    if (savedTheme.equals(StringDecoder.decode(-63915751356828L))) {
                        themeRes = Settings.Schemes.resolve(Settings.DEFAULT_SCHEME, 0, false, 2).styleRes;
                        resolved = true;
                    }
                    break;
                }
                case 3505099: {
                    if (savedTheme.equals(StringDecoder.decode(-63937226193308L))) {
                        themeRes = Settings.Schemes.resolve(Settings.DEFAULT_SCHEME, -1, false, 2).styleRes;
                        resolved = true;
                    }
                    break;
                }
                case 3505100: {
                    if (savedTheme.equals(StringDecoder.decode(-63894276520348L))) {
                        themeRes = Settings.Schemes.resolve(Settings.DEFAULT_SCHEME, 1, false, 2).styleRes;
                        resolved = true;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // When no fixed name matched, including when THEME is null, the first entry in
        // Palette.palettes whose name equals the saved string is used. The search stops at the
        // first match.
        if (!resolved) {
            Palette match = null;

            for (Object element : (Iterable) ((Lazy) Palette.palettes).getValue()) {
                Palette palette = (Palette) element;
                if (Intrinsics.areEqual(palette.name, savedTheme)) {
                    match = palette;
                    break;
                }
            }

            themeRes = match != null ? match.styleRes : null;
        }

        int styleRes;
        if (themeRes == null) {
            // If still unresolved, the second element of the default palette pair supplies the
            // style.
            Pair defaultPalette = (Pair) ((Lazy) Palette.defaultPalette).getValue();
            styleRes = ((Number) defaultPalette.getSecond()).intValue();
        } else {
            styleRes = themeRes;
        }
        // The base style is applied before the palette and accent overlays, so those overlays
        // override it.
        theme.applyStyle(styleRes, true);

        String paletteName = Settings.getString$default(Settings.PALETTE, false, 1, null);

        // The PALETTE name is looked up in swatchesByName and that entry's iconRes is applied. A
        // null or unknown name adds nothing.
        if (paletteName != null) {
            ProviderEntry providerEntry = (ProviderEntry) ((Map) ((Lazy) Palette.swatchesByName).getValue())
                    .get(paletteName);
            if (providerEntry != null) {
                theme.applyStyle(providerEntry.iconRes, true);
            }
        }

        String accentName = Settings.getString$default(Settings.ACCENT, false, 1, null);

        // ACCENT uses the same map but applies colorRes. Because it comes after the palette, it
        // wins on any attribute both styles set.
        if (accentName != null) {
            ProviderEntry providerEntry = (ProviderEntry) ((Map) ((Lazy) Palette.swatchesByName).getValue())
                    .get(accentName);
            if (providerEntry != null) {
                theme.applyStyle(providerEntry.colorRes, true);
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped with the saved language before super receives it. This runs
        // before onCreate, so this activity's resources resolve in that locale.
        LocaleManager locale = LocaleManager.INSTANCE;

        String tmp2 = locale.getSavedLanguage(base);
        Context tmp3 = locale.applyLocale(base, tmp2, false);
        super.attachBaseContext(tmp3);
    }
}
