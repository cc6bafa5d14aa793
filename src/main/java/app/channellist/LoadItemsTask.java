/*
 * Builds the rows for the last crumb of a path, then cancels the progress dialog and posts a
 * SearchResultTask with the rows and the row to reselect onto CrashReporter's handler. The crumb
 * decides the source: no crumb gives home items, a Group-type ChannelGroup gives its sorted
 * children, and other group types pick a menu or catalog listing by type ordinal. A plain category
 * gives its programmes, and a channel crumb gives its items grouped by title.
 */
package app.channellist;

import android.os.Handler;

import app.catalog.AdultFilterCache;
import app.catalog.CatalogCache;
import app.catalog.StructIndex;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.catalog.StreamReporter;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.Program;
import app.config.CrashReporter;
import app.player2.DelayedProgressDialog;
import app.settings.Settings;
import app.storage.WatchedPayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.Bread.CrumbType;

public final class LoadItemsTask extends Lambda implements Function0 {

    public final CategoryRowPresenter owner;

    public LoadItemsTask(List<CategoryRowPresenter.Crumb> crumbs, CategoryRowPresenter owner, DelayedProgressDialog progress, Object selected) {
        super(0);
        this.crumbs = crumbs;
        this.owner = owner;
        this.progress = progress;
        this.selected = selected;
    }

    /**
     * Path snapshot from showStack; only its last crumb is read.
     */
    public final List<CategoryRowPresenter.Crumb> crumbs;
    /**
     * Cancelled once the rows are built, before the result is posted.
     */
    public final DelayedProgressDialog progress;
    /**
     * Passed unchanged to SearchResultTask so the parent row can be reselected after a pop.
     */
    public final Object selected;

