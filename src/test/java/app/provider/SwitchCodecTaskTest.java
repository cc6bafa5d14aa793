package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.google.android.exoplayer2.MediaItem;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.channel.Channel;
import app.mediasource.ExoPlayerEngine;
import app.mediasource.VideoSurfacePlayer;
import app.player.PlaybackController;
import kotlin.Unit;
import player2.VlcPlayer;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.integration.VideoPlayer;
import vlc.VlcLoader;

/**
 * The codec switch builds the engine for a codec and puts it on the player screen; the delayed
 * start then hands the engine the stream URL. Nothing is decoded: the port is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchCodecTaskTest {
    private static final String URL = "http://127.0.0.1:9/live/one.m3u8";

    private ActivityController<PlayerActivity> screen;
    private PlaybackController controller;

    @Before
    public void openPlayerScreen() {
        // No channel in the intent: the screen lays itself out and finishes, its controller stays.
        screen = Robolectric.buildActivity(PlayerActivity.class).create();
        controller = screen.get().playback;
        Channel channel = new Channel();
        channel.assignKey("one", "One");
        channel.url = URL;
        controller.updateState(0, channel, null, null, 0, 0L);
    }

    @After
    public void closeEngine() {
        PlaybackEngine engine = screen.get().engine;
        if (engine != null) {
            engine.release();
            engine.stop();
        }
    }

    private PlaybackEngine switchTo(int codec) {
        AtomicReference<Object> handed = new AtomicReference<>();
        new SwitchCodecTask(null, null, null, codec, controller, engine -> {
            handed.set(engine);
            return Unit.INSTANCE;
        }).run();
        PlaybackEngine engine = screen.get().engine;
        assertNotNull(engine);
        assertSame(engine, handed.get());
        assertSame(engine, screen.get().player);
        return engine;
    }

    private boolean start(PlaybackEngine engine) {
        AtomicBoolean opened = new AtomicBoolean();
        new DelayedPlaybackTask(null, null, null, engine, URL, 0L, () -> {
            opened.set(true);
            return Unit.INSTANCE;
        }).run();
        return opened.get();
    }

    @Test
    public void exoCodecPlaysTheStreamUrlInExoPlayer() {
        PlaybackEngine engine = switchTo(1);
        assertTrue(engine instanceof ExoPlayerEngine);
        ExoPlayerEngine exo = (ExoPlayerEngine) engine;
        assertNotNull("open() made the player", exo.exoPlayer);

        assertTrue(start(engine));

        MediaItem item = exo.exoPlayer.getCurrentMediaItem();
        assertNotNull(item);
        assertEquals(URL, item.localConfiguration.uri.toString());
        assertTrue(exo.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void vlcWithoutItsNativeLibraryOpensNothingAndStaysIdle() {
        PlaybackEngine engine = switchTo(3);
        assertTrue(engine instanceof VlcPlayer);
        VlcPlayer vlc = (VlcPlayer) engine;
        // libVLC's libraries don't load here and no fallback is set: no LibVLC, no media player.
        assertNull(VlcLoader.instance);
        assertNull(vlc.libVlc);

        assertTrue("the start goes on without the stream", start(engine));

        assertNull(vlc.mediaPlayer);
        assertEquals(VideoPlayer.State.Idle, engine.state());
    }

    @Test
    public void systemCodecPauseDropsTheReleasedPlayerAndTheNextStartPreparesAgain() {
        PlaybackEngine engine = switchTo(5);
        assertTrue(engine instanceof VideoSurfacePlayer);
        VideoSurfacePlayer system = (VideoSurfacePlayer) engine;
        assertTrue(start(engine));
        shadowOf(system.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(engine.isPrepared());

        // pause() stops the view, which releases its player: the engine holds no player then.
        engine.pause();
        assertFalse("no released player is kept", engine.isPrepared());
        assertNull(system.mediaPlayer);

        // Going on plays the stream again, and its player is taken when it is prepared.
        assertTrue(start(engine));
        shadowOf(system.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(engine.isPrepared());
    }
}
