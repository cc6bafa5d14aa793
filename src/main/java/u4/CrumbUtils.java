/*
 * Both methods append a new Bread.Crumb(type, value) to the end of the given list. addCrumb only
 * calls addCategory, so the two behave identically.
 */
package u4;

import java.util.List;

import studio.daldefen.ottnavigator.ui.Bread;

/** Adds one crumb to a breadcrumb trail (the step the screens take for a category crumb). */
public final class CrumbUtils {
    private CrumbUtils() {
    }

    public static void addCategory(Bread.CrumbType type, Object value, List<Bread.Crumb> crumbs) {
        // The list must be mutable; there is no check for duplicates, so adding the same type and
        // value twice gives two crumbs.
        crumbs.add(new Bread.Crumb(type, value));
    }

    public static void addCrumb(Bread.CrumbType type, Object value, List<Bread.Crumb> crumbs) {
        addCategory(type, value, crumbs);
    }
}
