/*
 * Returns the id array reported by the live service, as a Function0 that can be handed to a lazy
 * holder.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoadSettingsAction extends Lambda<int[]> implements Function0<int[]> {
    public static final LoadSettingsAction INSTANCE = new LoadSettingsAction();

    @Override
    public int[] invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        return PlaybackManager.liveService.getIds();
    }

    public LoadSettingsAction() {
        super(0);
    }
}
