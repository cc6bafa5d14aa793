package app.playback;

import app.channel.Program;
import app.strings.StringDecoder;
import java.util.ArrayList;

public final class NameGenerator {
    public static final NameGenerator INSTANCE = null;
    public static boolean toggled;
    /**
     * Each list is built lazily on first access, then reused.
     */
    public static final oa.b_2<ArrayList<String>> mediumNames = e.c_2.q(MediumWordListSupplier.INSTANCE);
    public static final oa.b_2<String> marker = e.c_2.q(MarkerSupplier.INSTANCE);
    public static final oa.b_2<ArrayList<String>> suffixes = e.c_2.q(SuffixListSupplier.INSTANCE);
    public static final oa.b_2<ArrayList<String>> shortNames = e.c_2.q(ShortWordListSupplier.INSTANCE);
    public static final oa.b_2<String> label = e.c_2.q(LabelSupplier.INSTANCE);

    // Picks a stable name for the program from the hash of its id
    public static final String pickName(Program program) {
        StringDecoder.decode(-5495606196636L);
        Object name = ((ArrayList) ((oa.f_2) mediumNames).getValue())
                .get(Math.abs(program.getId().hashCode()) % ((ArrayList) ((oa.f_2) mediumNames).getValue()).size());
        StringDecoder.decode(-5517081033116L);
        return (String) name;
    }

    /**
     * Each marker match flips the flag; returns true on a match or while the flag is set.
     */
    public static final boolean checkAndToggle(String str) {
        StringDecoder.decode(-6109786519964L);
        boolean z = false;
        String str2 = (String) ((oa.f_2) marker).getValue();
        if (hb.h_2.N(str, str2, false)) {
            toggled = true ^ toggled;
            z = true;
        }
        return z || toggled;
    }
}
