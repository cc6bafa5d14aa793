/*
 * Turns a MediaPlayer error callback into a readable message and ends playback through the
 * activity with it, passing false. The what code and the extra code are each rendered as the
 * number followed by a short label, with "?" for codes not listed. The two parts are joined after
 * "media error". Returning true tells MediaPlayer the error was handled.
 */
package app.mediasource;

import android.media.MediaPlayer;

public final class ErrorHandler implements MediaPlayer.OnErrorListener {
    public final VideoSurfacePlayer owner;

    public ErrorHandler(VideoSurfacePlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VideoSurfacePlayer owner = this.owner;
        StringBuilder builder = new StringBuilder();
        String error;
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            error = "unspecified";
        } else if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            // Setting this makes the owner's initialize return false until open clears the flag.
            owner.serverDied = true;
            error = "server died";
        } else if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
            error = "not valid progressive";
        } else {
            error = "?";
        }
        String log = builder.append(what).append(" (").append(error).append(')').toString();
        StringBuilder builder2 = new StringBuilder();
        String extraError;
        if (extra == MediaPlayer.MEDIA_ERROR_SYSTEM) {
            extraError = "system error";
        } else if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            extraError = "not supported";
        } else if (extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
            extraError = "malformed stream";
        } else if (extra == MediaPlayer.MEDIA_ERROR_IO) {
            extraError = "network io error";
        } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            extraError = "timeout";
        } else {
            extraError = "?";
        }
        // The extra part is built as the number, then " + (", the label and ")", so an unlisted
        // extra of 42 reads "42 + (?)".
        owner.config.activity.onPlaybackEnded("media error " + log + " " + builder2.append(extra).append(" + (").append(extraError).append(')').toString(), false);
        return true;
    }
}
