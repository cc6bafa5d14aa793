/*
 * Builds the palette-style choices. Four random-pick entries come first, and each names the
 * currently selected palette on a second line. One entry per known palette follows, keyed by its
 * id and labelled with its name.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RandomChoiceOptions extends Lambda implements Function1 {
    public static final RandomChoiceOptions INSTANCE = new RandomChoiceOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // Name of the currently selected palette, or empty when there is none
        Palette selectedPalette = Settings.selectedPalette;
        // A missing palette and a palette with no name both give an empty second line, so the
        // concatenation never writes the text "null".
        String selectedName = selectedPalette == null || selectedPalette.name == null ? "" : selectedPalette.name;
        // The keys "rnd", "rnds", "rndg" and "rndt" share the random label but differ in the
        // bracketed variant list that follows it.
        Map mapOf = kotlin.collections.MapsKt.mapOf(
                new Pair<>("rnd", AppContext.getContext().getString(R.string.random_choice) + " [Solid, Glass, Transparent]\n" + selectedName),
                new Pair<>("rnds", AppContext.getContext().getString(R.string.random_choice) + " [Solid]\n" + selectedName),
                new Pair<>("rndg", AppContext.getContext().getString(R.string.random_choice) + " [Glass]\n" + selectedName),
                new Pair<>("rndt", AppContext.getContext().getString(R.string.random_choice) + " [Transparent]\n" + selectedName)
        );
        Palette companion = Palette.Companion;
        // Reading the Lazy loads the palette list on first use, and later calls reuse it.
        Iterable iterable = (Iterable) ((kotlin.Lazy) Palette.palettes).getValue();
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Palette palette = (Palette) it.next();
            arrayList.add(new Pair<>(palette.id, palette.name));
        }
        // The random entries stay first. A palette whose id equals an rnd key would overwrite that
        // entry, and for duplicate palette ids the last name wins.
        return kotlin.collections.MapsKt.plus(mapOf, kotlin.collections.MapsKt.toMap(arrayList));
    }

    public RandomChoiceOptions() {
        super(1);
    }
}
