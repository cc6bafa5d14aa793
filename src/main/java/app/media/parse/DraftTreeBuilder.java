/*
 * Turns one show object from the JSON stream into nodes of the parser's tree. ShowFieldReader
 * fills a VodParser.Item draft while the object is read, and the draft then decides placement: a
 * video link puts it under moviesRoot, otherwise under seriesRoot, and a category name puts it
 * inside a group found or created by that title. A movie becomes one Show node; a series becomes a
 * Group holding one Group per season and one Show per episode. The movie node or series group is
 * also added to parser.movieItems or parser.seriesItems. The reader must be at the start of the
 * object when this is invoked.
 */
package app.media.parse;

import android.util.JsonReader;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.settings.StringAppender;
import app.settings2.JsonStreams;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;

/**
 * Returns null from invoke; everything it produces goes into the parser's tree and lists.
 */
public final class DraftTreeBuilder extends Lambda implements Function0 {
    public final JsonReader reader;
    public final VodParser parser;

    public DraftTreeBuilder(JsonReader jsonReader, VodParser vodParser) {
        super(0);
        this.reader = jsonReader;
        this.parser = vodParser;
    }

    @Override
    public Object invoke() {
        try {
            VodItem vodItemOf;
            // The draft gathers keys in whatever order the object lists them, so placement waits
            // until the whole object has been read.
            VodParser.Item item = new VodParser.Item();
            this.reader.beginObject();
            JsonStreams.forEachName(this.reader, new ShowFieldReader(item, this.reader, this.parser));
            this.reader.endObject();
            VodParser vodParser = this.parser;
            // A non-null video decides for movies even when seasons is also present; the seasons
            // are then not used.
            if (item.video != null) {
                vodItemOf = vodParser.moviesRoot;
            } else {
                vodItemOf = vodParser.seriesRoot;
            }
            // Category groups are matched by exact title among the root's direct children with a
            // linear scan; a draft with no category is attached directly to the root.
            if (item.category != null) {
                Iterator<VodItem> it = vodItemOf.children.iterator();
                VodItem existing;
                while (true) {
                    if (!it.hasNext()) {
                        existing = null;
                        break;
                    }
                    existing = it.next();
                    if (Intrinsics.areEqual(existing.info.title, item.category)) {
                        break;
                    }
                }
                if (existing == null) {
                    VodItem categoryItem = new VodItem(vodItemOf, CategoryType.Group);
                    categoryItem.setTitle(item.category);
                    // Icon and background apply only when the group is created; later shows naming
                    // the same category do not change them.
                    categoryItem.info.iconUrl = item.icon;
                    categoryItem.backgroundUrl = item.backgroundUrl;
                    vodItemOf.children.add(categoryItem);
                    // From here on vodItemOf is the parent for the show node, whether the group
                    // was just created or found.
                    vodItemOf = categoryItem;
                } else {
                    vodItemOf = existing;
                }
            }
            VodParser.Info info = item.info;
            // The adult flag starts from the show's own info; missing info or an adult value that
            // is null or false gives false.
            boolean zBooleanValue = false;
            if (info != null) {
                zBooleanValue = Intrinsics.areEqual(info.adult, Boolean.TRUE);
            }
            // A draft with neither video nor seasons adds no show node, though a category group
            // created above stays in the tree.
            if (item.video != null) {
                VodItem vodItemOf2 = new VodItem(vodItemOf, CategoryType.Show);
                vodItemOf2.adult = zBooleanValue;
                vodItemOf2.setTitle(item.name);
                vodItemOf2.description = vodParser.resolveUrl(item.video, vodParser.provider);
                vodParser.applyInfo(vodItemOf2, item.info, null, null);
                vodParser.applyHeaders(vodItemOf2, item.drm, item.drmKey, item.headers);
                vodItemOf.children.add(vodItemOf2);
                vodParser.movieItems.add(vodItemOf2);
            } else if (item.seasons != null) {
                VodItem vodItemOf3 = new VodItem(vodItemOf, CategoryType.Group);
                vodItemOf3.adult = zBooleanValue;
                vodItemOf3.setTitle(item.name);
                vodParser.applyInfo(vodItemOf3, item.info, null, null);
                vodItemOf.children.add(vodItemOf3);
                vodParser.seriesItems.add(vodItemOf3);
                for (Iterator<VodParser.Season> it2 = item.seasons.iterator(); it2.hasNext(); ) {
                    VodParser.Season next = it2.next();
                    // The flag only ever turns on: once the show, a season or an episode is adult,
                    // every season and episode created after it in this show is marked adult too,
                    // including those of later seasons.
                    if (!zBooleanValue) {
                        VodParser.Info info2 = next.info;
                        if (info2 == null ? false : Intrinsics.areEqual(info2.adult, Boolean.TRUE)) {
                            zBooleanValue = true;
                        }
                    }
                    VodItem vodItemOf4 = new VodItem(vodItemOf3, CategoryType.Group);
                    vodItemOf4.adult = zBooleanValue;
                    // Seasons reuse the series title; the number goes into info.season, and the
                    // subtitle is built by StringAppender from the season resource string and a
                    // builder holding the number and a space.
                    vodItemOf4.setTitle(vodItemOf3.info.title);
                    EpgProgram seasonInfo = vodItemOf4.info;
                    seasonInfo.season = next.season;
                    StringBuilder builder = new StringBuilder().append(next.season).append(' ');
                    seasonInfo.subtitle = StringAppender.append(R.string.player_episode_details_season, builder);
                    // applyInfo receives the season's info followed by the show's info; episodes
                    // below pass episode, season and show info in that order.
                    vodParser.applyInfo(vodItemOf4, next.info, item.info, null);
                    vodItemOf3.children.add(vodItemOf4);
                    Iterator<VodParser.Stream> it3 = next.streams.iterator();
                    while (it3.hasNext()) {
                        VodParser.Stream next2 = it3.next();
                        if (!zBooleanValue) {
                            VodParser.Info info3 = next2.info;
                            zBooleanValue = info3 == null ? false : Intrinsics.areEqual(info3.adult, Boolean.TRUE);
                        }
                        VodItem vodItemOf5 = new VodItem(vodItemOf4, CategoryType.Show);
                        vodItemOf5.adult = zBooleanValue;
                        vodItemOf5.setTitle(vodItemOf3.info.title);
                        EpgProgram episodeInfo = vodItemOf5.info;
                        episodeInfo.season = next.season;
                        episodeInfo.episode = next2.episode;
                        episodeInfo.subtitle = next2.title;
                        // The episode link is resolved with the parser's provider the same way as
                        // a movie's video link and is kept in description.
                        vodItemOf5.description = vodParser.resolveUrl(next2.link, vodParser.provider);
                        vodParser.applyInfo(vodItemOf5, next2.info, next.info, item.info);
                        vodParser.applyHeaders(vodItemOf5, next2.drm, next2.drmKey, next2.headers);
                        vodItemOf4.children.add(vodItemOf5);
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Reader errors, checked ones included, leave through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
