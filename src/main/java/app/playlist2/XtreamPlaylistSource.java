/*
 * Builds request URIs from the provider's url, login and password: a playlist URI with fixed type
 * and output parameters, and an EPG URI. buildRequest returns null if any of the three values is
 * missing. getSearchResults returns an empty list when the url is missing, and otherwise a list
 * holding one EPG URI string. Both methods prepend a decoded prefix to the url when the PrefLookup
 * check on it is false.
 */
package app.playlist2;

import android.net.Uri;

import kotlin.collections.CollectionsKt;
import app.epg.ContentFilter;
import kotlin.jvm.internal.Intrinsics;
import app.playback.PrefLookup;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class XtreamPlaylistSource extends BaseSource {
    public final String playlistPath;
    public final String epgPath;

    /**
     * Only bits 2 and 4 of the mask matter. When a bit is clear, the given path is kept and
     * passed to appendPath.
     */
    public XtreamPlaylistSource(List list, String str, String str2, int i) {
        super(null, null, null, null, 13);
        // With a mask of 6, both path arguments are ignored and both defaults are used. With a
        // mask of 0, both given paths are kept.
        String str3 = (i & 2) != 0 ? "get.php" : str;
        String str4 = (i & 4) != 0 ? "xmltv.php" : str2;
        this.playlistPath = str3;
        this.epgPath = str4;
    }

    @Override
    public Uri buildRequest() {
        // settings must be assigned before either method is called, or requireNonNull throws.
        ProviderRepository.Provider provider = this.settings;
        Objects.requireNonNull(provider);
        String str = provider.url;
        if (str == null) {
            return null;
        }
        ProviderRepository.Provider provider2 = this.settings;
        Objects.requireNonNull(provider2);
        String str2 = provider2.login;
        if (str2 == null) {
            return null;
        }
        ProviderRepository.Provider provider3 = this.settings;
        Objects.requireNonNull(provider3);
        String str3 = provider3.password;
        if (str3 == null) {
            return null;
        }
        // When the check is false for this url, the decoded prefix is put in front of it before
        // parsing.
        if (!PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, str, false, 2)) {
            str = Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), str);
        }
        // The playlist path is appended to the url, then username, password, type=m3u_plus and
        // output=ts are added in that order.
        return Uri.parse(str).buildUpon().appendPath(this.playlistPath).appendQueryParameter("username", str2).appendQueryParameter("password", str3).appendQueryParameter("type", "m3u_plus").appendQueryParameter("output", "ts").build();
    }

    @Override
    public List<String> getSearchResults(ContentFilter contentFilter) {
        ProviderRepository.Provider provider = this.settings;
        Objects.requireNonNull(provider);
        String str = provider.url;
        if (str == null) {
            return CollectionsKt.emptyList();
        }
        if (!PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, str, false, 2)) {
            str = Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), str);
        }
        // Unlike buildRequest, this method checks only the url, so login and password are passed
        // on without a null check.
        Uri.Builder epgBuilder = Uri.parse(str).buildUpon().appendPath(this.epgPath);
        ProviderRepository.Provider provider2 = this.settings;
        Objects.requireNonNull(provider2);
        Uri.Builder withUsername = epgBuilder.appendQueryParameter("username", provider2.login);
        ProviderRepository.Provider provider3 = this.settings;
        Objects.requireNonNull(provider3);
        return Collections.singletonList(withUsername.appendQueryParameter("password", provider3.password).toString());
    }
}
