/*
 * One click listener serves nine different click targets. Each constructor stores a kind tag and
 * three context objects. onClick switches on the tag, casts the objects back to the types that
 * constructor took, and runs that target's action. The targets include launching an installed app,
 * running a home-row action or a player menu entry, opening a launcher tile, building a providers
 * menu, applying a minute offset, saving a theme palette or tone, and confirming or resetting a
 * text input dialog. The objects are fixed at construction, so each instance stays bound to one
 * target.
 */
package app.playback;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import app.actions.ProvidersScreen;
import app.config.CrashReporter;
import app.grid.GridItemController;
import app.launcher.BaseActivity;
import app.launcher.LauncherMenu;
import app.player2.DurationStepper;
import app.player2.PaletteSelectFragment;
import app.player2.TextInputDialog;
import app.settings.Palette;
import app.settings.Settings;
import app.settings2.AppUi;

import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Unit;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import studio.daldefen.ottnavigator.MainFragment;

import java.util.Map;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Only the constructors set it, to a value from 0 to 8, and 8
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The runtime types of first, second and third depend on kind. They are recovered only by the
     * casts in the matching case of onClick.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 launches the app whose package name is given, starting it from the fragment's
     * activity.
     */
    public ClickHandler(PackageManager packageManager, String name, MainFragment fragment) {
        this.kind = 0;
        this.first = packageManager;
        this.second = name;
        this.third = fragment;
    }

    /**
     * Kind 2 runs a player menu entry and then either redraws the menu or hides it.
     */
    public ClickHandler(PlayerMenu.MenuItem2 item, VodPlayerController controller, VodPlayerController.MenuAdapter adapter) {
        this.kind = 2;
        this.first = item;
        this.second = controller;
        this.third = adapter;
    }

    /**
     * Kind 6 saves the picked palette or tone name, reapplies the theme and closes the picker.
     */
    public ClickHandler(PaletteSelectFragment fragment, Object name, Activity activity) {
        this.kind = 6;
        this.first = fragment;
        this.second = name;
        this.third = activity;
    }

    /**
     * Kind 7 is the confirm button of a text input dialog.
     */
    public ClickHandler(Function0 onConfirm, TextInputDialog textInputDialog, Function1 onText) {
        this.kind = 7;
        this.first = onConfirm;
        this.second = textInputDialog;
        this.third = onText;
    }

    /**
     * Kind 8 puts the text held in textRef back into the dialog's entry field.
     */
    public ClickHandler(TextInputDialog textInputDialog, kotlin.jvm.internal.Ref.ObjectRef textRef, Activity activity) {
        this.kind = 8;
        this.first = textInputDialog;
        this.second = textRef;
        this.third = activity;
    }

    /**
     * Kind 5 hands the stepper's offset to onApply and then closes the dialog.
     */
    public ClickHandler(DurationStepper durationStepper, Function1 onApply, androidx.appcompat.app.AppCompatDialog dialog) {
        this.kind = 5;
        this.first = durationStepper;
        this.second = onApply;
        this.third = dialog;
    }

    /**
     * Kind 1 runs the fragment's handler that is registered for the given action key.
     */
    public ClickHandler(MainFragment.Holder holder, MainFragment.Row row, MainFragment.ActionKey action) {
        this.kind = 1;
        this.first = holder;
        this.second = row;
        this.third = action;
    }

    /**
     * Kind 3 opens a launcher tile through the tile's own onClick.
     */
    public ClickHandler(LauncherMenu launcherMenu, LauncherMenu.LauncherItemView itemView, LauncherMenu.LauncherItem item) {
        this.kind = 3;
        this.first = launcherMenu;
        this.second = itemView;
        this.third = item;
    }

    /**
     * Kind 4 stores title in second and activity in third, which matches the casts in case 4.
     */
    public ClickHandler(ProvidersScreen providersScreen, Activity activity, String title) {
        this.kind = 4;
        this.first = providersScreen;
        this.third = activity;
        this.second = title;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // If neither launch intent exists, intent stays null and is still passed to
            // startActivity. Any exception thrown by the lookups or by the start is reported to
            // CrashReporter instead of escaping the click.
            case 0: {
                PackageManager pm = (PackageManager) this.first;
                String packageName = (String) this.second;
                MainFragment fragment = (MainFragment) this.third;
                MainFragment companion = MainFragment.Companion;

                try {
                    // Prefer the TV launcher entry, fall back to the regular one
                    Intent intent = pm.getLeanbackLaunchIntentForPackage(packageName);
                    if (intent == null) {
                        intent = pm.getLaunchIntentForPackage(packageName);
                    }
                    fragment.requireActivity().startActivity(intent);
                } catch (Exception e) {
                    CrashReporter.INSTANCE.reportCrash(e, null);
                }
                break;
            }
            case 1: {
                MainFragment.Holder holder = (MainFragment.Holder) this.first;
                MainFragment.Row row = (MainFragment.Row) this.second;
                MainFragment.ActionKey actionKey = (MainFragment.ActionKey) this.third;

                androidx.lifecycle.LifecycleOwner lifecycleOwner = holder.fragment.getViewLifecycleOwner();
                lifecycleOwner.getLifecycle();
                // RESUMED is the last value of Lifecycle.State, so compareTo >= 0 holds only when
                // the view lifecycle is resumed. Clicks in any earlier state are ignored.
                boolean isResumed = lifecycleOwner.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0;
                if (isResumed) {
                    Activity activity = holder.fragment.getActivity();
                    // A missing or finishing activity also drops the click. Otherwise the row view
                    // goes to AppUi.markTouchMode and the action registered for actionKey runs. If
                    // no action is registered for that key, nothing runs.
                    if (activity != null && !activity.isFinishing()) {
                        AppUi.INSTANCE.markTouchMode(row.view);
                        Function1<Activity, Unit> action = holder.fragment.actionHandlers.get(actionKey);
                        if (action != null) {
                            action.invoke(activity);
                        }
                    }
                }
                break;
            }
            case 2: {
                PlayerMenu.MenuItem2 item = (PlayerMenu.MenuItem2) this.first;
                VodPlayerController controller = (VodPlayerController) this.second;
                VodPlayerController.MenuAdapter adapter = (VodPlayerController.MenuAdapter) this.third;

                // Checkable entries need premium. Without it a message is shown and the entry's
                // action does not run. Non-checkable entries always run.
                if (view != null) {
                    boolean isOk = true;
                    if (item.checkable) {
                        isOk = AppContext.Companion.get().isPremium();
                        if (!isOk) {
                            AppUi.INSTANCE.showMessage(controller.activity, AppContext.Companion.get().getString(R.string.feature_requires_premium), null);
                        }
                    }
                    if (isOk) {
                        item.action.invoke();
                        // enabled is read after the action has run, so it reflects what the action
                        // changed. If it returns true, the menu stays open and its items are
                        // refreshed. If it returns false, the menu view is hidden (8 is
                        // View.GONE).
                        Boolean bool = (Boolean) item.enabled.invoke();
                        if (bool.booleanValue()) {
                            GridItemController<PlayerMenu.MenuItem2> menuAdapter = adapter.menuAdapter;
                            if (menuAdapter != null) {
                                menuAdapter.refresh();
                            }
                        } else {
                            VodPlayerController.PlayerViews views = controller.views;
                            Objects.requireNonNull(views);
                            views.menuView.setVisibility(8);
                        }
                    }
                }
                break;
            }
            case 3: {
                LauncherMenu menu = (LauncherMenu) this.first;
                LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) this.second;
                LauncherMenu.LauncherItem item = (LauncherMenu.LauncherItem) this.third;

                LauncherMenu companion = LauncherMenu.Companion;
                StringDecoder.decode(-181713819384220L);
                StringDecoder.decode(-181743884155292L);
                StringDecoder.decode(-181765358991772L);
                // The click is ignored while the activity is finishing. Otherwise the navigator
                // fragment's beforeTileClick runs first, and then the tile's onClick receives the
                // activity and that fragment.
                if (!menu.activity.isFinishing()) {
                    AppUi.INSTANCE.markTouchMode(itemView);
                    MainFragment fragment = menu.navigator;
                    fragment.beforeTileClick();
                    item.onClick.invoke(menu.activity, fragment);
                }
                break;
            }
            case 4: {
                ProvidersScreen screen = (ProvidersScreen) this.first;
                Activity activity2 = (Activity) this.third;
                String title = (String) this.second;

                screen.buildMenu(activity2, title);
                break;
            }
            case 5: {
                DurationStepper stepper = (DurationStepper) this.first;
                Function1 onApply = (Function1) this.second;
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AppCompatDialog) this.third;

                // A zero offset skips the callback, but the dialog is dismissed either way.
                // Example: two Up presses and one Left in KeyHandler kind 3 leave 10 + 10 - 1 =
                // 19, so onApply receives 19.
                if (stepper.offsetMinutes != 0) {
                    onApply.invoke(Integer.valueOf(stepper.offsetMinutes));
                }
                dialog.dismiss();
                break;
            }
            case 6: {
                PaletteSelectFragment paletteFragment = (PaletteSelectFragment) this.first;
                Object name = this.second;
                Activity activity3 = (Activity) this.third;
                StringDecoder.decode(-217894623885724L);
                StringDecoder.decode(-217924688656796L);
                // Only one branch runs, checked in the order palette, normal tone, highlight tone.
                // If none of these flags is set, nothing is stored, but the theme is still
                // reapplied below. If findPalette returns null, the case ends at once, so the
                // theme is not reapplied and the picker stays open.
                if (paletteFragment.paletteMode) {
                    Palette palette = PaletteSelectFragment.findPalette(paletteFragment, name);
                    if (palette == null) {
                        break;
                    }
                    // The name is stored as given only when it is one of the fragment's palette
                    // names. Otherwise the matched palette's own name is stored. Example: a name
                    // missing from getPaletteNames that findPalette still matches is saved as
                    // palette.name.
                    String resolvedName = kotlin.collections.CollectionsKt.contains(paletteFragment.getPaletteNames(), name) ? String.valueOf(name) : palette.name;
                    Settings.SettingsDefaults.put(Settings.THEME_PALETTE, resolvedName);
                } else if (paletteFragment.showNormalTones) {
                    Settings.SettingsDefaults store = Settings.SettingsDefaults;
                    Settings setting = Settings.THEME_NORMAL_TONE;
                    Palette companion = Palette.Companion;
                    // A name that is not a key of the swatch map is stored as null for the tone
                    // setting. The highlight branch below follows the same rule.
                    if (!kotlin.collections.CollectionsKt.contains(((Map) ((Lazy) Palette.swatchesByName).getValue()).keySet(), name)) {
                        name = null;
                    }
                    store.put(setting, name);
                } else if (paletteFragment.showHighlightTones) {
                    Settings.SettingsDefaults store = Settings.SettingsDefaults;
                    Settings setting = Settings.THEME_HIGHLIGHT_TONE;
                    Palette companion = Palette.Companion;
                    if (!kotlin.collections.CollectionsKt.contains(((Map) ((Lazy) Palette.swatchesByName).getValue()).keySet(), name)) {
                        name = null;
                    }
                    store.put(setting, name);
                }
                // After the setting is saved, the theme styles are applied again to the activity's
                // theme. AppUi.valueCache is emptied so that no value cached before the change is
                // reused. The feature_requires_restart message is then shown and the picker is
                // dismissed.
                Resources.Theme theme = activity3.getTheme();
                StringDecoder.decode(-217967638329756L);
                BaseActivity.applyThemeStyles(theme);
                AppUi.valueCache.evictAll();
                AppUi appUi = AppUi.INSTANCE;
                String string = AppContext.Companion.get().getString(R.string.feature_requires_restart);
                StringDecoder.decode(-218036357806492L);
                appUi.showMessage(activity3, string, null);
                paletteFragment.dismiss();
                break;
            }
            case 7: {
                Function0 onConfirm = (Function0) this.first;
                TextInputDialog dialog = (TextInputDialog) this.second;
                Function1 onText = (Function1) this.third;

                // When a confirm callback is given, it replaces the text callback entirely.
                // Otherwise onText receives the dialog's current text, and a null text calls
                // nothing. The dialog is dismissed in both cases.
                if (onConfirm != null) {
                    onConfirm.invoke();
                } else {
                    String text = dialog.text;
                    if (text != null) {
                        onText.invoke(text);
                    }
                }
                dialog.dismiss();
                break;
            }
            default: {
                TextInputDialog dialog2 = (TextInputDialog) this.first;
                kotlin.jvm.internal.Ref.ObjectRef textRef = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                Activity activity4 = (Activity) this.third;

                // The default branch serves kind 8 and any other tag. It restores textRef.element
                // into the entry field, hides the keyboard and moves focus to the cancel button.
                // requireNonNull throws if the dialog's views are not set up yet.
                EditText editText = dialog2.entryField;
                Objects.requireNonNull(editText);
                editText.setText((CharSequence) textRef.element);
                dialog2.hideKeyboard(activity4);
                View v = dialog2.cancelButton;
                Objects.requireNonNull(v);
                v.requestFocus();
                break;
            }
        }
    }
}
