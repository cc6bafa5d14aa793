/*
 * One-argument function that ignores the settings state it is given and returns the title captured
 * at construction.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryTitleProvider extends Lambda implements Function1 {
    public final /* synthetic */ String title;

    public QueryTitleProvider(String str) {
        super(1);
        this.title = str;
    }

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return this.title;
    }
}
