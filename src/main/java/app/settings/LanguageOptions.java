package app.settings;

import app.collections.Lambda;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import oa.Pair;
import app.playback.AppContext;
import wl.ztv.R;
import za.Function1;

/**
 * Options for the UI language entry: an "Auto" choice first, then the known languages sorted by
 * key.
 */
public final class LanguageOptions extends Lambda implements Function1 {
    public static final LanguageOptions INSTANCE = new LanguageOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // The empty key stands for automatic detection, and RestartAppAction applies no locale
        // when the stored value is empty.
        Map singletonMap = Collections.singletonMap("", "Auto (" + AppContext.getContext().getString(R.string.auto_detected) + ')');
        Iterable sortedWith = pa.l_2.L(pa.w_2.p(Settings.languages), new KeyComparator<>());
        ArrayList arrayList = new ArrayList<>(pa.g_2.o(sortedWith, 10));
        for (Pair pair : (Iterable<Pair>) sortedWith) {
            // Each label is shown as "first (second)", built from the language's pair value.
            arrayList.add(new Pair(pair.first, (String) ((Pair) pair.second).first + " (" + ((Pair) pair.second).second + ')'));
        }
        // The Auto entry is merged in ahead of the sorted list so it stays at the top.
        return pa.w_2.m(singletonMap, pa.w_2.q(arrayList));
    }

    public LanguageOptions() {
        super(1);
    }
}
