/*
 * Gives a retry check a shared budget of attempts. Each call takes one attempt from the counter
 * while any are left, so the counter never drops below zero. With a counter of 2, the first call
 * leaves 1 and returns true, the second leaves 0 and returns true, and every later call returns
 * false.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Retry predicate of a portal request: each call uses up one of the attempts left in the shared
 * counter and answers whether one was left.
 */
public final class PostNavigationTask extends Lambda<Boolean> implements Function0<Boolean> {
    public final Ref.IntRef counter;

    public PostNavigationTask(Ref.IntRef counter) {
        super(0);
        this.counter = counter;
    }

    @Override
    public Boolean invoke() {
        if (counter.element <= 0) {
            return false;
        }
        counter.element--;
        return true;
    }
}
