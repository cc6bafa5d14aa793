/*
 * Shared function that always returns Boolean.TRUE; the resize row passes it as its enabled
 * function, so that row is always enabled.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResizeVisible extends Lambda implements Function0 {
    public static final /* synthetic */ ResizeVisible INSTANCE;

    public ResizeVisible() {
        super(0);
    }

    static {
        INSTANCE = new ResizeVisible();
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
