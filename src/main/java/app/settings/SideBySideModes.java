/*
 * Builds the option map for the list view mode setting, mapping stored codes such as "list",
 * "list_s", the card sizes and the three side-by-side variants to localized labels.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings2.AppUi;
import wl.ztv.R;

public final class SideBySideModes extends Lambda implements Function1 {
    public static final SideBySideModes INSTANCE = new SideBySideModes();

    @Override
    public Object invoke(Object o) {
        // label stays empty unless AppUi reports a phone device; then a parenthesized
        // not-supported note is added to each of the three side-by-side labels.
        String label = "";
        if (AppUi.INSTANCE.isPhoneDevice()) {
            label = " (" + AppContext.getContext().getString(R.string.not_supported_by_device) + ')';
        }
        // Insertion order sets the iteration order. The "sbs" label comes from ResourceFormatter
        // with the note as its format argument, while "sbs_l" and "sbs_s" join the side-by-side
        // text, a parenthesized large or small font-size label, and the note.
        return MapsKt.mapOf(new Pair<>("list", AppContext.getContext().getString(R.string.setting_list_view1)), new Pair<>("list_s", AppContext.getContext().getString(R.string.compact_list)), new Pair<>("card_l", AppContext.getContext().getString(R.string.large_cards)), new Pair<>("card_s", AppContext.getContext().getString(R.string.small_cards)), new Pair<>("card_xs", AppContext.getContext().getString(R.string.tiny_cards)), new Pair<>("cards_xxs", AppContext.getContext().getString(R.string.xt_compact_card)), new Pair<>("sbs_l", AppContext.getContext().getString(R.string.list_view_side_by_side) + " (" + AppContext.getContext().getString(R.string.font_size_lr) + ')' + label), new Pair<>("sbs", ResourceFormatter.formatResource(R.string.list_view_side_by_side, label)), new Pair<>("sbs_s", AppContext.getContext().getString(R.string.list_view_side_by_side) + " (" + AppContext.getContext().getString(R.string.font_size_sm) + ')' + label));
    }

    public SideBySideModes() {
        super(1);
    }
}
