package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the long-press Menu row; the state is not read.
 */
public final class MenuLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final MenuLabel INSTANCE = new MenuLabel();

    public MenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "☰ Menu";
    }
}
