package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Page Up key row; the state argument is not read.
 */
public final class PageUpLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final PageUpLabel INSTANCE = new PageUpLabel();

    public PageUpLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "△ PgUp";
    }
}
