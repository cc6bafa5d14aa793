/*
 * Non-instantiable holder for the listener interface through which deferred panel actions reach
 * the channel panel.
 */
package app.catalog;

import app.media.parse.VodItem;

/** The channel panel's events, as the deferred panel actions (ItemAction, PlaybackAction...) call them. */
public final class ChannelPanel {
    private ChannelPanel() {
    }

    /**
     * Of the four calls, only openItem carries data: the item to open.
     */
    public interface ChannelListener {
        void openItem(VodItem item);

        void play();

        void showList();

        void handle();
    }
}
