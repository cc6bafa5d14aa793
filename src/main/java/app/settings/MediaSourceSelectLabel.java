/*
 * Supplies the select_another_media_source text on each invoke by passing that resource id and a
 * numeric key to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class MediaSourceSelectLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.select_another_media_source, -52521203120540L);
    }

    public static final MediaSourceSelectLabel INSTANCE = new MediaSourceSelectLabel();

    public MediaSourceSelectLabel() {
        super(0);
    }
}
