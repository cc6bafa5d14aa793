/*
 * Provides a map from five decoded labels to font style resource ids, in the order small, large,
 * huge, giant and then normal. Each call decodes the labels again and builds a new map.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;

public final class FontStyleOptions extends Lambda implements Function0 {
    public static final FontStyleOptions INSTANCE = new FontStyleOptions();
    public FontStyleOptions() { super(0); }

    @Override
    public Object invoke() {
        // The keys are the decoded texts. If two labels decoded to the same text, they would
        // collapse into one entry, and the later style id would win.
        return MapsKt.mapOf(
            new Pair(StringDecoder.decode(-62133339928988L), Integer.valueOf(R.style.FontStyle_Small)),
            new Pair(StringDecoder.decode(-62159109732764L), Integer.valueOf(R.style.FontStyle_Large)),
            new Pair(StringDecoder.decode(-62184879536540L), Integer.valueOf(R.style.FontStyle_Huge)),
            new Pair(StringDecoder.decode(-62206354373020L), Integer.valueOf(R.style.FontStyle_Giant)),
            new Pair(StringDecoder.decode(-62232124176796L), Integer.valueOf(R.style.FontStyle_Normal))
        );
    }
}
