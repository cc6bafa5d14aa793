/*
 * Forwards to CrumbUtils.addCategory, which appends one new Bread.Crumb of the given type and
 * value to the end of crumbs.
 */
package u4;

import java.util.List;

import studio.daldefen.ottnavigator.ui.Bread;

/** Adds one crumb to a breadcrumb trail, as CrumbUtils does, under the name the player menu uses. */
public final class CrumbLists {
    private CrumbLists() {
    }

    public static void add(Bread.CrumbType type, Object value, List<Bread.Crumb> crumbs) {
        CrumbUtils.addCategory(type, value, crumbs);
    }
}
