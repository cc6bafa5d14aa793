package app.settings;

import java.util.Arrays;

/**
 * Playback settings page grouping the video preview options and the action delay into one list of
 * children.
 */
public final class PlaybackSettingsPage extends PreferenceItem {
    public PlaybackSettingsPage() {
        // The final integer is passed through with the arguments as they stand; changing any
        // argument may need this value to change as well.
        super(false, TitleProvider.INSTANCE, null, null, IconProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(createItems()), null, null, true, null, null, false, true, false, false, 3633133);
    }

    /**
     * Items whose choices come from a provider, the codec and the delay, use 4193965; the plain
     * ones use 4194237.
     */
    private static PreferenceItem[] createItems() {
        return new PreferenceItem[]{
            new PreferenceItem(false, PremiumTitleProvider.INSTANCE, null, null, null, null, HudSettingKeys.videoPreview, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237),
            new PreferenceItem(false, CodecTitleProvider.INSTANCE, null, null, CodecIconProvider.INSTANCE, null, HudSettingKeys.videoPreviewCodec, null, EntriesProvider.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965),
            new PreferenceItem(false, WatermarkTitleProvider.INSTANCE, null, null, null, null, HudSettingKeys.videoPreviewWp, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237),
            new PreferenceItem(false, PreviewSoundTitleProvider.INSTANCE, null, null, null, null, HudSettingKeys.videoPreviewSound, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237),
            new PreferenceItem(false, DelayTitleProvider.INSTANCE, null, null, DelayIconProvider.INSTANCE, null, HudSettingKeys.actionDelay, null, DelayOptionsProvider.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965)
        };
    }
}
