/*
 * Rebuilt whole on each update call. update walks the Tracks groups and sorts the formats of each
 * video, audio or text group into a per-type list, in group order. It notes the first selected
 * track per type, then swaps in new arrays. Readers index formats and selected by the same type
 * number, and selected[type] counts across all groups of that type.
 */
package tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks a PlayerCore's stream holds, by the core's track types (0 video, 1 audio, 2 text):
 * formats[type] lists them in stream order, selected[type] is the index of the one playing, or -1.
 */
public final class TrackSelectorState {
    public static final int TYPE_COUNT = 3;

    /**
     * Three empty arrays and three -1 values let readers index every type before the first update.
     */
    public Format[][] formats = {new Format[0], new Format[0], new Format[0]};
    public int[] selected = {-1, -1, -1};

    /** The core's track type for a library track type, or -1 for the others (metadata, images...). */
    public static int typeOf(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
                return 0;
            case C.TRACK_TYPE_AUDIO:
                return 1;
            case C.TRACK_TYPE_TEXT:
                return 2;
            default:
                return -1;
        }
    }

    /** Reads the stream's tracks again, after the player reported a change. */
    public void update(Tracks tracks) {
        List<List<Format>> lists = new ArrayList<>();
        int[] newSelected = {-1, -1, -1};
        for (int type = 0; type < TYPE_COUNT; type++) {
            lists.add(new ArrayList<>());
        }
        for (Tracks.Group group : tracks.getGroups()) {
            int type = typeOf(group.getType());
            // Groups of other types are skipped entirely, so their tracks never shift the indices
            // of the kept ones.
            if (type < 0) {
                continue;
            }
            List<Format> list = lists.get(type);
            for (int i = 0; i < group.length; i++) {
                // Only the first selected track per type is kept, and its index is its position in
                // the merged list. For example, video group A has 2 tracks, and group B has 3 with
                // its second one selected, so selected[0] becomes 2 + 1 = 3.
                if (group.isTrackSelected(i) && newSelected[type] < 0) {
                    newSelected[type] = list.size();
                }
                list.add(group.getTrackFormat(i));
            }
        }
        Format[][] newFormats = new Format[TYPE_COUNT][];
        for (int type = 0; type < TYPE_COUNT; type++) {
            newFormats[type] = lists.get(type).toArray(new Format[0]);
        }
        // The fields are replaced by fresh arrays rather than filled in, so arrays that readers
        // obtained earlier never change.
        formats = newFormats;
        selected = newSelected;
    }
}
