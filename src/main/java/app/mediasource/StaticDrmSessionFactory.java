package app.mediasource;

import u4.MediaItem;

import z4.DrmSessionManager;
import z4.DrmSessionManagerProvider;

public final class StaticDrmSessionFactory implements DrmSessionManagerProvider {
    public final int kind;
    public final DrmSessionManager drm;

    public StaticDrmSessionFactory(DrmSessionManager drm, int kind) {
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
