package app.player;

import app.epg2.EpgProgram;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the programme that plays (in the background) and hands it to onProgram when there is
 * one.
 */
public final class CurrentProgramCallback extends Lambda implements Function0 {
    public final PlaybackController controller;
    public final Function1<Object, ?> onProgram;

    @SuppressWarnings("unchecked")
    public CurrentProgramCallback(PlaybackController controller, Function1<?, ?> onProgram) {
        super(0);
        this.controller = controller;
        this.onProgram = (Function1<Object, ?>) onProgram;
    }

    @Override
    public Object invoke() {
        EpgProgram program = controller.resolveInfo(false);
        if (program != null) {
            onProgram.invoke(program);
        }
        return Unit.INSTANCE;
    }
}
