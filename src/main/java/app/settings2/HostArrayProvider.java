/*
 * Returns three strings, each decoded with StringDecoder from a fixed number, in a new array on
 * every invoke; unlike the other providers it is typed String[], and ConfigKeys holds it as
 * hostList$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class HostArrayProvider extends Lambda<String[]> implements Function0<String[]> {

    public static final HostArrayProvider INSTANCE = new HostArrayProvider();

    public HostArrayProvider() {
        super(0);
    }

    @Override
    public String[] invoke() {
        return new String[]{
                StringDecoder.decode(-242019455187356L),
                StringDecoder.decode(-242053814925724L),
                StringDecoder.decode(-242083879696796L),
        };
    }
}
