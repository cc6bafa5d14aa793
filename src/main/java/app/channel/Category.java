/*
 * Holds one channel group's key, display name, icon type, order and folder data, and derives every
 * flag from the icon type. isSystem, isPinned and isEnabled all follow IconCategory.isSecondary,
 * while isRestricted, isHidden and isEmpty all follow the Adult type. getPriority gives system
 * categories their type's sortOrder. The id is fixed at construction, while name, type and order
 * stay mutable, and ordering is handed to Sorter.compareGroups.
 */
package app.channel;

import java.io.Serializable;
import java.util.List;

import app.provider.IconCategory;
import studio.daldefen.ottnavigator.utils.Sorter;

/**
 * A channel category (playlist group). Regular categories come from the playlists; the system
 * ones (All, Favorite, Recent, New, QuickSwitch, Fold) are built by ChannelDefaults and
 * ChannelManager. Equality is by identity; ChannelManager keys its maps by the lower-cased name.
 */
public class Category implements Serializable, Comparable<Object> {

    /** Stable key: the lower-cased group name, or "__fold_x", "prov_n" and the like. */
    public final String id;
    /** The same key under the names some callers use. */
    public final String key;
    /**
     * key and alias always equal id; all three are final and set together in the constructor.
     */
    public final String alias;

    /** The group name shown to the user. */
    public String name;

    public IconCategory iconCategory;

    /** Position in the provider's own order, 1-based; 0 or Integer.MAX_VALUE means unassigned. */
    public int order;

    /** The group logo from the playlist, when it gave one. */
    public String logoUrl;

    /** For a folder category (type Fold): the folder name, shared with CatMeta.folder. */
    public String folder;

    /** For a folder category: the categories it collapses. */
    public List<Category> children;

    public Category(IconCategory type, String id, String name) {
        // A null type becomes Generic, so this constructor never stores a null type.
        this.iconCategory = type != null ? type : IconCategory.Generic;
        this.id = id;
        this.key = id;
        this.alias = id;
        this.name = name;
        // A Fold category takes its own name as folder name, so a folder built with name "Sports"
        // gets folder "Sports".
        if (this.iconCategory == IconCategory.Fold) {
            this.folder = name;
        }
    }

    /** Bit 1 of defaults leaves the type at Generic, as the callers built with a null type expect. */
    public Category(IconCategory type, String id, String name, int defaults) {
        // Example: defaults 1 with type Movies gives a Generic category; defaults 2 has bit 1
        // clear and keeps Movies.
        this((defaults & 1) != 0 ? IconCategory.Generic : type, id, name);
    }

    // Kotlin callers name the fields title/group/type/index/code.

    public String getTitle() {
        return name;
    }

    public String getGroup() {
        return name;
    }

    public void setGroup(String group) {
        this.name = group;
    }

    public IconCategory getType() {
        return iconCategory;
    }

    public void setType(IconCategory type) {
        this.iconCategory = type;
    }

    public int getIndex() {
        return order;
    }

    public void setIndex(int index) {
        this.order = index;
    }

    public String getCode() {
        return id;
    }

    /** True for the system categories: All, Favorite, Recent, New, QuickSwitch and Fold. */
    public boolean isSystem() {
        return iconCategory.isSecondary();
    }

    public boolean isEnabled() {
        return isSystem();
    }

    /** System categories are kept in the group list whatever the filters say. */
    public boolean isPinned() {
        return isSystem();
    }

    /** Adult categories are hidden and restricted until the app is unlocked. */
    public boolean isRestricted() {
        return iconCategory == IconCategory.Adult;
    }

    public boolean isHidden() {
        return isRestricted();
    }

    public boolean isEmpty() {
        return isRestricted();
    }

    /**
     * Only system categories have a priority (their type's sort value); it sorts them ahead of the
     * regular ones, highest first.
     */
    public int getPriority() {
        // Example: a regular Movies category gets 0 here whatever its type's sortOrder is, since
        // isSystem is false for it.
        return isSystem() ? iconCategory.sortOrder : 0;
    }

    @Override
    public int compareTo(Object other) {
        // Sorter takes any Object, so how a non-Category compares is left to it.
        return Sorter.instance.compareGroups(this, other);
    }

    @Override
    public String toString() {
        return "Category " + id + " " + name + " " + iconCategory;
    }
}
