/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes the singleton INSTANCE to Closeables.lazy for channelKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class ChannelKeyProvider extends Lambda implements Function0 {

    public static final ChannelKeyProvider INSTANCE = new ChannelKeyProvider();

    public ChannelKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240245633694108L);
    }
}
