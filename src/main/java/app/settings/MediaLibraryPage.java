/*
 * Opens the media library list. It starts loading through PlaybackManager.prefetchService, then
 * shows a ListDialog titled settings_media_library on the activity of the given ServiceSetupState.
 */
package app.settings;

import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.playback.AppContext;
import app.player2.ListDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class MediaLibraryPage extends Lambda implements Function1 {
    public static final MediaLibraryPage INSTANCE = new MediaLibraryPage();

    public MediaLibraryPage() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // The LoadState returned here goes into the QueueDrainer, which ties the dialog's content
        // to this particular loading run.
        CatalogLoader.LoadState loadState = PlaybackManager.prefetchService.startLoading();
        new ListDialog(AppContext.resources().getString(R.string.settings_media_library), null, new QueueDrainer(loadState), 2).show(((ServiceSetupState) it).activity);
        return Unit.INSTANCE;
    }
}
