/*
 * Sends one chunk of items to the provider session, with a fresh EpgWriter per chunk bound to the
 * same ContentFilter and ProgramKey, and does nothing when the provider is inactive.
 * ProviderLoadTask creates one instance and shares it across all pool threads, and invoke reads
 * only final fields.
 */
package app.epg;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;

public final class ReloadCallback extends Lambda implements Function1 {
    public ReloadCallback(EpgLoader owner, ProviderRepository.Provider config, ProgramKey callback, ContentFilter store) {
        super(1);
        this.owner = owner;
        this.config = config;
        this.callback = callback;
        this.store = store;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        EpgLoader loader = this.owner;
        ProviderRepository.Provider provider = this.config;
        ProgramKey callback2 = this.callback;
        ContentFilter filter = this.store;
        // Fails with NullPointerException when the owner is null, before any provider call.
        Objects.requireNonNull(loader);
        if (provider.active) {
            ChannelSource session = provider.session;
            Objects.requireNonNull(session);
            session.addExtraChannels(list, filter, new EpgWriter(filter, callback2));
        }
        return Unit.INSTANCE;
    }

    public final EpgLoader owner;

    public final ProgramKey callback;

    public final ContentFilter store;

    public final ProviderRepository.Provider config;

}
