/*
 * One key listener class serves three screens, picked by the constructor that ran: kind 0 for the
 * channel list widget, kind 1 for the search dialog's views and kind 2 for the search panel
 * header. Each branch casts target and owner to the types its constructor stored, reads the item
 * under the grid's cursor and acts on it. Returning true consumes the key; returning false leaves
 * it to the view's default handling. A held key acts only on every third auto-repeat, starting
 * with the first.
 */
package app.player2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.actions.ChannelMenu;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.channellist.SearchPanel;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.grid.GridItemController;
import app.media.parse.VodItem;
import app.settings.KeyAction;
import app.settings.Settings;
import app.settings2.KeyCodeSets;
import app.settings2.PlayerMenu;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class KeyHandler implements View.OnKeyListener {

    public final Object target;
    public final Object owner;
    /**
     * Set only by the constructors to 0, 1 or 2; onKey casts target and owner by it, so the three
     * must match.
     */
    public final int kind;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0: {
                ChannelListWidget widget = (ChannelListWidget) target;
                Activity activity = (Activity) owner;

                // Keys in the secondary set stamp the widget's last key time, shifted by the crash
                // reporter's clock offset, before any other handling.
                if (KeyCodeSets.secondaryKeyCodes.contains(keyCode)) {
                    long millis = System.currentTimeMillis();
                    widget.lastKeyTime = millis + CrashReporter.clockOffset;
                }

                // On key up (action 1) of a first, uncanceled press of a non-confirm key, only a
                // key that resolves to BACK is handled: the widget hides and BACK is forwarded to
                // its remote keys.
                if (event.getAction() == 1 && !event.isCanceled() && event.getRepeatCount() == 0
                        && !KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                    KeyAction remoteKey = PlayerMenu.instance.resolveAction(keyCode, null);
                    switch (remoteKey) {
                        case BACK: {
                            widget.hide();
                            widget.remoteKeys.onRemoteKey(KeyAction.BACK);
                            return true;
                        }
                        default:
                            break;
                    }
                }

                // long press on a confirm key
                if (event.getAction() == 0 && !event.isCanceled() && event.getRepeatCount() == 1
                        && KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                    // Repeat count 1 on key down is the first auto-repeat, so this fires once per
                    // hold; a filter item runs its own action and a channel opens the channel menu
                    // for the activity.
                    GridItemController<Object> itemGrid = widget.itemGrid;
                    Object item = itemGrid.getItemCell();
                    if (item != null) {
                        if (item instanceof ChannelListWidget.FilterItem) {
                            ((ChannelListWidget.FilterItem) item).action.b(widget.remoteKeys, widget);
                            return true;
                        }
                        if (item instanceof Channel) {
                            ChannelMenu menu = ChannelMenu.INSTANCE;
                            ChannelMenu.buildMenuDefault(menu, (Channel) item, activity, null, null, null, 28);
                        }
                        // Any other non-null item still consumes the key without acting.
                        return true;
                    }
                }
                return false;
            }

            case 1: {
                SearchDialog.Views views = (SearchDialog.Views) target;
                SearchDialog dialog = (SearchDialog) owner;

                // Only key down (action 0) is handled; key up always returns false.
                if (event.getAction() == 0) {
                    if (event.getRepeatCount() > 0) {
                        // held keys act on every third repeat
                        if (event.getRepeatCount() % 3 == 1) {
                            // Repeat counts 1, 4, 7 and so on pass the check above, so a held
                            // confirm key reopens the selected item at that pace.
                            if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                                GridItemController<Object> resultsGrid = views.resultsGrid;
                                // A missing grid or empty cell still consumes the key.
                                if (resultsGrid == null) {
                                    return true;
                                }

                                Object item = resultsGrid.getItemCell();
                                if (item == null) {
                                    return true;
                                }

                                SearchDialog.openItem(dialog, item);
                                return true;
                            }

                            // DPAD_RIGHT
                            if (keyCode == 22) {
                                GridItemController<Object> resultsGrid = views.resultsGrid;
                                Object item;
                                if (resultsGrid == null) {
                                    item = null;
                                } else {
                                    item = resultsGrid.getItemCell();
                                }

                                // The item becomes an EPG program by type; a channel contributes
                                // its placeholder show only while that show is not finished, and a
                                // VOD item contributes its info.
                                EpgProgram epgProgram = null;
                                if ((item instanceof Program)) {
                                    epgProgram = ((Program) item).toEpgProgram();
                                } else if ((item instanceof EpgProgram)) {
                                    epgProgram = (EpgProgram) item;
                                } else if (item instanceof Channel) {
                                    Program program = ChannelManager.createNoEpgItem(PlaybackManager.sourceService, (Channel) item, false, 0L, 6);
                                    if (program.isFinished()) {
                                        program = null;
                                    }
                                    if ((program != null)) {
                                        epgProgram = program.toEpgProgram();
                                    }
                                } else if ((item instanceof VodItem)) {
                                    epgProgram = ((VodItem) item).info;
                                }

                                // With no EPG program the key falls through to false.
                                if ((epgProgram != null)) {
                                    InfoSheetDialog infoSheet = new InfoSheetDialog(epgProgram, false, 2);
                                    infoSheet.show(dialog.activity);
                                    return true;
                                }
                            }
                        }
                    } else if (keyCode == 82) {
                        // MENU
                        GridItemController<Object> resultsGrid = views.resultsGrid;
                        if (resultsGrid == null) {
                            return true;
                        }

                        Object item = resultsGrid.getItemCell();
                        if (item == null) {
                            return true;
                        }

                        SearchDialog.openItem(dialog, item);
                        return true;
                    }
                }
                return false;
            }

            // Any kind other than 0 or 1 lands here; the constructors only set 2.
            default: {
                SearchPanel.HeaderViews views = (SearchPanel.HeaderViews) target;
                SearchPanel panel = (SearchPanel) owner;

                if (event.getAction() == 0) {
                    if (event.getRepeatCount() > 0) {
                        // As in the search dialog, a held confirm key selects the current item on
                        // repeats 1, 4, 7 and so on.
                        if (event.getRepeatCount() % 3 == 1 && KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                            GridItemController<Object> grid = views.grid;
                            Object item = grid.getItemCell();
                            if (item == null) {
                                return true;
                            }

                            panel.callbacks.onSelected(item);
                            return true;
                        }
                    } else if (keyCode != 21) {
                        // For a first press that is not LEFT, MENU selects the item and RIGHT
                        // refreshes the panel only while swallowKeys is off; LEFT likewise leaves
                        // the panel only then, and otherwise both return false.
                        if (keyCode != 22) {
                            // MENU
                            if (keyCode == 82) {
                                GridItemController<Object> grid = views.grid;
                                Object item = grid.getItemCell();
                                if (item == null) {
                                    return true;
                                }

                                panel.callbacks.onSelected(item);
                                return true;
                            }
                        } else if (!Settings.getBoolean(Settings.swallowKeys, false, 1, (Object) null)) {
                            // DPAD_RIGHT
                            panel.refreshItems();
                            return true;
                        }
                    } else if (!Settings.getBoolean(Settings.swallowKeys, false, 1, (Object) null)) {
                        // DPAD_LEFT
                        panel.callbacks.onLeave();
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public KeyHandler(SearchDialog.Views _target, SearchDialog _owner) {
        kind = 1;
        target = _target;
        owner = _owner;
    }

    public KeyHandler(SearchPanel.HeaderViews _target, SearchPanel _owner) {
        kind = 2;
        target = _target;
        owner = _owner;
    }

    public KeyHandler(ChannelListWidget _target, Activity _owner) {
        kind = 0;
        target = _target;
        owner = _owner;
    }
}
