/*
 * Ignores whatever it receives, asks the shared ChannelGrouper to refresh on the caller's thread,
 * then returns Unit. Nothing is passed along, so the grouper gets no information about which
 * setting changed.
 */
package app.settings;

import app.catalog.ChannelGrouper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Action run after the fold duplicate toggle changes. It refreshes channel grouping so the new
 * setting takes effect.
 */
public final class RegroupChannelsAction extends Lambda implements Function1 {
    public static final RegroupChannelsAction INSTANCE = new RegroupChannelsAction();

    @Override
    public Object invoke(Object o) {
        // The refresh rebuilds the groups from the current settings.
        ChannelGrouper.INSTANCE.refresh();
        return Unit.INSTANCE;
    }

    public RegroupChannelsAction() {
        super(1);
    }
}
