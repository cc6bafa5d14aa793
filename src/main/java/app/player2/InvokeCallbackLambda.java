package app.player2;

/**
 * Runs the browser's onRefresh callback, read when invoked; null does nothing.
 */
public final class InvokeCallbackLambda extends ab.i_2 implements za.a_2 {
    public final ChannelBrowser target;

    public InvokeCallbackLambda(ChannelBrowser channelBrowser) {
        super(0);
        this.target = channelBrowser;
    }

    @Override
    public final Object invoke() {
        za.a_2<oa.j_2> function0 = this.target.onRefresh;
        if (function0 != null) {
            function0.invoke();
        }
        return oa.j_2.a;
    }
}
