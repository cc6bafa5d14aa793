/*
 * STAND-IN for com.google.android.exoplayer2.source.rtsp.RtspMediaSource (ExoPlayer's
 * exoplayer-rtsp module, 2.19.1: not served here).
 *
 * Only the members the program calls: Factory.setUserAgent and Factory.createMediaSource. No RTSP
 * client stands behind it: the source reports an IOException while the player prepares it, so the
 * player's own error path runs (the program sends rtsp:// URLs to libVLC unless a user picks
 * ExoPlayer for them).
 */
package com.google.android.exoplayer2.source.rtsp;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

public final class RtspMediaSource extends BaseMediaSource {
    private final MediaItem mediaItem;
    private final String userAgent;

    private RtspMediaSource(MediaItem mediaItem, String userAgent) {
        this.mediaItem = mediaItem;
        this.userAgent = userAgent;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        // No timeline is ever published; maybeThrowSourceInfoRefreshError reports why.
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // This stub throws on every call, unlike the library's RtspMediaSource, which connects to
        // the RTSP server and publishes a timeline. ExoPlayer calls this method while preparing a
        // source, so every RTSP item ends in a player error.
        throw new IOException("RTSP playback is not available in this build (user agent " + userAgent + ")");
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        throw new IllegalStateException("RTSP playback is not available in this build");
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    protected void releaseSourceInternal() {
    }

    public static final class Factory {
        private String userAgent = "ExoPlayerLib/2.19.1";

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem, userAgent);
        }
    }
}
