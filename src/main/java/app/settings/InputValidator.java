/*
 * Takes a string and passes it to PlaylistRegistry.add only when NameGenerator.checkAndToggle
 * returns false for it. When the check returns true, nothing is added.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.NameGenerator;
import app.playlist.PlaylistRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputValidator extends Lambda implements Function1 {
    public static final InputValidator INSTANCE = new InputValidator();
    public InputValidator() { super(1); }

    @Override
    public Object invoke(Object v) {
        // The argument must be a String, or the cast fails. checkAndToggle always runs first, even
        // when the add is skipped.
        if (!NameGenerator.checkAndToggle((String) v)) {
            PlaylistRegistry.add((String) v);
        }
        return Unit.INSTANCE;
    }
}
