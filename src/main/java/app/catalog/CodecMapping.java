/*
 * Builds a lookup table once, when the class initializes, so a category's code is found by
 * indexing with its ordinal.
 */
package app.catalog;

import app.provider.IconCategory;

/**
 * The programme kind each channel-category icon stands for, by the icon's ordinal: its code (0 none,
 * 1 to 5 a kind), which Arrays2.resolveCode turns into a programme's format id.
 */
public final class CodecMapping {
    public static final int[] iconCategoryMap;

    static {
        IconCategory[] categories = IconCategory.values();
        // Sized by the enum's length, so every ordinal has a slot.
        iconCategoryMap = new int[categories.length];
        for (IconCategory category : categories) {
            // Example: the third constant's code lands at index 2.
            iconCategoryMap[category.ordinal()] = category.code;
        }
    }

    private CodecMapping() {
    }
}
