/*
 * Lets the VOD screen pick one audio, video or text track. TrackDialog collects the tracks of one
 * type from its selector's current mapping when it is constructed, keeping each track's location
 * and label in two lists of the same order. show lists the labels, and a tap turns the chosen
 * location into a selection override on the same selector.
 */
package app.mediasource;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Track choice of the VOD screen. */
public final class TrackHelper {
    private TrackHelper() {
    }

    /**
     * A list of the tracks of one type (1 audio, 2 video, 3 text) of the selector's current stream;
     * picking one makes the selector play it.
     */
    public static final class TrackDialog {
        public final DefaultTrackSelector selector;
        public final int type;
        /**
         * Each entry is {renderer index, group index, track index}; entry i belongs to labels
         * entry i, which is how the dialog's tapped position finds its track.
         */
        private final List<int[]> tracks = new ArrayList<>();
        private final List<String> labels = new ArrayList<>();

        public TrackDialog(DefaultTrackSelector selector, int type) {
            this.selector = selector;
            this.type = type;
            MappingTrackSelector.MappedTrackInfo mapped = selector.getCurrentMappedTrackInfo();
            if (mapped == null) {
                // With nothing mapped yet (no stream prepared) both lists stay empty; hasTracks
                // tells callers whether showing the list makes sense.
                return;
            }
            for (int renderer = 0; renderer < mapped.getRendererCount(); renderer++) {
                if (mapped.getRendererType(renderer) != type) {
                    continue;
                }
                TrackGroupArray groups = mapped.getTrackGroups(renderer);
                for (int g = 0; g < groups.length; g++) {
                    for (int t = 0; t < groups.get(g).length; t++) {
                        tracks.add(new int[]{renderer, g, t});
                        labels.add(PlayerFactory.label(groups.get(g).getFormat(t), type));
                    }
                }
            }
        }

        /**
         * Callers use this before show, because an empty list would open an empty dialog.
         */
        public boolean hasTracks() {
            return !tracks.isEmpty();
        }

        /** Shows the list; onPicked runs after a track was chosen and applied. */
        public void show(Activity activity, Function0<?> onPicked) {
            new AlertDialog.Builder(activity)
                    .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                        // which is the tapped position, which is also the index into tracks.
                        int[] track = tracks.get(which);
                        // The mapping is read again at tap time, and the stored group and track
                        // indices are applied to the groups mapped for that renderer at that
                        // moment.
                        MappingTrackSelector.MappedTrackInfo mapped = selector.getCurrentMappedTrackInfo();
                        if (mapped != null) {
                            selector.setParameters(selector.getParameters().buildUpon()
                                    .clearSelectionOverrides(track[0])
                                    .setSelectionOverride(track[0], mapped.getTrackGroups(track[0]),
                                            new DefaultTrackSelector.SelectionOverride(track[1], track[2]))
                                    .build());
                        }
                        // onPicked runs even when no mapping was found and nothing was applied.
                        if (onPicked != null) {
                            onPicked.invoke();
                        }
                    })
                    .show();
        }
    }
}
