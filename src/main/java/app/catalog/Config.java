package app.catalog;

import app.lazy.Closeables;
import java.util.Calendar;

public final class Config {
    /**
     * The year is computed once, on first use, and is not refreshed afterwards. The label looks
     * like "2030+".
     */
    public static final oa.b_2<Integer> currentYear = Closeables.lazyValue(() -> Calendar.getInstance().get(Calendar.YEAR));
    public static final oa.b_2<String> currentYearLabel = Closeables.lazyValue(() -> currentYear.getValue() + "+");
}
