/*
 * Builds the value behind ConfigKeys.supportedLanguages$delegate and its alias supportedLanguages:
 * sixteen strings, each decoded with StringDecoder from a fixed number, handed to
 * Closeables.setOf.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.lazy.Closeables;
import app.strings.StringDecoder;

public final class ChannelListProvider extends Lambda implements Function0 {
    public static final ChannelListProvider INSTANCE = new ChannelListProvider();

    public ChannelListProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // ConfigKeys declares the lazy as Lazy<Set<String>>, so callers receive whatever setOf
        // returns for these entries; adding an entry means adding one more decode call to this
        // array.
        return Closeables.setOf(new String[]{
                StringDecoder.decode(-241538418850204L),
                StringDecoder.decode(-241559893686684L),
                StringDecoder.decode(-241585663490460L),
                StringDecoder.decode(-241628613163420L),
                StringDecoder.decode(-241654382967196L),
                StringDecoder.decode(-241671562836380L),
                StringDecoder.decode(-241693037672860L),
                StringDecoder.decode(-241710217542044L),
                StringDecoder.decode(-241731692378524L),
                StringDecoder.decode(-241757462182300L),
                StringDecoder.decode(-241791821920668L),
                StringDecoder.decode(-241830476626332L),
                StringDecoder.decode(-241873426299292L),
                StringDecoder.decode(-241933555841436L),
                StringDecoder.decode(-241959325645212L),
                StringDecoder.decode(-241989390416284L)});
    }
}
