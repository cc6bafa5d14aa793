/*
 * Holds one settings node whose title, hint, summary, checks and callbacks are functions of a
 * ServiceSetupState rather than fixed values, with an optional static children list and a separate
 * children provider. The constructors chain: the no-argument one passes a mask with every bit set
 * to the masked one, and the masked one swaps each flagged argument for its default before calling
 * the full one, which assigns every field. Showing wraps the activity in a new ServiceSetupState
 * and hands this item and a parent to SettingsScreen2.buildEntries. All fields are final, so a
 * changed item is built as a new instance, as the search does for its results.
 */
package app.settings;

import android.app.Activity;

import app.storage.ConfigValue;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Represents a node in the settings hierarchy, which may display information
 * and optionally include child entries.
 */
public class SearchItem {

    public final boolean selectable;

    /**
     * Search matches the query against this title after emptyToNull, so an item with a null title
     * function, or one returning null, never appears in results.
     */
    public final Function1<ServiceSetupState, String> title;
    public final Function1<ServiceSetupState, CharSequence> summary;

    /**
     * Search result copies replace this with a ChannelInfoText built from the item's parent path,
     * and the results node uses a QueryTitleProvider of the query here.
     */
    public final Function1<ServiceSetupState, CharSequence> hint;

    public final Function1<ServiceSetupState, Object> value;

    public final Function1<ServiceSetupState, Integer> sortOrder;

    public final Settings icon;

    public final ConfigValue owner;

    public final Function1<ServiceSetupState, Map<String, String>> extras;

    /**
     * Search compares titles only; keywords and tags are copied into result items but never
     * matched against the query.
     */
    public final Function1<ServiceSetupState, List<String>> keywords;

    public final Function1<ServiceSetupState, List<String>> tags;

    // entries whose check returns false are skipped by the search
    public final Function1<ServiceSetupState, Boolean> enabledCheck;

    // possibly null list of child entries that live below this node
    public final List<SearchItem> children;

    public final Function1<ServiceSetupState, Unit> onClick;

    public final Function1<ServiceSetupState, Unit> onLongClick;

    public final boolean checked;

    public final Function1<ServiceSetupState, Unit> onChange;

    /**
     * Search walks only the static children list, so entries reachable solely through this
     * provider are never searched.
     */
    public final Function1<ServiceSetupState, List<SearchItem>> childrenProvider;

    public final boolean persistent;

    public final boolean indexed;

    public final boolean searchable;

    /**
     * Search drops an item whose visible is false before looking at its children, so entries
     * reachable only through a hidden branch are not found.
     */
    public final boolean visible;


    // shows the item without a parent
    public static void show(SearchItem item, Activity activity, SearchItem parent, int defaults, Object marker) {
        // Only item and activity are used: parent, defaults and marker are ignored, so the item is
        // always shown with a null parent.
        item.show(activity, null);
    }

    /**
     * Same body as show above; every argument after activity is ignored.
     */
    public static void show$default(SearchItem item, Activity activity, SearchItem parent, int defaults, Object marker) {
        item.show(activity, null);
    }

    /**
     * Identical to show; the given parent is discarded here as well.
     */
    public static void showDefault(SearchItem item, Activity activity, SearchItem parent, int defaults, Object marker) {
        item.show(activity, null);
    }

    /**
     * Also identical to show, passing a null parent whatever parent is given.
     */
    public static void showSetup(SearchItem item, Activity activity, SearchItem parent, int defaults, Object marker) {
        item.show(activity, null);
    }

    /** The visibility check, as the settings screen reads it. */
    public final Function1<ServiceSetupState, Boolean> getIsEnabled() {
        return enabledCheck;
    }

    public final void show(Activity activity, SearchItem parent) {
        // A fresh ServiceSetupState wraps the activity on every call; this item goes in as the
        // node to build, parent follows a null argument, and the trailing 4 is fixed.
        SettingsScreen2.buildEntries(SettingsScreen2.INSTANCE, new ServiceSetupState(activity), this, null, parent, 4);
    }

