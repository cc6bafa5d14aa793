/*
 * Predicate over a PlaybackController that is true only when the playback state is not 1, the
 * current channel has an archive, and the ARCHIVE_ENABLED setting, read with default false, is on.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import app.settings.Settings;

public final class ArchiveAvailableCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ArchiveAvailableCheck INSTANCE = new ArchiveAvailableCheck();

    public ArchiveAvailableCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        return Boolean.valueOf(playbackController.playbackState != 1 && playbackController.channel.hasArchive && Settings.getBoolean(Settings.ARCHIVE_ENABLED, false, 1, null));
    }
}
