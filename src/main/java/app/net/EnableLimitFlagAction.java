package app.net;

import app.catalog.PlaybackManager;

import app.playback.HexIdHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Sets bit 524288 (1 << 19) and marks a refresh as pending. ORing makes repeat calls harmless.
 */
public final class EnableLimitFlagAction extends Lambda<Unit> implements Function0<Unit> {

    public static final EnableLimitFlagAction instance;

    public EnableLimitFlagAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        HexIdHolder.counter = HexIdHolder.counter | 524288;
        PlaybackManager playbackManager = PlaybackManager.instance;
        PlaybackManager.refreshPending = true;
        return Unit.INSTANCE;
    }

    static {
        instance = new EnableLimitFlagAction();
    }
}
