/*
 * A key listener with four behaviours chosen by kind. Kind 0 pages the channel manager list, kind
 * 1 delegates to a three-argument function, kind 2 opens menus in the VOD fragment, and kind 3
 * moves from the top of a bottom sheet's grid to its last item. The target field holds the object
 * each branch casts to, so it must match the constructor that set kind. Returning true consumes
 * the key. Branches 0, 2 and 3 return false for events they do not handle, so default navigation
 * still runs for them.
 */
package app.actions;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;

import java.util.Objects;

import kotlin.jvm.functions.Function3;
import app.grid.GridItemController;
import app.media.parse.VodItem;
import app.player2.BottomSheet;
import app.settings.Settings;
import app.settings2.AppUi;
import app.settings2.KeyCodeSets;

public final class KeyNavigationListener implements View.OnKeyListener {
    /**
     * Switch key for onKey; each constructor pairs one value with one target type.
     */
    public final int kind;
    public final Object target;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Used only by the bottom-sheet branch, as its handled flag.
        int i2 = 1;
        switch (this.kind) {
            case 0:
                ChannelManagerScreen channelManagerScreen = (ChannelManagerScreen) this.target;
                if (Settings.getBoolean$default(Settings.keyNavigation, false, 1, null)) {
                    // Only the first key-down is acted on. Key-up and auto-repeat events pass
                    // through unconsumed.
                    if (keyEvent.getAction() != 0 || keyEvent.getRepeatCount() != 0) {
                        return false;
                    }
                    // Key code 21 is D-pad left; it scrolls back by the visible span. With rows 20
                    // to 29 visible, the span is 9 and the list scrolls to row 11. Near the top,
                    // Math.max clamps the target to 0.
                    if (i == 21) {
                        AppUi appUi = AppUi.INSTANCE;
                        AbsListView absListView = channelManagerScreen.list;
                        Objects.requireNonNull(absListView);
                        int firstVisiblePosition = absListView.getFirstVisiblePosition();
                        int lastVisiblePosition = absListView.getLastVisiblePosition();
                        if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                            int i3 = lastVisiblePosition - firstVisiblePosition;
                            AppUi.scrollToPosition$default(appUi, absListView, Math.max(0, firstVisiblePosition - i3), false, 4);
                            return true;
                        }
                        // With no visible positions, the step is derived from the selected
                        // position and the child count instead.
                        AppUi.scrollToPosition$default(appUi, absListView, Math.max(0, absListView.getSelectedItemPosition() - absListView.getChildCount() + 1), false, 4);
                        return true;
                    } else if (i == 22) {
                        AppUi appUi2 = AppUi.INSTANCE;
                        AbsListView absListView2 = channelManagerScreen.list;
                        Objects.requireNonNull(absListView2);
                        int lastVisiblePosition2 = absListView2.getLastVisiblePosition();
                        if (lastVisiblePosition2 == -1) {
                            AppUi.scrollToPosition$default(appUi2, absListView2, Math.min(absListView2.getAdapter().getCount() - 1, (absListView2.getSelectedItemPosition() + absListView2.getChildCount()) - 1), false, 4);
                            return true;
                        }
                        AppUi.scrollToPosition$default(appUi2, absListView2, Math.min(absListView2.getAdapter().getCount() - 1, lastVisiblePosition2 + 1), false, 4);
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            case 1:
                // The whole decision is left to the wrapped function, whose result must be a
                // Boolean.
                return ((Boolean) ((Function3) this.target).invoke(view, Integer.valueOf(i), keyEvent)).booleanValue();
            case 2:
                VodFragment vodFragment = (VodFragment) this.target;
                int startingZoom = VodFragment.startingZoom;
                // Opens ItemMenu for the directory grid's selected item, on a held primary key or
                // on the menu key.
                if (keyEvent.getAction() == 0) {
                    if (keyEvent.getRepeatCount() > 0) {
                        // Repeat counts 1, 4, 7 and so on match, so a held key opens the menu on
                        // its first repeat and again on every third repeat after that.
                        if (keyEvent.getRepeatCount() % 3 == 1 && KeyCodeSets.primaryKeyCodes.contains(i)) {
                            GridItemController<VodItem> gridItemController = vodFragment.dirGridController;
                            // Once a repeat qualifies, the key is consumed even when there is no
                            // controller or no selection.
                            if (gridItemController == null) {
                                return true;
                            }
                            VodItem selectedItem = gridItemController.getSelectedItem();
                            if (selectedItem == null) {
                                return true;
                            }
                            // currentItem must be set here, or requireNonNull throws.
                            ItemMenu.INSTANCE.showMenu(vodFragment.getHostActivity(), selectedItem, Objects.requireNonNull(vodFragment.currentItem), new RefreshAction2(vodFragment));
                            return true;
                        }
                    } else if (i == 82) {
                        GridItemController<VodItem> gridItemController2 = vodFragment.dirGridController;
                        if (gridItemController2 == null) {
                            return true;
                        }
                        VodItem selectedItem2 = gridItemController2.getSelectedItem();
                        if (selectedItem2 == null) {
                            return true;
                        }
                        ItemMenu.INSTANCE.showMenu(vodFragment.getHostActivity(), selectedItem2, Objects.requireNonNull(vodFragment.currentItem), new OwnerRefreshAction(vodFragment));
                        return true;
                    }
                }
                return false;
            default:
                BottomSheet bottomSheet = (BottomSheet) this.target;
                // Only a fresh key-down of code 19, D-pad up, is handled; anything else returns
                // false.
                if (keyEvent.getAction() != 0 || keyEvent.getRepeatCount() != 0 || i != 19) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    GridItemController<BottomSheet.Item> gridItemController3 = bottomSheet.grid;
                    Objects.requireNonNull(gridItemController3);
                    Number valueOf = Integer.valueOf(gridItemController3.getItemCount());
                    // An empty grid still leaves the key marked as handled, but nothing changes.
                    if (!(valueOf.intValue() > 0)) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        valueOf.intValue();
                        GridItemController<BottomSheet.Item> gridItemController4 = bottomSheet.grid;
                        Objects.requireNonNull(gridItemController4);
                        // Selects the last item by the current count and then moves focus to the
                        // grid's RecyclerView.
                        gridItemController4.setSelectedIndex(gridItemController4.getItemCount() - 1);
                        GridItemController gridItemController5 = bottomSheet.grid;
                        Objects.requireNonNull(gridItemController5);
                        gridItemController5.recyclerView.requestFocus();
                    }
                }
                return i2 != 0;
        }
    }

    public KeyNavigationListener(VodFragment vodFragment) {
        this.kind = 2;
        this.target = vodFragment;
    }

    public KeyNavigationListener(ChannelManagerScreen channelManagerScreen) {
        this.kind = 0;
        this.target = channelManagerScreen;
    }

    public KeyNavigationListener(BottomSheet bottomSheet) {
        // Kind 3 falls to the default branch, so any kind other than 0, 1 or 2 would behave the
        // same way.
        this.kind = 3;
        this.target = bottomSheet;
    }

    public KeyNavigationListener(Function3 function3) {
        this.kind = 1;
        this.target = function3;
    }
}
