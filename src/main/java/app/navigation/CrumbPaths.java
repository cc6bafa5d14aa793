/*
 * Appends one breadcrumb, built from a crumb type and its value, to the caller's collection. Two
 * overloads accept either Bread.CrumbType or Breadcrumbs.Type, so both kinds of type reach the
 * same Bread.Crumb constructor. The other crumb helpers all end here.
 */
package app.navigation;

import java.util.Collection;

import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.Breadcrumbs;

/**
 * Adds the crumb of a category (or any other trail element) to a breadcrumb list. The other
 * breadcrumb helpers of the screens hand on to this one.
 */
public final class CrumbPaths {
    private CrumbPaths() {
    }

    public static void addCategoryPath(Bread.CrumbType type, Object value, Collection<Bread.Crumb> crumbs) {
        // The collection is changed in place; for a list the crumb lands at the end, after the
        // trail built so far.
        crumbs.add(new Bread.Crumb(type, value));
    }

    public static void addCategoryPath(Breadcrumbs.Type type, Object value, Collection<Bread.Crumb> crumbs) {
        // Same result for a type from Breadcrumbs, so both type enums build the same kind of
        // crumb.
        crumbs.add(new Bread.Crumb(type, value));
    }
}
