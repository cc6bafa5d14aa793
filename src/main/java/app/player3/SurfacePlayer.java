/*
 * Plays a stream through a PlayerCore that open() builds from a MediaSourceBuilder source and
 * draws onto the inherited surfaceView. This class registers itself as the SurfaceHolder callback,
 * so surface creation and destruction re-attach or detach the core. release() undoes this: it
 * detaches, destroys the core, removes the callback and clears the field. stop() and halt() both
 * call release(), so after either one only a new open() makes play() and the other controls do
 * anything.
 */
package app.player3;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

import app.channel.Channel;
import app.epg2.EpgProgram;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.PlayerCore;
import app.mediasource.MediaSourceBuilder;

import com.google.android.exoplayer2.Format;

public final class SurfacePlayer extends PlayerBase implements SurfaceHolder.Callback {
    /**
     * Assigned only at the end of open(), after it is prepared and given a surface, and cleared by
     * release().
     */
    public PlayerCore player;

    public SurfacePlayer(Context context) {
        super(context);
    }

    @Override
    public void release() {
        final PlayerCore player = this.player;
        // Returns early when nothing is open, so stop(), halt() and release() can be called
        // repeatedly.
        if (player == null) return; // already released
        if (this.player != null) {
            this.player.detachSurface();
        }
        if (this.player != null) {
            this.player.destroy();
        }
        SurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder != null) {
                holder.removeCallback(this);
            }
        }
        this.player = null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public Integer getAudioTrackCount() {
        if (this.player == null) return null;
        return this.player.getTrackCount(1);
    }

    @Override
    public void stop() {
        // Stopping tears the core down completely, so resuming requires another open().
        release();
    }

    @Override
    public void pause() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }

    @Override
    public void play() {
        if (this.player != null) {
            this.player.setPlayWhenReady(true);
        }
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        // The index of the selected track from group 0 is used to read the format in the
        // selector's format table, so the result follows the current track selection.
        Integer index = (this.player == null) ? null : this.player.getSelectedTrack(0);
        if (index == null) return null;
        final int idx = index;
        Format o = (this.player == null) ? null : this.player.selector.formats[0][idx];
        if (o == null) return null;
        // The frame rate is always reported as null here.
        return new Triple<>(o.width, o.height, null);
    }

    @Override
    public void open(String mediaUrl, Channel source, EpgProgram program) throws IOException {
        if (this.videoView != null) {
            this.videoView.setVisibility(View.GONE);
        }
        // Adapts onFinished to the Kotlin callback type PlayerCore expects, reading the field only
        // when it fires.
        final class OnCompleteCallback extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                if (onFinished != null) {
                    onFinished.invoke();
                }
                return Unit.INSTANCE;
            }

            public OnCompleteCallback() {
                super(0);
            }
        }
        // No stream type is passed, unlike the other players, and the core is prepared before any
        // surface is attached.
        PlayerCore playerCore = new PlayerCore(MediaSourceBuilder.createMediaSource(MediaSourceBuilder.INSTANCE, context, mediaUrl, null, source, null, null, null, 116), new OnCompleteCallback());
        if (startMuted) {
            playerCore.setVolume(0.0f);
        }
        playerCore.prepare();

        final SurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null) {
            final SurfaceHolder holder = surfaceView.getHolder();
            if (holder != null) {
                // Registering the callback lets surfaceCreated re-attach the core if the surface
                // is recreated later.
                holder.addCallback(this);
                playerCore.setSurface(holder.getSurface());
            }
        }
        playerCore.setPlayWhenReady(true);
        // Publishing the core last keeps surfaceCreated from touching a half-built instance.
        player = playerCore;
    }

    @Override
    public void halt() {
        release();
    }

    @Override
    public void toggleMute() {
        PlayerCore player = this.player;
        if (player == null) return;
        // Volumes above 0.01 mute, and anything at or below it restores 1. For example, 0.3
        // becomes 0 and 0 becomes 1.
        player.setVolume((player.volume > 0.01f) ? 0f : 1f);
    }

    @Override
    public void setVolume(float volume) {
        if (this.player != null) {
            this.player.setVolume(volume);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (player != null) {
            // Re-attaches after the surface is recreated, for example when the view returns to the
            // screen.
            player.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Detaching before the surface is destroyed keeps the core from drawing to a dead surface.
        if (player != null) {
            player.detachSurface();
        }
    }
}
