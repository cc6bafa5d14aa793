/*
 * Builds the program's ExoPlayer instances and reads their tracks back. createPlayer reads the
 * channel's stored state and the settings to pick tunneling, the bitrate forcing, the audio
 * decoder order and the buffer sizes. It returns the player together with its track selector,
 * because buildTrackList and the track menus need that selector to read the mapped tracks.
 * PlayerEventAdapter turns ExoPlayer's listener calls into the simpler callbacks the screens
 * implement. label makes the text shown for a track in every track list.
 */
package app.mediasource;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.model.ProviderTag;
import app.settings.Settings;
import kotlin.Triple;

/**
 * Builds the ExoPlayer instances of the program (live engine, VOD screen, previews) and reads
 * their tracks back as the track list the menus and PlaybackEngine.selectTracks use.
 */
public final class PlayerFactory {
    /**
     * A single shared instance; the class holds no per-player state.
     */
    public static final PlayerFactory INSTANCE = new PlayerFactory();

    private PlayerFactory() {
    }

    /** How MediaSourceBuilder builds a source: AUTO guesses from the URL, the others force one kind. */
    public enum StreamType {
        AUTO, FILE, HLS, DASH, SMOOTHSTREAM, RTSP
    }

    /** A new player together with the track selector it was built with. */
    public static final class PlayerBundle {
        public final ExoPlayer player;
        /**
         * The selector createPlayer set up; it must be kept, because the mapped track info and
         * later track overrides go through it.
         */
        public final DefaultTrackSelector trackSelector;

        public PlayerBundle(ExoPlayer player, DefaultTrackSelector trackSelector) {
            this.player = player;
            this.trackSelector = trackSelector;
        }
    }

    /** The renderer that plays one track type, with the track groups mapped to it. */
    public static final class SelectedTrack {
        /**
         * The renderer index, as used in track selection overrides.
         */
        public final int rendererIndex;
        public final TrackGroupArray trackGroups;

        public SelectedTrack(int rendererIndex, TrackGroupArray trackGroups) {
            this.rendererIndex = rendererIndex;
            this.trackGroups = trackGroups;
        }
    }

    /**
     * Player listener of the program's screens: a failed playback arrives as
     * handlePlaybackError(exception, cause), where the exception is what the source or renderer
     * threw (an HTTP status, a parser error, a decoder that failed to start...) and the cause is
     * the renderer's exception or else that exception's own cause; state changes arrive as
     * onPlaybackStateChanged(playWhenReady, state) and new tracks as onTracksChanged(groups,
     * selections).
     */
    public abstract static class PlayerEventAdapter implements Player.Listener {
        /**
         * Called for every player error, with the error split as onPlayerError describes.
         */
        public abstract void handlePlaybackError(Exception exc, Throwable cause);

