/*
 * Click listener that moves the channel browser to the given day, doing nothing while the
 * browser's state is loading.
 */
package app.player2;

import android.view.View;

import kotlin.Pair;

public final class SwitchClickListener implements View.OnClickListener {
    public final int variant;
    public final ChannelBrowser browser;
    public final Pair day;

    public SwitchClickListener(ChannelBrowser channelBrowser, Pair pair, int variant) {
        this.variant = variant;
        this.browser = channelBrowser;
        this.day = pair;
    }

    @Override
    public final void onClick(View view) {
        // Both variants run the same steps, so the variant number does not change the outcome of a
        // click.
        switch (this.variant) {
            case 0:
                ChannelBrowser channelBrowser = this.browser;
                Pair pair = this.day;
                // Clicks during loading are dropped, not queued, so another click is needed once
                // loading ends.
                if (!channelBrowser.state.loading) {
                    channelBrowser.jumpToDay(pair);
                    return;
                }
                return;
            default:
                ChannelBrowser channelBrowser2 = this.browser;
                Pair pair2 = this.day;
                if (!channelBrowser2.state.loading) {
                    channelBrowser2.jumpToDay(pair2);
                    return;
                }
                return;
        }
    }
}
