/*
 * Kotlin one-argument function that stores, as a ChannelMeta's resize label, the Settings label
 * registered under the captured id.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings.Settings;

public final class ChannelNameSetter extends Lambda implements Function1 {
    // The field to be captured by the lambda
    public final int labelId;

    public ChannelNameSetter(int capturedVar) {
        super(1);
        labelId = capturedVar;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        int resourceId = labelId;
        Map labels = Settings.labelsById;
        String resolvedName = (String) labels.get(resourceId);
        // An id missing from Settings.labelsById falls back to the value of the map's first entry;
        // an empty map makes next() throw NoSuchElementException.
        meta.resize = resolvedName != null ? resolvedName : (String) ((Map.Entry) labels.entrySet().iterator().next()).getValue();
        return Unit.INSTANCE;
    }
}
