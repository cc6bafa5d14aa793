/*
 * Builds the Uri behind ConfigKeys.reportUriProvider$delegate: a UrlBuilder starts from the value
 * of reportFileKey$delegate, three decoded segments are appended, and build returns the result.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class SettingsReportProvider extends Lambda implements Function0 {

    public static final SettingsReportProvider INSTANCE = new SettingsReportProvider();

    public SettingsReportProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        UrlBuilder.Companion companion = UrlBuilder.Companion;
        ConfigKeys $this = ConfigKeys.INSTANCE;
        // Reading reportFileKey$delegate here makes this URI depend on that key, so changing its
        // provider changes the base of this address.
        UrlBuilder urlBuilder = UrlBuilder.Companion.create(
                companion, (String) ((Lazy) ConfigKeys.reportFileKey$delegate).getValue(), false, null, 6);
        // The segments follow the base in call order; reordering these three calls changes the
        // resulting path.
        UrlBuilder.appendSegment(urlBuilder,
                StringDecoder.decode(-241160461728156L),
                false, 2);
        UrlBuilder.appendSegment(urlBuilder,
                StringDecoder.decode(-241190526499228L),
                false, 2);
        UrlBuilder.appendSegment(urlBuilder,
                StringDecoder.decode(-241207706368412L),
                false, 2);
        return urlBuilder.build();
    }
}
