/*
 * One key listener shared by three dialogs, with kind fixed by the constructor used: 0 for a
 * BaseDialog, 1 for ChannelNumberSwitch number entry, 2 for the TvGuideController guide. Each
 * branch casts target back to its own type and returns true only when it consumed the key. Branch
 * 0 first lets the window helper take the key, then maps it through PlayerMenu to a KeyAction and
 * dismisses the dialog once the target accepts that action. Branch 1 builds a channel number from
 * digit key releases and switches channel on a confirm key. Branch 2 maps navigation and paging
 * keys to guide actions and uses repeat counts on key-down to detect held keys.
 */
package app.player2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.Objects;

import app.actions.ChannelMenu;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.epg3.EpgLoadContext;
import app.epg3.TvGuideController;
import app.playback.AppContext;
import app.settings.KeyAction;
import app.settings2.KeyCodeSets;
import app.settings2.PlayerMenu;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener {
    public final Object target;

    /**
     * Chooses the switch branch in onKey; only the constructors set it, so it always matches the
     * runtime type of target.
     */
    public final int kind;

    public DialogKeyHandler(BaseDialog target) {
        kind = 0;
        this.target = target;
    }

    public DialogKeyHandler(ChannelNumberSwitch target) {
        kind = 1;
        this.target = target;
    }

    public DialogKeyHandler(TvGuideController target) {
        kind = 2;
        this.target = target;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                BaseDialog target = (BaseDialog) this.target;
                if (target.windowHelper.handleKey(keyCode, event)) {
                    return true;
                }

                // Action 0 is KeyEvent.ACTION_DOWN and action 1 is ACTION_UP.
                boolean isKeyDown = event.getAction() == 0;

                boolean hasPrimaryOrSecondary = false;
                if (KeyCodeSets.secondaryKeyCodes.contains(keyCode)) {
                    hasPrimaryOrSecondary = true;
                } else if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                    hasPrimaryOrSecondary = true;
                }
                // Goes on only for a key-down of a key outside the primary and secondary sets, or
                // for a key-up of a key inside them; a key-up of an unlisted key, for example,
                // returns false here.
                if (isKeyDown == hasPrimaryOrSecondary) {
                    return false;
                }

                Dialog adlg = target.dialog;
                Objects.requireNonNull(adlg);

                boolean isDialogShowing = adlg.isShowing();
                // A key-down goes on only while the dialog is showing, and a key-up only while it
                // is not; the other combinations stay unhandled.
                if (isKeyDown != isDialogShowing) {
                    return false;
                }

                // The dialog is dismissed only after the target accepts the resolved action; NONE
                // or a refusal leaves it open and the key unconsumed.
                KeyAction action = PlayerMenu.instance.resolveAction(keyCode, null);
                if (action == KeyAction.NONE || !target.onKeyEvent(action)) {
                    return false;
                }

                adlg.dismiss();
                return true;

            case 1:
                ChannelNumberSwitch instance = (ChannelNumberSwitch) this.target;

                int eventAction = event.getAction();
                // All edits happen on key-up; any action other than down or up returns false.
                if (eventAction != 0) {
                    if (eventAction != 1) {
                        return false;
                    }

                    // A tertiary key abandons entry: the dialog closes without a channel switch.
                    if (KeyCodeSets.tertiaryKeyCodes.contains(keyCode)) {
                        instance.cancelPendingUpdate();
                        dialog.dismiss();
                        return true;
                    }

                    // Drops the last digit by integer division, e.g. 123 becomes 12 and 5 becomes
                    // 0.
                    if (keyCode == 67) {
                        instance.cancelPendingUpdate();
                        instance.channelNumber = instance.channelNumber / 10;
                        instance.updateDisplay();
                        return true;
                    }

                    // A primary key confirms: the number is looked up with channelSource, and
                    // onChannelSelected runs only if a channel matches, but the dialog closes
                    // either way.
                    if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                        instance.cancelPendingUpdate();
                        dialog.dismiss();

                        PlaybackManager playbackManager = PlaybackManager.instance;

                        final Channel channel = PlaybackManager.syncService.findChannelByNumber(instance.channelNumber, true, true, instance.channelSource);
                        if (channel != null) {
                            instance.onChannelSelected.invoke(channel);
                        }

                        return true;
                    }

                    // Keys 7 to 16 give digits 0 to 9 through keyCode - 7, appended on the right:
                    // 12 followed by key 10 becomes 123.
                    if (7 <= keyCode && keyCode <= 16) {
                        instance.cancelPendingUpdate();
                        int number;
                        if (instance.channelNumber == 0) {
                            number = keyCode - 7;
                        } else {
                            number = keyCode - 7 + 10 * instance.channelNumber;
                        }

                        instance.channelNumber = number;
                        // Past four digits the entry restarts from the newest digit, e.g. 9999
                        // followed by 5 gives 99995 and then 5.
                        if (instance.channelNumber > 9999) {
                            instance.channelNumber = instance.channelNumber % 10;
                        }

                        instance.updateDisplay();
                        return true;
                    }
                } else {
                    // Digit key-downs are consumed only when the current context is premium;
                    // otherwise they are left unconsumed.
                    if (7 <= keyCode && keyCode <= 16) {
                        AppContext appContext = AppContext.INSTANCE;
                        if (AppContext.current().isPremium()) {
                            return true;
                        }
                    }
                }
                return false;

            default:
                TvGuideController owner = (TvGuideController) this.target;
                // Canceled events are never handled by the guide.
                if (event.isCanceled()) {
                    return false;
                }
                eventAction = event.getAction();
                // Key-ups carry the single-press actions; the key-down branch below handles held
                // keys and keys that act on press.
                if (eventAction != 0) {
                    if (eventAction != 1) {
                        return false;
                    }

                    if (keyCode == 20) { // Down
                        owner.selectNext();
                        return true;
                    }
                    if (keyCode == 19) { // Up
                        owner.selectPrevious();
                        return true;
                    }
                    if (keyCode == 21) { // Left
                        owner.shiftTimeBack();
                        return true;
                    }
                    if (keyCode == 22) { // Right
                        owner.shiftTimeForward();
                        return true;
                    }
                    if (keyCode == 82) { // Menu
                        owner.showChannelMenu();
                        return true;
                    }

                    // Keys 89, 275 and 92 page up, and 90, 274 and 93 page down just below, both
                    // on release through a 1/0 flag.
                    Integer x = keyCode == 89 ? 1 : (keyCode == 275 ? 1 : (keyCode == 92 ? 1 : 0));
                    if (x != 0) {
                        owner.pageUp();
                        return true;
                    }

                    x = keyCode == 90 ? 1 : (keyCode == 274 ? 1 : (keyCode == 93 ? 1 : 0));
                    if (x != 0) {
                        owner.pageDown();
                        return true;
                    }

                    // Releasing a primary key opens the selected program.
                    if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                        owner.openProgram();
                        return true;
                    }
                    return false;
                } else {
                    // Left and Right key-downs are always consumed; holding one opens the channel
                    // menu once, at repeat count 1, and the release still shifts the time.
                    if (keyCode == 21 || keyCode == 22) { // Left or Right
                        if (event.getRepeatCount() == 1) {
                            owner.showChannelMenu();
                        }
                        return true;
                    }

                    if (keyCode == 20) { // Down
                        // The first key-down only consumes the key, because the release moves;
                        // each repeat while the key is held moves one more row, so three repeats
                        // plus the release move four rows. Up below works the same way.
                        if (event.getRepeatCount() > 0) {
                            owner.selectNext();
                        }
                        return true;
                    }

                    if (keyCode == 19) { // Up
                        if (event.getRepeatCount() > 0) {
                            owner.selectPrevious();
                        }
                        return true;
                    }

                    if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                        // Holding a primary key builds the channel menu for the selected channel
                        // once, at repeat count 1, and the later release still opens the program.
                        if (event.getRepeatCount() == 1) {
                            ChannelMenu channelMenu = ChannelMenu.INSTANCE;

                            EpgLoadContext state = owner.state;
                            ChannelMenu.buildMenu(channelMenu, state.selectedChannel, state.activity, null, null, null, 28);
                        }
                        return true;
                    }

                    // Keys 166 and 167 page on key-down, unlike the other paging keys, which act
                    // on release.
                    if (keyCode == 166) {
                        owner.pageUp();
                        return true;
                    }

                    if (keyCode == 167) {
                        owner.pageDown();
                        return true;
                    }
                    return false;
                }
        }

    }
}
