/*
 * Holds one snapshot of a stream as nullable values and turns it into a display line. The mask
 * constructor nulls the chosen values before it delegates to the full constructor. describe tests
 * each value in a fixed order and joins the parts with a middle dot, while toString lists the raw
 * fields.
 */
package status;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import wl.ztv.R;

/**
 * What an engine reports about the stream it plays: video size, bitrate, frame rate, audio channel
 * count, and how many audio, video and subtitle tracks the stream holds. Any value may be unknown
 * (null). The player HUD, the VOD screen and the preview tiles show it as one line.
 */
public final class PlayerStatus {
    public final Pair<Integer, Integer> resolution;
    public final Integer bitrate;
    public final Double frameRate;
    public final Integer audioChannels;
    public final Integer audioTracks;
    public final Integer videoTracks;
    public final Integer subtitleTracks;

    public PlayerStatus(Pair<Integer, Integer> resolution, Integer bitrate, Double frameRate, Integer audioChannels,
            Integer audioTracks, Integer videoTracks, Integer subtitleTracks) {
        this.resolution = resolution;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.audioChannels = audioChannels;
        this.audioTracks = audioTracks;
        this.videoTracks = videoTracks;
        this.subtitleTracks = subtitleTracks;
    }

    /** Default-argument form: each set bit of mask (1 for the first value ... 64 for the last) leaves that value unknown. */
    public PlayerStatus(Pair<Integer, Integer> resolution, Integer bitrate, Double frameRate, Integer audioChannels,
            Integer audioTracks, Integer videoTracks, Integer subtitleTracks, int mask) {
        // E.g. mask 6 sets bits 2 and 4, so bitrate and frameRate become null while the other five
        // values keep what was passed.
        this((mask & 1) != 0 ? null : resolution, (mask & 2) != 0 ? null : bitrate, (mask & 4) != 0 ? null : frameRate,
                (mask & 8) != 0 ? null : audioChannels, (mask & 16) != 0 ? null : audioTracks,
                (mask & 32) != 0 ? null : videoTracks, (mask & 64) != 0 ? null : subtitleTracks);
    }

    /**
     * One line such as "1920x1080 · 25 fps · 4.5 Mbps · 6 ch · Audio 2 · Subtitles 1"; unknown or
     * zero values are left out, and a track count only shows when there is a choice (audio, video)
     * or any subtitle at all. Empty when nothing is known.
     */
    public CharSequence describe(Context context) {
        List<String> parts = new ArrayList<>();
        // Both sides must be known and positive, so a 0x1080 size or a half-known size is left
        // out.
        if (resolution != null && resolution.getFirst() != null && resolution.getSecond() != null
                && resolution.getFirst() > 0 && resolution.getSecond() > 0) {
            parts.add(resolution.getFirst() + "x" + resolution.getSecond());
        }
        if (frameRate != null && frameRate > 0) {
            // Rounded to two decimals: 23.976 becomes 2397.6, which rounds to 2398, giving 23.98;
            // 25.0 equals its rint and prints as 25, with no decimals.
            double rounded = Math.round(frameRate * 100) / 100.0;
            parts.add((rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded)) + " fps");
        }
        if (bitrate != null && bitrate > 0) {
            // From 1,000,000 up, the rate shows in Mbps with one decimal and a dot under
            // Locale.US, e.g. 4,500,000 gives 4.5 Mbps; below that, integer division floors, so
            // 999,999 gives 999 kbps.
            parts.add(bitrate >= 1000000
                    ? String.format(Locale.US, "%.1f Mbps", bitrate / 1000000.0)
                    : (bitrate / 1000) + " kbps");
        }
        if (audioChannels != null && audioChannels > 0) {
            parts.add(audioChannels + " ch");
        }
        // Audio and video counts need more than one track, since a single track offers no choice,
        // while subtitles show from one.
        if (audioTracks != null && audioTracks > 1) {
            // The labels come from string resources, so they follow the app's language.
            parts.add(context.getString(R.string.media_tracks_audio) + " " + audioTracks);
        }
        if (videoTracks != null && videoTracks > 1) {
            parts.add(context.getString(R.string.media_tracks_video) + " " + videoTracks);
        }
        if (subtitleTracks != null && subtitleTracks > 0) {
            parts.add(context.getString(R.string.media_tracks_sub) + " " + subtitleTracks);
        }
        return String.join(" · ", parts);
    }

    /** The same line as describe; the preview tiles call it by this name. */
    public CharSequence format(Context context) {
        return describe(context);
    }

    @Override
    public String toString() {
        // Prints the raw field values, nulls included, unlike describe, which leaves unknown
        // values out.
        return "PlayerStatus(resolution=" + resolution + ", bitrate=" + bitrate + ", frameRate=" + frameRate
                + ", audioChannels=" + audioChannels + ", audioTracks=" + audioTracks + ", videoTracks=" + videoTracks
                + ", subtitleTracks=" + subtitleTracks + ')';
    }
}
