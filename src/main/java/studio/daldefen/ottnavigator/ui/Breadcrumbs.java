/*
 * Adds only the Type enum to Bread, so the launcher's channel tiles can name crumb types under
 * this class.
 */
package studio.daldefen.ottnavigator.ui;

/**
 * The breadcrumb trail under the name the launcher's channel tiles use: a Bread whose crumb types
 * are named by Type.
 */
public final class Breadcrumbs extends Bread {

    /** Crumb types; each maps to the Bread.CrumbType of the same name. */
    public enum Type {
        Category,
        Channel,
        Episode
    }
}
