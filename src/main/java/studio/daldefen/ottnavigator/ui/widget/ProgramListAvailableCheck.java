/*
 * Predicate that is true only when ProviderRepository's anyActiveReady holds and the controller's
 * selectedTracks is not empty, where XOR with true negates isEmpty. An empty list gives false
 * whatever the repository reports.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.provider.ProviderRepository;

import app.player.PlaybackController;

public final class ProgramListAvailableCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProgramListAvailableCheck INSTANCE = new ProgramListAvailableCheck();

    public ProgramListAvailableCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        return Boolean.valueOf(ProviderRepository.instance.anyActiveReady() && (playbackController.selectedTracks.isEmpty() ^ true));
    }
}