    @Override
    public Object invoke() {
        // An empty path leaves crumb null, which means the home level.
        CategoryRowPresenter.Crumb crumb = crumbs.isEmpty() ? null : crumbs.get(crumbs.size() - 1);
        ArrayList<Object> items = new ArrayList<>();
        Category category;
        if (crumb == null) {
            owner.addHomeItems(items);
        } else {
            // Group-type groups are folders made by groupItems or the build helpers. Their
            // children are deduplicated and re-sorted by natural order through the TreeSet, and
            // null children give no rows.
            if ((category = crumb.item) instanceof ChannelGroup && ((ChannelGroup) category).type == CrumbType.Group) {
                Collection children = ((ChannelGroup) crumb.item).items;
                items.addAll(new TreeSet(children == null ? EmptyList.INSTANCE : children));
            } else if (category instanceof ChannelGroup) {
                // cases are CrumbType ordinals; catalog kinds are 1 movies, 2 series, 3 shows
                switch (((ChannelGroup) category).type.ordinal()) {

                    // Ordinals 3 to 5 open the per-kind menus: 3 and 4 reuse the presenter's
                    // helpers, and 5 builds the same menu inline for kind 3 with the TvShow types.
                    case 3: {
                        owner.addMoviesMenu(items);
                        break;
                    }
                    case 4: {
                        owner.addTvSeriesMenu(items);
                        break;
                    }
                    case 5: {
                        StructIndex st = CatalogCache.INSTANCE.loadStruct(3);
                        items.add(new ChannelGroup(CrumbType.TvShowsAll, null, null, 6));
                        if (Settings.getInt(Settings.FAVORITES_POSITION, false, 1, null) >= 0)
                            items.add(new ChannelGroup(CrumbType.TvShowsFav, null, null, 6));
                        if (!st.categories.isEmpty()) {
                            ChannelGroup grp = new ChannelGroup(CrumbType.TvShowCategories, null, null, 6);
                            grp.setItems(st.categories.values());
                            items.add(grp);
                        }
                        if (!st.years.isEmpty()) {
                            ChannelGroup grp = new ChannelGroup(CrumbType.TvShowYears, null, null, 6);
                            grp.setItems(st.years.values());
                            items.add(grp);
                        }
                        if (!st.ages.isEmpty()) {
                            ChannelGroup grp = new ChannelGroup(CrumbType.TvShowAge, null, null, 6);
                            grp.setItems(st.ages.values());
                            items.add(grp);
                        }
                        if (!st.countries.isEmpty()) {
                            ChannelGroup grp = new ChannelGroup(CrumbType.TvShowCountry, null, null, 6);
                            grp.setItems(st.countries.values());
                            items.add(grp);
                        }
                        break;
                    }

                    // Ordinals 7 to 24 come in runs of three, one per kind 1, 2 and 3: categories,
                    // years, ages, countries, all items, then favourites. Example: ordinal 11
                    // gives the year groups for kind 2.
                    case 7: { items.addAll(CategoryRowPresenter.buildCategoryGroups(owner, 1)); break; }
                    case 8: { items.addAll(CategoryRowPresenter.buildCategoryGroups(owner, 2)); break; }
                    case 9: { items.addAll(CategoryRowPresenter.buildCategoryGroups(owner, 3)); break; }

                    case 10: { items.addAll(CategoryRowPresenter.buildYearGroups(owner, 1)); break; }
                    case 11: { items.addAll(CategoryRowPresenter.buildYearGroups(owner, 2)); break; }
                    case 12: { items.addAll(CategoryRowPresenter.buildYearGroups(owner, 3)); break; }

                    case 13: { items.addAll(CategoryRowPresenter.buildAgeGroups(owner, 1)); break; }
                    case 14: { items.addAll(CategoryRowPresenter.buildAgeGroups(owner, 2)); break; }
                    case 15: { items.addAll(CategoryRowPresenter.buildAgeGroups(owner, 3)); break; }

                    case 16: { items.addAll(CategoryRowPresenter.buildCountryGroups(owner, 1)); break; }
                    case 17: { items.addAll(CategoryRowPresenter.buildCountryGroups(owner, 2)); break; }
                    case 18: { items.addAll(CategoryRowPresenter.buildCountryGroups(owner, 3)); break; }

                    case 19: { items.addAll(CategoryRowPresenter.buildSortedItems(owner, 1)); break; }
                    case 20: { items.addAll(CategoryRowPresenter.buildSortedItems(owner, 2)); break; }
                    case 21: { items.addAll(CategoryRowPresenter.buildSortedItems(owner, 3)); break; }

                    case 22: { items.addAll(CategoryRowPresenter.buildFilteredItems(owner, 1)); break; }
                    case 23: { items.addAll(CategoryRowPresenter.buildFilteredItems(owner, 2)); break; }
                    case 24: { items.addAll(CategoryRowPresenter.buildFilteredItems(owner, 3)); break; }

                    case 25: {
                        // Ordinal 25 lists the continue entries that CatalogCache provides.
                        items.addAll(CatalogCache.INSTANCE.getContinueList());
                        break;
                    }

                    case 26: {
                        // recently watched programs that are still playable
                        ArrayList<Object> recent = new ArrayList<>();
                        boolean showAdult;
                        // Without ADULT_CONTENT, adult channels are always hidden. Otherwise
                        // HIDE_ADULT_CONTENT is read only while AdultFilterCache.hideAdult is null
                        // and is then cached there, so later loads reuse it.
                        if (Settings.ADULT_CONTENT.isAvailable()) {
                            Boolean cached = AdultFilterCache.hideAdult;
                            boolean hide;
                            if (cached == null) {
                                hide = Settings.getBoolean(Settings.HIDE_ADULT_CONTENT, false, 1, null);
                                AdultFilterCache.hideAdult = hide;
                            } else {
                                hide = cached;
                            }
                            showAdult = !hide;
                        } else {
                            showAdult = false;
                        }
                        for (WatchedPayload.WatchedItem entry : StreamReporter.instance.getRecent(Arrays.asList(new Byte[]{(byte) 1, (byte) 2}))) {
                            // Each entry's channel is looked up by id in the current source
                            // service.
                            Channel channel = ChannelManager.findChannel(PlaybackManager.sourceService, entry.data.channelId, null, 2);
                            // An entry is skipped when its channel is not found, when it is adult
                            // and adult content is hidden, or when archiveDay is greater than
                            // the channel's archive days.
                            if (channel == null || !showAdult && channel.isAdult() || entry.data.archiveDay > channel.getArchiveDays()) {
                                continue;
                            }
                            long start = entry.data.startTime;
                            // Only entries that started before the current time plus
                            // CrashReporter.clockOffset are kept. Example: with now 1000 and
                            // offset 200, a start of 1100 is kept and a start of 1300 is skipped.
                            if (start < System.currentTimeMillis() + CrashReporter.clockOffset) {
                                recent.add(new Program(entry.data));
                            }
                        }
                        items.addAll(recent);
                        break;
                    }

                    // Ordinals not listed here add nothing, so the level shows an empty list.
                    default:
                        break;
                }
            } else if (category != null) {
                // A plain category lists the programmes ChannelManager returns for it.
                items.addAll(ChannelManager.getPrograms(PlaybackManager.sourceService, category, true, false, false, false, 28));
            } else if (crumb.channel != null) {
                // A channel crumb lists the channel's catalog items, folded by ProgramTitleMapper
                // keys.
                items.addAll(owner.groupItems(CatalogCache.fetchItems(CatalogCache.INSTANCE, crumb.channel, null, 2), (kotlin.jvm.functions.Function1) ProgramTitleMapper.INSTANCE));
            }
        }

        progress.cancel();

        CategoryRowPresenter presenter = owner;
        Object selected = this.selected;
        // The delay is -1, so the task is always posted at once with post.
        long delay = -1L;
        SearchResultTask tsk = new SearchResultTask(null, null, null, presenter, items, selected);
        if (delay <= 0L) {
            ((Handler) CrashReporter.handler.getValue()).post(tsk);
        } else {
            ((Handler) CrashReporter.handler.getValue()).postDelayed(tsk, delay);
        }
        return Unit.INSTANCE;
    }
}
