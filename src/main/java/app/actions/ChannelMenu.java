/*
 * Builds and shows the per-channel bottom-sheet menu. buildMenu reads the disabled flag, then
 * fills a BottomSheet created from the channel number: status lines for favorite, hidden, child
 * and restricted state, then action items each wired to one of the small action classes in this
 * package. Whether an item appears depends mostly on the menuLevel setting plus per-item
 * conditions. Editing items pass through a permission gate built from the restrictEditing setting,
 * the lock state and PermissionRequester. The caller's onEdit hook receives the sheet before it is
 * shown, and the static methods are default-argument bridges that end in buildMenu.
 */
package app.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.catalog.ChannelCache;
import app.catalog.ChannelGrouper;
import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.FlagCache;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.playback.AppState;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.utils.Sorter;
import wl.ztv.R;

public final class ChannelMenu {
   /**
    * Single shared instance, exposed under two names; the class keeps no other state.
    */
   public static final ChannelMenu INSTANCE = new ChannelMenu();
   public static final ChannelMenu instance = INSTANCE;

   /**
    * Does nothing for a null channel or when the menu is disabled. onDone, onChange and onEdit may
    * each be null: a null onChange drops the sort-order entry, a null onEdit skips the final hook,
    * and onDone is only forwarded to the actions that take it.
    */
   public final void buildMenu(Channel channel, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> onChange, Function1<? super BottomSheet, Unit> onEdit) {
      if (channel != null) {
         Boolean cached = FlagCache.channelMenuDisabled;
         boolean disabled;
         // After the first read the value comes from FlagCache, so the setting itself is consulted
         // only while that cache is still null.
         if (cached == null) {
            disabled = Settings.getBoolean$default(Settings.channelMenuDisabled, false, 1, null);
            FlagCache.channelMenuDisabled = disabled;
         } else {
            disabled = cached;
         }

         if (!disabled) {
            BottomSheet sheet = new BottomSheet(channel.number, null, false, 6);
            // menuLevel gates most entries: a negative value hides them, 0 or more allows them,
            // and rename needs a value above 0. The favorite entry uses favoriteLevel instead, and
            // the main-screen entry is added at any level.
            int menuLevel = Settings.getInt$default(Settings.menuLevel, false, 1, null);
            ChannelCache syncService = PlaybackManager.syncService;
            ChannelMeta meta = syncService.getState(channel);
            boolean favorite = syncService.hasFlag(channel);
            // hide and child are nullable Booleans; comparing with Boolean.TRUE treats null as
            // false, so an unknown state adds no status line.
            boolean hidden = Intrinsics.areEqual(meta.hide, Boolean.TRUE);
            boolean child = Intrinsics.areEqual(meta.child, Boolean.TRUE);
            if (favorite) {
               BottomSheet.addStatus$default(sheet, null, R.string.ch_manage_status_favorite, 1);
            }

            if (hidden) {
               BottomSheet.addStatus$default(sheet, null, R.string.ch_manage_status_hidden, 1);
            }

            if (child) {
               BottomSheet.addStatus$default(sheet, null, R.string.ch_manage_status_child, 1);
            }

            if (Intrinsics.areEqual(meta.restricted, Boolean.TRUE)) {
               BottomSheet.addStatus$default(sheet, null, R.string.access_restricted, 1);
            }

            String var25;
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue var26;
            if (Settings.getInt$default(Settings.favoriteLevel, false, 1, null) >= 0) {
               // The text offers the opposite of the current state: a favorite channel gets the
               // favorite-off text and icon I1, a non-favorite gets the favorite-on text and icon
               // L1.
               int favResId = favorite ? R.string.player_menu_favorite_off_details : R.string.player_menu_favorite_on_details;
               var25 = AppContext.getInstance().getString(favResId);
               net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue var9 = favorite ? net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I1 : net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L1;
               BottomSheet.addItem$default(sheet, var25, 0, null, 0, new FavoriteToggleAction(activity, channel), null, false, false, null, var9, null, null, null, false, null, null, null, null, 261614);
            }

            if (menuLevel >= 0 && channel.hasArchive) {
               // Timeshift needs an archive-capable channel, AppState.flagEnabled off, and a
               // MainActivity or PlayerActivity host, the only two activity types TimeshiftAction
               // acts on.
               if (!AppState.flagEnabled && (activity instanceof MainActivity || activity instanceof PlayerActivity)) {
                  // The same Program gives the item its extra text through getTitle and is
                  // captured by TimeshiftAction, so the label and what gets played come from one
                  // object.
                  Program nowPlaying = ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, channel, false, 0L, 6);
                  var25 = nowPlaying.getTitle();
                  var26 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.G2;
                  BottomSheet.addItem$default(sheet, null, R.string.player_menu_timeshift_on_details, var25, 0, new TimeshiftAction(activity, channel, nowPlaying), null, false, false, null, var26, null, null, null, false, null, null, null, null, 261609);
               }
            }

            // When editing is restricted, each editing entry is added only after the permission request succeeds.
            if (menuLevel >= 0 && onChange != null) {
               Function0 sortOrder = new SortOrderAction(sheet, onChange, channel);
               // Same three-step gate used by the other editing actions: restrictEditing, then
               // isLocked, then needsPermission. If any check fails, the sort-order entry is added
               // to the sheet right away.
               if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
                  if (AppContext.getInstance().isLocked()) {
                     PermissionRequester requester = PermissionRequester.INSTANCE;
                     if (requester.needsPermission()) {
                        AppUi.INSTANCE.showMessage(activity, AppContext.getInstance().getString(R.string.editing_is_restricted), null);
                        PermissionRequester.requestPermission$default(requester, activity, false, new ProceedAction(sortOrder), 2);
                     } else {
                        sortOrder.invoke();
                     }
                  } else {
                     sortOrder.invoke();
                  }
               } else {
                  sortOrder.invoke();
               }
            }

            // The internal-source entry appears only when sourceMode is not 4 and this channel's
            // source type from liveService is 4; choosing it resets the channel's source through
            // UseInternalSourceAction.
            if (menuLevel >= 0 && Settings.sourceMode.getInt() != 4 && PlaybackManager.liveService.getSourceType(channel) == 4) {
               var26 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a1;
               BottomSheet.addItem$default(sheet, null, R.string.ch_manage_use_internal, null, 0, new UseInternalSourceAction(channel), null, false, false, null, var26, null, null, null, false, null, null, null, null, 261613);
            }

            if (menuLevel >= 0) {
               // RestrictAccessAction only appends an item to this sheet, so it goes through the
               // same gate as the sort-order entry.
               Function0 restrictAccess = new RestrictAccessAction(sheet, channel, activity, onDone, onChange, onEdit);
               if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
                  if (AppContext.getInstance().isLocked()) {
                     PermissionRequester requester = PermissionRequester.INSTANCE;
                     if (requester.needsPermission()) {
                        AppUi.INSTANCE.showMessage(activity, AppContext.getInstance().getString(R.string.editing_is_restricted), null);
                        PermissionRequester.requestPermission$default(requester, activity, false, new ProceedAction(restrictAccess), 2);
                     } else {
                        restrictAccess.invoke();
                     }
                  } else {
                     restrictAccess.invoke();
                  }
               } else {
                  restrictAccess.invoke();
               }
            }

