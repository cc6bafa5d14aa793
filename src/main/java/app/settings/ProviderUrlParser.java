/*
 * Takes text entered as "name,url" or as a url alone, appends a HistoryEntry to the shared
 * providers list, and saves the list joined by ";" under Settings.PROVIDER_LIST_KEY. The list is
 * changed in place, so the caller's list holds the new entry too. Blank input skips adding and
 * saving, but the sources page is rebuilt either way.
 */
package app.settings;

import android.net.Uri;

import java.util.ArrayList;

import app.strings.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderUrlParser extends Lambda implements Function1 {
    public final ArrayList<HistoryEntry> providers;
    public final ServiceSetupState state;

    @Override
    public Object invoke(Object url) {
        String input = (String) url;

        // Trim input
        String trimmed = StringUtils.trimToNull(input);
        // A null result skips adding and saving.
        if (trimmed != null) {
            ArrayList<HistoryEntry> providerList = providers;

            // Separate after comma (URL part)
            String host = null;
            // With no comma the whole text is the fallback, so the url part is the full input;
            // "Home,srv1" gives the url part "srv1".
            String afterComma = StringsKt.substringAfter(
                    trimmed, ',', trimmed
            );

            // Extract before comma (name part)
            int commaIndex = StringsKt.indexOf(trimmed, ',', 0, false);
            // An index of -1 means no name part, and the empty name leads on to the host fallback.
            String beforeComma = commaIndex == -1 ? "" : trimmed.substring(0, commaIndex);
            String cleanUrl = StringUtils.trimToNull(beforeComma);

            String finalName;
            if (cleanUrl != null) {
                finalName = cleanUrl; // name given before the comma
            } else {
                // no name given: derive it from the URL's host
                if (afterComma != null) {
                    try {
                        String fullUrl;
                        StringDecoder.decode(-239111762327964L);
                        String prefix = StringDecoder.decode(-239128942197148L);

                        // Text not starting with the decoded prefix has a second decoded string
                        // put in front of it before parsing.
                        if (StringsKt.startsWith(afterComma, prefix, false)) {
                            fullUrl = afterComma;
                        } else {
                            fullUrl = Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), afterComma);
                        }

                        // try extracting host for name
                        host = Uri.parse(fullUrl).getHost();
                    } catch (Exception e) {
                        host = null;
                    }

                    host = StringUtils.trimToNull(host);
                }

                // final fallback
                finalName = host != null ? host : afterComma;
            }

            // Add new provider
            providerList.add(new HistoryEntry(finalName, afterComma));

            // Save back to settings
            String joined = CollectionsKt.joinToString(providers, ";", "", "", -1, "...", null);
            // Each entry is joined in its string form with no limit, so every provider is saved; a
            // blank result is stored as null.
            Settings.defaults.set(
                    Settings.PROVIDER_LIST_KEY,
                    StringUtils.trimToNull(joined)
            );
        }

        // The page is rebuilt whether or not an entry was added.
        VodSourcesMenu.buildSourcesPage(state);
        return Unit.INSTANCE;
    }

    public ProviderUrlParser(ArrayList<HistoryEntry> providers, ServiceSetupState state) {
        super(1);
        this.providers = providers;
        this.state = state;
    }

}
