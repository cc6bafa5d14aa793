/*
 * Thread-safe map from string keys to ThrottleState, each holding a counter and the time of the
 * last change. In the mask constructor, bit 1 resets count and bit 2 resets lastChange. The
 * no-argument constructor passes 3, so both start at zero.
 */
package app.player;

import java.util.concurrent.ConcurrentHashMap;

public final class ModeCache {
    public final ConcurrentHashMap<String, ThrottleState> cache = new ConcurrentHashMap();

    public static final class ThrottleState {
        public int count;
        public long lastChange;

        public ThrottleState() {
            this(0, 0L, 3);
        }

        public ThrottleState(int count, long lastChange, int mask) {
            if ((mask & 1) != 0) {
                count = 0;
            }

            if ((mask & 2) != 0) {
                lastChange = 0L;
            }

            this.count = count;
            this.lastChange = lastChange;
        }
    }
}
