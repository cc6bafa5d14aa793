/*
 * Adds nothing to ItemPicker: the constructor passes the presenter, both callbacks and the mask
 * through unchanged.
 */
package app.player2;

import app.channellist.PanelCallbacks;

/**
 * The main menu's list panels (continue, movies, series, recent channels, streams just started);
 * the same dialog as ItemPicker.
 */
public final class CategoryPanel extends ItemPicker {
    public CategoryPanel(PanelCallbacks presenter, Object onProgram, Object onChannel, int mask) {
        super(presenter, onProgram, onChannel, mask);
    }
}
