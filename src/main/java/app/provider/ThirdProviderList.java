/*
 * Builds three types with hidden set to true and an enabledProvider check. getAll merges this list
 * last, as fourthGroup, so its entries replace any earlier type with the same name. The first
 * entry's mask 24332 (0x5F0C) also keeps its aliases and hints, seven of each; the other two use
 * 24524 (0x5FCC).
 */
package app.provider;

import java.util.Arrays;
import app.strings.StringDecoder;

public final class ThirdProviderList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ThirdProviderList INSTANCE = new ThirdProviderList();

    public ThirdProviderList() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Both masks clear bits 0x2000 and 0x8000, so the checks and hidden=true are kept.
        // Features 10 on the first entry and features 2 on the others each make needsLogin true.
        return Arrays.asList(new Provider[]{new Provider(StringDecoder.decode(-116653654784412L), StringDecoder.decode(-116705194391964L), 0, 0, ExtendedChoiceSourceFactory.INSTANCE, 10, new String[]{StringDecoder.decode(-116267107727772L), StringDecoder.decode(-116322942302620L), StringDecoder.decode(-116353007073692L), StringDecoder.decode(-116383071844764L), StringDecoder.decode(-116413136615836L), StringDecoder.decode(-116443201386908L), StringDecoder.decode(-116473266157980L)}, new String[]{StringDecoder.decode(-116503330929052L), StringDecoder.decode(-116524805765532L), StringDecoder.decode(-116546280602012L), StringDecoder.decode(-116567755438492L), StringDecoder.decode(-116589230274972L), StringDecoder.decode(-116610705111452L), StringDecoder.decode(-116632179947932L)}, null, null, null, null, null, ApiLevelCheck.INSTANCE, null, true, 24332), new Provider(StringDecoder.decode(-116743849097628L), StringDecoder.decode(-116795388705180L), 0, 0, CatchupSourceFactory.INSTANCE, 2, null, null, null, null, null, null, null, IsNougatCheck.INSTANCE, null, true, 24524), new Provider(StringDecoder.decode(-116838338378140L), StringDecoder.decode(-116889877985692L), 0, 0, VodSourceFactory.INSTANCE, 2, null, null, null, null, null, null, null, IsNougatMr1Check.INSTANCE, null, true, 24524)});
    }
}
