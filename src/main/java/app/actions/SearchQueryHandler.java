/*
 * Reacts to a new text value for the provider edit form: it writes the text into nameInput and
 * calls setApplyButtonVisible with its default argument. Unless AppFlags disables lookup, it then
 * searches all providers for one whose id equals the lower-cased text, or whose aliases contain
 * it. When a provider is found, its id is passed to postPrompt on the fragment.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import app.playback.AppFlags;
import kotlin.Unit;
import app.provider.Provider;
import kotlin.jvm.functions.Function1;

import java.util.Locale;
import java.util.Map;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final ProviderEditFragment holder;

    public SearchQueryHandler(ProviderEditFragment providerEditFragment) {
        super(1);
        this.holder = providerEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String param = (String) obj;
        StringDecoder.decode(-197618083281308L);
        TextView nameInput = this.holder.nameInput;
        String providerId = null;
        if (nameInput == null) {
            // view is not initialized yet
            StringDecoder.decode(-197630968183196L);
            // throw null raises a NullPointerException, so nothing below runs while nameInput is
            // missing.
            throw null;
        }
        nameInput.setText(param);
        ProviderEditFragment.setApplyButtonVisible$default(this.holder, false, 1);
        Provider.Companion companion = Provider.Companion;
        StringDecoder.decode(-116945712560540L);
        // When lookup is disabled, providerId stays null and no prompt is posted.
        if (!AppFlags.lookupDisabled) {
            Map<String, Provider> providers = companion.getAll();
            // Lower-casing uses the device's default locale and is skipped for empty text.
            if (param.length() != 0) {
                Locale locale = Locale.getDefault();
                StringDecoder.decode(-116967187397020L);
                param = param.toLowerCase(locale);
                StringDecoder.decode(-117023021971868L);
            }
            // exact id first, then aliases
            Provider match = null;
            // Example: text "ABC" becomes "abc"; a provider with id "abc" wins outright, and only
            // when no id matches does the alias loop run, taking the first provider in map
            // iteration order whose aliases contain "abc".
            for (Provider provider : providers.values()) {
                if (Intrinsics.areEqual(provider.id, param)) {
                    match = provider;
                    break;
                }
            }
            if (match == null) {
                Provider aliasMatch = null;
                for (Provider provider : providers.values()) {
                    if (kotlin.collections.ArraysKt.contains(provider.aliases, param)) {
                        aliasMatch = provider;
                        break;
                    }
                }
                if (aliasMatch != null) {
                    providerId = aliasMatch.id;
                }
            } else {
                providerId = match.id;
            }
        }
        if (providerId != null) {
            ProviderEditFragment.postPrompt$default(this.holder, StringDecoder.decode(-197673917856156L), providerId, null, null, 12);
        }
        return Unit.INSTANCE;
    }
}
