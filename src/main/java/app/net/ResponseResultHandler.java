package app.net;

import app.lazy.Closeables;
import app.lazy.TextUtilsKt;

import app.playback.AppContext;
import app.playback.MessageDelayHelper;

import app.settings2.AppUi;
import app.settings2.PlaylistProviderType;

import app.catalog.PlaybackManager;
import app.catalog.StartupTask;

import app.config.CrashReporter;
import app.storage.ResponseCache;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the usage reply. It records today's day key, clears refreshPending and then acts on the
 * status code.
 */
public final class ResponseResultHandler extends Lambda<Unit> implements Function1<ApiClient.ApiResult, Unit> {
    public final Function0<Unit> onComplete;
    public ResponseResultHandler(Function0<Unit> function0) {
        super(1);
        this.onComplete = function0;
    }

    @Override
    public Unit invoke(ApiClient.ApiResult apiResult) {
        ApiClient.ApiResult it = apiResult;
        String str = StringDecoder.decode(-166732973455772L);
        PlaybackManager playbackManager = PlaybackManager.instance;
        StartupTask startupTask = PlaybackManager.liveService;
        String str2 = StringDecoder.decode(-166754448292252L);
        String str3 = StringDecoder.decode(-166771628161436L);
        long j = 86400000;
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        // Day index of the offset-corrected clock. For example, 172,800,000 ms gives 2.
        String formatDayKey = Intrinsics.stringPlus(str3, (System.currentTimeMillis() + CrashReporter.clockOffset) / (long) ((double) j * 1));
        ResponseCache.INSTANCE.writeMeta(str2, formatDayKey);
        // Cleared before the switch, so the actions scheduled for codes 1 and 4 can set it again
        // later.
        PlaybackManager.refreshPending = false;
        if (it.success) {
            // A null or unparseable message is treated as status 4.
            int status = TextUtilsKt.parseIntOrDefault(it.message, 4);
            // Codes outside 1..4, and codes 1 and 2, never call onComplete.
            switch (status) {
                case 1:
                    playbackManager.scheduleCallback(Closeables.keyOf(5), EnableRestrictionFlagAction.instance);
                    AppUi appUi = AppUi.INSTANCE;
                    AppContext appContext = AppContext.INSTANCE;
                    MessageDelayHelper.showDelayedMessage(wl.ztv.R.string.error_stream_not_reachable_forbidden, -166788808030620L, appUi, null, null);
                    break;
                case 2:
                    PlaylistProviderType.INSTANCE.reset();
                    break;
                case 3:
                    onComplete.invoke();
                    break;
                case 4:
                    playbackManager.scheduleCallback(Closeables.keyOf(5), EnableLimitFlagAction.instance);
                    onComplete.invoke();
                    break;
            }
        } else {
            Function0<Unit> function0 = this.onComplete;
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
