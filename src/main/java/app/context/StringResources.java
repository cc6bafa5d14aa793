/*
 * getString hands the resource id and the long id unchanged to ResourceText.get and returns its
 * result.
 */
package app.context;

import app.playback.ResourceText;

/** A string resource, under the name the access dialogs use (see ResourceText). */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId, long id) {
        return ResourceText.get(resId, id);
    }
}
