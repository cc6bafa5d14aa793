/*
 * Holds one provider's display title with its icon and color resource ids, all fixed at
 * construction.
 */
package app.settings;

import app.strings.StringDecoder;

public final class ProviderEntry {
    public final String title;
    public final int iconRes;
    public final int colorRes;

    public ProviderEntry(String title, int iconRes, int colorRes) {
        StringDecoder.decode(-30586805139868L);
        this.title = title;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
