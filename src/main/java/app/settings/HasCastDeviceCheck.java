/*
 * Predicate that is true only while PlaybackManager.liveState currently holds a non-null value;
 * MenuConfig pairs it with the EPG entry, and PostRefreshAction branches on the same condition.
 */
package app.settings;

import app.catalog.PlaybackManager;

public final class HasCastDeviceCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final HasCastDeviceCheck INSTANCE = new HasCastDeviceCheck();

    public HasCastDeviceCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return Boolean.valueOf(PlaybackManager.liveState.getValue() != null);
    }
}
