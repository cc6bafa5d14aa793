package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Search key row; the state argument is not read.
 */
public final class SearchLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final SearchLabel INSTANCE = new SearchLabel();

    public SearchLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🔎 Search";
    }
}
