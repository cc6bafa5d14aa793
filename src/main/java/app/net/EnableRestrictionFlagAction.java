package app.net;

import app.catalog.PlaybackManager;

import app.playback.HexIdHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Sets bit 262144 (1 << 18) and marks a refresh as pending. ORing makes repeat calls harmless.
 */
public final class EnableRestrictionFlagAction extends Lambda<Unit> implements Function0<Unit> {

    public static final EnableRestrictionFlagAction instance;

    public EnableRestrictionFlagAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        HexIdHolder.counter = HexIdHolder.counter | 262144;
        PlaybackManager playbackManager = PlaybackManager.instance;
        PlaybackManager.refreshPending = true;
        return Unit.INSTANCE;
    }

    static {
        instance = new EnableRestrictionFlagAction();
    }
}
