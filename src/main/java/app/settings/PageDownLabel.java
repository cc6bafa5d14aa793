package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Page Down key row; the state argument is not read.
 */
public final class PageDownLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final PageDownLabel INSTANCE = new PageDownLabel();

    public PageDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "▽ PgDown";
    }
}
