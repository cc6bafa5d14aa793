/*
 * Saves an edited EPG source. Given the new text, it replaces $original at the same index in the
 * shared $items list, stores the joined list under Settings.epgSourcesSaveKey and reopens
 * EpgSourcesDialog.
 */
package app.settings;

import app.settings2.StringUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EpgSourceSaver extends Lambda implements Function1 {
    public final ServiceSetupState $context;
    public final ArrayList<String> $items;
    public final String $original;

    public EpgSourceSaver(ArrayList<String> $items, String $original, ServiceSetupState $context) {
        super(1);
        this.$items = $items;
        this.$original = $original;
        this.$context = $context;
    }

    @Override
    public final Object invoke(Object o) {
        String src = (String) o;
        int idx = this.$items.indexOf(this.$original);
        // Nothing is changed or saved when $original is no longer in the list, or when
        // normalizeUrl rejects the input by returning null.
        if (!(idx == -1 || StringUtils.normalizeUrl(src) == null)) {
            this.$items.remove(idx);
            // Removing and then inserting at idx keeps the order; with [a, b, c], editing b to " d
            // " gives [a, d, c].
            this.$items.add(idx, StringsKt.trim((CharSequence) src).toString());
            // The entries are joined with ';', for example "a;d;c", and that string passes through
            // normalizeUrl before it is stored.
            Settings.defaults.put(Settings.epgSourcesSaveKey, StringUtils.normalizeUrl(CollectionsKt.joinToString(this.$items, ";", "", "", -1, "...", null)));
            EpgSourcesDialog.show(this.$context);
        }
        return Unit.INSTANCE;
    }
}
