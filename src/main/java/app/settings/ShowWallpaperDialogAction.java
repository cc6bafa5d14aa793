/*
 * Zero-argument callback that creates a new wallpaper dialog on each invocation and shows it over
 * the captured state's activity.
 */
package app.settings;

import app.wallpaper.WallpaperScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowWallpaperDialogAction extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState state;

    public ShowWallpaperDialogAction(ServiceSetupState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        new WallpaperScreen.WallpaperDialog().show(this.state.activity);
        return Unit.INSTANCE;
    }

}
