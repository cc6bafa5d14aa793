/*
 * Offers breadcrumb appending under another name; each call hands its arguments unchanged to
 * CrumbPaths.addCategoryPath.
 */
package app.navigation;

import java.util.Collection;

import app.navigation.CrumbPaths;
import studio.daldefen.ottnavigator.ui.Bread;

/**
 * Breadcrumb helper under the name its callers use; see CrumbPaths.
 */
public final class BreadcrumbBuilder {
    private BreadcrumbBuilder() {
    }

    public static void addCategoryCrumbs(Bread.CrumbType type, Object value, Collection<Bread.Crumb> crumbs) {
        // The Bread.CrumbType overload is chosen, which appends one crumb at the end.
        CrumbPaths.addCategoryPath(type, value, crumbs);
    }
}
