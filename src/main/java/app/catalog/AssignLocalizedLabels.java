/*
 * Attaches a label to each channel under the extra key "ie", looked up in the attribute map that
 * LoadLocaleMap supplies. The map is wrapped in a new lazy on every invoke, so it is loaded once,
 * on the first channel, and shared by all channels in that pass.
 */
package app.catalog;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import app.channel.Channel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssignLocalizedLabels extends Lambda implements Function0 {
    public final List<Channel> items;

    @Override
    public Object invoke() {
        Lazy locales = kotlin.LazyKt.lazy(LoadLocaleMap.INSTANCE);
        for (Channel channel : this.items) {
            Map label = (Map) locales.getValue();
            String num = channel.number;
            if (num.length() != 0) {
                // Keys are matched in lower case using the default locale; an empty number is left
                // as it is.
                num = num.toLowerCase(Locale.getDefault());
            }
            String byNum = (String) label.get(num);
            if (byNum == null) {
                // Fall back to a lookup by name
                String name = channel.getName();
                if (name != null && name.length() != 0) {
                    name = name.toLowerCase(Locale.getDefault());
                }
                byNum = (String) ((Map) locales.getValue()).get(name);
            }
            // When neither the number nor the name matches, null is passed to setExtra for this
            // channel.
            channel.setExtra("ie", byNum);
        }
        return Unit.INSTANCE;
    }

    public AssignLocalizedLabels(List<Channel> items) {
        super(0);
        this.items = items;
    }
}
