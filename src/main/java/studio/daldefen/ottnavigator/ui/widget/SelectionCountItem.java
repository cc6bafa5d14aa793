/*
 * Returns a Triple of a fixed icon, a null title and the size of the controller's selectedTracks
 * as decimal text, read on each call, so three selected programs give "3".
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class SelectionCountItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SelectionCountItem INSTANCE = new SelectionCountItem();

    public SelectionCountItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        return new kotlin.Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q0, null, String.valueOf(playbackController.selectedTracks.size()));
    }
}
