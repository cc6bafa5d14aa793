/*
 * Shows a small dialog while a channel number is being entered, with a preview of the matching
 * channel's icon, title and current show, and schedules a switch after a delay. show builds the
 * dialog and looks up its views. It must run before refresh, which dereferences those views and
 * fails on null. Each refresh posts a fresh PendingUpdate on a main-looper handler and stores it
 * in pendingUpdate so that cancelPending can remove it. The dialog's key events go to a
 * DialogKeyHandler built around this instance.
 */
package app.player2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

import app.cast.ThemedDialog;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.settings.Settings;
import app.settings2.AppUi;
import kotlin.Unit;
import u4.PendingUpdate;
import kotlin.jvm.functions.Function1;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import wl.ztv.R;

public final class ChannelNumberSwitch {
    public final Function1<Channel, Unit> onSelect;
    public final Category category;
    /**
     * Bound to the main looper, so posted updates run on the UI thread wherever this object was
     * built.
     */
    public final Handler handler;
    public Activity activity;
    public ThemedDialog dialog;
    public TextView numberView;
    public View channelFrame;
    public TextView channelTitle;
    public TextView showTitle;
    public ChannelIconView channelIcon;
    /**
     * The number as entered so far. refresh displays it as-is and uses it for the channel lookup.
     */
    public int channelNumber;
    /**
     * Holds the task posted by the most recent refresh, or null after cancelPending.
     */
    public Runnable pendingUpdate;
    /** onSelect and category under the names the number keys use. */
    public final Function1<Channel, Unit> onChannelSelected;
    public final Category channelSource;

    public ChannelNumberSwitch(Function1<? super Channel, Unit> function1, Category category) {
        this.onSelect = (Function1<Channel, Unit>) function1;
        this.category = category;
        this.handler = new Handler(Looper.getMainLooper());
        this.onChannelSelected = this.onSelect;
        this.channelSource = category;
    }

    /** cancelPending and refresh under the names the number keys use (DialogKeyHandler). */
    public final void cancelPendingUpdate() {
        cancelPending();
    }

    public final void updateDisplay() {
        refresh();
    }

    /**
     * refresh overwrites pendingUpdate without removing the old task. Cancelling before each
     * refresh keeps only one switch queued.
     */
    public final void cancelPending() {
        Runnable runnable = this.pendingUpdate;
        if (runnable != null) {
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            }
            this.pendingUpdate = null;
        }
    }

    /**
     * Each call creates a new dialog and replaces the stored reference. refresh runs before
     * dialog.show so the first number is filled in when the dialog appears.
     */
    public final void show(Activity activity, int channelNumber) {
        this.activity = activity;
        this.channelNumber = channelNumber;
        ThemedDialog themedDialog = new ThemedDialog(activity, 0);
        this.dialog = themedDialog;
        Objects.requireNonNull(themedDialog);
        themedDialog.setOnKeyListener(new DialogKeyHandler(this));
        // When the dim setting is on, the window's FLAG_DIM_BEHIND is cleared.
        if (Settings.getBoolean$default(Settings.DISABLE_DIALOG_DIM, false, 1, null)) {
            Dialog dialog = this.dialog;
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(dialog2);
        Window window2 = dialog2.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }
        Dialog dialog3 = this.dialog;
        Objects.requireNonNull(dialog3);
        Window window3 = dialog3.getWindow();
        if (window3 != null) {
            window3.setGravity(8388613);
        }
        Dialog dialog4 = this.dialog;
        Objects.requireNonNull(dialog4);
        // Android requires window features to be requested before setContentView, so this call
        // precedes the layout.
        dialog4.requestWindowFeature(1);
        Dialog dialog5 = this.dialog;
        Objects.requireNonNull(dialog5);
        dialog5.setCancelable(true);
        Dialog dialog6 = this.dialog;
        Objects.requireNonNull(dialog6);
        dialog6.setContentView(R.layout.channel_number_switch_widget);
        Dialog dialog7 = this.dialog;
        Objects.requireNonNull(dialog7);
        this.numberView = (TextView) dialog7.findViewById(R.id.number);
        Dialog dialog8 = this.dialog;
        Objects.requireNonNull(dialog8);
        this.channelFrame = dialog8.findViewById(R.id.channel_frame);
        Dialog dialog9 = this.dialog;
        Objects.requireNonNull(dialog9);
        this.channelTitle = (TextView) dialog9.findViewById(R.id.channel_title);
        Dialog dialog10 = this.dialog;
        Objects.requireNonNull(dialog10);
        this.showTitle = (TextView) dialog10.findViewById(R.id.show_title);
        Dialog dialog11 = this.dialog;
        Objects.requireNonNull(dialog11);
        this.channelIcon = (ChannelIconView) dialog11.findViewById(R.id.icon);
        refresh();
        Dialog dialog12 = this.dialog;
        Objects.requireNonNull(dialog12);
        dialog12.show();
    }

    public final void refresh() {
        TextView textView = this.numberView;
        Objects.requireNonNull(textView);
        textView.setText(String.valueOf(this.channelNumber));
        PlaybackManager playbackManager = PlaybackManager.instance;
        // Looks up the channel by number within the stored category. The result is null when
        // nothing matches.
        Channel channel = PlaybackManager.syncService.findChannelByNumber(this.channelNumber, true, true, this.category);
        if (channel != null) {
            View view = this.channelFrame;
            Objects.requireNonNull(view);
            view.setVisibility(0);
            ChannelIconView channelIconView = this.channelIcon;
            Objects.requireNonNull(channelIconView);
            channelIconView.bindChannel(channel);
            TextView textView2 = this.channelTitle;
            Objects.requireNonNull(textView2);
            textView2.setText(AppUi.INSTANCE.formatChannelTitle(channel, this.category));
            TextView textView3 = this.showTitle;
            Objects.requireNonNull(textView3);
            // The show line uses the same createNoEpgItem helper as the cache placeholder, here
            // with a zero offset.
            textView3.setText(ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, channel, false, 0L, 6).getTitle());
        } else {
            View view2 = this.channelFrame;
            Objects.requireNonNull(view2);
            view2.setVisibility(4);
        }
        // Switch after the configured delay, but never sooner than 400 ms
        PendingUpdate pendingUpdate = new PendingUpdate(this, channel);
        this.handler.postDelayed(pendingUpdate, Math.max(Settings.getLong$default(Settings.CHANNEL_SWITCH_DELAY, false, 1, null), 400L));
        // The task is stored after posting so it can be removed later. For example, a 250 ms
        // setting waits 400 ms, and 1500 ms waits 1500 ms.
        this.pendingUpdate = pendingUpdate;
    }
}
