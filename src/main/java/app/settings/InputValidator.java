package app.settings;

import app.collections.i_2;
import app.playback.NameGenerator;
import app.playlist.PlaylistRegistry;
import oa.j_2;
import za.l_2;

/**
 * Adds the string to PlaylistRegistry only when NameGenerator.checkAndToggle returns false for it.
 */
public final class InputValidator extends i_2 implements l_2 {
    public static final InputValidator INSTANCE = new InputValidator();
    public InputValidator() { super(1); }

    @Override
    public Object invoke(Object v) {
        // The check is called for every value and may change state even when nothing is added.
        if (!NameGenerator.checkAndToggle((String) v)) {
            PlaylistRegistry.add((String) v);
        }
        return j_2.a;
    }
}
