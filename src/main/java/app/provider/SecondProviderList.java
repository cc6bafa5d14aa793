/*
 * Builds the second built-in group: two types that Provider.secondGroup creates lazily and getAll
 * merges after the first group.
 */
package app.provider;

import java.util.Arrays;
import app.strings.StringDecoder;

public final class SecondProviderList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SecondProviderList INSTANCE = new SecondProviderList();

    public SecondProviderList() {
        super(0);
    }

    @Override
    public Object invoke() {
        MetaSourceFactory metaSourceFactory = MetaSourceFactory.INSTANCE;
        ErrorSourceFactory errorSourceFactory = ErrorSourceFactory.INSTANCE;
        // Both entries use mask 65484 and features 16, which none of the hasFlag tests reads.
        // Flags, titleResId, aliases, hints, options and tags all take their defaults.
        return Arrays.asList(new Provider[]{new Provider(StringDecoder.decode(-107239086471580L), StringDecoder.decode(-107260561308060L), 0, 0, metaSourceFactory, 16, null, null, null, null, null, null, null, null, null, false, 65484), new Provider(StringDecoder.decode(-107350755621276L), StringDecoder.decode(-107402295228828L), 0, 0, errorSourceFactory, 16, null, null, null, null, null, null, null, null, null, false, 65484)});
    }
}
