package u4;

import java.util.List;

import studio.daldefen.ottnavigator.ui.Bread;

/** Adds one crumb to a breadcrumb trail, as CrumbUtils does, under the name the browse screen uses. */
public final class d0_2 {
    private d0_2() {
    }

    public static void a(Bread.CrumbType type, Object value, List<Bread.Crumb> crumbs) {
        CrumbUtils.addCategory(type, value, crumbs);
    }

    /** The same, with the crumb type named by the Kind constant of the same name. */
    public static void a(Bread.Kind kind, Object value, List<Bread.Crumb> crumbs) {
        crumbs.add(new Bread.Crumb(kind, value));
    }
}
