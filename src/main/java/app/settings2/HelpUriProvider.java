/*
 * Joins one decoded path onto the base address through ConfigKeys.buildReport and parses the
 * result with Uri.parse; ConfigKeys holds INSTANCE as secondaryUri$delegate.
 */
package app.settings2;

import android.net.Uri;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class HelpUriProvider extends Lambda implements Function0 {

    public static final HelpUriProvider INSTANCE = new HelpUriProvider();

    public HelpUriProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Uri.parse(ConfigKeys.buildReport(ConfigKeys.INSTANCE, StringDecoder.decode(-239807547029916L)));
    }
}
