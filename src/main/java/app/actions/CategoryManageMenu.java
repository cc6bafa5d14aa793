/*
 * Builds and shows the bottom-sheet menus for managing a category: the main category menu, a
 * sort-mode picker, a mass-action menu and a multiple-channels menu. Each method creates a
 * BottomSheet and adds items whose click handlers are small Function0 objects carrying the
 * category, activity and callbacks, then calls show with the activity. The main menu first reads a
 * cached disabled flag and the manage mode. It then chooses between no menu, a rename-only sheet,
 * a reduced layout for system categories and the full layout for ordinary ones. Sort and
 * main-screen states shown in items are read from PlaybackManager.syncService and SettingsKeys
 * when the sheet is built.
 */
package app.actions;

import android.app.Activity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.catalog.ChannelCache;
import app.catalog.ChannelManager;
import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.Arrays2;
import kotlin.collections.MapsKt;
import app.playback.AppState;
import app.playback.MessageBuilder;
import app.playback.ResourceText;
import app.player2.BottomSheet;
import app.provider.IconCategory;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import wl.ztv.R;

/**
 * Builds the bottom-sheet menus for managing a category and its channels.
 */
public final class CategoryManageMenu {
    /**
     * Set in the static block to the same object as instance; the class has no instance fields, so
     * either reference behaves the same.
     */
    public static final CategoryManageMenu INSTANCE;

    /** The shared instance under the name other callers use (assigned with INSTANCE). */
    public static CategoryManageMenu instance;

    /** showCategoryMenu on this instance, under the names the actions use. */
    public final void show(Category category, Activity activity, Function0 onChanged, Function1 onRearrange) {
        showCategoryMenu(this, category, activity, onChanged, onRearrange);
    }

    /**
     * Instance entry point that forwards to the static overload, as show above does; the static
     * method never reads its menu parameter.
     */
    public final void showCategoryMenu(Category category, Activity activity, Function0 onChanged, Function1 onRearrange) {
        showCategoryMenu(this, category, activity, onChanged, onRearrange);
    }

    /**
     * Gives the same sheet as showMultipleChannelsMenu under the name callers use; all four
     * arguments pass through unchanged.
     */
    public final void showMultiChannelMenu(Category category, Activity activity, Function0<Unit> onChanged, Function1<? super Category, Unit> onRearrange) {
        showMultipleChannelsMenu(category, activity, onChanged, onRearrange);
    }

