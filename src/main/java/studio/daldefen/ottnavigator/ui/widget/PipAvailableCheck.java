/*
 * Predicate that is true when the activity's PiP value reports isAvailable. Otherwise, if either
 * PIP_ENABLED or PIP_AUTO_START is on, it uses ProviderRepository's hasSingleMultiStreamProvider,
 * and with both settings off it is false.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.provider.ProviderRepository;

import app.player.PlaybackController;

import app.settings.Settings;

public final class PipAvailableCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PipAvailableCheck INSTANCE = new PipAvailableCheck();

    public PipAvailableCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        boolean available;
        PlaybackController playbackController = (PlaybackController) obj;
        if (playbackController.activity.pip.getValue().isAvailable()) {
            available = true;
        } else if (Settings.getBoolean(Settings.PIP_ENABLED, false, 1, null) || Settings.getBoolean(Settings.PIP_AUTO_START, false, 1, null)) {
            // The settings are consulted only after availability is false, so PiP that is
            // unavailable but has auto start on returns the repository's answer.
            available = ProviderRepository.instance.hasSingleMultiStreamProvider();
        } else {
            available = false;
        }
        return Boolean.valueOf(available);
    }
}
