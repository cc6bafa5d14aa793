/*
 * A single View.OnClickListener shared by several screens. Each constructor stores a target object
 * together with a kind code, and onClick switches on that code to cast the target back and run the
 * matching action. The actions are posting an EPG load task, opening the studio menu, toggling the
 * VOD menu or the overlay, trimming a letter-search value, going back, or dismissing a dialog. The
 * kind code and the target type must always agree, because each case casts without checking.
 */
package app.playback;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.actions.ChannelManagerScreen;
import app.actions.VodFragment;
import app.config.CrashReporter;
import kotlin.Lazy;
import app.epg.ContentFilter;
import app.player.PlaybackController;
import app.player2.BaseDialog;
import app.player2.BottomSheet;
import app.player2.LetterSearchDialog;
import app.player2.PopupDialog;
import app.settings.EpgLoadTask;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set only by the constructors, to a value from 0 to 9; 9 has no case of its own and reaches
     * the default branch, so any code without a case is treated as a PopupDialog target.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Fragment fragment = (MainFragment) target;
                    MainFragment instance = MainFragment.instance;
                    CastHolder castHolder = CastHolder.INSTANCE;
                    // Nothing happens when no content filter is current; otherwise an EpgLoadTask
                    // for the fragment's activity and that filter is queued.
                    ContentFilter h = CastHolder.currentFilter.getValue();
                    if (h != null) {
                        FragmentActivity r = fragment.requireActivity();
                        CrashReporter crash = CrashReporter.INSTANCE;
                        // delay is fixed at -1, so the branch below always posts at once on the
                        // main handler; postDelayed would run only with a positive delay.
                        long delay = -1L;
                        EpgLoadTask task = new EpgLoadTask(null, null, null, r, h);
                        if (delay <= 0L) {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                        } else {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                        }
                    }
                    return;
                }
            case 1:
                {
                    StudioActivity activity = (StudioActivity) target;
                    int state = StudioActivity.STATE;
                    StringDecoder.decode(-14317469022620L);
                    activity.showStudioMenu();
                    return;
                }
            case 2:
                {
                    VodPlayerController controller = (VodPlayerController) target;
                    // requireNonNull makes a click throw NullPointerException if the controller's
                    // views have not been set yet.
                    VodPlayerController.PlayerViews views = controller.views;
                    Objects.requireNonNull(views);
                    // View.VISIBLE toggles to View.GONE
                    if (views.menuView.getVisibility() == 0) {
                        VodPlayerController.PlayerViews views1 = controller.views;
                        Objects.requireNonNull(views1);
                        views1.menuView.setVisibility(8);
                    } else {
                        // Reached when the menu is INVISIBLE or GONE; showMenu gets a null
                        // argument and flag 1, the same call DelayedRefreshTask makes.
                        VodPlayerController.showMenu(controller, null, 1);
                    }
                    return;
                }
            case 3:
                ((ChannelManagerScreen) target).handleClick();
                return;
            case 4:
                {
                    VodFragment fragment = (VodFragment) target;
                    int p0 = VodFragment.INITIAL_PAGE;
                    fragment.goBackInVod();
                    return;
                }
            case 5:
                {
                    // Flips the overlay: when overlayShown is true the activity is asked to hide
                    // it, and when it is false to show it; the overlay's session must already
                    // exist.
                    PlaybackController l = ((PlayerLayerOverlayView) target).session;
                    Objects.requireNonNull(l);
                    l.activity.showOverlay(!l.overlayShown);
                    return;
                }
            case 6:
                ((BottomSheet) target).goBack();
                return;
            case 7:
                {
                    LetterSearchDialog dialog = (LetterSearchDialog) target;
                    TextView valueView = dialog.currentValueView;
                    Objects.requireNonNull(valueView);
                    CharSequence text = valueView.getText();
                    // removes the last typed character
                    if (text.length() > 0) {
                        TextView valueView2 = dialog.currentValueView;
                        Objects.requireNonNull(valueView2);
                        // take(text, length - 1) keeps all but the last character, e.g. "123"
                        // becomes "12"; refresh(false) then updates the dialog for the shorter
                        // value.
                        valueView2.setText(StringsKt.take(text, text.length() - 1));
                        dialog.refresh(false);
                    }
                    return;
                }
            case 8:
                {
                    // Dismisses the widget's underlying Dialog; a widget whose dialog is not yet
                    // created throws NullPointerException.
                    BaseDialog dialog = (ChannelListWidget) target;
                    ChannelListWidget.Companion companion = ChannelListWidget.Companion;
                    Dialog dialogWindow = dialog.dialog;
                    Objects.requireNonNull(dialogWindow);
                    dialogWindow.dismiss();
                    return;
                }
            default:
                {
                    // Kind 9 lands here and dismisses the PopupDialog's window.
                    Dialog dialogWindow = ((PopupDialog) target).dialog;
                    Objects.requireNonNull(dialogWindow);
                    dialogWindow.dismiss();
                    return;
                }
        }
    }

    /**
     * Each constructor fixes the kind that onClick uses to read target, e.g. a VodFragment gets
     * kind 4, which calls goBackInVod.
     */
    public ClickDispatcher(VodFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public ClickDispatcher(ChannelManagerScreen screen) {
        this.kind = 3;
        this.target = screen;
    }

    public ClickDispatcher(BottomSheet sheet) {
        this.kind = 6;
        this.target = sheet;
    }

    public ClickDispatcher(LetterSearchDialog dialog) {
        this.kind = 7;
        this.target = dialog;
    }

    public ClickDispatcher(PopupDialog dialog) {
        this.kind = 9;
        this.target = dialog;
    }

    public ClickDispatcher(VodPlayerController controller) {
        this.kind = 2;
        this.target = controller;
    }

    public ClickDispatcher(StudioActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ClickDispatcher(MainFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public ClickDispatcher(PlayerLayerOverlayView overlay) {
        this.kind = 5;
        this.target = overlay;
    }

    public ClickDispatcher(ChannelListWidget widget) {
        this.kind = 8;
        this.target = widget;
    }
}
