/*
 * One key listener serves five targets. Each constructor stores a kind tag and the object the keys
 * act on, and onKey switches on that tag. Kind 0 opens a permission request, kind 1 forwards to a
 * wrapped three-argument function, kind 2 opens an item menu over the VOD grid, kind 3 steps a
 * minute offset, and kind 4 moves a position in a reordering dialog. Returning true marks the key
 * as consumed, while false lets Android pass it on. Key codes 19 to 22 are the D-pad up, down,
 * left and right keys, and 82 is the menu key.
 */
package app.playback;

import android.view.KeyEvent;
import android.view.View;

import app.actions.ItemMenu;
import app.actions.OwnerRetryAction;
import app.actions.RefreshAction3;
import app.actions.VodFragment;
import app.catalog.PermissionRequester;
import app.grid.GridItemController;
import app.media.parse.VodItem;
import app.player2.DurationStepper;
import app.player2.RepositionDialog;
import app.settings2.KeyCodeSets;

import studio.daldefen.ottnavigator.MainFragment;

import java.util.Objects;

public final class KeyHandler implements View.OnKeyListener {
    /**
     * Selects the branch in onKey. Kinds 0 to 3 have their own cases, and kind 4 uses the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public KeyHandler(kotlin.jvm.functions.Function3 originalListener) {
        this.kind = 1;
        this.target = originalListener;
    }

    public KeyHandler(VodFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public KeyHandler(DurationStepper durationStepper) {
        this.kind = 3;
        this.target = durationStepper;
    }

    public KeyHandler(RepositionDialog repositionDialog) {
        this.kind = 4;
        this.target = repositionDialog;
    }

    public KeyHandler(MainFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                MainFragment fragment = (MainFragment) this.target;
                MainFragment companion = MainFragment.Companion;

                // A held key (first repeat) opens the permission request
                if (KeyCodeSets.primaryKeyCodes.contains(keyCode) && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 1) {
                    PermissionRequester.INSTANCE.request(fragment.requireActivity(), new PermissionRequestAction(fragment));
                    return true;
                }
                return false;
            }
            case 1: {
                // The wrapped function's Boolean result is returned as the consumed flag.
                return (Boolean) ((kotlin.jvm.functions.Function3) this.target).invoke(view, keyCode, keyEvent);
            }
            case 2: {
                VodFragment fragment = (VodFragment) this.target;
                int INITIAL_PAGE = VodFragment.INITIAL_PAGE;

                if (keyEvent.getAction() == 0) {
                    // While a primary key is held, the menu opens on repeats 1, 4, 7 and so on
                    // (repeatCount % 3 == 1), so a long hold triggers it again every third repeat.
                    // Other repeats fall through and return false.
                    if (keyEvent.getRepeatCount() > 0) {
                        if (keyEvent.getRepeatCount() % 3 == 1 && KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                            GridItemController<VodItem> itemGridController = fragment.itemGridController;
                            Objects.requireNonNull(itemGridController);
                            VodItem selectedItem = itemGridController.getSelectedItem();
                            // With no selected item the key is still consumed, but no menu opens.
                            if (selectedItem != null) {
                                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                                VodItem vodItem = fragment.currentItem;
                                Objects.requireNonNull(vodItem);
                                ItemMenu.INSTANCE.showMenu(activity, selectedItem, vodItem, new OwnerRetryAction(fragment));
                            }
                            return true;
                        }
                    } else if (keyCode == 82) {
                        GridItemController<VodItem> itemGridController2 = fragment.itemGridController;
                        Objects.requireNonNull(itemGridController2);
                        VodItem selectedItem2 = itemGridController2.getSelectedItem();
                        if (selectedItem2 != null) {
                            androidx.fragment.app.FragmentActivity activity2 = fragment.requireActivity();
                            VodItem vodItem2 = fragment.currentItem;
                            Objects.requireNonNull(vodItem2);
                            ItemMenu.INSTANCE.showMenu(activity2, selectedItem2, vodItem2, new RefreshAction3(fragment));
                        }
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                DurationStepper durationStepper = (DurationStepper) this.target;

                // Acts only on key release (ACTION_UP is 1), so each press changes the offset once
                // even while the key repeats. Key-down events are not consumed.
                if (keyEvent.getAction() != 1) {
                    return false;
                }
                // Up and down step by 10 minutes, and right and left step by 1. There are no
                // bounds, so the offset can go negative. Example: from 0, Down then Right gives
                // -10 + 1 = -9.
                if (keyCode == 19) {
                    durationStepper.offsetMinutes += 10;
                } else if (keyCode == 20) {
                    durationStepper.offsetMinutes -= 10;
                } else if (keyCode != 21) {
                    if (keyCode != 22) {
                        return false;
                    }
                    durationStepper.offsetMinutes++;
                } else {
                    durationStepper.offsetMinutes--;
                }
                // The display is updated after every step so that it matches offsetMinutes.
                durationStepper.updateDisplay();
                return true;
            }
            default: {
                RepositionDialog repositionDialog = (RepositionDialog) this.target;
                // Acts on key down (0), so holding a key repeats the move.
                if (keyEvent.getAction() == 0) {
                    switch (keyCode) {
                        case 19:
                            // Up moves one place toward 0, and left jumps straight to 0. At 0 both
                            // still consume the key but skip the refresh. Down and right delegate
                            // to moveDown and moveToEnd.
                            if (repositionDialog.position > 0) {
                                repositionDialog.position--;
                                repositionDialog.refreshLists();
                                return true;
                            }
                            return true;
                        case 20:
                            repositionDialog.moveDown();
                            return true;
                        case 21:
                            if (repositionDialog.position > 0) {
                                repositionDialog.position = 0;
                                repositionDialog.refreshLists();
                                return true;
                            }
                            return true;
                        case 22:
                            repositionDialog.moveToEnd();
                            return true;
                        default:
                            return false;
                    }
                }
                return false;
            }
        }
    }
}
