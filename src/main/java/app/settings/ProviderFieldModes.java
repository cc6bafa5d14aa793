/*
 * Builds the option map for which provider field is used, keyed by the stored codes "name",
 * "name_cat" and "tvg" with localized labels.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ProviderFieldModes extends Lambda implements Function1 {
    public static final ProviderFieldModes INSTANCE = new ProviderFieldModes();

    @Override
    public Object invoke(Object o) {
        // The "name" label is the provider-field-name text plus the all-channels label in
        // parentheses; "name_cat" uses the plain provider-field-name text and "tvg" the EPG
        // settings label.
        return MapsKt.mapOf(new Pair<>("name", AppContext.getContext().getString(R.string.provider_field_name) + " (" + AppContext.getContext().getString(R.string.category_all_channels) + ')'), new Pair<>("name_cat", AppContext.getContext().getString(R.string.provider_field_name)), new Pair<>("tvg", AppContext.getContext().getString(R.string.settings_epg)));
    }

    public ProviderFieldModes() {
        super(1);
    }
}
