/*
 * For the program given at construction, it searches archives by that program's title. It stores
 * the results the source service can still find, sorted, in the presenter's selectedTracks. It
 * does nothing if the activity is finishing or the presenter's current program is no longer that
 * program. It checks the current title again just before writing, so a search that outlasted a
 * program change writes nothing.
 */
package app.settings2;

import java.util.ArrayList;
import java.util.TreeSet;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlaybackController;
import kotlin.collections.CollectionsKt;

public final class UpdateSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    private final PlaybackController presenter;
    private final EpgProgram info;
    public UpdateSelectedAction(PlaybackController presenter, EpgProgram info) {
        super(0);
        this.presenter = presenter;
        this.info = info;
    }
    @Override
    public final Unit invoke() {
        if (!presenter.activity.isFinishing() && Intrinsics.areEqual(PlaybackController.getCurrentProgram$default(presenter, false, 1), info)) {
            // Results are copied as plain objects and cast to Program below; an element of any
            // other type would throw ClassCastException.
            ArrayList<Object> programs = new ArrayList<>(ArchiveSearch.INSTANCE.findArchives(info.title, false));
            if (!programs.isEmpty()) {
                // Keep only the programs the source service still knows.
                ArrayList<Program> available = new ArrayList<>();
                for (Object o : programs) {
                    Program program = (Program) o;
                    // A program whose key the source service no longer finds is left out.
                    if (ChannelManager.findProgram$default(PlaybackManager.sourceService, program.key, null, 2) != null) {
                        available.add(program);
                    }
                }
                // TreeSet sorts by Program's natural order and keeps one of any programs that
                // compare as equal.
                TreeSet<Program> sorted = new TreeSet<>(available);
                if (!sorted.isEmpty()) {
                    String str = null;
                    EpgProgram epgProgram = PlaybackController.getCurrentProgram$default(presenter, false, 1);
                    if (epgProgram != null) {
                        str = epgProgram.title;
                    }
                    // The second check compares titles, not whole programs, so a current program
                    // with the same title still takes the list; an empty result never overwrites
                    // selectedTracks.
                    if (Intrinsics.areEqual(str, info.title)) {
                        presenter.selectedTracks = CollectionsKt.toList(sorted);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