    /**
     * Chooses and shows the category menu. A true disabled flag or a negative manage mode returns
     * before anything is built. System categories then branch on the icon category's ordinal, and
     * ordinary categories get the full sheet; onChanged and onRearrange are only handed to item
     * handlers and are never called here.
     */
    public static final void showCategoryMenu(CategoryManageMenu menu, Category category, Activity activity, Function0 onChanged, Function1 onRearrange) {
        // Icons reused by several items: sortIcon and renameIcon appear in both the system and
        // ordinary layouts, massActionIcon in both mass-action items.
        IconValue sortIcon = IconValue.E1;
        IconValue massActionIcon = IconValue.Y0;
        IconValue renameIcon = IconValue.t1;
        // Negative hides the menu; 0 gives the ordinary layout without the change-type item; above
        // 0 adds that item. The place-in-other-category item needs manageMode >= 0, which holds
        // whenever the guard below has been passed.
        int manageMode = Settings.getInt(Settings.categoryManageMode, false, 1, null);
        // Settings is read only while FlagCache holds null, and the result is stored there; later
        // calls use the cached value, so a changed setting takes effect here only after that field
        // is set back to null.
        Boolean cached = FlagCache.categoryMenuDisabled;
        boolean menuDisabled;
        if (cached == null) {
            menuDisabled = Settings.getBoolean(Settings.categoryMenuDisabled, false, 1, null);
            FlagCache.categoryMenuDisabled = menuDisabled;
        } else {
            menuDisabled = cached;
        }

        if (menuDisabled || manageMode < 0) {
            return;
        }

        // isSystem leads to the ordinal switch below; every other category goes to the else branch
        // at the end of this method.
        if (category.isSystem()) {
            // type 15 gets no menu, type 16 only offers renaming
            switch (category.iconCategory.ordinal()) {
                case 15:
                    return;
                case 16:
                    // The rename sheet has a single item; RenameChannelAction gets the category,
                    // activity and onChanged.
                    BottomSheet renameSheet = new BottomSheet(category.name, null, false, 6);
                    AppState renameState = AppState.INSTANCE;
                    // the last argument of addItem is the default-argument mask
                    BottomSheet.addItem(renameSheet, ResourceText.get(R.string.ch_manage_rename, -192283733899676L), 0, null, 0, new RenameChannelAction(category, activity, onChanged), null, false, true, null, renameIcon, null, null, null, false, null, null, null, null, 261486);
                    renameSheet.show(activity);
                    break;
                // Every other system category gets the start-category toggle, mark-all-viewed for
                // New only, mass action, sort order except for Recent, and the main-screen toggle,
                // in that order.
                default:
                    BottomSheet sheet = new BottomSheet(category.name, null, false, 6);
                    String categoryName = category.name;
                    PlaybackManager manager = PlaybackManager.instance;
                    // The toggle shows as on when the category name equals the stored
                    // start-category string ignoring case, so a stored "news" matches a category
                    // named "News"; ShowChannelLabelAction receives that same flag.
                    boolean isStartCategory = StringsKt.equals(categoryName, PlaybackManager.liveService.getString(StringDecoder.decode(-192438352722332L), null), true);
                    BottomSheet.addItem(sheet, null, R.string.cat_manage_start_this_cat_on, null, 0, new ShowChannelLabelAction(isStartCategory, category), null, false, false, null, null, null, null, isStartCategory, false, null, null, null, null, 258029);
                    if (category.iconCategory == IconCategory.New) {
                        IconValue markIcon = IconValue.G;
                        BottomSheet.addItem(sheet, null, R.string.mark_all_viewed, null, 0, new MarkUpdatedAction(onChanged), null, false, false, null, markIcon, null, null, null, false, null, null, null, null, 261613);
                    }

                    // In this layout the mass-action subtitle is the category name; the ordinary
                    // layout uses the channel-manager label instead.
                    BottomSheet.addItem(sheet, null, R.string.cat_man_mass_action, category.name, 0, new RunWithPermissionAction(category, activity, onChanged), null, false, true, null, massActionIcon, null, null, null, false, null, null, null, null, 261481);
                    // The Recent icon category gets no sort-order item.
                    if (category.iconCategory != IconCategory.Recent) {
                        AppState appState = AppState.INSTANCE;
                        String sortTitle = ResourceText.get(R.string.select_sort_order, -192459827558812L);
                        String sortSubtitle;
                        long sortKey;
                        // Subtitle is yes when the category state in syncService has its own sort
                        // value and by-default when sort is null; a sort of 0 still counts as set.
                        if (PlaybackManager.syncService.getCategoryState(category).sort != null) {
                            sortSubtitle = AppState.get().getString(R.string.yes);
                            sortKey = -192618741348764L;
                        } else {
                            sortSubtitle = AppState.get().getString(R.string.by_default);
                            sortKey = -192777655138716L;
                        }

                        StringDecoder.decode(sortKey);
                        BottomSheet.addItem(sheet, sortTitle, 0, sortSubtitle, 0, new ShowPermissionRationaleAction(category, activity, onChanged), null, false, true, null, sortIcon, null, null, null, false, null, null, null, null, 261482);
                    }

                    // The three main-screen category keys from SettingsKeys; the toggle is on when
                    // this category's key equals any one of them.
                    String[] mainScreenKeys = new String[3];
                    SettingsKeys settingsKeys = SettingsKeys.INSTANCE;
                    mainScreenKeys[0] = SettingsKeys.firstMainCategory.getValue();
                    mainScreenKeys[1] = SettingsKeys.secondMainCategory.getValue();
                    mainScreenKeys[2] = SettingsKeys.thirdMainCategory.getValue();
                    List mainScreenList = Arrays2.arrayListOf(mainScreenKeys);
                    AppState mainState = AppState.INSTANCE;
                    String mainScreenTitle = ResourceText.get(R.string.show_on_main_screen, -192936568928668L);
                    boolean onMainScreen = mainScreenList.contains(category.key);

                    // The main-screen toggle's handler is ShareWithAppsAction in the system layout
                    // and ShareFieldsAction in the ordinary one.
                    BottomSheet.addItem(sheet, mainScreenTitle, 0, null, 0, new ShareWithAppsAction(category, activity), null, false, true, null, null, null, null, onMainScreen, false, null, null, null, null, 257902);
                    sheet.show(activity);
            }
        } else {
            // Ordinary categories get visibility, rename, the optional change-type and rearrange
            // items, mass action, multiple channels, the start toggle, sort, the main-screen
            // toggle and, last, folder placement.
            BottomSheet sheet = new BottomSheet(category.name, null, false, 6);
            PlaybackManager manager = PlaybackManager.instance;
            ChannelCache cache = PlaybackManager.syncService;
            // Only an explicit TRUE counts as hidden; a null hide value is treated as visible.
            boolean hidden = Intrinsics.areEqual(cache.getCategoryState(category).hide, Boolean.TRUE);
            // A hidden category gets a status header and a show item backed by
            // ClearChannelsAction; a visible one gets a hide item backed by DeleteChannelAction.
            if (hidden) {
                BottomSheet.addHeader(sheet, null, R.string.ch_manage_status_hidden, 1);
            }

            if (hidden) {
                IconValue showIcon = IconValue.R2;
                BottomSheet.addItem(sheet, null, R.string.ch_manage_show, null, 0, new ClearChannelsAction(category), null, false, true, null, showIcon, null, null, null, false, null, null, null, null, 261485);
            } else {
                IconValue hideIcon = IconValue.Z;
                BottomSheet.addItem(sheet, null, R.string.channel_more_hide_desc, null, 0, new DeleteChannelAction(category, onChanged, activity), null, false, true, null, hideIcon, null, null, null, false, null, null, null, null, 261485);
            }

            BottomSheet.addItem(sheet, null, R.string.ch_manage_rename, null, 0, new RenameChannelAction2(category, activity, onChanged), null, false, true, null, renameIcon, null, null, null, false, null, null, null, null, 261485);
            // The change-type item's icon is the category's current icon-category icon, so the
            // item shows which type is set now.
            if (manageMode > 0) {
                AppState appState = AppState.INSTANCE;
                String typeTitle = ResourceText.get(R.string.change_category_type, -188731795945884L);
                IconValue typeIcon = category.iconCategory.iconResource;
                BottomSheet.addItem(sheet, typeTitle, 0, null, 0, new CategoryMenuAction2(activity, category, onChanged, onRearrange), null, false, true, null, typeIcon, null, null, null, false, null, null, null, null, 261486);
            }

            // A null onRearrange leaves the rearrange item out; otherwise InvokeWithChannelAction
            // passes this category to that callback.
            if (onRearrange != null) {
                IconValue rearrangeIcon = IconValue.F1;
                BottomSheet.addItem(sheet, null, R.string.pos_rearrange, null, 0, new InvokeWithChannelAction(onRearrange, category), null, false, true, null, rearrangeIcon, null, null, null, false, null, null, null, null, 261485);
            }

            AppState appState = AppState.INSTANCE;
            BottomSheet.addItem(sheet, null, R.string.cat_man_mass_action, ResourceText.get(R.string.cfg_channel_manager, -188890709735836L), 0, new RunWithPermissionAction(category, activity, onChanged), null, false, true, null, massActionIcon, null, null, null, false, null, null, null, null, 261481);
            IconValue multipleIcon = IconValue.Q0;
            BottomSheet.addItem(sheet, null, R.string.action_with_multiple_channels, null, 0, new PlaylistDialogAction(category, activity, onChanged), null, false, true, null, multipleIcon, null, null, null, false, null, null, null, null, 261485);
            // Same case-insensitive start-category comparison as in the system layout; here
            // ShowChannelNameAction receives the result.
            boolean isStartCategory = StringsKt.equals(category.name, PlaybackManager.liveService.getString(StringDecoder.decode(-189045328558492L), null), true);
            BottomSheet.addItem(sheet, null, R.string.cat_manage_start_this_cat_on, null, 0, new ShowChannelNameAction(isStartCategory, category), null, false, false, null, null, null, null, isStartCategory, false, null, null, null, null, 258029);
            String sortTitle = ResourceText.get(R.string.select_sort_order, -189066803394972L);
            String sortSubtitle;
            long sortKey;
            // cache is the syncService read above, so sort state comes from the same store as the
            // hidden flag; the sort item's handler here is ConfirmRenameChannelAction.
            if (cache.getCategoryState(category).sort != null) {
                sortSubtitle = AppState.get().getString(R.string.yes);
                sortKey = -189225717184924L;
            } else {
                sortSubtitle = AppState.get().getString(R.string.by_default);
                sortKey = -189384630974876L;
            }

            StringDecoder.decode(sortKey);
            BottomSheet.addItem(sheet, sortTitle, 0, sortSubtitle, 0, new ConfirmRenameChannelAction(category, activity, onChanged), null, false, true, null, sortIcon, null, null, null, false, null, null, null, null, 261482);
            String[] mainScreenKeys = new String[3];
            SettingsKeys settingsKeys = SettingsKeys.INSTANCE;
            mainScreenKeys[0] = SettingsKeys.firstMainCategory.getValue();
            mainScreenKeys[1] = SettingsKeys.secondMainCategory.getValue();
            mainScreenKeys[2] = SettingsKeys.thirdMainCategory.getValue();
            List mainScreenList = Arrays2.arrayListOf(mainScreenKeys);
            String mainScreenTitle = ResourceText.get(R.string.show_on_main_screen, -189543544764828L);
            boolean onMainScreen = mainScreenList.contains(category.key);

            BottomSheet.addItem(sheet, mainScreenTitle, 0, null, 0, new ShareFieldsAction(category, activity), null, false, true, null, null, null, null, onMainScreen, false, null, null, null, null, 257902);
            if (manageMode >= 0) {
                // The item's subtitle is the category state's folder value, which may be null.
                String otherCategory = cache.getCategoryState(category).folder;
                String placeTitle = ResourceText.get(R.string.place_in_other_category, -189702458554780L);
                IconValue placeIcon = IconValue.j0;
                BottomSheet.addItem(sheet, placeTitle, 0, otherCategory, 0, new EditGuardAction2(activity, category, onChanged, onRearrange), null, false, true, null, placeIcon, null, null, null, false, null, null, null, null, 261482);
            }

            sheet.show(activity);
        }

        return;
    }

