/*
 * Loads one guide source. It picks the channel index the source is matched against, builds a
 * readable label, and then either runs the provider task directly or downloads the source into an
 * XMLTV parser. It reads the indexes that EpgLoader filled in the shared filter before loading
 * began, and EpgLoader hands one instance to its worker threads together with each source. A
 * failing source is logged to the filter's tags and reported, without being rethrown.
 */
package app.epg;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.channel.Channel;

import app.config.CrashReporter;

import app.net.HttpClient;

import app.provider.ProviderRepository;

import app.settings2.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EpgSourceLoader extends Lambda implements Function1 {

    public final ContentFilter filter;
    public final EpgLoader loader;

    public EpgSourceLoader(ContentFilter filter, EpgLoader loader) {
        super(1);
        this.filter = filter;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object ref) {
        ProgramKey key = (ProgramKey) ref;
        ContentFilter filter = this.filter;
        StringDecoder.decode(-176757427124636L);
        ContentFilter.NameIndex indexed;

        // Without provider ids the source is matched against the full index of all channels.
        if (key.episodeIds == null) {
            indexed = filter.index;

        } else if (key.episodeIds.size() == 1) {
            // With one id, the index is that provider's page, or null when the provider has no
            // indexed channels.
            indexed = filter.pagesById.get(((Number) kotlin.collections.CollectionsKt.first(key.episodeIds)).intValue());

        } else {
            List<ContentFilter.NameIndex> found = new ArrayList<>();

            for (Integer id : key.episodeIds) {
                ContentFilter.NameIndex page = filter.pagesById.get(id.intValue());
                if (page != null) {
                    found.add(page);
                }
            }

            // Zero or one pages found need no merge. Two or more are combined into a new index
            // holding all of their channels.
            if (found.size() < 2) {
                indexed = kotlin.collections.CollectionsKt.firstOrNull(found);

            } else {
                ArrayList<Channel> items = new ArrayList<>(1000);

                for (ContentFilter.NameIndex page : found) {
                    items.addAll(page.items);
                }

                indexed = new ContentFilter.NameIndex(items, true);
            }
        }

        // A source with no index, or an empty one, is skipped with nothing logged.
        if (indexed != null && !indexed.items.isEmpty()) {
            String info;

            if (key.episodeIds == null) {
                // Ids of 10 or less, such as the fixed fallback ids, are labelled by number alone.
                if (key.sourceId <= 10) {
                    info = String.valueOf(key.sourceId);

                } else {
                    StringBuilder s1 = new StringBuilder();
                    String prefix = key.title;
                    String host;

                    if (prefix == null) {
                        host = null;
                    } else {
                        String parsedHost = null;
                        try {
                            StringDecoder.decode(-239111762327964L);
                            // When the title lacks the decoded marker, the decoded prefix is put
                            // in front before parsing. If parsing fails, the host stays null and
                            // the label reads, for example, "null 12".
                            parsedHost = Uri.parse(!kotlin.text.StringsKt.contains(prefix, StringDecoder.decode(-239128942197148L), false)
                                    ? Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), prefix) : prefix).getHost();
                        } catch (Exception ignore) {
                        }

                        host = StringUtils.trimToNull(parsedHost);
                    }

                    info = s1.append((Object) host).append(' ').append(key.sourceId).toString();
                }

            } else {
                StringBuilder s1 = new StringBuilder();
                List<String> names = new ArrayList<>();
                // Providers that cannot be found by id are left out of the label.
                for (Integer id : key.episodeIds) {
                    String name;
                    ProviderRepository.Provider prov2 = ProviderRepository.instance.findProviderById(id.intValue(), true);
                    if (prov2 == null) {
                        name = null;
                    } else {
                        name = prov2.name;
                    }
                    if (name != null) {
                        names.add(name);
                    }
                }

                info = s1.append(kotlin.collections.CollectionsKt.joinToString(names, StringDecoder.decode(-176783196928412L), "", "", -1, "...", null))
                        .append(' ').append(key.sourceId).toString();
            }

            ProviderLoadTask task = new ProviderLoadTask(this.filter, info, loader, indexed, key);

            // A source without a title, such as the VOD source, runs its task at once with no
            // download.
            if (key.title == null) {
                task.invoke();

            } else {
                // Only titles that are not blank and contain a dot are downloaded; all others are
                // skipped silently.
                if (!kotlin.text.StringsKt.isBlank(key.title) && kotlin.text.StringsKt.contains(key.title, '.', false)) {
                    filter.tags.add("loading epg source " + info + "\u2026");

                    EpgWriter writer = new EpgWriter(filter, key);

                    long startedAt = System.currentTimeMillis() + CrashReporter.clockOffset;

                    try {
                        String s1;
                        XmltvParser parser = new XmltvParser(filter, indexed, writer, String.valueOf(key.sourceId), key);
                        StringDecoder.decode(-239111762327964L);
                        if (!kotlin.text.StringsKt.contains(key.title, StringDecoder.decode(-239128942197148L), false)) {
                            s1 = Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), key.title);
                        } else {
                            s1 = key.title;
                        }

                        Intrinsics.stringPlus("Loading from ", s1);
                        // The download is fed into the parser, which writes through EpgWriter. The
                        // label, key and task are passed along with it.
                        HttpClient.INSTANCE.downloadTo(s1, parser, filter, info, key, task);

                    } catch (Exception e) {
                        // Errors are logged with their class and message, then reported and
                        // swallowed, so this source returns normally.
                        filter.tags.add(info + ": ERR:" + e.getClass().getSimpleName() + ":" + e.getMessage());
                        CrashReporter.INSTANCE.reportCrash(e, null);

                    } finally {
                        // Elapsed seconds are logged whether the download succeeded or failed.
                        filter.tags.add(info + ": end (" + ((System.currentTimeMillis() + CrashReporter.clockOffset - startedAt) / 1000L) + "s)");
                        // waits until the writer's lock is released
                        synchronized (writer) {
                        }
                    }
                }
            }
        }

        // Returns Unit because a Kotlin one-argument function must return a value.
        return Unit.INSTANCE;
    }
}
