/*
 * Receives libVLC's new-video-layout callbacks for the views VlcPlayer attaches. It reads
 * VlcPlayer.layoutId and changes no layout.
 */
package app.player3;

import org.videolan.libvlc.interfaces.IVLCVout;

/** VLC output layout listener. */
public final class VideoLayoutListener implements IVLCVout.OnNewVideoLayoutListener {

    public static final VideoLayoutListener instance = new VideoLayoutListener();

    @Override
    public final void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        int layoutId = VlcPlayer.layoutId;
    }
}
