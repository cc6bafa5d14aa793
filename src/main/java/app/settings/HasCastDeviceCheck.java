package app.settings;

import app.catalog.PlaybackManager;

/**
 * Condition that is true only while PlaybackManager holds a live state value.
 */
public final class HasCastDeviceCheck extends ab.i_2 implements za.l_2 {

    public static final HasCastDeviceCheck INSTANCE = new HasCastDeviceCheck();

    public HasCastDeviceCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return Boolean.valueOf(PlaybackManager.liveState.getValue() != null);
    }
}
