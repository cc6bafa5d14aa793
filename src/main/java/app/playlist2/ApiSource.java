/*
 * Builds request addresses and loads top-level VOD entries for a playlist source whose behaviour
 * depends on the kind given at construction. Kind 0 builds its own addresses from the stored login
 * and password and streams a catalog into a VodCatalog2 through ResponseReader. Every other kind
 * defers to BaseSource for loading, threads, version and configuration. For those other kinds,
 * buildUri instead needs a stored token and picks host and port from the stored server name.
 */
package app.playlist2;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.settings.Settings;
import app.settings2.UrlBuilder;
import app.media.parse.VodItem;
import app.media.parse.VodCatalog2;
import app.media.parse.ResponseReader;
import app.catalog.CatalogLoader;
import app.config.CrashReporter;
import app.net.HttpClient;
import app.strings.StringDecoder;

public final class ApiSource extends BaseSource {
    /**
     * Switches every overridden method between two paths: 0 uses login/password requests built
     * here, and any other value uses BaseSource or the token-based address.
     */
    public final int kind;

    public ApiSource(int i) {
        super(null, null, null, null, 15);
        this.kind = i;
    }

    @Override // app.playlist2.BaseSource
    public Uri buildUri() {
        // For kind 0 the query carries login, password and a fixed parameter. The last parameter
        // maps one recognised stream format to one value and a second to another. Anything else,
        // including a null setting (areEqual treats it as unequal), gets a third default.
        int i = this.kind;
        if (i == 0) {
            UrlBuilder urlBuilder = UrlBuilder.Factory.create(UrlBuilder.FACTORY, StringDecoder.decode(-123375278602652L), false, null, 6);
            UrlBuilder.appendSegment(urlBuilder, StringDecoder.decode(-123422523242908L), false, 2);
            urlBuilder.addQuery(StringDecoder.decode(-123456882981276L), this.settings.login);
            urlBuilder.addQuery(StringDecoder.decode(-123495537686940L), this.settings.password);
            urlBuilder.addQuery(StringDecoder.decode(-123534192392604L), StringDecoder.decode(-123555667229084L));
            String format = Settings.getString(Settings.STREAM_FORMAT, false, 1, null);
            urlBuilder.addQuery(StringDecoder.decode(-123572847098268L), kotlin.jvm.internal.Intrinsics.areEqual(format, StringDecoder.decode(-123602911869340L)) ? StringDecoder.decode(-123620091738524L) : kotlin.jvm.internal.Intrinsics.areEqual(format, StringDecoder.decode(-123675926313372L)) ? StringDecoder.decode(-123688811215260L) : StringDecoder.decode(-123701696117148L));
            return urlBuilder.build();
        }
        // Non-zero kinds cannot build an address without a token, so null is returned and callers
        // must handle it.
        if (this.settings.token == null) {
            return null;
        }
        String server = this.settings.server;
        kotlin.Pair hostAndPort = null;
        if (server != null) {
            // The hashCode switch is confirmed with equals for three known server names. A hash
            // collision with a different string leaves the pair null and reaches the default
            // below.
            switch (server.hashCode()) {
                case 106255:
                    if (server.equals(StringDecoder.decode(-134099811940764L))) {
                        hostAndPort = new kotlin.Pair<>(StringDecoder.decode(-134138466646428L), 4818);
                    }
                    break;
                case 109138:
                    if (server.equals(StringDecoder.decode(-134082632071580L))) {
                        hostAndPort = new kotlin.Pair<>(StringDecoder.decode(-134151351548316L), 11178);
                    }
                    break;
                case 3016401:
                    if (server.equals(StringDecoder.decode(-134116991809948L))) {
                        hostAndPort = new kotlin.Pair<>(StringDecoder.decode(-134164236450204L), 1178);
                    }
                    break;
            }
        }
        // Missing, unknown or unmatched server names all fall back to one default host on port
        // 4818.
        if (hostAndPort == null) {
            hostAndPort = new kotlin.Pair<>(StringDecoder.decode(-134181416319388L), 4818);
        }
        String host = (String) hostAndPort.getFirst();
        int port = ((Number) hostAndPort.getSecond()).intValue();
        // The base is assembled as prefix + host + separator + port. For example, the second known
        // server yields its host followed by 11178.
        UrlBuilder urlBuilder2 = UrlBuilder.Factory.create(UrlBuilder.FACTORY, StringDecoder.decode(-134194301221276L) + host + StringDecoder.decode(-134228660959644L) + port, false, null, 6);
        UrlBuilder.appendSegment(urlBuilder2, StringDecoder.decode(-134275905599900L), false, 2);
        urlBuilder2.addQuery(StringDecoder.decode(-134336035142044L), this.settings.token);
        return urlBuilder2.build();
    }

    @Override // app.playlist2.BaseSource
    public List fetchItems(VodItem vodItem, CatalogLoader.LoadState loadState) {
        // Non-zero kinds reuse BaseSource loading unchanged.
        if (this.kind != 0) {
            return super.fetchItems(vodItem, loadState);
        }
        StringDecoder.decode(-123757530691996L);
        // Only the root request, with a null item, is served here. Any sub-item gets an empty list
        // because kind 0 loads everything in one request.
        if (vodItem != null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        UrlBuilder urlBuilder = UrlBuilder.Factory.create(UrlBuilder.FACTORY, StringDecoder.decode(-123774710561180L), false, null, 6);
        UrlBuilder.appendSegment(urlBuilder, StringDecoder.decode(-123826250168732L), false, 2);
        UrlBuilder.appendSegment(urlBuilder, StringDecoder.decode(-123864904874396L), false, 2);
        urlBuilder.addQuery(StringDecoder.decode(-123882084743580L), this.settings.login);
        urlBuilder.addQuery(StringDecoder.decode(-123907854547356L), this.settings.password);
        // The root node is filled in place by ResponseReader while fetchStream reads the response,
        // so parsing happens during the download.
        VodCatalog2 vodNode = new VodCatalog2(StringDecoder.decode(-123946509253020L));
        try {
            HttpClient.fetchStream(HttpClient.INSTANCE, urlBuilder.toString(), null, false, null, null, null, new ResponseReader(vodNode), 62);
        } catch (Exception e) {
            // I/O failures are ignored, anything else is reported
            if (!(e instanceof IOException)) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
        ArrayList list = new ArrayList<>();
        // Child folders with no entries are dropped. The result lists non-empty folders first,
        // then the root's own items, and it is built even if the fetch above failed.
        for (Object child : vodNode.children.values()) {
            if (!((VodItem) child).children.isEmpty()) {
                list.add(child);
            }
        }
        return kotlin.collections.CollectionsKt.plus(list, vodNode.items);
    }

    @Override // app.playlist2.BaseSource
    public int getThreads() {
        // Kind 0 loads with 2 threads; other kinds keep the base value.
        return this.kind == 0 ? 2 : super.getThreads();
    }

    @Override // app.playlist2.BaseSource
    public int getVersion() {
        return this.kind == 0 ? 1 : super.getVersion();
    }

    @Override // app.playlist2.BaseSource
    public boolean isConfigured() {
        if (this.kind != 0) {
            return super.isConfigured();
        }
        // Kind 0 counts as configured only when both login and password are non-null; empty
        // strings still pass this check.
        return (this.settings.login == null || this.settings.password == null) ? false : true;
    }
}
