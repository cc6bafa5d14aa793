/*
 * Runs the browser's onRefresh callback if one is set. The field is read at invoke time, so a
 * callback assigned or cleared after this lambda was made is honoured; null does nothing.
 */
package app.player2;

public final class InvokeCallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelBrowser target;

    public InvokeCallbackLambda(ChannelBrowser channelBrowser) {
        super(0);
        this.target = channelBrowser;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.target.onRefresh;
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
