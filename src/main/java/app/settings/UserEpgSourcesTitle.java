/*
 * Title supplier for the user EPG sources item: formats the user_epg_sources string with the
 * literal suffix " (xml, xml.gz)".
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class UserEpgSourcesTitle extends Lambda implements Function1 {
    public static final UserEpgSourcesTitle INSTANCE = new UserEpgSourcesTitle();

    @Override
    public Object invoke(Object o1) {
        return ResourceFormatter.format(R.string.user_epg_sources, " (xml, xml.gz)");
    }

    public UserEpgSourcesTitle() {
        super(1);
    }
}
