package app.player2;

/**
 * Refreshes the browser's selection display.
 */
public final class RefreshLambda extends ab.i_2 implements za.a_2 {
    public final ChannelBrowser target;

    public RefreshLambda(ChannelBrowser channelBrowser) {
        super(0);
        this.target = channelBrowser;
    }

    @Override
    public final Object invoke() {
        // The mask 7 makes all three arguments take their defaults.
        ChannelBrowser.showSelection$default(this.target, null, null, null, 7);
        return oa.j_2.a;
    }
}
