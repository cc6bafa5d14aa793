/*
 * Tests a view: true when its tag equals the fragment's currentTag under null-safe equals, so two
 * nulls match.
 */
package app.playback;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainFragment;

public final class TagMatcher extends Lambda implements Function1 {
    public final MainFragment $activity;

    public TagMatcher(MainFragment mainFragment) {
        super(1);
        this.$activity = mainFragment;
    }

    @Override
    public final Object invoke(Object it) {
        // currentTag is read on each call, so a change on the fragment changes which view matches;
        // a non-View argument throws ClassCastException.
        return Boolean.valueOf(Intrinsics.areEqual(((View) it).getTag(), this.$activity.currentTag));
    }
}
