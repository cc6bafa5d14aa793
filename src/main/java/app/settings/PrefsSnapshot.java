/*
 * Turns Settings.prefProviders into a map of current values by calling every provider once per
 * invoke. The result therefore reflects the settings at call time rather than at construction.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrefsSnapshot extends Lambda implements Function1 {
    public static final PrefsSnapshot INSTANCE = new PrefsSnapshot();

    public PrefsSnapshot() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        Map<String, Function0<String>> map = Settings.prefProviders;
        Collection collection = new ArrayList(map.size());
        Iterator<Map.Entry<String, Function0<String>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Function0<String>> entry = iterator.next();
            // A provider that throws aborts the whole snapshot. The keys keep the source map's
            // iteration order, and the state argument is not used.
            collection.add(new Pair(entry.getKey(), entry.getValue().invoke()));
        }
        return MapsKt.toMap(collection);
    }
}
