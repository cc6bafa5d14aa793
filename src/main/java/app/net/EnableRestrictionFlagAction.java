package app.net;

import app.catalog.PlaybackManager;

import app.playback.HexIdHolder;

import app.collections.LambdaBase;

import core.Unit;

import functions.Function0;

/**
 * Sets bit 262144 (1 << 18) and marks a refresh as pending. ORing makes repeat calls harmless.
 */
public final class EnableRestrictionFlagAction extends LambdaBase implements Function0<Unit> {

    public static final EnableRestrictionFlagAction instance;

    public EnableRestrictionFlagAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        HexIdHolder.epoch = HexIdHolder.epoch | 262144;
        PlaybackManager playbackManager = PlaybackManager.instance;
        PlaybackManager.refreshPending = true;
        return Unit.INSTANCE;
    }

    static {
        instance = new EnableRestrictionFlagAction();
    }
}
