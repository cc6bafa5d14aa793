/*
 * Reads the current VOD state from the owner's player state and returns its title. requireNonNull
 * throws a NullPointerException when no state is set yet.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class ProgressReader extends Lambda implements Function0 {

    public final PlayerMenu owner;

    public ProgressReader(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        VodPlayerController.VodState vodState = owner.state.state;
        Objects.requireNonNull(vodState);
        return vodState.title;
    }
}
