/*
 * Forwards its arguments unchanged to CrumbPaths.addCategoryPath; unlike CrumbUtils, it accepts
 * any Collection, not only a List.
 */
package util;

import java.util.Collection;

import app.navigation.CrumbPaths;
import studio.daldefen.ottnavigator.ui.Bread;

/**
 * Breadcrumb helper under the name its callers use; see CrumbPaths.
 */
public final class CrumbHelper {
    private CrumbHelper() {
    }

    public static void add(Bread.CrumbType type, Object value, Collection<Bread.Crumb> crumbs) {
        CrumbPaths.addCategoryPath(type, value, crumbs);
    }
}
