package app.theme;

// Attribute resource ids of one styleable group.
public final class Attrs {
    /**
     * Three consecutive attribute ids. Their order is the index order used when reading the styled
     * attributes.
     */
    public static final int[] ids = {
            2130969405,
            2130969406,
            2130969407
    };
}