    public SearchItem(
            boolean selectable,
            Function1<? super ServiceSetupState, String> title,
            Function1<? super ServiceSetupState, ? extends CharSequence> summary,
            Function1<? super ServiceSetupState, ? extends CharSequence> hint,
            Function1<? super ServiceSetupState, ? extends Object> value,
            Function1<? super ServiceSetupState, Integer> sortOrder,
            Settings icon,
            ConfigValue owner,
            Function1<? super ServiceSetupState, ? extends Map<String, String>> extras,
            Function1<? super ServiceSetupState, ? extends List<String>> keywords,
            Function1<? super ServiceSetupState, ? extends List<String>> tags,
            Function1<? super ServiceSetupState, Boolean> enabledCheck,
            List<? extends SearchItem> children,
            Function1<? super ServiceSetupState, Unit> onClick,
            Function1<? super ServiceSetupState, Unit> onLongClick,
            boolean checked,
            Function1<? super ServiceSetupState, Unit> onChange,
            Function1<? super ServiceSetupState, ? extends List<? extends SearchItem>> childrenProvider,
            boolean persistent,
            boolean indexed,
            boolean searchable,
            boolean visible
    ) {

        this.selectable = selectable;
        // Generic casts are erased at runtime, so these narrowings from wildcard types to exact
        // types never throw here.
        this.title = (Function1<ServiceSetupState, String>) title;
        this.summary = (Function1<ServiceSetupState, CharSequence>) summary;
        this.hint = (Function1<ServiceSetupState, CharSequence>) hint;
        this.value = (Function1<ServiceSetupState, Object>) value;
        this.sortOrder = (Function1<ServiceSetupState, Integer>) sortOrder;
        this.icon = icon;
        this.owner = owner;
        this.extras = (Function1<ServiceSetupState, Map<String, String>>) extras;
        this.keywords = (Function1<ServiceSetupState, List<String>>) keywords;
        this.tags = (Function1<ServiceSetupState, List<String>>) tags;
        this.enabledCheck = (Function1<ServiceSetupState, Boolean>) enabledCheck;
        this.children = (List<SearchItem>) children;
        this.onClick = (Function1<ServiceSetupState, Unit>) onClick;
        this.onLongClick = (Function1<ServiceSetupState, Unit>) onLongClick;
        this.checked = checked;
        this.onChange = (Function1<ServiceSetupState, Unit>) onChange;
        this.childrenProvider = (Function1<ServiceSetupState, List<SearchItem>>) childrenProvider;
        this.persistent = persistent;
        this.indexed = indexed;
        this.searchable = searchable;
        this.visible = visible;
    }

    // every set bit of defaults replaces the matching argument by its default value
    public SearchItem(boolean selectable, Function1 title, Function1 summary, Function1 hint, Function1 value,
            Function1 sortOrder, Settings icon, ConfigValue owner, Function1 extras, Function1 keywords,
            Function1 tags, Function1 enabledCheck, List children, Function1 onClick, Function1 onLongClick,
            boolean checked, Function1 onChange, Function1 childrenProvider, boolean persistent, boolean indexed,
            boolean searchable, boolean visible, int defaults) {
        // Bit 0x800 is the one default that is not null or false: it installs
        // AlwaysVisible.ALWAYS_TRUE. Bit 0x200000 makes visible true.
        this((defaults & 1) != 0 ? false : selectable, (defaults & 2) != 0 ? null : title,
                (defaults & 4) != 0 ? null : summary, (defaults & 8) != 0 ? null : hint,
                (defaults & 0x10) != 0 ? null : value, (defaults & 0x20) != 0 ? null : sortOrder, (defaults & 0x40) != 0 ? null : icon,
                (defaults & 0x80) != 0 ? null : owner, (defaults & 0x100) != 0 ? null : extras,
                (defaults & 0x200) != 0 ? null : keywords, (defaults & 0x400) != 0 ? null : tags,
                (defaults & 0x800) != 0 ? AlwaysVisible.ALWAYS_TRUE : enabledCheck,
                (defaults & 0x1000) != 0 ? null : children, (defaults & 0x2000) != 0 ? null : onClick,
                (defaults & 0x4000) != 0 ? null : onLongClick, (defaults & 0x8000) != 0 ? false : checked,
                (defaults & 0x10000) != 0 ? null : onChange, (defaults & 0x20000) != 0 ? null : childrenProvider,
                (defaults & 0x40000) != 0 ? false : persistent, (defaults & 0x80000) != 0 ? false : indexed,
                (defaults & 0x100000) != 0 ? false : searchable, (defaults & 0x200000) != 0 ? true : visible);
    }

    /**
     * Passes 4194303, which is 0x3FFFFF with bits 0 through 21 set, so the masked constructor
     * replaces all 22 arguments: every boolean becomes false except visible, which becomes true,
     * and every reference becomes null except enabledCheck, which becomes
     * AlwaysVisible.ALWAYS_TRUE.
     */
    public SearchItem() {
        this(
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4194303
        );
    }

}
