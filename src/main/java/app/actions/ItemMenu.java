/*
 * Builds and shows the bottom sheet of actions for a VOD item, picking entries from the item's
 * kind ordinal, its parent's kind, the favorites limit setting and catalog state. Ordinal 4 gets a
 * single-item menu, ordinals 1, 2, 3 and 5 a group menu, and any other ordinal no sheet. Each
 * entry holds an action object that runs only when chosen, and anyInChain walks parent links for
 * the favorite decisions.
 */
package app.actions;

import android.app.Activity;

import java.util.List;

import app.lazy.Arrays2;
import app.media.parse.VodItem;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings.SettingsKeys;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import kotlin.Unit;
import app.channel.CategoryType;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wl.ztv.R;

public final class ItemMenu {
   public static final ItemMenu INSTANCE = new ItemMenu();
   /** The same object under the name the library items use. */
   public static final ItemMenu instance = INSTANCE;

   /**
    * The parent, callback and int arguments are not forwarded; null goes in for parent and
    * callback, so for ordinal 4 the continue-watching entry appears and the hide entry does not,
    * and a group's RefreshAction receives a null callback.
    */
   public static void showMenu$default(ItemMenu itemMenu, Activity activity, VodItem vodItem, VodItem vodItem2, Function0 function0, int i) {
      itemMenu.showMenu(activity, vodItem, null, null);
   }

   // showMenu under the names the search and the dialogs use.
   public static void showMenuDefault(ItemMenu itemMenu, Activity activity, VodItem vodItem, VodItem vodItem2, Function0 function0, int i) {
      showMenu$default(itemMenu, activity, vodItem, vodItem2, function0, i);
   }

   public final void show(Activity activity, VodItem vodItem, VodItem vodItem2, Function0<Unit> function0) {
      showMenu(activity, vodItem, vodItem2, function0);
   }

