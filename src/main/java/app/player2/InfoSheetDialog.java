/*
 * Bottom dialog with two modes fixed by the constructor. Mode 0 shows one EPG programme's
 * description, optionally with a row of player buttons. Mode 1 runs a supplied Function0 after the
 * base dialog is set up. getLayoutId and show both switch on mode, so each mode gets its own
 * layout and its own setup. show casts the payload to EpgProgram in mode 0 and to Function0
 * otherwise, so the payload type must match the mode. The payload is also exposed as data.
 */
package app.player2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import app.actions.ActionClickListener;
import app.actions.OptionClickListener;
import app.actions.TrackClickListener;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.epg2.EpgProgram;
import app.playback.CatcherClickListener;
import app.settings2.AppUi;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import wl.ztv.R;

public class InfoSheetDialog extends BaseDialog {
    public final Object payload;
    /** The payload, under the name the programme buttons use. */
    public final Object data;
    /**
     * 0 selects the programme sheet. Any other value, including the 1 set by the Function0
     * constructor, selects the grid sheet.
     */
    public int mode;
    /**
     * In mode 0 this turns on the buttons row, but only inside PlayerActivity. In grid mode it
     * picks bottom_sheet_grid_l over bottom_sheet_grid.
     */
    public final boolean extended;

    /**
     * Grid-mode constructor. The function is invoked on every call to show.
     */
    public InfoSheetDialog(boolean z, Function0 function0) {
        super(8);
        this.mode = 1;
        this.extended = z;
        this.payload = function0;
        this.data = function0;
    }

    @Override
    public int getLayoutId() {
        switch (this.mode) {
            case 0:
                return R.layout.epg_info_widget;
            default:
                if (this.extended) {
                    return R.layout.bottom_sheet_grid_l;
                }
                return R.layout.bottom_sheet_grid;
        }
    }

    @Override
    public void show(Activity activity) {
        switch (this.mode) {
            case 0:
                super.show(activity);
                Dialog dialog = this.dialog;
                Objects.requireNonNull(dialog);
                dialog.findViewById(R.id.click_catcher).setOnClickListener(new CatcherClickListener(this));
                Dialog dialog2 = this.dialog;
                Objects.requireNonNull(dialog2);
                ShowDescriptionView showDescriptionView = (ShowDescriptionView) dialog2.findViewById(R.id.epg_info_widget);
                ShowDescriptionView.configure$default(showDescriptionView, true, false, 2, null);
                // The description view is reduced to the single programme: no previous or next
                // shows, hints, video preview or poster.
                showDescriptionView.resetPosterMargins();
                showDescriptionView.setMaxPrevShows(0);
                showDescriptionView.setMaxNextShows(0);
                showDescriptionView.setWithHints(false);
                showDescriptionView.setVideoPreviewAllowed(false);
                showDescriptionView.setPosterAllowed(false);
                ShowDescriptionView.bindEpg$default(showDescriptionView, (EpgProgram) this.payload, false, 2, null);
                Dialog dialog3 = this.dialog;
                Objects.requireNonNull(dialog3);
                View buttonsRow = dialog3.findViewById(R.id.epg_info_buttons_row);
                // Buttons appear only when extended is set and the host is PlayerActivity. In
                // every other case the whole row is hidden.
                if (this.extended) {
                    if (activity instanceof PlayerActivity) {
                        Dialog dialog4 = this.dialog;
                        Objects.requireNonNull(dialog4);
                        View arButton = dialog4.findViewById(R.id.btn_ar);
                        AppUi appUi = AppUi.INSTANCE;
                        appUi.applyFocusAnimator(arButton);
                        // One OptionClickListener class serves both the ar and codecs buttons,
                        // told apart by the 1 and 2 passed in.
                        arButton.setOnClickListener(new OptionClickListener(activity, 1));
                        Dialog dialog5 = this.dialog;
                        Objects.requireNonNull(dialog5);
                        View tracksButton = dialog5.findViewById(R.id.btn_tracks);
                        appUi.applyFocusAnimator(tracksButton);
                        tracksButton.setOnClickListener(new TrackClickListener(activity, 1));
                        Dialog dialog6 = this.dialog;
                        Objects.requireNonNull(dialog6);
                        View codecsButton = dialog6.findViewById(R.id.btn_codecs);
                        appUi.applyFocusAnimator(codecsButton);
                        codecsButton.setOnClickListener(new OptionClickListener(activity, 2));
                        Dialog dialog7 = this.dialog;
                        Objects.requireNonNull(dialog7);
                        View propsButton = dialog7.findViewById(R.id.btn_props);
                        appUi.applyFocusAnimator(propsButton);
                        // The props button gets the ActionClickListener overload that takes the
                        // activity and this sheet. The channel button below uses the overload
                        // taking the channel and the activity.
                        propsButton.setOnClickListener(new ActionClickListener(activity, this));
                        Dialog dialog8 = this.dialog;
                        Objects.requireNonNull(dialog8);
                        ChannelIconView channelIconView = (ChannelIconView) dialog8.findViewById(R.id.btn_ch);
                        PlaybackManager playbackManager = PlaybackManager.instance;
                        // Finds the programme's channel by its channelId. With no match, the
                        // channel button is hidden rather than bound.
                        Channel channel = ChannelManager.findProgram$default(PlaybackManager.sourceService, ((EpgProgram) this.payload).channelId, null, 2);
                        if (channel == null) {
                            channelIconView.setVisibility(8);
                        } else {
                            appUi.applyFocusAnimator(channelIconView);
                            channelIconView.bindChannel(channel);
                            channelIconView.setOnClickListener(new ActionClickListener(channel, activity));
                        }
                    } else {
                        buttonsRow.setVisibility(8);
                    }
                } else {
                    buttonsRow.setVisibility(8);
                }
                Dialog dialog9 = this.dialog;
                Objects.requireNonNull(dialog9);
                dialog9.show();
                return;
            default:
                // The stored function runs between base setup and showing, so whatever it adds is
                // in place before the dialog appears.
                super.show(activity);
                ((Function0) this.payload).invoke();
                Dialog dialog10 = this.dialog;
                Objects.requireNonNull(dialog10);
                dialog10.show();
                return;
        }
    }

    /**
     * Default-argument overload. For example, mask 2 with z true gives extended false, while mask
     * 0 keeps z as given.
     */
    public InfoSheetDialog(EpgProgram program, boolean z, int mask) {
        super(19);
        this.mode = 0;
        // Bit 2 of the mask means the flag was left at its default (false)
        boolean withButtons = (mask & 2) != 0 ? false : z;
        this.payload = program;
        this.data = program;
        this.extended = withButtons;
    }

    /**
     * Programme constructor that takes extended straight from z.
     */
    public InfoSheetDialog(EpgProgram program, boolean z) {
        super(19);
        this.mode = 0;
        this.payload = program;
        this.data = program;
        this.extended = z;
    }
}
