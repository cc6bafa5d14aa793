/*
 * Plays channels through libVLC, rendering into the inherited surfaceView. prepare() asks
 * VlcLoader for a LibVLC instance. Its callback stores that instance and creates one MediaPlayer
 * wired to a VlcEventListener, which reports errors and end-of-stream and signals onFinished on
 * video output. open() returns until that callback has run. It attaches the views when needed,
 * applies the provider's user agent to the LibVLC instance, and then sets and plays the media.
 * Volume is mapped from 0–1 to libVLC's 0–100 scale.
 */
package app.player3;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.channel.Channel;
import app.epg2.EpgProgram;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.settings.Settings;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import vlc.VlcLoader;

public final class VlcPlayer extends PlayerBase {

    /**
     * Always 0, and read by VideoLayoutListener.
     */
    public static final int layoutId = 0;
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;

    public VlcPlayer(Context context) {
        super(context);
    }

    @Override
    public void prepare() {
        final class LibVlcReady extends Lambda implements Function1 {

            @Override
            public Object invoke(Object loaded) {
                LibVLC vlc = (LibVLC) loaded;
                libVlc = vlc;
                // Only the first ready callback creates a MediaPlayer, so repeated prepare() calls
                // keep the existing player and its listener.
                if (mediaPlayer == null) {
                    MediaPlayer player = new MediaPlayer(libVlc);
                    final VlcEventListener listener = new VlcEventListener(VlcPlayer.this);
                    player.setEventListener(listener);
                    mediaPlayer = player;
                }
                return Unit.INSTANCE;
            }

            public LibVlcReady() {
                super(1);
            }
        }
        final VlcLoader loader = VlcLoader.INSTANCE;
        // libVlc stays null, and open() does nothing, until this callback has run.
        loader.getLibVlc(this.context, 0, Settings.get(Settings.VLC_LIB, false, 1, null), new LibVlcReady());
    }

    @Override
    public void release() {
        // Views are detached through stop() before the listener is removed and the player is
        // released. The LibVLC instance itself is kept.
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.setEventListener((MediaPlayer.EventListener) null);
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Override
    public Integer getAudioTrackCount() {
        Integer count = null;
        if (mediaPlayer != null) {
            MediaPlayer.TrackDescription[] audioTracks = mediaPlayer.getAudioTracks();
            if (audioTracks != null) {
                count = audioTracks.length;
            }
        }
        return count;
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // Detaching the views lets the next open() attach surfaceView again.
        IVLCVout vout = (mediaPlayer == null) ? null : mediaPlayer.getVLCVout();
        if (vout != null) {
            vout.detachViews();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.play();
        }
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        IMedia.VideoTrack track = (mediaPlayer == null) ? null : mediaPlayer.getCurrentVideoTrack();
        if (track == null) return null;
        // The rate is numerator over denominator, so 30000/1001 gives about 29.97. It is null when
        // either part is 0 or negative.
        Double fps = (track.frameRateDen <= 0 || track.frameRateNum <= 0) ? null : (double) track.frameRateNum / track.frameRateDen;
        return new Triple<>(track.width, track.height, fps);
    }

    @Override
    public void open(String mediaUrl, Channel source, EpgProgram program) {
        // Requires prepare() to have delivered LibVLC first.
        if (this.libVlc == null) return;

        boolean layoutChanged = false;
        if (this.videoView != null) {
            this.videoView.setVisibility(View.GONE);
        }

        final MediaPlayer player = mediaPlayer;
        IVLCVout vlcVout = (player == null) ? null : player.getVLCVout();
        // Views are attached only when the output exists and has no views, so repeated opens do
        // not attach twice.
        layoutChanged = (vlcVout == null || vlcVout.areViewsAttached()) ? false : true;

        if (layoutChanged) {
            vlcVout.setVideoView(this.surfaceView);
            final VideoLayoutListener listener = VideoLayoutListener.instance;
            vlcVout.attachViews(listener);
        }
        if (mediaPlayer != null) mediaPlayer.stop();

        // Apply the channel's user agent to the shared LibVLC instance before media creation
        ChannelSource provider = ProviderRepository.findProviderForChannel(ProviderRepository.instance, source, false, 2);
        // The user agent is set on the LibVLC instance rather than on the media, so it also holds
        // for later media until another channel overrides it.
        String defaultAgent = (provider == null) ? null : provider.getUserAgent(source);
        if (defaultAgent != null) {
            Pair<String, String> pair01;
            // With a space, the text splits once into name and HTTP parts. For example,
            // "Mozilla/5.0 (X11)" gives "Mozilla/5.0" and "(X11)".
            if (StringsKt.contains(defaultAgent, ' ', false)) {
                List<String> u_a = StringsKt.split(defaultAgent, new char[]{' '}, false, 2);
                pair01 = new Pair<>(u_a.get(0), u_a.get(1));
            } else {
                // With no space, a value containing '/' becomes the HTTP part with an empty name,
                // as in "VLC/3.0". Any other value becomes the name with an empty HTTP part, as in
                // "MyApp".
                pair01 = new Pair<>(StringsKt.contains(defaultAgent, '/', false) ? "" : defaultAgent, !StringsKt.contains(defaultAgent, '/', false) ? "" : defaultAgent);
            }
            String agent = pair01.getFirst();
            String version = pair01.getSecond();
            if (libVlc != null) {
                libVlc.setUserAgent(agent, version);
            }
        }

        if (mediaPlayer != null) {
            // A new Media is created for each open, bound to the instance that carries the user
            // agent set above.
            mediaPlayer.setMedia(new Media(this.libVlc, Uri.parse(mediaUrl)));
        }

        // Start playback
        if (mediaPlayer != null) {
            mediaPlayer.play();
        }

        // Muting is applied after play() is called, not before.
        if (startMuted) {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0);
            }
        }
    }

    @Override
    public void halt() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void toggleMute() {
        // Only an exact volume of 0 unmutes, and it restores 100. Any other level, even a low one,
        // mutes.
        if (mediaPlayer != null && mediaPlayer.getVolume() == 0) {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(100);
            }
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0);
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            // Scales 0–1 to an integer percent and truncates, so 0.5 gives 50 and 0.009 gives 0.
            mediaPlayer.setVolume((int) (volume * 100));
        }
    }

}
