package app.settings;

import app.collections.i_2;
import app.strings.StringDecoder;
import oa.d_2;
import pa.w_2;
import wl.ztv.R;
import za.a_2;

/**
 * Supplies the font style choices as label and style resource pairs, with Normal listed last; the
 * order of the pairs is the order the options are built in.
 */
public final class FontStyleOptions extends i_2 implements a_2 {
    public static final FontStyleOptions INSTANCE = new FontStyleOptions();
    public FontStyleOptions() { super(0); }

    @Override
    public Object invoke() {
        // Each label comes from an encoded constant, so a style is renamed by changing its
        // resource, not its key.
        return w_2.i(
            new d_2(StringDecoder.decode(-62133339928988L), Integer.valueOf(R.style.FontStyle_Small)),
            new d_2(StringDecoder.decode(-62159109732764L), Integer.valueOf(R.style.FontStyle_Large)),
            new d_2(StringDecoder.decode(-62184879536540L), Integer.valueOf(R.style.FontStyle_Huge)),
            new d_2(StringDecoder.decode(-62206354373020L), Integer.valueOf(R.style.FontStyle_Giant)),
            new d_2(StringDecoder.decode(-62232124176796L), Integer.valueOf(R.style.FontStyle_Normal))
        );
    }
}
