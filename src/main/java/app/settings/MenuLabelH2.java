package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the short-press Menu row; the state argument is not read.
 */
public final class MenuLabelH2 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final MenuLabelH2 INSTANCE = new MenuLabelH2();

    public MenuLabelH2() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "☰ Menu";
    }
}
