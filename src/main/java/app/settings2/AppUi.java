/*
 * Shared UI helpers on one singleton, with static forms for Kotlin-style callers. Device checks
 * (TV, phone, night mode, speech) are computed once through Lazy values built from the check
 * classes in this package, and theme values go through a 10-entry cache. Messages go through
 * showMessage: without an activity a Toast is posted to the main handler; with one, a Snackbar is
 * shown on the decor view, and showSnackbar reposts itself to the main looper when called off it.
 * The pickers fill a BottomSheet whose row actions and check callbacks share one selection
 * collection. touchModeActive is sticky: nothing here sets it back to false.
 */
package app.settings2;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import app.catalog.ChannelManager;
import app.channel.Category;
import app.channel.Channel;
import app.config.CrashReporter;
import app.launcher.RoundedBackgroundSpan;
import app.playback.AppContext;
import app.playback.AppState;
import app.player2.BottomSheet;
import app.player2.DelayedProgressDialog;
import app.player2.TextInputDialog;
import app.settings.Settings;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

import wl.ztv.R;

/**
 * UI‑кит на стыке Playback‑утилит и Catalog. Нужны проверки устройства, тосты/снэки, хелперы по фокусу и т.п.
 */
public final class AppUi {

    /**
     * Set after getDisplay() throws once; from then on getDisplayCompat goes straight to the
     * window manager's default display for the rest of the process.
     */
    public static boolean useLegacyDisplayOnly;

    /**
     * Пользователь уже работал в touch-режиме.
     */
    public static boolean touchModeActive;

    /**
     * Both names refer to the same object; the instance methods and static helpers in this class
     * go through INSTANCE.
     */
    public static final AppUi INSTANCE = new AppUi();
    public static final AppUi instance = INSTANCE;

    /**
     * Проверяем телик один раз — экономим вызовы uiModeManager.
     */
    public static final kotlin.Lazy<Boolean> tvModeFlag = kotlin.LazyKt.lazy(TvModeCheck.INSTANCE);

    /**
     * А тут мы детектим мобилку.
     */
    public static final kotlin.Lazy<Boolean> phoneDeviceFlag = kotlin.LazyKt.lazy(PhoneDeviceCheck.INSTANCE);

    /**
     * Ночная тема (только на телефонах).
     */
    public static final kotlin.Lazy<Boolean> nightModeFlag = kotlin.LazyKt.lazy(NightModeCheck.INSTANCE);

    /**
     * Evaluated on first read only; also exposed below as speechAvailable.
     */
    public static final kotlin.Lazy<Boolean> speechAvailableFlag =
            kotlin.LazyKt.lazy(SpeechAvailabilityCheck.INSTANCE);
    /**
     * Сам {@code Typeface} «condensed», создаётся лениво.
     */
    public static final kotlin.Lazy<Typeface> condensedTypeface =
            kotlin.LazyKt.lazy(CondensedTypefaceHolder.INSTANCE);

    /**
     * Returned by getIconForState when active is true.
     */
    public static final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue defaultIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.K;
    /**
     * Holds up to 10 attribute-id entries and drops the least recently used. Shared by
     * getThemeColor and getThemeDimension and keyed only by attribute id, so the context that
     * first resolves an id decides what later callers get.
     */
    public static final LruCache<Integer, Integer> valueCache = new LruCache<>(10);