            // Number change is hidden when Sorter.sortDisabled is set, and also when sortLocked is
            // set for a favorite channel. For example, sortLocked true with favorite false still
            // shows it.
            if (menuLevel >= 0 && !Sorter.sortDisabled && (!Sorter.sortLocked || !favorite)) {
               // The effective number may be 0 or less; then no number is shown beside the label,
               // but the value still reaches ChangeNumberAction.
               int chNumber = ChannelCache.getEffectiveNumber$default(syncService, channel, null, false, 6);
               var26 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L0;
               BottomSheet.addItem$default(sheet, null, R.string.ch_opt_change_number, chNumber > 0 ? String.valueOf(chNumber) : null, 0, new ChangeNumberAction(activity, chNumber, channel, onDone, onChange, onEdit), null, false, true, null, var26, null, null, null, false, null, null, null, null, 261481);
            }

            if (menuLevel >= 0) {
               // A channel with no category shows the move entry without extra text.
               Category var18 = channel.category;
               String var29 = var18 != null ? var18.name : null;
               net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue var14 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k0;
               BottomSheet.addItem$default(sheet, null, R.string.channel_move_cat, var29, 0, new MoveCategoryAction(activity, channel, onDone, onChange, onEdit), null, false, true, null, var14, null, null, null, false, null, null, null, null, 261481);
            }

            if (menuLevel > 0) {
               var25 = AppContext.getInstance().getString(R.string.ch_manage_rename);
               var26 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t1;
               BottomSheet.addItem$default(sheet, var25, 0, null, 0, new RenameAction(activity, channel, onDone), null, false, false, null, var26, null, null, null, false, null, null, null, null, 261614);
            }

            if (menuLevel >= 0) {
               var25 = AppContext.getInstance().getString(R.string.settings_epg);
               var26 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1;
               BottomSheet.addItem$default(sheet, var25, 0, null, 0, new EpgAction(activity, channel, onDone, onChange, onEdit), null, false, false, null, var26, null, null, null, false, null, null, null, null, 261614);
            }

