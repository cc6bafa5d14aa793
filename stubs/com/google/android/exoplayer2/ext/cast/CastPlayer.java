/*
 * STAND-IN for com.google.android.exoplayer2.ext.cast.CastPlayer (ExoPlayer's extension-cast,
 * 2.19.1: not served here; the first commit also names it ext.cast.a_2).
 *
 * Only the members the program calls. It is built on the CastContext stand-in, which discovers no
 * device, so no cast session ever exists: isCastSessionAvailable() stays false, the availability
 * listener is kept but never called, and media items are only recorded.
 */
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.framework.CastContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CastPlayer {
    private final CastContext castContext;
    private SessionAvailabilityListener sessionAvailabilityListener;
    private List<MediaItem> mediaItems = Collections.emptyList();

    public CastPlayer(CastContext castContext) {
        if (castContext == null) {
            throw new NullPointerException("castContext");
        }
        this.castContext = castContext;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.sessionAvailabilityListener = listener;
    }

    /** True only while a cast session is connected; none ever is here. */
    public boolean isCastSessionAvailable() {
        return false;
    }

    /** Without a session the items are kept but nothing is sent, as the library does. */
    public void setMediaItems(List<MediaItem> items, boolean resetPosition) {
        this.mediaItems = new ArrayList<>(items);
    }

    public List<MediaItem> getMediaItems() {
        return Collections.unmodifiableList(mediaItems);
    }
}