        public void onPlaybackStateChanged(boolean playWhenReady, int state) {
        }

        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Throwable thrown = error.getCause();
            // The source's or renderer's own exception is preferred. If the cause is missing or
            // not an Exception, the PlaybackException itself is used.
            Exception exc = thrown instanceof Exception ? (Exception) thrown : error;
            boolean renderer = error instanceof ExoPlaybackException
                    && ((ExoPlaybackException) error).type == ExoPlaybackException.TYPE_RENDERER;
            // For a renderer error the exception is passed as its own cause; otherwise its inner
            // cause is passed, which may be null.
            handlePlaybackError(exc, renderer ? exc : exc.getCause());
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            onPlaybackStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            // Only ExoPlayer instances are asked for tracks, because the track group and selection
            // getters used here belong to ExoPlayer.
            if (events.contains(Player.EVENT_TRACKS_CHANGED) && player instanceof ExoPlayer) {
                ExoPlayer exoPlayer = (ExoPlayer) player;
                onTracksChanged(exoPlayer.getCurrentTrackGroups(), exoPlayer.getCurrentTrackSelections());
            }
        }
    }

    /**
     * A player for a channel (null outside live TV): the channel's "tun" extra, or else the
     * media_tunneling setting, turns tunneling on; its "soundSoft" flag, or else the software audio
     * setting, puts software audio decoders first; the bitrate setting forces the lowest or the
     * highest track; the buffer size setting (and a live preview) sets how much is buffered.
     */
    public PlayerBundle createPlayer(Context context, Channel channel, boolean live) {
        // Without a channel there is no stored state, so every choice below falls back to the
        // settings.
        ChannelMeta meta = channel == null ? null : PlaybackManager.channels.getState(channel);
        int tun = meta == null ? 0 : meta.getTun();
        // A stored tun of 1 turns tunneling on, any other non-zero value turns it off, and 0
        // defers to the YES_NO_AUTO setting, where only 1 means on.
        boolean tunneling = tun != 0 ? tun == 1 : Settings.getInt(Settings.YES_NO_AUTO, false, 1, null) == 1;
        // The channel's soundSoft flag wins when it is set; otherwise the MEDIA_TUNNELING boolean
        // setting decides.
        boolean softwareAudio = meta != null && meta.soundSoft != null ? meta.soundSoft
                : Settings.getBoolean(Settings.MEDIA_TUNNELING, false, 1, null);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        int bitrate = Settings.getInt(Settings.BITRATE, false, 1, null);
        trackSelector.setParameters(trackSelector.getParameters().buildUpon()
                .setTunnelingEnabled(tunneling)
                .setForceLowestBitrate(bitrate < 0)
                .setForceHighestSupportedBitrate(bitrate > 0)
                .build());

        // Decoder fallback lets the player try the next decoder in the list when one fails to
        // start, which also makes the software-first order useful.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context).setEnableDecoderFallback(true);
        if (softwareAudio) {
            renderersFactory.setMediaCodecSelector(SOFTWARE_AUDIO_FIRST);
        }
        ExoPlayer player = new ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(buildLoadControl(Settings.getInt(Settings.BUFFER_SIZE, false, 1, null), live))
                .build();
        return new PlayerBundle(player, trackSelector);
    }

    /**
     * Buffer size setting: 0 (and anything unknown) keeps the library's defaults, 4 starts and
     * rebuffers as early as possible, 1 to 3 wait for two, three or four times the default before
     * starting and keep that much more buffered. A live preview always starts early.
     */
    static DefaultLoadControl buildLoadControl(int bufferSize, boolean live) {
        int minBuffer = DefaultLoadControl.DEFAULT_MIN_BUFFER_MS;
        int maxBuffer = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS;
        int forPlayback = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS;
        int afterRebuffer = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
        // Setting 1 to 3 multiplies all four durations by setting + 1. For example, setting 2
        // gives factor 3, so every duration is three times the library default.
        if (bufferSize >= 1 && bufferSize <= 3) {
            int factor = bufferSize + 1;
            minBuffer *= factor;
            maxBuffer *= factor;
            forPlayback *= factor;
            afterRebuffer *= factor;
        } else if (bufferSize == 4 || live) {
            forPlayback = 500;
            afterRebuffer = 1000;
        }
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(minBuffer, maxBuffer, forPlayback, afterRebuffer)
                .build();
    }

    /** The default decoders, with software-only ones moved first for audio formats. */
    static final MediaCodecSelector SOFTWARE_AUDIO_FIRST = (mimeType, requiresSecureDecoder, requiresTunnelingDecoder) -> {
        // The default list is taken first, so secure and tunneling requirements are already
        // applied to what gets reordered.
        List<MediaCodecInfo> infos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder,
                requiresTunnelingDecoder);
        if (!MimeTypes.isAudio(mimeType)) {
            return infos;
        }
        // Two passes keep a stable order within each class. For example, [hwA, swB, hwC] becomes
        // [swB, hwA, hwC].
        List<MediaCodecInfo> ordered = new ArrayList<>(infos.size());
        for (MediaCodecInfo info : infos) {
            if (info.softwareOnly) {
                ordered.add(info);
            }
        }
        for (MediaCodecInfo info : infos) {
            if (!info.softwareOnly) {
                ordered.add(info);
            }
        }
        return ordered;
    };

    /**
     * The tracks of one type (1 audio, 2 video, 3 text) that the player's renderers of that type
     * can be given. A track's id is its group index * 100 + its index in the group, the form
     * ExoPlayerEngine.onTrackSelected decodes; video tracks carry (width, height, frame rate).
     */
    public List<ProviderTag> buildTrackList(ExoPlayer player, DefaultTrackSelector trackSelector, int type) {
        // Missing player or selector gives an empty, unmodifiable list.
        if (player == null || trackSelector == null) {
            return Collections.emptyList();
        }
        MappingTrackSelector.MappedTrackInfo mapped = trackSelector.getCurrentMappedTrackInfo();
        // There is no mapped info before the player has prepared a stream, so the list is empty
        // then too.
        if (mapped == null) {
            return Collections.emptyList();
        }
        List<ProviderTag> tracks = new ArrayList<>();
        for (int renderer = 0; renderer < mapped.getRendererCount(); renderer++) {
            // Renderer types are ExoPlayer's C.TRACK_TYPE values, compared with the requested
            // type.
            if (mapped.getRendererType(renderer) != type) {
                continue;
            }
            TrackGroupArray groups = mapped.getTrackGroups(renderer);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    Format format = group.getFormat(t);
                    String language = format.language == null ? "" : format.language;
                    // The id packs the group and track index. For example, group 2, track 5 gives
                    // 205, and onTrackSelected recovers 2 and 5. It stays unambiguous only while a
                    // group holds fewer than 100 tracks. The language is passed as "" when
                    // missing, and also as the raw value, which may be null.
                    ProviderTag tag = new ProviderTag(g * 100 + t, label(format, type), language, format.language);
                    if (type == C.TRACK_TYPE_VIDEO) {
                        // Video tracks also carry their size and frame rate for the quality menus;
                        // other types leave mapper untouched.
                        tag.mapper = new Triple<>(format.width, format.height, format.frameRate);
                    }
                    tracks.add(tag);
                }
            }
        }
        return tracks;
    }

    /** The format's own label, else its language's name, with the video size and bitrate added. */
    public static String label(Format format, int type) {
        StringBuilder label = new StringBuilder();
        if (format.label != null) {
            label.append(format.label);
        } else if (format.language != null && !format.language.isEmpty() && !C.LANGUAGE_UNDETERMINED.equals(format.language)) {
            // The name comes out in the device's default locale. For example, "de" gives "German"
            // in an English locale.
            label.append(new Locale(format.language).getDisplayLanguage());
        }
        if (type == C.TRACK_TYPE_VIDEO && format.width > 0 && format.height > 0) {
            if (label.length() > 0) {
                label.append(' ');
            }
            // The size is added only for video tracks whose size is known, with a space after any
            // earlier text.
            label.append(format.width).append('x').append(format.height);
        }
        if (format.bitrate > 0) {
            if (label.length() > 0) {
                label.append(' ');
            }
            // The bitrate is in bits per second and shown in whole kbps. For example, label null,
            // "de", 1280x720 and 2500000 gives "German 1280x720 2500 kbps".
            label.append(format.bitrate / 1000).append(" kbps");
        }
        if (label.length() == 0 && format.sampleMimeType != null) {
            // The MIME type is used only when nothing else applied; with no MIME type either, the
            // label is an empty string.
            label.append(format.sampleMimeType);
        }
        return label.toString();
    }
}
