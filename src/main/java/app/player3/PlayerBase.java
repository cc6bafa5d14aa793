/*
 * Gives the preview players a common way to find, open and drop a stream. The host fills in the
 * views, startMuted, onFinished and sourceProvider, then calls start or load. start runs the
 * resolver inside a PlaybackManager callback and posts the result to the main-thread handler.
 * There it records currentUrl and calls the subclass's open. currentUrl is the shared state:
 * start(false) uses it to skip a stream already open, and notifyError clears it so the next start
 * reopens that stream. With no resolver set, start does nothing.
 */
package app.player3;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.VideoView;

import java.io.IOException;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A small player for the previews, the studio tiles and the in-app picture-in-picture: NativePlayer
 * (Android MediaPlayer in a VideoView), HlsPlayer (ExoPlayer), SurfacePlayer (the "exo1" core) and
 * VlcPlayer (libVLC) draw into the videoView or surfaceView their host gives them.
 */
public abstract class PlayerBase {
    public final Context context;
    /** Set by the host before open: the stream starts muted. */
    public boolean startMuted;
    /** Run once the stream shows (prepared, first frame or first video output). */
    public Function0 onFinished;
    public VideoView videoView;
    public SurfaceView surfaceView;
    /** Gives the stream to play: (url, channel, programme), or null when there is none. */
    public Function0<? extends Triple<String, Channel, EpgProgram>> sourceProvider;
    /** The URL last opened through start. */
    public String currentUrl;

    public PlayerBase(Context context) {
        this.context = context;
    }

    /** sourceProvider under the name the picture-in-picture controller uses. */
    public Function0<? extends Triple<String, Channel, EpgProgram>> getStreamResolver() {
        // Both accessors read and write the same sourceProvider field, so a resolver set under
        // either name is the one start uses.
        return sourceProvider;
    }

    public void setStreamResolver(Function0<? extends Triple<String, Channel, EpgProgram>> resolver) {
        this.sourceProvider = resolver;
    }

    /** start, under the name the preview tiles use. */
    public void load(boolean force) {
        start(force);
    }

    /** A tile paused with its screen plays on when the screen comes back. */
    public void resume() {
        // resume only calls play; it neither reopens the stream nor consults the resolver.
        play();
    }

    public abstract void prepare();

    public abstract void release();

    public abstract Integer getAudioTrackCount();

    public abstract void stop();

    public abstract void pause();

    public abstract void play();

    /** (width, height, frame rate) of the stream shown, or null while unknown. */
    public abstract Triple<Integer, Integer, Double> getVideoSize();

    /** Whether the host may stop this player and take its channel over. */
    public boolean canResume() {
        // Returns false unless a subclass overrides it.
        return false;
    }

    /**
     * start calls open on the main thread after setting currentUrl; an exception thrown here is
     * reported and then triggers notifyError(true).
     */
    public abstract void open(String mediaUrl, Channel channel, EpgProgram program) throws IOException;

    public abstract void halt();

    public abstract void toggleMute();

    public abstract void setVolume(float volume);

    /**
     * The stream failed or ended: with stop, the player stops so it holds no dead stream (the host
     * keeps it and may open another one).
     */
    public void notifyError(boolean stop) {
        // Once the URL is cleared, a later start(false) no longer matches it and opens the stream
        // again.
        currentUrl = null;
        if (stop) {
            halt();
        }
    }

    /**
     * Asks the stream resolver for the stream off the main thread, then opens it on the main
     * thread. Without force, a stream that is already open is left playing.
     */
    public void start(boolean force) {
        // The resolver is read once here, and the posted step compares this captured reference
        // with the field to tell whether it was replaced.
        final Function0<? extends Triple<String, Channel, EpgProgram>> resolver = this.sourceProvider;
        if (resolver == null) {
            return;
        }
        PlaybackManager.scheduleCallback(10, () -> {
            final Triple<String, Channel, EpgProgram> stream = resolver.invoke();
            // A null result or a null URL leaves currentUrl and any open stream as they are.
            if (stream == null || stream.getFirst() == null) {
                return Unit.INSTANCE;
            }
            CrashReporter.mainHandler.getValue().post(() -> {
                // The host may have replaced the resolver (another channel) in the meantime.
                if (this.sourceProvider != resolver || (!force && stream.getFirst().equals(currentUrl))) {
                    return;
                }
                try {
                    // currentUrl is set before open, so a failing open still counts as this URL
                    // until notifyError clears it. Example: currentUrl "a" and the resolver gives
                    // "a": start(false) stops at the check, while start(true) opens it again.
                    currentUrl = stream.getFirst();
                    open(stream.getFirst(), stream.getSecond(), stream.getThird());
                } catch (Exception e) {
                    CrashReporter.INSTANCE.reportCrash(e, null);
                    notifyError(true);
                }
            });
            return Unit.INSTANCE;
        });
    }
}
