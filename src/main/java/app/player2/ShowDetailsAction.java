package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.settings2.ProgramDetails;
import kotlin.Unit;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.functions.Function2;

public final class ShowDetailsAction extends Lambda implements Function2 {

    public final Activity activity;

    /**
     * Opens program details for a search match. The arguments arrive as channel then program,
     * the order in which ListBrowserDialog passes them.
     */
    public ShowDetailsAction(Activity activity) {
        super(2);
        this.activity = activity;
    }

    public final Object invoke(Object obj, Object obj2) {
        ProgramDetails.open(ProgramDetails.INSTANCE, this.activity, (Channel) obj, (Program) obj2, null, 8);
        return Unit.INSTANCE;
    }
}
