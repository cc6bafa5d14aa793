/*
 * Copies the current logo source setting, read through Settings.read, into the static
 * SourceResolver.sourceMode. The ServiceSetupState argument is only type-checked.
 */
package app.settings;

import app.catalog.SourceResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgSourceSelector extends Lambda implements Function1 {
    public static final EpgSourceSelector INSTANCE = new EpgSourceSelector();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        SourceResolver.sourceMode = Settings.read(Settings.logoSource, false, 1, null);
        return Unit.INSTANCE;
    }

    public EpgSourceSelector() {
        super(1);
    }
}
