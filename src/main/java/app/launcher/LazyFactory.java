/*
 * Zero-argument function that returns a new Pair on every call, holding the captured Category
 * first and null second.
 */
package app.launcher;

import app.channel.Category;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

public final class LazyFactory extends Lambda implements Function0 {

    public final Category channels;

    public LazyFactory(Category channels) {
        // The arity passed to Lambda is 0, which matches Function0.
        super(0);
        this.channels = channels;
    }

    @Override
    public Object invoke() {
        Category channels = this.channels;
        return new Pair(channels, null);
    }
}
