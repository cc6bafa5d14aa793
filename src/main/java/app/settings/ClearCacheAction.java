/*
 * Stores the captured file's path in Settings.defaults under the channelIconsDir key, then
 * schedules EpgFileMatcher through PlaybackManager with 500. The file is fixed at construction.
 */
package app.settings;

import java.io.File;

import app.catalog.EpgFileMatcher;
import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final File $file;

    public ClearCacheAction(File file) {
        super(0);
        this.$file = file;
    }

    @Override
    public Object invoke() {
        // The path goes in before the callback is scheduled, so the matcher can read the new
        // folder when it runs.
        Settings.defaults.put(Settings.channelIconsDir, this.$file.getPath());
        PlaybackManager.instance.scheduleCallback((Integer) 500, EpgFileMatcher.INSTANCE);
        return Unit.INSTANCE;
    }
}
