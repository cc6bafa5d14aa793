/*
 * Describes a settings page as a SearchItem with five children: the video preview toggle, its
 * codec with choices from EntriesProvider, watermark, sound, and the action delay with choices
 * from DelayOptionsProvider. Titles, icons and choices come from the shared provider instances.
 * They are therefore resolved each time a provider is invoked, not fixed when the page is built.
 */
package app.settings;

import java.util.Arrays;

public final class PlaybackSettingsPage extends SearchItem {
    public PlaybackSettingsPage() {
        // The children are built once per page by createItems. Arrays.asList wraps them in a
        // fixed-size list backed by that array.
        super(false, TitleProvider.INSTANCE, null, null, IconProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(createItems()), null, null, true, null, null, false, true, false, false, 3633133);
    }

    private static SearchItem[] createItems() {
        // The entries that offer a list of choices pass an option provider and use 4193965 as the
        // last argument. The plain entries pass none and use 4194237.
        return new SearchItem[]{
            new SearchItem(false, PremiumTitleProvider.INSTANCE, null, null, null, null, Settings.videoPreview, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237),
            new SearchItem(false, CodecTitleProvider.INSTANCE, null, null, CodecIconProvider.INSTANCE, null, Settings.videoPreviewCodec, null, EntriesProvider.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965),
            new SearchItem(false, WatermarkTitleProvider.INSTANCE, null, null, null, null, Settings.videoPreviewWp, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237),
            new SearchItem(false, PreviewSoundTitleProvider.INSTANCE, null, null, null, null, Settings.videoPreviewSound, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237),
            new SearchItem(false, DelayTitleProvider.INSTANCE, null, null, DelayIconProvider.INSTANCE, null, Settings.actionDelay, null, DelayOptionsProvider.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965)
        };
    }
}
