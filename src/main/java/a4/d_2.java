/*
 * Merges one VOD tree into another. k finds a group with the same title under a parent, l pours a
 * group's children into that match through join, and a attaches whatever finds no match. The depth
 * counter starts at 1 for the children of the group being merged and is checked against maxDepth,
 * so maxDepth limits how many levels are merged before subtrees are attached whole.
 */
package a4;

import app.media.parse.VodItem;

/**
 * Joins a loaded source's VOD groups with the groups already in the catalog tree (the "vod_merge"
 * setting, CatalogLoader.fetchInto): a group whose title matches a group under the same parent is
 * merged into it, anything else is attached as it is. Groups are joined down to maxDepth levels;
 * deeper ones are attached whole.
 */
public final class d_2 {
    /**
     * Levels counted from 1. A value of 1 or less means no child of a merged group is ever
     * matched; each child is attached as it is.
     */
    private final int maxDepth;

    public d_2(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    /** Whether node is a group (it opens into children), so it may be joined with another. */
    public boolean d(VodItem node) {
        // Decided by the node's kind flag alone, not by whether the node has children yet.
        return node.kind.expandable;
    }

    /** Attaches node under parent. */
    public void a(VodItem node, VodItem parent) {
        // Both links are set so the parent lists the node and the node points back to it; any
        // earlier parent of the node is not updated here.
        parent.children.add(node);
        node.parent = parent;
    }

    /** The group under parent with node's title, or null. */
    public VodItem k(VodItem node, VodItem parent) {
        for (VodItem existing : parent.children) {
            // The existing != node check stops a node already attached under parent from matching
            // itself. Titles must be exactly equal, and the first match in child order wins.
            if (existing != node && d(existing) && existing.info.title.equals(node.info.title)) {
                return existing;
            }
        }
        return null;
    }

    /** Moves node's children into the existing group, joining the groups among them in turn. */
    public void l(VodItem node, VodItem existing) {
        join(node, existing, 1);
    }

    private void join(VodItem node, VodItem existing, int depth) {
        for (VodItem child : node.children) {
            // Example with maxDepth 2: children of the merged group are checked at depth 1 and can
            // be merged; their own children are checked at depth 2 and are always attached.
            VodItem match = depth < maxDepth && d(child) ? k(child, existing) : null;
            if (match != null) {
                // existing.children grows as siblings are attached, so a later sibling can match
                // an earlier one. Two "A" groups with no "A" in existing: the first is attached,
                // and the second is merged into it.
                join(child, match, depth + 1);
            } else {
                a(child, existing);
            }
        }
    }
}
