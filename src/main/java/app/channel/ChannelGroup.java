/*
 * Turns a breadcrumb type into a Category. iconFor maps the crumb type to an icon category, and
 * the id joins type and name after "__group_". setItems copies the given items twice: into an
 * ordered list for display and into a LinkedHashSet, which drops duplicates, for the tile counter.
 * Later changes to the caller's collection therefore do not show. iconState and subtitleState are
 * fixed when the group is built.
 */
package app.channel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.provider.IconCategory;
import kotlin.Lazy;
import kotlin.LazyKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import studio.daldefen.ottnavigator.ui.Bread.CrumbType;

/**
 * A browse node of the channel list (CategoryRowPresenter): a breadcrumb type with an optional
 * name and icon, holding the items shown when it is opened.
 */
public class ChannelGroup extends Category {

    public final CrumbType type;

    public final IconValue icon;

    /** The items shown when the group is opened; null until setItems. */
    public Collection<Object> items;

    /** The items counted on the group's tile; null or empty hides the counter. */
    public Set<Object> members;

    /** The group's own icon; null lets the presenter fall back to the type's icon. */
    public final Lazy<IconValue> iconState;

    public final Lazy<String> subtitleState;

    public ChannelGroup(CrumbType type, String name, IconValue icon) {
        // Example: type History with a null name gives id "__group_History_null" and name
        // "History", since string concatenation writes a null name as null.
        super(iconFor(type), "__group_" + type + "_" + name, name != null ? name : type.name());
        this.type = type;
        this.icon = icon;
        this.iconState = LazyKt.lazyOf(icon);
        this.subtitleState = LazyKt.lazyOf(null);
    }

    /** Bit 2 of defaults leaves out the name, bit 4 the icon. */
    public ChannelGroup(CrumbType type, String name, IconValue icon, int defaults) {
        // Example: defaults 6 drops both name and icon, so the group shows its type name and the
        // presenter's fallback icon.
        this(type, (defaults & 2) != 0 ? null : name, (defaults & 4) != 0 ? null : icon);
    }

    public final void setItems(Collection<?> items) {
        // Both copies throw on a null argument, so items must be non-null; a collection with
        // repeats counts fewer members than items.
        this.items = new ArrayList<>(items);
        this.members = new LinkedHashSet<>(items);
    }

    private static IconCategory iconFor(CrumbType type) {
        // type must be non-null: this switch and type.name() both dereference it.
        switch (type) {
            case MoviesFav:
            case TvSeriesFav:
            case TvShowsFav:
                return IconCategory.Favorite;
            case MoviesAll:
            case TvSeriesAll:
            case TvShowsAll:
                return IconCategory.All;
            case Continue:
            case History:
                return IconCategory.Recent;
            case Movies:
            case MoviesCategories:
            case MoviesYears:
            case MoviesAge:
            case MoviesCountry:
                return IconCategory.Movies;
            // Every crumb type not listed above gets Fold.
            default:
                return IconCategory.Fold;
        }
    }
}
