/*
 * Lazily reads the current calendar year on first use and builds a label from it, so a year Y
 * gives "Y+".
 */
package app.catalog;

import app.lazy.Closeables;
import java.util.Calendar;

public final class Config {
    public static final kotlin.Lazy<Integer> currentYear = Closeables.lazyValue(() -> Calendar.getInstance().get(Calendar.YEAR));
    public static final kotlin.Lazy<String> currentYearLabel = Closeables.lazyValue(() -> currentYear.getValue() + "+");
}
