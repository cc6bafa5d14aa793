/*
 * Wraps one FileLocator over the guide's root folder: the folder passed in, or by default an "epg"
 * folder under AppContext's files directory.
 */
package storage;

import java.io.File;

import app.playback.AppContext;

import files.FileLocator;

/**
 * The programme guide's files: one per channel and day under the app's files dir ("epg"), written
 * by EpgWriter, read by ChannelInfo and cleaned up by EpgCleanupScheduler.
 */
public final class EpgStore {
    public final FileLocator locator;

    public EpgStore(File root) {
        this.locator = new FileLocator(root);
    }

    public EpgStore() {
        this(new File(AppContext.get().getFilesDir(), "epg"));
    }
}
