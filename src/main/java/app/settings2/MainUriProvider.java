/*
 * Joins one decoded path onto the base address through ConfigKeys.buildReport and parses the
 * result with Uri.parse; ConfigKeys holds INSTANCE as primaryUri$delegate.
 */
package app.settings2;

import android.net.Uri;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class MainUriProvider extends Lambda implements Function0 {

    public static final MainUriProvider INSTANCE = new MainUriProvider();

    public MainUriProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Uri.parse(ConfigKeys.buildReport(ConfigKeys.INSTANCE, StringDecoder.decode(-239841906768284L)));
    }
}
