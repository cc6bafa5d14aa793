/*
 * A predicate passed in the twelfth argument of the VOD merge child.
 */
package app.settings;

import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VodMergeEnabled extends Lambda implements Function1 {
    public static final VodMergeEnabled INSTANCE = new VodMergeEnabled();

    public VodMergeEnabled() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // True only outside debug mode and when the prefetch service's root has at least one
        // child; the ternary only inverts that condition.
        return Boolean.valueOf((((ServiceSetupState) it).isDebug || PlaybackManager.prefetchService.root.children.isEmpty()) ? false : true);
    }
}
