/*
 * A no-argument callback that reopens the TV guide controller's channel menu when invoked and
 * returns Unit, as Kotlin callers of Function0 expect.
 */
package app.epg3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once a restricted group was unlocked from the TV guide's group menu: the menu opens again,
 * so that the group can now be chosen.
 */
public final class StringFormatter extends Lambda<Unit> implements Function0<Unit> {
    public final TvGuideController controller;

    public StringFormatter(TvGuideController controller) {
        // Arity 0, matching Function0.
        super(0);
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        controller.showChannelMenu();
        return Unit.INSTANCE;
    }
}
