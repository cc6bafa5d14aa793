/*
 * Builds the option map for a three-state setting: "-1" is do-not-show, "0" is enable, and "1" is
 * the enable label with a parenthesized also-allow-in-recommendations note.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class RecommendationModes extends Lambda implements Function1 {
    public static final RecommendationModes INSTANCE = new RecommendationModes();

    @Override
    public Object invoke(Object o) {
        // The "1" label is concatenated as enable text, " (", the note, then an ellipsis and ")";
        // every label is fetched again on each call.
        return MapsKt.mapOf(new Pair<>("-1", AppContext.getContext().getString(R.string.do_not_show)), new Pair<>("0", AppContext.getContext().getString(R.string.enable)), new Pair<>("1", AppContext.getContext().getString(R.string.enable) + " (" + AppContext.getContext().getString(R.string.also_allow_in_recommendations) + "…)"));
    }

    public RecommendationModes() {
        super(1);
    }
}
