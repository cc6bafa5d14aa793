/*
 * Forwards each breadcrumb request unchanged to CrumbPaths.addCategoryPath, which adds to the
 * caller's crumbs collection in place.
 */
package app.util;

import java.util.Collection;

import app.navigation.CrumbPaths;
import studio.daldefen.ottnavigator.ui.Bread;

/**
 * Breadcrumb helper under the name its callers use; see CrumbPaths.
 */
public final class CrumbUtils {
    private CrumbUtils() {
    }

    public static void addCrumbs(Bread.CrumbType type, Object value, Collection<Bread.Crumb> crumbs) {
        CrumbPaths.addCategoryPath(type, value, crumbs);
    }
}