    /**
     * Shows one item per sort mode: null for default, then 0 to 3 for frequency, provider, name
     * and number. The item whose value equals the category's stored sort is marked selected; a
     * stored sort of 2, for example, checks only the name item. The menu parameter is not read.
     */
    public static final void showSortModeMenu(CategoryManageMenu menu, Category category, Activity activity, Function0 onChanged) {
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.settings_channel_sort_mode, -190338113714588L);
        OpenSettingsAction onBack = new OpenSettingsAction(category, activity, onChanged);
        // OpenSettingsAction, built from the same category, activity and onChanged, is the sheet's
        // second argument.
        BottomSheet sheet = new BottomSheet(title, onBack, false, 4);
        PlaybackManager manager = PlaybackManager.instance;
        Integer currentMode = PlaybackManager.syncService.getCategoryState(category).sort;
        Pair[] modes = new Pair[5];
        String defaultLabel = ResourceText.get(R.string.by_default, -190497027504540L);
        modes[0] = new Pair<>(null, defaultLabel);
        String frequencyLabel = ResourceText.get(R.string.settings_channel_sort_mode_freq, -190655941294492L);
        modes[1] = new Pair<>(0, frequencyLabel);
        String providerLabel = ResourceText.get(R.string.settings_channel_sort_mode_prov, -190814855084444L);
        modes[2] = new Pair<>(1, providerLabel);
        String nameLabel = ResourceText.get(R.string.settings_channel_sort_mode_name, -190973768874396L);
        modes[3] = new Pair<>(2, nameLabel);
        String numberLabel = ResourceText.get(R.string.settings_channel_sort_mode_numb, -191132682664348L);
        modes[4] = new Pair<>(3, numberLabel);

