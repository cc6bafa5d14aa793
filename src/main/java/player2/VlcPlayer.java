/*
 * Plays streams through libVLC behind the PlaybackEngine interface. The constructor hides the
 * other player views, prepares a main and an overlay surface, and asks VlcLoader for a LibVLC; the
 * loader callback stores it and creates a first MediaPlayer. openUrl builds a fresh player,
 * attaches the surfaces and installs it through a deferred task guarded by pendingPlayer, so only
 * the latest request wins and close can cancel it. onEvent keeps state, bufferPercent, paused,
 * seekable and pausable current for the getters. A seek either sets the time directly or reloads
 * the stream through SeekRunnable.
 */
package player2;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.model.ProviderTag;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;
import app.provider.ChannelSource;
import app.provider.PlaybackEngine;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import app.catalog.PlaybackManager;
import kotlin.math.MathKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import status.PlayerStatus;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import studio.daldefen.ottnavigator.PlayerActivity;

import vlc.VlcLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VlcPlayer extends PlaybackEngine implements MediaPlayer.EventListener, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {
   /**
    * openUrl sets this true and event 269 replaces it; while it is false, seekTo reloads the
    * stream instead of setting the time.
    */
   public boolean seekable;

   /**
    * openUrl sets this true and event 270 replaces it; markActivity pauses on suspend only while
    * it is true.
    */
   public boolean pausable;

   /**
    * Null until the VlcLoader callback delivers it; open, openUrl and seekTo do nothing while it
    * is null, and initialize skips the user agent.
    */
   public LibVLC libVlc;

   /**
    * close and the openUrl swap set it to null, so every method copies it to a local and checks
    * that for null before use.
    */
   public volatile MediaPlayer mediaPlayer;

   /**
    * Holds the player made by the latest openUrl that is not yet installed; it is read and written
    * only under synchronized(this). Replacing or clearing it makes an earlier queued install
    * discard its player.
    */
   private volatile MediaPlayer pendingPlayer;

   /**
    * Holds the last buffering percentage from event 259, truncated to an int, and getPlaybackState
    * returns it.
    */
   public int bufferPercent;

   public boolean paused;

   /**
    * Overlay surface from the constructor; openUrl places it on top as transparent and attaches it
    * as the subtitle view when the subtitle setting is zero or more.
    */
   public final SurfaceView surfaceView2;

   /**
    * getStatus returns this: 1 after construction, 2 while buffering is below 100, 3 once
    * buffering reaches 100 or event 260 arrives, and 4 after event 265.
    */
   public int state;

   @Override
   public void release() {
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.stop();
      }
   }

   @Override
   public PlayerStatus createDefaultOptions() {
      IMedia.Track track;
      MediaPlayer mediaPlayer = this.mediaPlayer;
      if (mediaPlayer == null) {
         track = null;
      } else {
         track = mediaPlayer.getCurrentVideoTrack();
      }
      // The resolution is the view size last stored by onNewVideoLayout, and the third value is
      // the frame-rate ratio from getAspectRatio, or -1.
      Pair<Integer, Integer> videoResolution = new Pair<Integer, Integer>(viewWidth, viewHeight);
      // The bitrate is null when there is no player or no current video track.
      Integer videoBitrate = track != null ? track.bitrate : null;
      double videoFps = getAspectRatio();
      PlaybackController config = this.config;
      return new PlayerStatus(videoResolution, videoBitrate, videoFps, null, config.audioIndex, config.videoIndex, config.subtitleIndex, 8);
   }

   @Override
   public void toggleMute() {
      MediaPlayer mediaPlayer = this.mediaPlayer;
      if (mediaPlayer == null) {
         return;
      }
      // Any nonzero volume mutes, and unmuting always goes to 100, so a volume of 50 becomes 0 and
      // then 100.
      if (mediaPlayer.getVolume() == 0) {
         mediaPlayer.setVolume(100);
      } else {
         mediaPlayer.setVolume(0);
      }
   }

   @Override
   public boolean initialize(final PlaybackController config2) {
      ProviderRepository provider = ProviderRepository.INSTANCE;
      // The provider is looked up twice, once for the user agent and once for the referer; the
      // agent reaches libVLC only if the LibVLC has already loaded.
      ChannelSource find = ProviderRepository.findProviderForChannel(provider, config2.channel, false, 2);
      String userAgent = find == null ? null : find.getUserAgent(config2.channel);
      if (userAgent != null) {
         LibVLC libVLC = this.libVlc;
         if (libVLC != null) {
            libVLC.setUserAgent(userAgent, userAgent);
         }
      }
      ChannelSource find2 = ProviderRepository.findProviderForChannel(provider, config2.channel, false, 2);
      String referer = find2 == null ? null : find2.getReferer(config2.channel);
      // A non-empty referer only triggers a message to the user; playback still goes ahead, since
      // this method always returns true.
      if (StringUtils.nullIfEmpty(referer) != null) {
         AppUi.INSTANCE.showMessage(config2.activity, "codec does not support http referrer", null);
      }
      return true;
   }

   @Override
   public void open() {
      MediaPlayer mediaPlayer = this.mediaPlayer;
      // Creates a player only when none exists and LibVLC has loaded; it attaches no listener or
      // views here.
      if (mediaPlayer != null || this.libVlc == null) {
         return;
      }
      this.mediaPlayer = new MediaPlayer(this.libVlc);
   }

   @Override
   public void close() {
      final MediaPlayer player;
      // Clearing pendingPlayer under the lock makes any install task already queued by openUrl
      // find itself stale and release its own player.
      synchronized (this) {
         pendingPlayer = null;
         player = this.mediaPlayer;
      }
      if (player != null) {
         IVLCVout vLCVout = player.getVLCVout();
         vLCVout.detachViews();
         vLCVout.removeCallback(VlcPlayer.this);
         // The field is cleared before the stop so later calls see no player; the native release
         // is deferred through runOnVlcThread.
         VlcPlayer.this.mediaPlayer = null;
         player.stop();
         runOnVlcThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               invoke2();
               return Unit.INSTANCE;
            }

            public final void invoke2() {
               player.release();
            }
         });
      }
   }

   @Override
   public long getStartOffset() {
      MediaPlayer mediaPlayer = this.mediaPlayer;
      // onPositionSet stores milliseconds times 1000 as the audio delay, so dividing by 1000 gives
      // milliseconds back: 2500000 gives 2500.
      return (mediaPlayer == null ? 0L : mediaPlayer.getAudioDelay()) / 1000;
   }

   @Override
   public int getPlaybackState() {
      return this.bufferPercent;
   }

   @Override
   public long getPosition() {
      MediaPlayer mediaPlayer = this.mediaPlayer;
      // Returns the time within the loaded media; after a reload seek it counts from the new
      // stream and does not add config.shiftMs.
      return mediaPlayer == null ? 0L : mediaPlayer.getTime();
   }

   @Override
   public double getAspectRatio() {
      IMedia.VideoTrack track;
      MediaPlayer mediaPlayer = this.mediaPlayer;
      if (mediaPlayer == null) {
         track = null;
      } else {
         track = mediaPlayer.getCurrentVideoTrack();
      }
      // Returns frameRateNum over frameRateDen, or -1 when there is no player or track or either
      // part is not positive; 30000 over 1001 gives about 29.97.
      if (track == null) {
         return -1.0d;
      }
      IMedia.VideoTrack videoTrack = track;
      int frameRateDen = videoTrack.frameRateDen;
      if (frameRateDen <= 0) {
         return -1.0d;
      }
      int frameRateNum = videoTrack.frameRateNum;
      if (frameRateNum <= 0) {
         return -1.0d;
      }
      return (double) frameRateNum / frameRateDen;
   }

   @Override
   public double getPlaybackRate() {
      MediaPlayer mediaPlayer = this.mediaPlayer;
      return mediaPlayer == null ? 1.0d : mediaPlayer.getRate();
   }

   @Override
   public List<ProviderTag> getTracks(int type) {
      MediaPlayer mediaPlayer;
      int i = 0;
      // Type 1 lists the audio tracks, 2 the video tracks and 3 the subtitle tracks, each as a
      // ProviderTag of id and name. Any other type, a missing player or a null track array gives
      // an empty list.
      if (type == 1) {
         MediaPlayer mediaPlayer2 = this.mediaPlayer;
         if (mediaPlayer2 == null) {
            return CollectionsKt.emptyList();
         }
         MediaPlayer.TrackDescription[] audioTracks = mediaPlayer2.getAudioTracks();
         if (audioTracks == null) {
            return CollectionsKt.emptyList();
         }
         ArrayList arrayList = new ArrayList(audioTracks.length);
         int length = audioTracks.length;
         while (i < length) {
            MediaPlayer.TrackDescription description = audioTracks[i];
            arrayList.add(new ProviderTag(description.id, description.name, null, null, 12));
            i++;
         }
         return CollectionsKt.toList(arrayList);
      } else if (type == 2) {
         MediaPlayer mediaPlayer3 = this.mediaPlayer;
         if (mediaPlayer3 == null) {
            return CollectionsKt.emptyList();
         }
         MediaPlayer.TrackDescription[] videoTracks = mediaPlayer3.getVideoTracks();
         if (videoTracks == null) {
            return CollectionsKt.emptyList();
         }
         ArrayList arrayList2 = new ArrayList(videoTracks.length);
         int length2 = videoTracks.length;
         while (i < length2) {
            MediaPlayer.TrackDescription description = videoTracks[i];
            arrayList2.add(new ProviderTag(description.id, description.name, null, null, 12));
            i++;
         }
         return CollectionsKt.toList(arrayList2);
      } else if (type != 3 || (mediaPlayer = this.mediaPlayer) == null) {
         return CollectionsKt.emptyList();
      } else {
         MediaPlayer.TrackDescription[] spuTracks = mediaPlayer.getSpuTracks();
         if (spuTracks == null) {
            return CollectionsKt.emptyList();
         }
         ArrayList arrayList3 = new ArrayList(spuTracks.length);
         int length3 = spuTracks.length;
         while (i < length3) {
            MediaPlayer.TrackDescription description = spuTracks[i];
            arrayList3.add(new ProviderTag(description.id, description.name, null, null, 12));
            i++;
         }
         return CollectionsKt.toList(arrayList3);
      }
   }

   @Override
   public int getStatus() {
      return this.state;
   }

   @Override
   public boolean isPlaying() {
      // Reports the paused flag, which event 261 and a suspend set, and which event 260 and a
      // resume clear.
      return this.paused;
   }

   @Override
   public boolean isPrepared() {
      // True as soon as any MediaPlayer is installed, even before media loads; false between
      // openUrl clearing the field and its task installing the new player.
      return this.mediaPlayer != null;
   }

   /**
    * Defers the task through PlaybackManager.scheduleCallback; close, pause and openUrl use it for
    * stop, release and the player swap.
    */
   public final void runOnVlcThread(final Function0<Unit> task) {
      PlaybackManager playbackManager = PlaybackManager.instance;
      playbackManager.scheduleCallback(10, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            invoke2();
            return Unit.INSTANCE;
         }

         public final void invoke2() {
            task.invoke();
         }
      });
   }

   @Override
   public void play() {
      MediaPlayer mediaPlayer = this.mediaPlayer;
      if (mediaPlayer != null) {
         PlaybackManager playbackManager = PlaybackManager.instance;
         // Only applies the volume stored under "121", default 100; playback itself is started by
         // openUrl, openFullScreen and markActivity.
         mediaPlayer.setVolume(PlaybackManager.liveService.getInt("121", 100));
      }
   }

   @Override
   public void pause() {
      // Stops rather than pauses, and reads mediaPlayer only when the task runs, so it acts on
      // whichever player is installed by then.
      runOnVlcThread(new Function0<Unit>() {
         @Override
         public Unit invoke() {
            invoke2();
            return Unit.INSTANCE;
         }

         public final void invoke2() {
            MediaPlayer tmp = mediaPlayer;
            if (tmp != null) {
               tmp.stop();
            }
         }
      });
   }

   @Override
   public void openFullScreen(boolean force) {
      MediaPlayer mediaPlayer;
      // Acts when forced, when there is no player, or when the player is not playing; the player
      // starts after the base class has run.
      if (force || ((mediaPlayer = this.mediaPlayer) == null || !mediaPlayer.isPlaying())) {
         super.openFullScreen(force);
         MediaPlayer mediaPlayer2 = this.mediaPlayer;
         if (mediaPlayer2 != null) {
            mediaPlayer2.play();
         }
      }
   }

   @Override
   public void markActivity(boolean suspend) {
      super.markActivity(suspend);
      // On suspend, the player is paused and paused is set only when pausable; otherwise only the
      // base class runs. A resume always plays and clears paused.
      if (suspend) {
         if (this.pausable) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
            } else {
               mediaPlayer.pause();
            }
            this.paused = true;
            return;
         }
      } else {
         MediaPlayer mediaPlayer2 = this.mediaPlayer;
         if (mediaPlayer2 == null) {
         } else {
            mediaPlayer2.play();
         }
         this.paused = false;
      }
   }

   @Override
   public void seekTo(final long position) {
      if (this.libVlc == null) {
         return;
      }
      // A direct seek subtracts the shift left by the last reload: with shiftMs 90000, a seek to
      // 120000 sets 30000.
      if (this.seekable && !isExcluded()) {
         MediaPlayer mediaPlayer = this.mediaPlayer;
         if (mediaPlayer != null) {
            mediaPlayer.setTime(position - this.config.shiftMs);
         }
      } else {
         // Marks a reload seek in progress; SeekRunnable, or a null URL from formatPosition,
         // clears it again.
         this.config.isPrepared = true;
         PlaybackManager playbackManager = PlaybackManager.instance;
         Function0<Unit> callback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
               invoke2();
               return Unit.INSTANCE;
            }

            public final void invoke2() {
               PlaybackController controller = config;
               // formatPosition turns the position into a stream URL; on null the flag is reset
               // and the seek is dropped.
               String url = controller.formatPosition(position);
               if (url == null) {
                  config.isPrepared = false;
                  return;
               }
               CrashReporter crashReporter = CrashReporter.INSTANCE;
               // The delay is -1, so the SeekRunnable is always posted to the main handler at once
               // rather than delayed.
               long delay = Integer.valueOf(-1).longValue();
               SeekRunnable seekRunnable = new SeekRunnable(null, null, null, VlcPlayer.this, position, url);
               if (delay <= 0L) {
                  ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(seekRunnable);
               } else {
                  ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(seekRunnable, delay);
               }
            }
         };
         playbackManager.scheduleCallback(10, callback);
      }
   }

   @Override
   public void onEvent(MediaPlayer.Event event) {
      int i = event.type;
      // Event types map as follows: 265 ends playback with state 4; 266 stops the player and shows
      // an error; 269 and 270 update seekable and pausable; 274 refreshes the output; 276 and 277
      // only read the ES change type; 259 to 261 go through the switch.
      if (i == 265) {
         this.state = 4;
         PlaybackController playbackController = this.config;
         playbackController.activity.finishPlayback("ended", true);
      } else if (i != 266) {
         if (i != 269) {
            if (i != 270) {
               if (i != 274) {
                  if (i != 276) {
                     if (i == 277) {
                        event.getEsChangedType();
                        return;
                     }
                     switch (i) {
                        case 259:
                           this.state = 2;
                           // The percentage is truncated: 99.7 gives 99 and keeps state 2, while
                           // 100 sets state 3.
                           int percent = (int) event.getBuffering();
                           this.bufferPercent = percent;
                           if (percent >= 100) {
                              this.state = 3;
                              return;
                           }
                           return;
                        case 260:
                           this.state = 3;
                           this.paused = false;
                           return;
                        case 261:
                           this.paused = true;
                           return;
                        default:
                           return;
                     }
                  }
                  event.getEsChangedType();
                  return;
               }
               // Refreshes the surface, then posts StopRunnable to the main handler so the
               // activity learns the video output changed; with a delay of -1 it is never delayed.
               PlaybackEngine.refreshSurface(this, false, 1, null);
               CrashReporter crashReporter = CrashReporter.INSTANCE;
               long delay = Integer.valueOf(-1).longValue();
               StopRunnable stopRunnable = new StopRunnable(null, null, null, this);
               if (delay <= 0L) {
                  ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(stopRunnable);
               } else {
                  ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(stopRunnable, delay);
               }
            } else {
               this.pausable = event.getPausable();
            }
         } else {
            this.seekable = event.getSeekable();
         }
      } else {
         // On error the player is stopped but kept, and the activity shows its playback error.
         MediaPlayer mediaPlayer = this.mediaPlayer;
         if (mediaPlayer != null) {
            mediaPlayer.stop();
         }
         PlaybackController playbackController2 = this.config;
         PlayerActivity.showPlaybackError(playbackController2.activity, null, false, 2);
      }
   }

   @Override
   public void onNewVideoLayout(IVLCVout vout, int left, int top, int right, int bottom, int sar_num, int sar_den) {
      // An update whose first two values are both 0 is ignored; otherwise the six values go into
      // the view and source fields and the layout is recomputed.
      if (left == top && left == 0) {
         return;
      }
      viewLeft = left;
      viewTop = top;
      viewWidth = right;
      viewHeight = bottom;
      sourceWidth = sar_num;
      sourceHeight = sar_den;
      updateVideoLayout();
   }

   @Override
   public void onSurfacesCreated(IVLCVout ivlcVout) {
   }

   @Override
   public void onSurfacesDestroyed(IVLCVout ivlcVout) {
   }

   // Returns the main video surface, creating and attaching it on first use.
   private static SurfaceView obtainSurface(PlaybackController.PlayerViews value) {
      FrameLayout.LayoutParams lp;
      // The method is static because it runs inside the arguments of the super call. The surface
      // is held only weakly; if it was collected, a new one is created, added to the surface
      // holder and remembered.
      WeakReference<SurfaceView> weakReference = value.secondarySurfaceRef;
      SurfaceView surfaceView = weakReference == null ? null : weakReference.get();
      if (surfaceView == null) {
         surfaceView = new SurfaceView(value.activity);
         FrameLayout viewGroup = value.surfaceHolder;
         FrameLayout.LayoutParams layoutParams
                 = new FrameLayout.LayoutParams(-1, -1);
         lp
                 = layoutParams;
         layoutParams.gravity = 17;
         viewGroup.addView(surfaceView, lp);

         SurfaceView view = surfaceView;
         value.secondarySurfaceRef = new WeakReference<>(view);
      }
      return surfaceView;
   }

   @Override
   public void onTrackSelected(int type, int id) {
      // Uses the type codes of getTracks and passes id straight to libVLC; nothing happens without
      // a player.
      if (type == 1) {
         MediaPlayer tmp = mediaPlayer;
         if (tmp != null) {
            tmp.setAudioTrack(id);
            return;
         }
      } else if (type == 2) {
         MediaPlayer tmp2 = mediaPlayer;
         if (tmp2 != null) {
            tmp2.setVideoTrack(id);
            return;
         }
      } else if (type == 3) {
         MediaPlayer tmp3 = mediaPlayer;
         if (tmp3 != null) {
            tmp3.setSpuTrack(id);
         }
      }
   }

   @Override
   public void onPositionSet(long shiftMs) {
      MediaPlayer tmp = mediaPlayer;
      if (tmp != null) {
         // Milliseconds become the microseconds that the libVLC audio delay uses: 250 becomes
         // 250000, which getStartOffset divides back.
         tmp.setAudioDelay(shiftMs * 1000);
      }
   }

   @Override
   public void onSpeedChanged(double speedScale) {
      MediaPlayer tmp = mediaPlayer;
      if (tmp != null) {
         tmp.setRate((float) speedScale);
      }
   }

   @Override
   public boolean openUrl(String url) {
      final MediaPlayer oldPlayer;
      final MediaPlayer newPlayer
              ;
      // Returns false until LibVLC has loaded; otherwise it always returns true, even if attaching
      // the views fails.
      if (libVlc == null) {
         return false;
      }
      newPlayer = new MediaPlayer(libVlc);
      // Under the lock, the old player is taken, the field is cleared so callers see no player
      // during the swap, and the new player is marked pending. A later openUrl or close replaces
      // or clears this mark.
      synchronized (this) {
         oldPlayer = mediaPlayer;
         this.mediaPlayer = null;
         pendingPlayer = newPlayer;
      }
      try {
         // The listener and the views are attached before other methods can see the player; any
         // failure is logged and the swap goes on, possibly without attached views.
         newPlayer.setEventListener(this);
         IVLCVout ivlcVout = newPlayer.getVLCVout();
         if (!ivlcVout.areViewsAttached()) {
            ivlcVout.setVideoView(surfaceView);
            surfaceView2.setZOrderMediaOverlay(true);
            surfaceView2.getHolder().setFormat(PixelFormat.TRANSPARENT);
            if (Settings.getInt(Settings.subtitleSetting, false, 1, null) >= 0) {
               ivlcVout.setSubtitlesView(surfaceView2);
            }
            ivlcVout.setWindowSize(MathKt.roundToInt(screenWidth), MathKt.roundToInt(screenHeight));
            ivlcVout.addCallback(this);
            ivlcVout.attachViews(this);
         }
      } catch (Exception e) {
         AnalyticsLogger.trackError(e);
      }
      // Both flags start true for the new media until events 269 and 270 report otherwise.
      this.seekable = true;
      this.pausable = true;
      runOnVlcThread(new Function0<Unit>() {
         @Override
         public Unit invoke() {
            invoke2();
            return Unit.INSTANCE;
         }

         public final void invoke2() {
            MediaPlayer tmp = oldPlayer;
            if (tmp != null) {
               tmp.stop();
            }
            MediaPlayer tmp2 = oldPlayer;
            if (tmp2 != null) {
               tmp2.release();
            }
            boolean current;
            synchronized (VlcPlayer.this) {
               // Only the newest request installs its player: after openUrl(A) and then
               // openUrl(B), the task for A finds B pending and detaches and releases A's player,
               // while the task for B installs B.
               current = pendingPlayer == newPlayer;
               if (current) {
                  pendingPlayer = null;
                  mediaPlayer = newPlayer;
               }
            }
            if (!current) {
               IVLCVout vout = newPlayer.getVLCVout();
               vout.detachViews();
               vout.removeCallback(VlcPlayer.this);
               newPlayer.release();
               return;
            }
            // The media is set and played only after the install, so a stale request never loads
            // its URL.
            Media media = new Media(libVlc, Uri.parse(url));
            newPlayer.setMedia(media);
            newPlayer.play();
            boolean useDefaultVolume = Settings.getBoolean(Settings.restoreVolumeSetting, false, 1, null);
            // With the restore setting off, the volume is 100; with it on, the volume is the value
            // stored under "121", default 100.
            int currentDeviceVolume = !useDefaultVolume ? 100 : PlaybackManager.liveService.getInt("121", 100);
            newPlayer.setVolume(currentDeviceVolume);
         }
      });
      return true;
   }

   public VlcPlayer(PlaybackController playbackController) {
      // super receives the surface holder and the main surface from obtainSurface; the other views
      // are then cleared and hidden.
      super(playbackController, playbackController.views.getValue().surfaceHolder, obtainSurface(playbackController.views.getValue()));
      PlaybackController.PlayerViews views = playbackController.views.getValue();
      views.clearSurface();
      views.subtitleView.setVisibility(8);
      views.sysSubtitleView.setVisibility(8);
      VideoView videoView = views.videoView;
      if (videoView != null) {
         videoView.setVisibility(8);
      }
      View overlayView = views.overlayView;
      if (overlayView != null) {
         overlayView.setVisibility(8);
      }

      // Receives the LibVLC from VlcLoader, stores it and creates a player if none exists yet;
      // that player has no listener or views, and the next openUrl stops and releases it.
      class LibVlcCallback   extends Lambda  implements Function1 {

         LibVlcCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            LibVLC libVLC = (LibVLC) o;
            libVlc = libVLC;
            if (mediaPlayer == null) {
               LibVLC libVLC2 = libVlc;
               if (libVLC2 != null) {
                  mediaPlayer = new MediaPlayer(libVLC2);

               }

            }
            return Unit.INSTANCE;
         }


      }
      VlcLoader loader
              = VlcLoader.INSTANCE;
      PlayerActivity activity = playbackController.activity;
      int decoderOption
              = Settings.getInt(Settings.vlcDecoderOption, false, 1, null);
      int outputOption
              = Settings.getInt(Settings.vlcOutputOption, false, 1, null);
      // The decoder and output options come from settings; until the callback runs, libVlc stays
      // null, and open, openUrl and seekTo do nothing.
      loader.getLibVlc(activity, decoderOption, outputOption, new LibVlcCallback());

      PlaybackController.PlayerViews surfaceViews = playbackController.views.getValue();
      // The overlay surface is reused from tertiarySurfaceRef if it is still alive; otherwise it
      // is created, added to the surface holder and remembered weakly.
      WeakReference tertiarySurface = (WeakReference) surfaceViews.tertiarySurfaceRef;
      SurfaceView overlaySurface = null;
      SurfaceView existingSurface = tertiarySurface == null ? null : (SurfaceView) tertiarySurface.get();
      if (existingSurface != null) {
         overlaySurface = existingSurface;
      } else {
         SurfaceView surface = new SurfaceView(
                 surfaceViews.activity
         );
         surfaceViews.surfaceHolder.addView(surface, new FrameLayout.LayoutParams(-1, -1, 17));
         surfaceViews.tertiarySurfaceRef = new WeakReference<>(surface);
         overlaySurface = surface;
      }
      this.surfaceView2 = overlaySurface;
      // Initial status, which getStatus reports until a buffering, playing or end event changes
      // it.
      state = 1;
   }
}
