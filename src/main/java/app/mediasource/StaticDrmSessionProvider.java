/*
 * Supplies one fixed DrmSessionManager, used for SmoothStreaming. get() disregards both the media
 * item and the kind, since its switch is empty, and returns the manager passed to the constructor.
 */
package app.mediasource;

import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

public final class StaticDrmSessionProvider implements DrmSessionManagerProvider {
    public final int kind;
    public final DrmSessionManager drm;

    public StaticDrmSessionProvider(DrmSessionManager drm, int kind) {
        this.kind = kind;
        this.drm = drm;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        switch (this.kind) {
        }
        return this.drm;
    }
}