        // mapOf keeps insertion order and accepts the null key, so items appear default first and
        // none of the five distinct keys is dropped.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(modes).entrySet()) {
            Integer mode = (Integer) entry.getKey();
            String label = (String) entry.getValue();
            // areEqual treats null as equal to null, so a category with no sort of its own selects
            // the default item.
            boolean selected = Intrinsics.areEqual(currentMode, mode);
            // Each item's OpenEditorIfAllowedAction carries its own mode, null included.
            BottomSheet.addItem(sheet, label, 0, null, 0, new OpenEditorIfAllowedAction(category, activity, onChanged, mode), null, false, true, null, null, null, null, selected, false, null, null, null, null, 257902);
        }

        sheet.show(activity);
    }

    /**
     * Mass-action sheet for a category. The restrict and allow access items appear only for
     * non-system categories; the number, child-lock, restore, codec and time-shift items always
     * appear. EditRestrictedGuard, given all four arguments, is the sheet's second argument.
     */
    public final void showMassActionMenu(Category category, Activity activity, Function0<Unit> onChanged, Function1<? super Category, Unit> onRearrange) {
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.cat_man_mass_action, -191291596454300L);
        BottomSheet sheet = new BottomSheet(title, new EditRestrictedGuard(category, activity, onChanged, onRearrange), false, 4);
        boolean isSystem = category.isSystem();
        PlaybackManager manager = PlaybackManager.instance;
        // The header text is the number of channels getPrograms returns for this category, for
        // example "12".
        BottomSheet.addHeader(sheet, String.valueOf(ChannelManager.getPrograms(PlaybackManager.sourceService, category, false, false, false, false, 22).size()), null, 2);
        String changeNumberTitle = AppState.get().getString(R.string.ch_opt_change_number);
        StringDecoder.decode(-191450510244252L);
        IconValue numberIcon = IconValue.N0;
        BottomSheet.addItem(sheet, changeNumberTitle, 0, null, 0, new StartValuePicker(category, activity), null, false, true, null, numberIcon, null, null, null, false, null, null, null, null, 261486);
        // Access items are skipped for system categories; both checks use the one isSystem value
        // read above.
        if (!isSystem) {
            IconValue restrictIcon = IconValue.y0;
            BottomSheet.addItem(sheet, null, R.string.ch_man_restrict_access, null, 0, new ForbidAccessAction(category), null, false, false, null, restrictIcon, null, null, null, false, null, null, null, null, 261613);
        }

        if (!isSystem) {
            IconValue allowIcon = IconValue.z0;
            BottomSheet.addItem(sheet, null, R.string.ch_man_allow_access, null, 0, new ToggleAccessAction(category, activity), null, false, false, null, allowIcon, null, null, null, false, null, null, null, null, 261613);
        }

        IconValue childIcon = IconValue.u2;
        // Off and on share one icon; off runs ClearChannelOverridesAction, which sets each
        // channel's child value to null, and on runs SetChannelsLockedAction, which sets it to
        // TRUE.
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_off, null, 0, new ClearChannelOverridesAction(category), null, false, true, null, childIcon, null, null, null, false, null, null, null, null, 261485);
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_on, null, 0, new SetChannelsLockedAction(category), null, false, true, null, childIcon, null, null, null, false, null, null, null, null, 261485);
        // The title joins the restore label and the all-channels label through MessageBuilder and
        // closes with ')'.
        String restoreTitle = MessageBuilder.buildMessage(R.string.restore_original_state, -191609424034204L, new StringBuilder(), -191764042856860L, R.string.category_all_channels, -191781222726044L, ')');
        // ResetAllChannelsAction overwrites each channel's stored state with a new ChannelMeta.
        BottomSheet.addItem(sheet, restoreTitle, 0, null, 0, new ResetAllChannelsAction(category), null, false, false, 67, null, null, null, null, false, null, null, null, null, 261870);
        String codecTitle = ResourceText.get(R.string.play_switch_codec, -191940136515996L);
        IconValue codecIcon = IconValue.i1;
        BottomSheet.addItem(sheet, codecTitle, 0, null, 0, new CodecChoiceAction(activity, category, onChanged, onRearrange), null, false, true, null, codecIcon, null, null, null, false, null, null, null, null, 261486);
        // The title is the UTC-offset label with a fixed suffix appended; TimeShiftAction builds
        // its own title from the same label plus a suffix.
        String timeShiftTitle = Intrinsics.stringPlus(ResourceText.get(R.string.cfg_time_shift_from_utc, -192099050305948L), StringDecoder.decode(-192253669128604L));
        IconValue timeShiftIcon = IconValue.j2;
        BottomSheet.addItem(sheet, timeShiftTitle, 0, null, 0, new TimeShiftAction(activity, category, onChanged, onRearrange), null, false, true, null, timeShiftIcon, null, null, null, false, null, null, null, null, 261486);
        sheet.show(activity);
    }

    /**
     * Sheet of actions on chosen channels of the category: hide, restrict and both child-lock
     * items hand the channels to AppUi.showProviderSelector, move opens AppUi's category picker,
     * and allow access goes through AllowAccessPrompt.
     */
    public final void showMultipleChannelsMenu(Category category, Activity activity, Function0<Unit> onChanged, Function1<? super Category, Unit> onRearrange) {
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.action_with_multiple_channels, -193095482718620L);
        // MultiChannelGuard, the sheet's second argument, runs the same restricted-editing check
        // as EditRestrictedGuard.
        BottomSheet sheet = new BottomSheet(title, new MultiChannelGuard(category, activity, onChanged, onRearrange), false, 4);
        IconValue hideIcon = IconValue.Z;
        BottomSheet.addItem(sheet, null, R.string.channel_more_hide_desc, null, 0, new HideChannelsAction(category, activity, onChanged), null, false, true, null, hideIcon, null, null, null, false, null, null, null, null, 261485);
        IconValue moveIcon = IconValue.k0;
        BottomSheet.addItem(sheet, null, R.string.channel_move_cat, null, 0, new MoveCategoryAction(activity, category, onChanged, onRearrange), null, false, true, null, moveIcon, null, null, null, false, null, null, null, null, 261485);
        IconValue restrictIcon = IconValue.y0;
        BottomSheet.addItem(sheet, null, R.string.ch_man_restrict_access, null, 0, new ForbidAccessPrompt(category, activity), null, false, true, null, restrictIcon, null, null, null, false, null, null, null, null, 261485);
        IconValue allowIcon = IconValue.z0;
        BottomSheet.addItem(sheet, null, R.string.ch_man_allow_access, null, 0, new AllowAccessPrompt(category, activity), null, false, true, null, allowIcon, null, null, null, false, null, null, null, null, 261485);
        IconValue childIcon = IconValue.u2;
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_off, null, 0, new SetChildLockOffPrompt(category, activity), null, false, true, null, childIcon, null, null, null, false, null, null, null, null, 261485);
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_on, null, 0, new SetChildLockOnPrompt(category, activity), null, false, true, null, childIcon, null, null, null, false, null, null, null, null, 261485);
        sheet.show(activity);
    }

    static {
        // Creates the shared instance and stores it in both static fields, so they start out as
        // the same object.
        CategoryManageMenu menu = new CategoryManageMenu();
        INSTANCE = menu;
        instance = menu;
    }
}