   public final void showMenu(Activity activity, VodItem vodItem, VodItem vodItem2, Function0<Unit> function0) {
      IconValue removeIcon = IconValue.D2;
      IconValue favoriteOnIcon = IconValue.I1;
      IconValue favoriteOffIcon = IconValue.K1;
      int ordinal = vodItem.kind.ordinal();
      // Ordinals 1 to 3 skip this block and go to the group menu; ordinal 4 shows the item menu
      // and returns; ordinal 5 falls through via the check below; ordinal 0 or above 5 returns
      // with no sheet.
      if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
         if (ordinal == 4) {
            // Menu for a single playable item
            BottomSheet bottomSheet3 = new BottomSheet(vodItem.info.title, null, false, 6);
            BottomSheet.addItem$default(bottomSheet3, AppContext.getContext().getString(R.string.play_switch_codec_ext), 0, null, 0, new PlayChannelAction(activity, vodItem), null, false, false, null, IconValue.d1, null, null, null, false, null, null, null, null, 261614);
            BottomSheet.addItem$default(bottomSheet3, AppContext.getContext().getString(R.string.play_switch_codec_ext), 0, AppContext.getContext().getString(R.string.cfg_ext_player_chooser), 0, new OpenPlayerAction(activity, vodItem), null, false, false, null, IconValue.i1, null, null, null, false, null, null, null, null, 261610);
            // A negative favorites limit hides both favorite entries; 0 or more enables them.
            if (Settings.getInt(Settings.favoritesLimit, false, 1, null) >= 0) {
               // If the item or any parent matches IsFavoriteFilter, the remove entry is offered;
               // otherwise the add entry appears only when nothing in the chain passes
               // IsSearchGroupPredicate, so with such a match neither entry is shown.
               if (anyInChain(vodItem, IsFavoriteFilter.INSTANCE)) {
                  BottomSheet.addItem$default(bottomSheet3, AppContext.getContext().getString(R.string.player_menu_favorite_off_details), 0, null, 0, new RefreshOnEvent(vodItem), null, false, true, null, favoriteOffIcon, null, null, null, false, null, null, null, null, 261486);
               } else if (!anyInChain(vodItem, IsSearchGroupPredicate.INSTANCE)) {
                  BottomSheet.addItem$default(bottomSheet3, AppContext.getContext().getString(R.string.player_menu_favorite_on_details), 0, null, 0, new RegisterCallbackAction(vodItem), null, false, true, null, favoriteOnIcon, null, null, null, false, null, null, null, null, 261486);
               }
            }
            // This condition and the next are complements, so exactly one entry is added: hide for
            // a Suggest parent, continue-watching for a null or any other parent.
            if (vodItem2 != null && vodItem2.kind == CategoryType.Suggest) {
               BottomSheet.addItem$default(bottomSheet3, AppContext.getContext().getString(R.string.channel_more_hide_desc), 0, null, 0, new RunOnRefreshAction(vodItem), null, false, true, null, removeIcon, null, null, null, false, null, null, null, null, 261486);
            }
            if ((vodItem2 == null ? null : vodItem2.kind) != CategoryType.Suggest) {
               BottomSheet.addItem$default(bottomSheet3, null, R.string.show_menu_add_to_cont_watching, null, 0, new AddContinueWatchingAction(vodItem), null, false, true, null, IconValue.t2, null, null, null, false, null, null, null, null, 261485);
            }
            bottomSheet3.show(activity);
            return;
         }
         if (ordinal != 5) {
            return;
         }
      }
      // Menu for groups and lists
      BottomSheet bottomSheet = new BottomSheet(vodItem.info.title, null, false, 6);
      CategoryType categoryType = vodItem.kind;
      // Symlink groups and Suggest lists get no show/hide entry; for other kinds isExpanded
      // chooses between the ResetFlagAction entry and the RefreshAction entry, which also gets the
      // callback and activity.
      if (categoryType != CategoryType.SymlinkGroup && categoryType != CategoryType.Suggest) {
         if (PlaybackManager.prefetchService.isExpanded(vodItem)) {
            BottomSheet.addItem$default(bottomSheet, null, R.string.ch_manage_show, null, 0, new ResetFlagAction(vodItem), null, false, true, null, IconValue.A2, null, null, null, false, null, null, null, null, 261485);
         } else {
            BottomSheet.addItem$default(bottomSheet, null, R.string.channel_more_hide_desc, null, 0, new RefreshAction(vodItem, function0, activity), null, false, true, null, IconValue.z2, null, null, null, false, null, null, null, null, 261485);
         }
      }
      if (vodItem.kind != CategoryType.Suggest && Settings.getInt(Settings.favoritesLimit, false, 1, null) >= 0) {
         // Here the kind alone picks the entry: symlink groups get the favorite-off entry, every
         // other allowed kind the favorite-on entry.
         if (vodItem.kind == CategoryType.SymlinkGroup) {
            BottomSheet.addItem$default(bottomSheet, AppContext.getContext().getString(R.string.player_menu_favorite_off_details), 0, null, 0, new ScheduleFileTask(vodItem), null, false, true, null, favoriteOffIcon, null, null, null, false, null, null, null, null, 261486);
         } else {
            BottomSheet.addItem$default(bottomSheet, AppContext.getContext().getString(R.string.player_menu_favorite_on_details), 0, null, 0, new ScheduleCheckTask(vodItem), null, false, true, null, favoriteOnIcon, null, null, null, false, null, null, null, null, 261486);
         }
      }
      if (vodItem.kind == CategoryType.Suggest) {
         // The subtitle shows the current entry count in brackets, for example "[3]" when
         // prefetchService.entries holds three items; this is the list AddContinueWatchingAction
         // appends to.
         BottomSheet.addItem$default(bottomSheet, AppContext.getContext().getString(R.string.clear_list), 0, "[" + PlaybackManager.prefetchService.entries.size() + ']', 0, RegisterFilterAction.instance, null, false, true, null, removeIcon, null, null, null, false, null, null, null, null, 261482);
      }
      if (!vodItem.kind.excludedFromMain) {
         // The entry's checked state is true when the item's path equals the current value of
         // frameRate, aspectRatio or deinterlace.
         List listAsList = Arrays2.asList(new String[]{SettingsKeys.frameRate.get(), SettingsKeys.aspectRatio.get(), SettingsKeys.deinterlace.get()});
         String strPath = vodItem.path();
         BottomSheet.addItem$default(bottomSheet, AppContext.getContext().getString(R.string.show_on_main_screen), 0, null, 0, new ChannelGroupAction(strPath, activity), null, false, true, null, null, null, null, listAsList.contains(strPath), false, null, null, null, null, 257902);
      }
      bottomSheet.show(activity);
   }

   // Checks the item and then each parent in turn
   public final boolean anyInChain(VodItem vodItem, Function1<? super VodItem, Boolean> function1) {
      // Recursion stops at the first match or at a null parent; a null item returns false without
      // calling the predicate.
      return vodItem != null && (function1.invoke(vodItem).booleanValue() || anyInChain(vodItem.parent, function1));
   }
}
