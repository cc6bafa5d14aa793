/*
 * Holds lazily built word lists and strings, each computed on first access by its supplier and
 * then cached. pickName maps a program to an entry of the medium word list by hashing the
 * program's id. checkAndToggle flips a shared flag whenever a string ends with the marker. nameFor
 * and names are aliases for pickName and mediumNames.
 */
package app.playback;

import app.channel.Program;
import app.strings.StringDecoder;
import java.util.ArrayList;

public final class NameGenerator {
    public static final NameGenerator INSTANCE = null;
    /**
     * Flipped by checkAndToggle, and its value persists across calls for the life of the process.
     */
    public static boolean toggled;
    public static final kotlin.Lazy<ArrayList<String>> mediumNames = kotlin.LazyKt.lazy(MediumWordListSupplier.INSTANCE);
    public static final kotlin.Lazy<String> marker = kotlin.LazyKt.lazy(MarkerSupplier.INSTANCE);
    public static final kotlin.Lazy<ArrayList<String>> suffixes = kotlin.LazyKt.lazy(SuffixListSupplier.INSTANCE);
    public static final kotlin.Lazy<ArrayList<String>> shortNames = kotlin.LazyKt.lazy(ShortWordListSupplier.INSTANCE);
    public static final kotlin.Lazy<String> label = kotlin.LazyKt.lazy(LabelSupplier.INSTANCE);

    // Picks a stable name for the program from the hash of its id
    public static final String pickName(Program program) {
        StringDecoder.decode(-5495606196636L);
        // The index is the absolute id hash modulo the list size: a hash of 2503 with 1000 names
        // gives index 503. The same id always gets the same index, but the words are random, so
        // the name stays fixed only while the cached list lives.
        Object name = ((ArrayList) ((kotlin.Lazy) mediumNames).getValue())
                .get(Math.abs(program.getId().hashCode()) % ((ArrayList) ((kotlin.Lazy) mediumNames).getValue()).size());
        StringDecoder.decode(-5517081033116L);
        return (String) name;
    }

    /**
     * Returns true when str ends with the marker (case-sensitive) and flips toggled; otherwise it
     * returns the current toggled value. Starting from false, a first match sets toggled true and
     * returns true. A second match sets it back to false but still returns true, and a following
     * non-matching call then returns false.
     */
    public static final boolean checkAndToggle(String str) {
        StringDecoder.decode(-6109786519964L);
        boolean z = false;
        String str2 = (String) ((kotlin.Lazy) marker).getValue();
        if (kotlin.text.StringsKt.endsWith(str, str2, false)) {
            toggled = true ^ toggled;
            z = true;
        }
        return z || toggled;
    }

    /** The word list names are picked from. */
    public static final kotlin.Lazy<ArrayList<String>> names = mediumNames;

    public static final String nameFor(Program program) {
        return pickName(program);
    }
}
