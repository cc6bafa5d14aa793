/*
 * Turns a provider into its numeric id as a string. It serves as the one-argument function that
 * joins provider ids with commas when the guide header is saved.
 */
package app.epg;

import kotlin.jvm.internal.Lambda;

import app.provider.ProviderRepository;

import kotlin.jvm.functions.Function1;

public final class ChannelIdMapper extends Lambda implements Function1 {

    public static final ChannelIdMapper instance = new ChannelIdMapper();

    @Override
    public Object invoke(Object provider) {
        return String.valueOf(((ProviderRepository.Provider) provider).id);
    }

    public ChannelIdMapper() {
        super(1);
    }
}
