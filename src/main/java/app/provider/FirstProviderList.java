/*
 * Builds the first built-in group: two provider types that Provider.firstGroup creates lazily.
 * getAll merges this group first, so a later group with an equal name would replace them.
 */
package app.provider;

import java.util.Arrays;
import app.strings.StringDecoder;

public final class FirstProviderList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FirstProviderList INSTANCE = new FirstProviderList();

    public FirstProviderList() {
        super(0);
    }

    @Override
    public Object invoke() {
        DefaultSourceFactory defaultSourceFactory = DefaultSourceFactory.INSTANCE;
        EmptyRequestFactory emptyRequestFactory = EmptyRequestFactory.INSTANCE;
        // Mask 65476 (0xFFC4) has bit 0x8 clear, so flags 2 is kept and isMediaLibrary is true for
        // both. Features 5 sets hasFlag1 and hasFlag4, and features 3 sets hasFlag1 and hasFlag2.
        return Arrays.asList(new Provider[]{new Provider(StringDecoder.decode(-107067287779740L), StringDecoder.decode(-107093057583516L), 0, 2, defaultSourceFactory, 5, null, null, null, null, null, null, null, null, null, false, 65476), new Provider(StringDecoder.decode(-107144597191068L), StringDecoder.decode(-107157482092956L), 0, 2, emptyRequestFactory, 3, null, null, null, null, null, null, null, null, null, false, 65476)});
    }
}
