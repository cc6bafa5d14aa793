/*
 * Once the media is prepared, stores the MediaPlayer on the owner, copies the video's pixel size
 * into its view fields with a 1:1 source ratio, and relays out the video. Subtitles are attached
 * unless the subtitle setting is negative.
 */
package app.mediasource;

import android.media.MediaPlayer;

import app.settings.Settings;

public final class PreparedHandler implements MediaPlayer.OnPreparedListener {
    public final VideoSurfacePlayer owner;

    public PreparedHandler(VideoSurfacePlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoSurfacePlayer vsp = this.owner;
        vsp.mediaPlayer = mediaPlayer;
        vsp.viewLeft = mediaPlayer.getVideoWidth();
        vsp.viewTop = mediaPlayer.getVideoHeight();
        vsp.viewWidth = vsp.viewLeft;
        vsp.viewHeight = vsp.viewTop;
        vsp.sourceWidth = 1;
        vsp.sourceHeight = 1;
        vsp.updateVideoLayout();
        // With no timed-text listener, subtitleView keeps the empty text that openUrl set.
        if (Settings.getInt(Settings.subtitleSetting, false, 1, null) < 0) {
            return;
        }
        mediaPlayer.setOnTimedTextListener(new TimedTextHandler(vsp));
    }

}
