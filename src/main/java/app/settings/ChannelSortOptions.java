package app.settings;

import app.collections.i_2;
import app.strings.StringDecoder;
import oa.d_2;
import pa.w_2;
import studio.daldefen.ottnavigator.utils.Sorter;
import za.a_2;

/**
 * Supplies the channel sort choices as label and Sorter mode pairs, in provider, name, frequency,
 * number order.
 */
public final class ChannelSortOptions extends i_2 implements a_2 {
    public static final ChannelSortOptions INSTANCE = new ChannelSortOptions();
    public ChannelSortOptions() { super(0); }

    @Override
    public Object invoke() {
        d_2[] pairs = new d_2[]{
            new d_2(StringDecoder.decode(-62262188947868L), Sorter.SortMode.Provider),
            new d_2(StringDecoder.decode(-62283663784348L), Sorter.SortMode.Name),
            new d_2(StringDecoder.decode(-62305138620828L), Sorter.SortMode.Frequency),
            new d_2(StringDecoder.decode(-62326613457308L), Sorter.SortMode.Number)
        };
        // The list keeps the array order, which is the order the options appear in.
        return w_2.i(pairs);
    }
}
