/*
 * A no-argument callback that, when invoked, makes the TV guide controller lay out its programme
 * rows again.
 */
package app.epg3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the unlock prompt of a restricted group closes: the guide's rows are laid out again.
 */
public final class HudState extends Lambda<Unit> implements Function0<Unit> {
    public final TvGuideController controller;

    public HudState(TvGuideController controller) {
        // Arity 0, matching Function0.
        super(0);
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        controller.layoutPrograms();
        return Unit.INSTANCE;
    }
}
