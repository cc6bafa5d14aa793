/*
 * Returns the list_num_columns string resource via ResourceText.getString2 with a fixed long
 * argument; SettingsKeys.listColumns passes INSTANCE as its tenth argument.
 */
package app.settings;

import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListColumnsTitle extends Lambda<String> implements Function0<String> {
    public static final ListColumnsTitle INSTANCE = new ListColumnsTitle();

    public ListColumnsTitle() {
        super(0);
    }

    @Override
    public String invoke() {
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.list_num_columns, -59620784060828L);
    }
}