    /**
     * Показ Snackbar строго на главном потоке. Если вдруг звали с фонового — переключаем.
     */
    public final void showSnackbar(View view, String message, Number duration) {
        // Nothing is shown while the tracked activity is not in the foreground; this runs before
        // the thread hop, so a background call is dropped early too.
        if (!AppContext.getInstance().activityTracker().isInForeground()) return;
        // Snackbar is built on the main thread only; other threads hand view and message to
        // SnackbarRunnable, which calls back here with a null duration, so a passed duration is
        // not carried over.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // With delay fixed at -1 the branch below always takes post, so the runnable runs on a
            // later main-loop turn.
            long delay = -1L;
            SnackbarRunnable runnable = new SnackbarRunnable(null, null, null, view, message);
            Handler handler = (Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue();
            if (delay <= 0L) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delay);
            }
            return;
        }
        int dur;
        // Without an explicit duration the message length decides: a 30-character message gets -1
        // (short), a 50-character one gets 0 (long).
        if (duration == null) {
            int l = message.length();
            dur = (l < 50 ? -1 : 0); // LENGTH_SHORT : LENGTH_LONG
        } else {
            dur = duration.intValue();
        }
        // Родитель ищется вверх по дереву (CoordinatorLayout или android.R.id.content); без него — IllegalArgumentException.
        Snackbar snackbar = Snackbar.make(view, message, dur);
        // The theme comes from the current activity while it is alive and not finishing; otherwise
        // the view's own context is used.
        Activity activity;
        WeakReference<Activity> weakReference = AppContext.getInstance().activityTracker().currentActivity;
        if (weakReference != null) {
            activity = weakReference.get();
            if (activity == null || activity.isFinishing()) activity = null;
        } else {
            activity = null;
        }
        Context themeContext = activity == null ? view.getContext() : activity;
        // The background tint is the bg_dark theme color read through the shared cache, so the
        // first context that resolved it fixes the color.
        int themeColor = INSTANCE.getThemeColor(themeContext, R.attr.bg_dark);
        ColorStateList colorStateList = ColorStateList.valueOf(themeColor);
        snackbar.getView().setBackgroundTintList(colorStateList);
        snackbar.show();
    }

    /** Ленивое вычисление «телевизор ли устройство». */
    public final boolean isTvMode() {
        // The check runs on first read only; a later change of UI mode type is not seen.
        return (Boolean) ((kotlin.Lazy) tvModeFlag).getValue();
    }

    /**
     * Backed by PhoneDeviceCheck through phoneDeviceFlag, so telephony is queried once per
     * process.
     */
    public static boolean isPhoneDevice() {
        return (Boolean) ((kotlin.Lazy) phoneDeviceFlag).getValue();
    }

    public final Display getDisplayCompat(Activity activity) {
        // getDisplay() exists from API 30; older devices, and any device where it failed before,
        // use the default display instead.
        if (!useLegacyDisplayOnly && Build.VERSION.SDK_INT >= 30) {
            try {
                return activity.getDisplay();
            } catch (Throwable ignore) {
                // Any throwable, not only a missing method, turns the new path off for good.
                useLegacyDisplayOnly = true;
            }
        }
        return activity.getWindowManager().getDefaultDisplay();
    }

    public static net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue getIconForState(boolean active) {
        // true gives defaultIcon, false the other fixed icon value.
        return active ? defaultIcon
                : net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I;
    }

    /**
     * Заголовок канала: ☆ для избранного, номер (1..9999) — если включён показ номеров.
     */
    public final String formatChannelTitle(Channel channel, Category category) {
        // The favorite mark comes from the channel cache flag; the number prefix appears only when
        // the provider type is a playlist.
        ChannelCache cache = PlaybackManager.channelCache;
        boolean isFav = cache.hasFlag(channel);
        String favPrefix = isFav ? "☆ " : "";
        boolean isPlaylist = PlaylistProviderType.INSTANCE.isPlaylist();
        String title;
        if (!isPlaylist) {
            title = favPrefix + channel.getDisplayName();
        } else {
            int num = ChannelCache.getEffectiveNumber(cache, channel, category, false, 4);
            // Numbers outside 1..9999, such as 0 or 10000, give no prefix; number 12 on a favorite
            // gives "12. ☆ Name".
            String prefix = (1 <= num && num <= 9999)
                    ? (num + ". ")
                    : "";
            title = prefix + favPrefix + channel.getDisplayName();
        }
        return title;
    }

    /**
     * Берём цвет атрибута темы (с кешем).
     */
    public static int getThemeColor(Context context, int attrId) {
        // A cache hit returns at once without touching the context; on a miss the attribute is
        // resolved against the context's theme and stored.
        LruCache<Integer, Integer> cache = valueCache;
        Integer cached = cache.get(attrId);
        if (cached == null) {
            TypedArray array = context.obtainStyledAttributes(new int[]{attrId});
            // -1 is returned and cached when the theme has no color for the attribute.
            int color = array.getColor(0, -1);
            // The TypedArray is recycled before the value is cached and returned.
            array.recycle();
            cache.put(attrId, color);
            return color;
        } else {
            return cached;
        }
    }

    /**
     * Размер атрибута темы в px (с тем же кешем).
     */
    public final float getThemeDimension(Context context, int attrId) {
        LruCache<Integer, Integer> cache = valueCache;
        Integer cached = cache.get(attrId);
        if (cached == null) {
            TypedArray array = context.obtainStyledAttributes(new TypedValue().data, new int[]{attrId});
            // The size is taken as whole pixels, -1 when absent, cached as an int and widened to
            // float on return.
            int size = array.getDimensionPixelSize(0, -1);
            array.recycle();
            cache.put(attrId, size);
            return size;
        } else {
            return cached;
        }
    }

    /**
     * Перевод dp → px (через системную density).
     */
    public static int dpToPx(int dp) {
        // Unit 1 is dip and the system density is used, not an activity's. The result is rounded
        // up: 40dp at density 1.5 gives 60, and 3dp at 1.33 gives 3.99, then 4.
        return (int) (float) Math.ceil(
                TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Открывает ссылку через Custom Tabs; без браузера — сообщение.
     */
    public final void openInCustomTab(Activity activity, Uri url) {
        try {
            Intent intent;
            {
                // A plain VIEW intent; the extras below let a browser that supports custom tabs
                // open it as a tab, while other handlers treat it as an ordinary view.
                intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            }
            // A session extra, here with a null binder, is what marks the intent as a custom-tab
            // request; a fresh intent never has it, so it is always added.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            {
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            }
            // The url is set last and the intent is started from the given activity.
            intent.setData(url);
            androidx.core.content.ContextCompat.startActivity(activity, intent, null);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; the text goes through showMessage, so it appears
            // as a Snackbar on this activity.
            showMessage(activity, "No browser available", null);
        }
    }

    public static kotlin.Pair<Integer, Integer> getScreenSize(Activity activity) {
        Point screenPoint = new Point();
        // The real size includes system bars. The pair is (longer side, shorter side) in any
        // rotation: 1080x1920 and 1920x1080 both give (1920, 1080).
        Display display = AppUi.INSTANCE.getDisplayCompat(activity);
        display.getRealSize(screenPoint);
        return new kotlin.Pair<>(Math.max(screenPoint.x, screenPoint.y), Math.min(screenPoint.x, screenPoint.y));
    }

    /**
     * Простейший текстовый диалог с ввод‑полем.
     */
    public static final void showProviderHelp(AppUi ui, Activity activity, String s) {
        // The dialog title is fixed; s and the activity go to SendFeedbackEmailAction, which runs
        // with what the user enters. The four help actions in this package call here, each with
        // its own subject.
        String title = AppContext.getInstance().getString(R.string.prov_help_provide_more_info);
        TextInputDialog dialog = new TextInputDialog(title, false, false, 6);
        dialog.showInputDialog(activity, null, new SendFeedbackEmailAction(s, activity));
    }

    /**
     * Универсальный показ Toast/Snackbar. При null‑activity уходим на главный поток.
     */
    public final void showMessage(Activity activity, String message, Number duration) {
        // Without an activity there is no view to anchor a Snackbar, so a Toast on the application
        // context is posted to the main handler; delay -1 means a plain post.
        if (activity == null) {
            long delay = -1L;
            ToastRunnable runnable = new ToastRunnable(null, null, null, message);
            Handler handler = (Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue();
            if (delay <= 0L) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delay);
            }
        } else {
            try {
                // A finishing activity gets nothing; otherwise the decor's root view anchors a
                // Snackbar, and showSnackbar adds its own foreground and thread checks.
                if (!activity.isFinishing()) {
                    AppUi.INSTANCE.showSnackbar(
                            activity.getWindow().getDecorView().getRootView(),
                            message,
                            duration
                    );
                }

            } catch (Exception e) {
                // Any exception while building the Snackbar, such as no suitable parent view, is
                // reported instead of reaching the caller.
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
    }

    /** The same message for callers that use AppUi as a Kotlin object (AppUi.showMessage(...)). */
    public static void showMessage(Activity activity, String message, Integer duration) {
        // The boxed Integer is passed on as Number; null keeps the length-based duration.
        INSTANCE.showMessage(activity, message, (Number) duration);
    }

    /**
     * Меню помощи: FAQ, обращения по почте и чат.
     */
    public final void showHelpMenu(Activity activity) {
        // The whole menu is skipped while AppState.flagEnabled is set, the same guard
        // OpenFaqAction uses.
        if (AppState.flagEnabled) return;
        String faqTitle = AppContext.getInstance().getString(R.string.help_faq);
        BottomSheet sheet = new BottomSheet(AppContext.getInstance().getString(R.string.prov_btn_help), null, false, 6);
        // Rows appear in the order added: FAQ, an email header, four feedback topics, a chat
        // header and the messenger row.
        BottomSheet.addItem(sheet, faqTitle, 0, null, 0, new OpenFaqAction(activity), null, false, false, 14, null,
                null, null, null, false, null, null, null, null, 261870);
        String emailHeader = AppContext.getInstance().getString(R.string.prov_help_contact_via_email);
        // An Item with only a subtitle and no action serves as a section header.
        BottomSheet.Item emailItem = new BottomSheet.Item();
        emailItem.subtitle = emailHeader;
        sheet.items.add(emailItem);
        // Each topic action opens the provider-help dialog with its own subject text.
        BottomSheet.addItem(sheet, null, R.string.prov_help_tpl, null, 0, new ProviderTemplateHelpAction(activity), null,
                false, false, 15, null, null, null, null, false, null, null, null, null, 261869);
        BottomSheet.addItem(sheet, null, R.string.prov_help_premium, null, 0, new PremiumHelpAction(activity), null,
                false, false, 16, null, null, null, null, false, null, null, null, null, 261869);
        BottomSheet.addItem(sheet, null, R.string.prov_help_feature, null, 0, new FeatureRequestAction(activity), null,
                false, false, 17, null, null, null, null, false, null, null, null, null, 261869);
        BottomSheet.addItem(sheet, null, R.string.prov_help_bug, null, 0, new BugReportAction(activity), null,
                false, false, 18, null, null, null, null, false, null, null, null, null, 261869);
        String chatHeader = AppContext.getInstance().getString(R.string.prov_help_contact_via_chat);
        BottomSheet.Item chatItem = new BottomSheet.Item();
        chatItem.subtitle = chatHeader;
        sheet.items.add(chatItem);
        BottomSheet.addItem(sheet, null, R.string.prov_help_telegram, null, 0, new TelegramOpenAction(activity), null,
                false, false, 19, null, null, null, null, false, null, null, null, null, 261869);
        sheet.show(activity);
    }

    /**
     * Выбор установленных приложений (с launch- или leanback-интентом) для главного экрана.
     */
    public final void showHomeAppsPicker(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onClose) {
        String title = AppContext.getInstance().getString(R.string.cfg_ext_app_on_home);
        // Wraps onClose so the sheet always gets a close callback, even when onClose is null.
        OptionalCallbackAction closeAction = new OptionalCallbackAction(onClose);
        BottomSheet sheet = new BottomSheet(title, closeAction, false, 4);
        PackageManager packageManager = activity.getPackageManager();
        // Flag 128 is GET_META_DATA; every installed package is scanned on the calling thread
        // between creating and dismissing the progress dialog.
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
        // The saved selection is copied into a new list. The rows' toggle and check callbacks
        // share that copy, and ToggleAppSelectionAction writes it back to tagsLiveData after each
        // change.
        List<String> saved = AppState.tagsLiveData.getValue();
        List source = saved == null ? kotlin.collections.CollectionsKt.emptyList() : saved;
        ArrayList<String> selected = new ArrayList<>(source);
        DelayedProgressDialog progress = new DelayedProgressDialog(activity, 0L, 2);
        for (ApplicationInfo info : installedApplications) {
            String packageName = info.packageName;
            // The app itself is left out of the list.
            if (kotlin.jvm.internal.Intrinsics.areEqual(packageName, AppContext.getInstance().getPackageName())) {
                continue;
            }
            Intent launchIntent = packageManager.getLaunchIntentForPackage(info.packageName);
            Intent leanbackLaunchIntent = packageManager.getLeanbackLaunchIntentForPackage(info.packageName);
            // Packages with neither a launcher nor a leanback launcher entry are skipped, so only
            // startable apps are listed.
            if (launchIntent == null && leanbackLaunchIntent == null) {
                continue;
            }
            String label = info.loadLabel(packageManager).toString();
            // Initial check state; AppCheckedUpdater sets it again from the shared list whenever
            // it is called with the item.
            boolean contains = selected.contains(packageName);
            BottomSheet.addItem(sheet, label, 0, null, 0, new ToggleAppSelectionAction(selected, packageName),
                    new AppCheckedUpdater(selected, packageName), false, false, null, null, null, null, contains,
                    false, null, null, null, null, 257998);
        }
        // The progress dialog is dismissed before the sheet is shown.
        progress.dismiss();
        sheet.show(activity);
    }

    /**
     * Индекс 0..8 → число 3..11, остальное → 12.
     */
    public final int mapIndexToCount(int i) {
        // For 0..8 the result is i + 3, so 4 gives 7; any other index, negative ones included,
        // gives 12.
        switch (i) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 6;
            case 4:
                return 7;
            case 5:
                return 8;
            case 6:
                return 9;
            case 7:
                return 10;
            case 8:
                return 11;
            default:
                return 12;
        }
    }

    /**
     * Отступ окна из настроек (не для телефонов).
     */
    public final void applyWindowPadding(Window window) {
        // Phones keep the system layout, and a setting of 0 dp leaves the window untouched.
        if (isPhoneDevice()) return;
        int paddingDp = Settings.read(Settings.paddingSetting, false, 1, null);
        if (paddingDp == 0) return;
        View contentView = null;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                contentView = decorView.findViewById(android.R.id.content);
            }
        }
        // No window, decor or content view means there is nothing to pad.
        if (contentView == null) return;
        int d = dpToPx(paddingDp);
        // All four sides are set only when the left padding differs, so repeated calls with the
        // same setting change nothing; 10dp at density 2 gives 20px on each side.
        if (contentView.getPaddingLeft() != d) {
            contentView.setPadding(d, d, d, d);
        }
    }

    /**
     * Records touch mode once seen; this method never clears the flag.
     */
    public final void markTouchMode(View view) {
        if (view != null && view.isInTouchMode()) {
            touchModeActive = true;
        }
    }

    /**
     * true, если touch-режим уже замечен (запоминается) или это телефон.
     */
    public static boolean checkTouchMode(View view) {
        // On a non-phone the view is sampled only until touch mode is first seen; after that the
        // stored flag answers without looking at the view.
        if (!touchModeActive && !isPhoneDevice()) {
            View child = view;
            boolean touchLike = false;
            if (child != null && child.isInTouchMode()) touchLike = true;
            if (touchLike) touchModeActive = true;
        }
        return touchModeActive || isPhoneDevice();
    }

    /**
     * Ставим фокус‑аниматор из настроек; в touch-режиме и на телефоне — ничего.
     */
    public static void applyFocusAnimator(View view) {
        // A null view is ignored, and touch UIs and phones keep their current animator.
        if (view == null) return;
        if (checkTouchMode(view)) return;
        // Style 0 loads the small focus animator and 1 the normal one; any other value leaves the
        // view's animator as it is.
        int whichAnimator = Settings.read(Settings.focusStyle, false, 1, null);
        if (whichAnimator == 0) {
            view.setStateListAnimator(
                    AnimatorInflater.loadStateListAnimator(view.getContext(), R.animator.focus_animator_small)
            );
        } else if (whichAnimator == 1) {
            view.setStateListAnimator(
                    AnimatorInflater.loadStateListAnimator(view.getContext(), R.animator.focus_animator_normal)
            );
        }

    }

    /**
     * Позиционируем список: у ListView — с отступом сверху до трёх строк по 40dp.
     */
    public static void scrollToPosition(AppUi ui, AbsListView absListView, int position, boolean animated, int defaults) {
        int offset = 0;
        // Bit 4 of defaults turns animation off whatever animated says.
        if ((defaults & 4) != 0) animated = false;
        // Negative positions clamp to 0.
        int start = Math.max(position, 0);
        if (absListView instanceof ListView) {
            if (start > 0) {
                int rowHeight = ui.dpToPx(40);
                // The selected row sits below up to three 40dp rows: position 1 gets 40dp,
                // position 5 gets 120dp, which is 240px at density 2; position 0 stays at the top.
                offset = Math.min(start, 3) * rowHeight;
            }
            absListView.setSelectionFromTop(start, offset);
        } else {
            // Grids and other AbsListViews jump to the item, and smooth-scroll only in touch mode
            // when animation is wanted.
            absListView.setSelection(start);
            if (absListView.isInTouchMode() && animated) {
                absListView.smoothScrollToPosition(start);
            }
        }
    }

    /**
     * Мультивыбор элементов: счётчик выбранных, кнопка применения и пункты с отметкой.
     */
    public static void showProviderSelector(
            AppUi ui,
            Activity activity,
            List<Channel> list,
            kotlin.jvm.functions.Function1 onApply,
            String title,
            kotlin.jvm.functions.Function0 onDone,
            kotlin.jvm.functions.Function0 callback,
            int defaults
    ) {
        // Bits 8 and 16 of defaults drop the title and the done callback.
        final String sheetTitle = (defaults & 8) != 0 ? null : title;
        final kotlin.jvm.functions.Function0 doneAction = (defaults & 16) != 0 ? null : onDone;
        // The selection starts empty and is shared by the apply action and every row's toggle and
        // update callbacks.
        final HashSet selected = new HashSet();
        BottomSheet bottomSheet = new BottomSheet(sheetTitle, null, false, 4);
        // Status line of selected count over total, e.g. "0 / 12"; UpdateSelectionCountAction gets
        // the sheet and the list so it can refresh it.
        BottomSheet.addStatus(bottomSheet, selected.size() + " / " + list.size(), null, 2);
        // The apply row sits above all channel rows and hands the selected set, onApply and the
        // done callback to ForEachSelectedAction.
        BottomSheet.addItem(
                bottomSheet,
                AppContext.getInstance().getString(R.string.settings_provider_select_apply),
                0, null, 0,
                new ForEachSelectedAction(selected, onApply, doneAction),
                null, false, false, 20, null, null, null, null, false, null, null, null, null, 261870
        );
        for (Channel channel : list) {
            String name = channel.getDisplayName();
            boolean contains = selected.contains(channel);
            BottomSheet.addItem(
                    bottomSheet, name,
                    0, null, 0,
                    new ToggleSelectionAction(selected, channel),
                    new UpdateSelectionCountAction(selected, channel, bottomSheet, list),
                    false, false, null,
                    null, null, null,
                    contains, false, null, null, null, null, 257998
            );
        }
        bottomSheet.show(activity);
    }

    /**
     * Достаём MainFragment из MainActivity.
     */
    public final MainFragment getMainScreen(Activity activity) {
        MainFragment fragment;
        MainActivity mainActivity;
        // Any activity that is not MainActivity gives null; otherwise the result is whatever its
        // getFragment returns.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            fragment = mainActivity.getFragment();
        } else {
            fragment = null;
        }
        return fragment;
    }

    /**
     * View показан и виден целиком.
     */
    public static boolean isFullyVisible(View view) {
        boolean fullyVisible = false;
        View childView = view;
        // A view counts only if it and its ancestors are shown and its clipped on-screen rect
        // equals its full size; a 100px-tall view with 50px on screen gives false.
        if (childView.isShown()) {
            Rect rect = new Rect();
            boolean isVisible = childView.getGlobalVisibleRect(rect)
                    && childView.getHeight() == rect.height()
                    && childView.getWidth() == rect.width();
            if (isVisible) fullyVisible = true;
        }
        return fullyVisible;
    }

    /**
     * Число или подпись: 0/null → emptyLabel, больше limit → moreLabel.
     */
    public final String formatCountOrDefault(
            Integer count,
            int limit,
            String moreLabel,
            String emptyLabel
    ) {
        // null counts as 0. With limit 99: 0 or null gives emptyLabel, 150 gives moreLabel, 42
        // gives "42"; negative counts are printed as numbers.
        int value = count != null ? count.intValue() : 0;
        String result;
        if (value == 0) {
            result = emptyLabel;
        } else if (value > limit) {
            result = moreLabel;
        } else {
            result = String.valueOf(value);
        }
        return result;
    }

    /**
     * Пока не было первого одиночного нажатия навигационной клавиши, глотаем её автоповтор.
     */
    public static final class KeyRepeatGuard {
        /**
         * Turns true on the first non-repeated key-down from the three key sets and stays true,
         * after which no event is swallowed.
         */
        public boolean consumed;

        /**
         * Возвращает true, если событие следует «проглотить».
         */
        public final boolean handleRepeatKey(int keyCode, KeyEvent event) {
            // Only key-down events of keys in one of the KeyCodeSets lists are looked at, and only
            // until the first fresh press.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && (KeyCodeSets.secondaryKeyCodes.contains(keyCode)
                    || KeyCodeSets.primaryKeyCodes.contains(keyCode)
                    || KeyCodeSets.tertiaryKeyCodes.contains(keyCode))
                    && !consumed) {
                // A repeat seen before any fresh press, such as a key still held from the previous
                // screen, is swallowed; a press with repeat count 0 arms the guard instead.
                if (event.getRepeatCount() > 0) return true;
                consumed = true;
            }
            return false;
        }

        /** handleRepeatKey under the name the dialogs' key handler uses. */
        public final boolean handleKey(int keyCode, KeyEvent event) {
            return handleRepeatKey(keyCode, event);
        }
    }

    /**
     * Выбор категории: по желанию пункт «новая категория», затем категории с подписью «источник / категория».
     */
    public static void showCategoryPicker(
            AppUi ui,
            Activity activity,
            boolean showMove,
            boolean includeHidden,
            kotlin.jvm.functions.Function1 onCategorySelected,
            kotlin.jvm.functions.Function0 onDismiss,
            int flags
    ) {
        // Flag bits replace arguments: 2 forces the new-category row, 4 leaves hidden categories
        // out, 16 drops the dismiss callback.
        boolean move = (flags & 2) != 0 ? true : showMove;
        boolean hidden = (flags & 4) != 0 ? false : includeHidden;
        kotlin.jvm.functions.Function0 dismiss = (flags & 16) != 0 ? null : onDismiss;
        BottomSheet sheet = new BottomSheet(
                AppContext.getInstance().getString(R.string.select_category),
                dismiss,
                false,
                4
        );
        // The new-category row comes first and receives both the dismiss and the selection
        // callbacks.
        if (move) {
            BottomSheet.addItem(
                    sheet,
                    AppContext.getInstance().getString(R.string.channel_move_new_cat),
                    0, null, 0,
                    new ShowNewCategoryDialogAction(activity, dismiss, onCategorySelected), null,
                    false, false, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j1,
                    null, null, null,
                    false, null, null, null, null, 261614
            );
        }
        // Groups of the current source service; hidden ones are kept only when hidden is true.
        Iterable categories = ChannelManager.getGroups(PlaybackManager.sourceService, false, false, true, 3);
        ArrayList<Category> filtered = new ArrayList<>();
        for (Object item : categories) {
            Category category = (Category) item;
            if (!(!hidden && category.isHidden())) {
                filtered.add(category);
            }
        }
        ArrayList<kotlin.Pair> entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Category category : filtered) {
            // The label is "folder / category" when the category's source has a folder name, else
            // the bare category name.
            String sourceName = PlaybackManager.channelCache.getSource(category).folder;
            String label;
            if (sourceName == null) {
                label = null;
            } else {
                label = sourceName + " / " + category.name;
            }
            if (label == null) {
                label = category.name;
            }
            entries.add(new kotlin.Pair(label, category));
        }
        // Entries are sorted by label with ChannelTitleComparator before rows are added, so sheet
        // order follows the labels, not the source order.
        for (Iterator it = kotlin.collections.CollectionsKt.sortedWith(entries, new ChannelTitleComparator<>()).iterator(); it.hasNext();) {
            kotlin.Pair entry = (kotlin.Pair) it.next();
            String label = (String) entry.getFirst();
            Category category = (Category) entry.getSecond();
            BottomSheet.addItem(
                    sheet,
                    label,
                    0, null, 0,
                    new DeliverStringAction(onCategorySelected, category),
                    null, false, false, null,
                    category.iconCategory.iconResource,
                    null, null, null, false,
                    null, null, null, null, 261614
            );
        }
        sheet.show(activity);
    }

    /**
     * Склеивает строки через разделитель; элементы с индексом из диапазона получают скруглённый фон.
     */
    public static CharSequence joinWithSpans(
            AppUi ui,
            List<String> items,
            String separator,
            int bgColor,
            int textColor,
            Double ratio,
            Double paddingH,
            Double paddingV,
            kotlin.ranges.IntRange spanRange,
            int defaults
    ) {

        // Bits in defaults reset arguments: 2 uses one space as separator, 32 and 64 clear the
        // paddings so 1.0 is used, 128 spans every index.
        String separator2 = (defaults & 2) != 0 ? " " : separator;
        Double spanPaddingH = (defaults & 32) != 0 ? null : paddingH;
        Double spanPaddingV = (defaults & 64) != 0 ? null : paddingV;
        kotlin.ranges.IntProgression range = (defaults & 128) != 0 ? new kotlin.ranges.IntRange(0, Integer.MAX_VALUE) : spanRange;
        Object obj;
        // A null or empty list gives an empty string, not a spannable.
        if (items == null || items.isEmpty()) {
            obj = "";
        } else if (items.size() == 1) {
            // A single item outside the range comes back as the plain string.
            if (range.getLast() < 0 || range.getFirst() > 0) {
                obj = kotlin.collections.CollectionsKt.first(items);
            } else {
                // A trailing space follows the item, but the span covers only the item; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                String string = kotlin.jvm.internal.Intrinsics.stringPlus(kotlin.collections.CollectionsKt.first(items), " ");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                RoundedBackgroundSpan roundedBackgroundSpan = new RoundedBackgroundSpan(
                        textColor,
                        bgColor,
                        0,
                        spanPaddingH != null ? spanPaddingH.doubleValue() : 1.0d,
                        spanPaddingV != null ? spanPaddingV.doubleValue() : 1.0d,
                        4
                );
                spannableStringBuilder.setSpan(roundedBackgroundSpan, 0, kotlin.collections.CollectionsKt.first(items).length(), 33);
                obj = spannableStringBuilder;
            }
        } else {
            // Limit -1 means no truncation, so the offsets below match the joined text.
            String joined = kotlin.collections.CollectionsKt.joinToString(items, separator2, "", "", -1, "...", null);
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(joined);
            int index = 0;
            int start = 0;
            for (Object item : items) {
                String part = (String) item;
                // Span offsets follow the join: for items a and bc with separator ", " and range
                // 1..1, a starts at 0 and bc at 3, and only bc gets a span, over 3..5.
                if (index <= range.getLast() && range.getFirst() <= index) {
                    RoundedBackgroundSpan roundedBackgroundSpan2 = new RoundedBackgroundSpan(
                            textColor,
                            bgColor,
                            0,
                            spanPaddingH != null ? spanPaddingH.doubleValue() : 1.0d,
                            spanPaddingV != null ? spanPaddingV.doubleValue() : 1.0d,
                            4
                    );
                    spannableStringBuilder2.setSpan(roundedBackgroundSpan2, start, part.length() + start, 33);
                }
                // start moves past the item and one separator, also after the last item, where the
                // value is no longer read.
                start += part.length() + separator2.length();
                index++;
            }
            obj = spannableStringBuilder2;
        }
        return (CharSequence) obj;
    }

    // Members above under the names other code uses.
    public static final LruCache<Integer, Integer> cache = valueCache;
    public static final kotlin.Lazy<Boolean> speechAvailable = speechAvailableFlag;
    /** Text outlines are left out while the outline strength turns them off. */
    public static final kotlin.Lazy<Boolean> skipTextOutline = kotlin.LazyKt.lazy(
            () -> app.playback.AppState.outlineStrength == null || app.playback.AppState.outlineStrength <= 0);

    public final int mapIndexToCountInternal(int i) {
        return mapIndexToCount(i);
    }

    public final MainFragment findMain(Activity activity) {
        return getMainScreen(activity);
    }

    /** Android 11 and later switch the display mode to the content themselves. */
    public final boolean hasBuiltInModeSwitch() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public final kotlin.Pair<Integer, Integer> getDisplaySize(Activity activity) {
        return getScreenSize(activity);
    }

    public final int getAttrColor(Context context, int attrId) {
        return getThemeColor(context, attrId);
    }

    public final float getAttrDimension(Context context, int attrId) {
        return getThemeDimension(context, attrId);
    }

    public final void showHomeAppPicker(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onClose) {
        showHomeAppsPicker(activity, onClose);
    }

    /**
     * These forms pass the defaults mask through unchanged; the target methods apply its bits
     * themselves.
     */
    public static void scrollToPosition$default(AppUi ui, AbsListView absListView, int position, boolean animated, int defaults) {
        scrollToPosition(ui, absListView, position, animated, defaults);
    }

    public static void showProviderSelector$default(AppUi ui, Activity activity, List<Channel> list, kotlin.jvm.functions.Function1 onApply,
            String title, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 callback, int defaults) {
        showProviderSelector(ui, activity, list, onApply, title, onDone, callback, defaults);
    }

    public static void showCategoryPicker$default(AppUi ui, Activity activity, boolean showMove, boolean includeHidden,
            kotlin.jvm.functions.Function1 onCategorySelected, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        showCategoryPicker(ui, activity, showMove, includeHidden, onCategorySelected, onDismiss, flags);
    }

    public static CharSequence joinWithSpans$default(AppUi ui, List<String> items, String separator, int bgColor, int textColor,
            Double ratio, Double paddingH, Double paddingV, kotlin.ranges.IntRange spanRange, int defaults) {
        return joinWithSpans(ui, items, separator, bgColor, textColor, ratio, paddingH, paddingV, spanRange, defaults);
    }

    // Static forms under the names Kotlin callers use (AppUi.x(...)).

    public static int attrColor(Context context, int attrId) {
        return getThemeColor(context, attrId);
    }

    public static float attrDimension(Context context, int attrId) {
        return INSTANCE.getThemeDimension(context, attrId);
    }

    /** dp in px, as dpToPx rounds it. */
    public static float dp(int dp) {
        // The int from dpToPx widened to float, so the value is always whole.
        return dpToPx(dp);
    }

    public static net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconForState(boolean active) {
        return getIconForState(active);
    }

    public static boolean isTelevision() {
        return INSTANCE.isTvMode();
    }

    /** Touch has been used, or the device is a phone. */
    public static boolean isTouchUi() {
        // Same answer as checkTouchMode but without sampling a view, so it reflects only touch
        // mode already recorded.
        return touchModeActive || isPhoneDevice();
    }

    public static kotlin.Pair<Integer, Integer> screenSize(Activity activity) {
        return getScreenSize(activity);
    }

    /** Gives a view of a dialog or list the focus animator of the settings. */
    public static void setupView(View view) {
        applyFocusAnimator(view);
    }

    /** Google Play services are installed (the package of the given context, else the app's). */
    public static boolean hasGooglePlayServices(Context context) {
        // A null context falls back to the application; any lookup failure, not only a missing
        // package, gives false.
        Context ctx = context != null ? context : AppContext.getInstance();
        try {
            ctx.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The device has a platform (MediaCodec) video decoder for H.264. */
    public static boolean hasNativeDecoders() {
        try {
            // Only decoders among the regular codecs count, and the MIME match ignores case.
            for (android.media.MediaCodecInfo info : new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    for (String type : info.getSupportedTypes()) {
                        if ("video/avc".equalsIgnoreCase(type)) {
                            return true;
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // A failing codec query is reported and treated as no decoder found.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        return false;
    }
}
