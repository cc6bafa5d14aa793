/*
 * A Kotlin Random whose overrides and getImpl all delegate to the calling thread's
 * ThreadLocalRandom, so one instance can be shared across threads.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public int nextInt(int from, int until) {
        // from is inclusive and until is exclusive; ThreadLocalRandom throws
        // IllegalArgumentException when from is not below until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public Random getImpl() {
        // The generator is looked up on each call rather than stored, because
        // ThreadLocalRandom.current() belongs to the thread that calls it.
        return ThreadLocalRandom.current();
    }
}
