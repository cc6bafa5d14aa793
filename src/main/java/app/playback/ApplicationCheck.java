package app.playback;

import android.app.Application;

import app.catalog.PlaybackManager;
import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;
import util.ObjectUtils;

public final class ApplicationCheck extends LambdaBase implements Function0 {
    public final /* synthetic */ AppContext app;

    public ApplicationCheck(AppContext appContext) {
        super(0);
        this.app = appContext;
    }

    @Override
    public Object invoke() {
        // the application class is expected to extend android.app.Application two levels up
        if (!ObjectUtils.areEqual(this.app.getClass().getSuperclass().getSuperclass(), Application.class)) {
            AppFlags.flags |= 0x2000;
            PlaybackManager.instance.setNativeEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
