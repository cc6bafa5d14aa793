/*
 * Re-shows the browser's selection by calling showSelection$default, with mask 7 leaving all three
 * optional arguments at their defaults.
 */
package app.player2;

public final class RefreshLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelBrowser target;

    public RefreshLambda(ChannelBrowser channelBrowser) {
        super(0);
        this.target = channelBrowser;
    }

    @Override
    public final Object invoke() {
        ChannelBrowser.showSelection$default(this.target, null, null, null, 7);
        return kotlin.Unit.INSTANCE;
    }
}
