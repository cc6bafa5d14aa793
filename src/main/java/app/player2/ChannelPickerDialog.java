package app.player2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import app.channel.Category;
import app.channel.Channel;
import app.epg3.TvGuideController;
import app.epg3.TvGuideViews;
import app.lazy.Closeables;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import wl.ztv.R;

/**
 * The TV guide as a full-screen picker dialog, opened on the given category and channel. Picking a
 * channel (onChannelSelected: channel, category) or a programme (onProgramSelected: programme,
 * channel, category) closes the dialog before the choice is handed on (DismissAndApplyAction,
 * DismissAndSaveAction); a future programme's click opens its sheet.
 */
public final class ChannelPickerDialog {
    public final boolean previousSelected;
    public final Channel channel;
    public final Category category;
    public final Function2<Object, Object, Object> onChannelSelected;
    public final Function3<Object, Object, Object, Object> onProgramSelected;
    /** Where the guide's time window starts (milliseconds), or null for the current half hour. */
    public Long from;
    /** The dialog, once shown. */
    public Dialog dialog;

    @SuppressWarnings("unchecked")
    public ChannelPickerDialog(boolean previousSelected, Channel channel, Category category, Function2<?, ?, ?> onChannelSelected,
            Function3<?, ?, ?, ?> onProgramSelected) {
        this.previousSelected = previousSelected;
        this.channel = channel;
        this.category = category;
        this.onChannelSelected = (Function2<Object, Object, Object>) onChannelSelected;
        this.onProgramSelected = (Function3<Object, Object, Object, Object>) onProgramSelected;
    }

    public final void show(Activity activity) {
        Dialog shown = new Dialog(activity);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setCancelable(true);
        shown.setContentView(R.layout.tv_guide);
        Window window = shown.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // -1 is MATCH_PARENT: the guide fills the screen.
            window.setLayout(-1, -1);
        }
        dialog = shown;
        shown.show();
        TvGuideController guide = new TvGuideController(activity, new TvGuideViews(shown), previousSelected, channel, category,
                new DismissAndApplyAction(this), new DismissAndSaveAction(this), new ItemActionLauncher(activity));
        if (from != null) {
            // The six-hour window moves to the half hour of from, as the guide's time buttons move it.
            guide.state.windowStart = from / Closeables.minutesToMillis(30) * Closeables.minutesToMillis(30);
            guide.state.windowEnd = guide.state.windowStart + Closeables.minutesToMillis(360);
            guide.rebuildTimeHeader();
            guide.layoutPrograms();
        }
    }
}
