/*
 * Schedules EpgFileMatcher through PlaybackManager.scheduleCallback with 500. This is the same
 * step ClearCacheAction takes after it stores a new icons folder, but no setting is written here.
 */
package app.settings;

import app.catalog.EpgFileMatcher;
import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadScheduleAction extends Lambda implements Function1 {
    public static final ReloadScheduleAction INSTANCE = new ReloadScheduleAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        PlaybackManager.instance.scheduleCallback((Integer) 500, EpgFileMatcher.INSTANCE);
        return Unit.INSTANCE;
    }

    public ReloadScheduleAction() {
        super(1);
    }
}
