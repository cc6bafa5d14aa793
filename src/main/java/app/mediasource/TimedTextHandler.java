/*
 * Shows each timed-text cue in the owner's subtitle view after passing its text through
 * Closeables.cleanText.
 */
package app.mediasource;

import android.media.MediaPlayer;
import android.media.TimedText;
import android.widget.TextView;

import app.lazy.Closeables;

public final class TimedTextHandler implements MediaPlayer.OnTimedTextListener {
    public final VideoSurfacePlayer owner;

    public TimedTextHandler(VideoSurfacePlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimedText(MediaPlayer player, TimedText text) {
        VideoSurfacePlayer vsp = this.owner;
        TextView textView = vsp.subtitleView;
        String w = Closeables.cleanText(text == null ? null : text.getText());
        // A null cue or a null cleaned result clears the view instead of passing null to setText.
        if (w == null) {
            w = "";
        }
        textView.setText(w);
    }
}
