/*
 * Handles a click on an EPG row by passing the controller's channel list and the row's bound
 * channel to TvGuideController.setPrograms. Every kind value leads to that same call. Nothing
 * happens while the row has no channel bound.
 */
package app.epg3;

import android.view.View;

import app.channel.Channel;

public final class RowClickListener implements View.OnClickListener {
    public final EpgRowHolder row;
    public final TvGuideController handler;
    public final int kind;

    public RowClickListener(EpgRowHolder row, TvGuideController handler, int kind) {
        this.handler = handler;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EpgRowHolder row1 = this.row;

                TvGuideController handler1 = this.handler;
                Channel channel1 = row1.channel;
                // channel stays null until bind has run on the row.
                if (channel1 == null) return;

                handler1.setPrograms(handler1.state.channels, row1.channel);
                break;
            default:
                EpgRowHolder row = this.row;
                TvGuideController handler = this.handler;
                Channel channel = row.channel;
                if (channel == null) return;

                handler.setPrograms(handler.state.channels, row.channel);
                break;
        }
    }
}
