package app.catalog;

import app.collections.LambdaBase;

import java.util.Map;

import app.core.Unit;
import app.functions.Function1;
import app.settings.Settings;

public final class ChannelNameSetter extends LambdaBase implements Function1 {
    // The field to be captured by the lambda
    public final int labelId;

    public ChannelNameSetter(int capturedVar) {
        super(1);
        labelId = capturedVar;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        // An id missing from labelsById falls back to the first entry of the map. An empty map
        // makes next() throw.
        int resourceId = labelId;
        Map labels = Settings.labelsById;
        String resolvedName = (String) labels.get(resourceId);
        meta.label = resolvedName != null ? resolvedName : (String) ((Map.Entry) labels.entrySet().iterator().next()).getValue();
        return Unit.INSTANCE;
    }
}
