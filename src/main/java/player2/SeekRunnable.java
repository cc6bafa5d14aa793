/*
 * Restarts playback at a new position by reloading the stream. It stops the current player,
 * records the seek time as the config shift, clears the flag that seekTo set, and plays a new
 * Media built from the given URL. Any exception goes to the crash reporter.
 */
package player2;

import android.net.Uri;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public final class SeekRunnable implements Runnable {

  public final long seekTime;
	public final String mediaUrl;
  public final VlcPlayer player;
  
  public final void run() {
	  Object body;
    try {
      final MediaPlayer current = this.player.mediaPlayer;
      if (current != null) {
        current.stop();
      }
      final var seconds = this.seekTime / 1000L;
	 body = this.mediaUrl;
	 // Later direct seeks subtract this shift: after a reload at 90000 ms, a seek to 120000 sets
	 // the libVLC time to 30000.
	 player.config.shiftMs
        = this.seekTime;
        player.config.isPrepared
        = false;
      final var media
        = new Media(this.player.libVlc, Uri.parse((String)body));
      
      final var mp = player.mediaPlayer;
        if (mp != null) {
          mp.setMedia(media);
        }
        final var mp2 = player.mediaPlayer;
        if (mp2 != null) {
          mp2.play();
        }
        return;
      }catch (final Exception ex) {
      CrashReporter.INSTANCE.reportCrash(ex,  null);
    }
  }
  
  public SeekRunnable(
  		final WeakReference weakReference,
		  final WeakReference weakReference2,
		  final WeakReference weakReference3,
		  final VlcPlayer player,
		  final long seekTime,
		  final String mediaUrl) {
    this.player =player;
      this.seekTime =seekTime;
      this.mediaUrl =mediaUrl;
    
  }
}
