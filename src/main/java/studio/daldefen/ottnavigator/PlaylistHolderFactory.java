/*
 * Supplies a fresh PlaylistHolder each time it is invoked, as a Kotlin no-argument function; the
 * shared instance can be passed wherever such a factory is expected.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Lambda;
import playlist.PlaylistHolder;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument factory that creates a new PlaylistHolder on each invoke.
 */
public final class PlaylistHolderFactory extends Lambda implements Function0 {

    /**
     * Shared stateless instance, so callers need not allocate one.
     */
    public static final PlaylistHolderFactory instance = new PlaylistHolderFactory();

    @Override
    public Object invoke() {
        return new PlaylistHolder();
    }

    public PlaylistHolderFactory() {
        super(0);
    }
}
