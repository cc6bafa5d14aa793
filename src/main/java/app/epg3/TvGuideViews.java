/*
 * Looks up the TV guide dialog's views once, so the controller can reach them as fields. The
 * constructor finds each view by id in the dialog and wraps each channel row in a holder. It must
 * run after the dialog's content is set, because before that every lookup returns null.
 */
package app.epg3;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionViewHor;

import wl.ztv.R;

/**
 * The views of the TV guide dialog (layout tv_guide) that TvGuideController drives: the header
 * buttons and texts, the time slots, the channel rows above and below the selected one, the
 * selected row and the programme preview.
 */
public final class TvGuideViews {
    /**
     * The dialog itself, kept so callers can reach it through the same object.
     */
    public final Dialog root;
    public final View timeBackButton;
    public final View timeForwardButton;
    public final TextView channelNameView;
    public final View pageDownButton;
    public final View menuButton;
    /** Nearest first: topRows[0] is the row just above the selected one. */
    public final List<EpgRowHolder> topRows;
    public final CurrentShowHolder currentShowRow;
    /** Nearest first: bottomRows[0] is the row just below the selected one. */
    public final List<EpgRowHolder> bottomRows;
    public final View gridFrame;
    public final ShowDescriptionViewHor previewView;
    public final ViewGroup timeHeader;
    public final TextView currentTimeText;
    public final View nowIndicator;
    public final View nowIndicatorLine;

    public TvGuideViews(Dialog dialog) {
        this.root = dialog;
        this.timeBackButton = dialog.findViewById(R.id.tv_guide_time_back);
        this.timeForwardButton = dialog.findViewById(R.id.tv_guide_time_forward);
        // A view with this id that is not a TextView fails here with a ClassCastException; the
        // same holds for the other casts.
        this.channelNameView = (TextView) dialog.findViewById(R.id.tv_guide_channel_name);
        this.pageDownButton = dialog.findViewById(R.id.tv_guide_page_down);
        this.menuButton = dialog.findViewById(R.id.tv_guide_menu);
        // Arrays.asList gives fixed-size lists, so the number of rows above (four) and below
        // (nine) can change only here. The ids must follow the nearest-first order that the field
        // comments state.
        this.topRows = Arrays.asList(
                new EpgRowHolder(dialog, R.id.tv_guide_top1),
                new EpgRowHolder(dialog, R.id.tv_guide_top2),
                new EpgRowHolder(dialog, R.id.tv_guide_top3),
                new EpgRowHolder(dialog, R.id.tv_guide_top4));
        // The selected row has its own holder type, not EpgRowHolder.
        this.currentShowRow = new CurrentShowHolder(dialog, R.id.tv_guide_current);
        this.bottomRows = Arrays.asList(
                new EpgRowHolder(dialog, R.id.tv_guide_bottom1),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom2),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom3),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom4),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom5),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom6),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom7),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom8),
                new EpgRowHolder(dialog, R.id.tv_guide_bottom9));
        this.gridFrame = dialog.findViewById(R.id.tv_guide_grid);
        this.previewView = (ShowDescriptionViewHor) dialog.findViewById(R.id.tv_guide_preview);
        this.timeHeader = (ViewGroup) dialog.findViewById(R.id.tv_guide_time_header);
        this.currentTimeText = (TextView) dialog.findViewById(R.id.tv_guide_current_time);
        this.nowIndicator = dialog.findViewById(R.id.tv_guide_now);
        this.nowIndicatorLine = dialog.findViewById(R.id.tv_guide_now_line);
    }
}