            if (menuLevel >= 0) {
               // A null result skips the entry. The list goes through a TreeSet, which drops
               // repeats and sorts by Channel's natural ordering, so Channel has to be Comparable
               // for this step.
               List duplicates = ChannelGrouper.INSTANCE.getDuplicates(channel);
               if (duplicates != null) {
                  List sources = CollectionsKt.toList(new TreeSet<>(duplicates));
                  var25 = AppContext.getInstance().getString(R.string.select_another_media_source);
                  var26 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S;
                  BottomSheet.addItem$default(sheet, var25, 0, null, 0, new SelectMediaSourceAction(channel, sources, activity, onDone, onChange, onEdit), null, false, true, null, var26, null, null, null, false, null, null, null, null, 261486);
               }
            }

            if (menuLevel >= 0) {
               var25 = AppContext.getInstance().getString(R.string.auto_start_this_ch_on_start);
               // Only one channel key is stored under SettingsKeys.sharpness, so at most one
               // channel has this toggle on. The initial state comes from comparing keys, and
               // AutoStartToggleCallback recomputes it from the same comparison.
               boolean autoStart = Intrinsics.areEqual(channel.key, SettingsKeys.sharpness.resolve());
               BottomSheet.addItem$default(sheet, var25, 0, null, 0, new ToggleAutoStartAction(channel), new AutoStartToggleCallback(channel), false, true, null, null, null, null, autoStart, false, null, null, null, null, 257870);
            }

            String[] mainScreenKeys = new String[3];
            mainScreenKeys[0] = SettingsKeys.subtitleStyle.resolve();
            mainScreenKeys[1] = SettingsKeys.decoder.resolve();
            mainScreenKeys[2] = SettingsKeys.hwAcceleration.resolve();
            // Up to three channel keys live in subtitleStyle, decoder and hwAcceleration;
            // listOfNotNull drops null slots, and the channel counts as shown when any remaining
            // slot holds its key.
            List mainScreenList = kotlin.collections.CollectionsKt.listOfNotNull(mainScreenKeys);
            var25 = AppContext.getInstance().getString(R.string.show_on_main_screen);
            boolean onMainScreen = ((ArrayList) mainScreenList).contains(channel.key);
            BottomSheet.addItem$default(sheet, var25, 0, null, 0, new ShowOnMainScreenAction(channel, activity), null, false, true, null, null, null, null, onMainScreen, false, null, null, null, null, 257902);
            // The hook runs after the items above are added and just before show, so a caller can
            // add to or adjust the finished sheet.
            if (onEdit != null) {
               onEdit.invoke(sheet);
            }

            sheet.show(activity);
         }
      }

   }

   // Default-argument bridge: mask bits 4, 8 and 16 drop onDone, onChange and onEdit.
   public static void buildMenuWithDefaults(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onEdit, int mask) {
      // Other mask bits are ignored; channel and activity are always passed through.
      menu.buildMenu(channel, activity, (mask & 4) != 0 ? null : onDone, (mask & 8) != 0 ? null : onChange, (mask & 16) != 0 ? null : onEdit);
   }

   // buildMenuWithDefaults under the names the other callers use.
   public static void buildMenu(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onEdit, int mask) {
      buildMenuWithDefaults(menu, channel, activity, onDone, onChange, onEdit, mask);
   }

   /**
    * Further aliases for the same bridge; each forwards all seven arguments unchanged and adds no
    * behavior.
    */
   public static void buildMenu$default(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onEdit, int mask) {
      buildMenuWithDefaults(menu, channel, activity, onDone, onChange, onEdit, mask);
   }

   public static void buildMenuDefault(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onEdit, int mask) {
      buildMenuWithDefaults(menu, channel, activity, onDone, onChange, onEdit, mask);
   }

   public static void show$default(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onEdit, int mask) {
      buildMenuWithDefaults(menu, channel, activity, onDone, onChange, onEdit, mask);
   }

   public static void showMenu$default(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onEdit, int mask) {
      buildMenuWithDefaults(menu, channel, activity, onDone, onChange, onEdit, mask);
   }

   public static void showChannelMenu$default(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onEdit, int mask) {
      buildMenuWithDefaults(menu, channel, activity, onDone, onChange, onEdit, mask);
   }

   /** buildMenu under the name the number and export actions use to reshow the menu. */
   public final void show(Channel channel, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> onChange, Function1<? super BottomSheet, Unit> onEdit) {
      buildMenu(channel, activity, onDone, onChange, onEdit);
   }
}
