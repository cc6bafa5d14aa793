/*
 * Builds and maintains an in-memory VOD catalog tree under root, filled from providers, a DLNA
 * source and user playlist URLs. startLoading schedules one fetch task per source and counts them
 * in a LoadState. Each task runs fetchInto, which replaces that source's old nodes, attaches the
 * new ones under root, raises done and notifies channel listeners once done reaches total.
 * forEachNode and removeNodes walk the tree breadth first, and collectNodes builds on forEachNode
 * and its adult filtering. Alongside the tree it keeps entries, a list of recorded episode entries
 * capped at 50 by addToFavorites, and expandedKeys; both are handed to scheduled actions whenever
 * they change.
 */
package app.catalog;

import android.app.Activity;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.FileStore;
import app.cache.ItemEntry;
import app.cache.ItemListReader;
import app.cache.ItemListReader2;
import app.cache.RecordEntry;
import app.cache.SendItemsAction;
import app.cache.SetReader;
import app.cache.StringListSaveAction;
import app.cache.StringSetHolder;
import app.channel.CategoryType;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.jobs.CatalogTimerTask;
import app.media.parse.DlnaProvider;
import app.media.parse.FeedParser;
import app.media.parse.PageFetcher;
import app.media.parse.PlaylistSource;
import app.media.parse.SingleGroupSource;
import app.media.parse.UrlPlaylistSource;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import app.playback.AppState;
import app.playback.PrefLookup;
import app.playlist2.XtreamProvider;
import app.provider.ChannelSource;
import app.provider.Provider;
import app.provider.ProviderRepository;
import app.settings.HistoryEntry;
import app.settings.Settings;
import app.strings.StringDecoder;
import app.util.TextUtil;
import v4.CallbackRunnable;
import wl.ztv.R;

public final class CatalogLoader extends ScheduledJob {
    /**
     * Root of the catalog tree: a Group node with no parent. fetchInto appends top-level source
     * nodes to its children, and walks, path lookups and removals all start from here.
     */
    public VodItem root = new VodItem(null, CategoryType.Group);
    /**
     * Returned by getLastOpened; it may be null, and its referent may already be collected.
     */
    public WeakReference<VodItem> ownerRef;
    public boolean loading;
    /**
     * Recorded episode entries. Starts as an immutable empty list; this class replaces it with a
     * fresh ArrayList rather than editing it, so code still iterating an older list is not
     * disturbed.
     */
    public List<ItemEntry> entries = kotlin.collections.CollectionsKt.emptyList();

    /**
     * Progress of one loading round: a log of text lines, the number of scheduled fetches (total)
     * and the number of finished ones (done).
     */
    public static final class LoadState {
        public final Queue<String> log;
        public int total;
        public int done;

        /**
         * The last argument is a bit mask. Bit 1 creates a new concurrent log queue (otherwise log
         * is null), bit 2 zeroes total and bit 4 zeroes done in place of the given values. Every
         * caller here passes 7, which gives an empty log and both counters at 0.
         */
        public LoadState(Queue queue, int total, int done, int i) {
            final Queue<String> log = (i & 1) != 0 ? new ConcurrentLinkedQueue<>() : null;
            final int total1 = (i & 2) != 0 ? 0 : total;
            final int done1 = (i & 4) != 0 ? 0 : done;
            this.log = log;
            this.total = total1;
            this.done = done1;
        }
    }

    /**
     * Copies the parent's sourceType and sortOrder onto every node it runs on, so nodes fetched in
     * expand take their source and provider id from the node that was expanded.
     */
    public static final class NodeCopier extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<VodItem, kotlin.Unit> {
        public final VodItem parent;

        public NodeCopier(VodItem vodItem) {
            super(1);
            this.parent = vodItem;
        }

        @Override
        public kotlin.Unit invoke(VodItem vodItem) {
            VodItem node = vodItem;
            node.sourceType = this.parent.sourceType;
            node.sortOrder = this.parent.sortOrder;
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Keys of nodes marked expanded, in the form parent title + "/{" + title built by setExpanded
     * and isExpanded. Because the set is concurrent, it can be copied while other threads change
     * it.
     */
    public ConcurrentSkipListSet<String> expandedKeys = new ConcurrentSkipListSet<>();
    public final CatalogLoader catalog = this;
    public long lastRefreshTime;

    /**
     * Only bit 1 picks the root's children; with bit 1 clear, the list argument is ignored and
     * null is passed on.
     */
    public static void forEachNode$default(CatalogLoader catalogLoader, List list, boolean showsOnly, kotlin.jvm.functions.Function1 action, int flags) {
        catalogLoader.forEachNode((flags & 1) != 0 ? catalogLoader.root.children : null, showsOnly, action);
    }

    /**
     * Bit 1 uses ACCEPT_ALL, otherwise the predicate argument is passed on.
     */
    public static Collection collectNodes$default(CatalogLoader catalogLoader, kotlin.jvm.functions.Function1 predicate, int flags) {
        return catalogLoader.collectNodes((flags & 1) != 0 ? AcceptAllFilter.ACCEPT_ALL : predicate);
    }

    /**
     * The flags bits 4 and 8 clear play and resume. The callback runs after the play step, and the
     * node is opened on a background task.
     */
    public static void openNode$default(CatalogLoader catalogLoader, Activity activity, VodItem item, boolean play, boolean resume, kotlin.jvm.functions.Function0 callback, int flags) {
        boolean play1 = (flags & 4) != 0 ? false : play;
        boolean resume1 = (flags & 8) != 0 ? false : resume;
        CrashReporter.runAsync(CrashReporter.INSTANCE, 0L, new ScheduleStartTask(catalogLoader, item, play1, activity, resume1, callback), 1);
    }

    @Override
    public void onStart() {
        {
            // Runs CatalogTimerTask on a 5-minute interval, then requests a scheduled reload
            // through refresh.
            long interval = app.lazy.Closeables.minutes(5);
            scheduleTask(new CatalogTimerTask(this), interval, Long.valueOf(-1).longValue());
        }
        refresh();
    }

    @Override
    public void onResume() {
        // Each resume requests the same scheduled reload as start does.
        refresh();
    }


    /**
     * The new node's parent is the prefetch service's root, not this loader's root. Its title
     * comes from the category_movies string resource.
     */
    public final VodItem createAllCategory() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        VodItem root = PlaybackManager.prefetchService.root;
        CategoryType kind = CategoryType.All;
        VodItem node = new VodItem(root, kind);
        {
            EpgProgram programInfo = node.info;
            AppContext appContext = AppContext.INSTANCE;
            programInfo.title = AppContext.get().getString(R.string.category_movies);
        }
        return node;
    }

    /**
     * Loads a node's children and appends them to it. A node with sortOrder 0 is read from an
     * address: str if given, otherwise the node's cachedData when that is a String. A node with a
     * provider id asks that provider's session for variants. A missing address gives an empty
     * list; an unknown provider returns the empty list before the node is touched.
     */
    public final List<VodItem> expand(VodItem vodItem, String str) {
        List<VodItem> children;
        if (vodItem.sortOrder == 0) {
            UrlPlaylistSource.FormatDetector formatDetector = UrlPlaylistSource.detector;
            LoadState loadState = new LoadState(null, 0, 0, 7);
            String url = str;
            if (url == null) {
                url = vodItem.cachedData instanceof String ? (String) vodItem.cachedData : null;
            }
            if (url == null) {
                children = kotlin.collections.CollectionsKt.emptyList();
            } else {
                // a stored address without the expected prefix gets it prepended
                if (str == null && !PrefLookup.matches(-239111762327964L, -239128942197148L, url, false, 2)) {
                    url = kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), url);
                }
                // The detected format picks the parser: 3 uses FeedParser, 4 fetches a page, and
                // any other value gives no children. Detection uses the possibly prefixed url, but
                // the parsers receive str or the stored value as is. FeedParser gets str itself,
                // which is null when the address came from cachedData.
                int formatKind = formatDetector.detect(url);
                switch (formatKind) {
                    case 3:
                        children = new FeedParser().parse(vodItem, loadState, str);
                        break;
                    case 4:
                        PageFetcher pageFetcher = new PageFetcher();
                        {
                            String pageUrl = str;
                            if (pageUrl == null) {
                                pageUrl = vodItem.cachedData instanceof String ? (String) vodItem.cachedData : null;
                            }
                            if (pageUrl == null) {
                                children = kotlin.collections.CollectionsKt.emptyList();
                            } else {
                                children = pageFetcher.fetchPage(pageUrl, vodItem, loadState, 0);
                            }
                        }
                        break;
                    default:
                        children = kotlin.collections.CollectionsKt.emptyList();
                        break;
                }
            }
        } else {
            // The true argument is passed through to the lookup. A null result returns without
            // changing the node's children or kind.
            ProviderRepository.Provider byId = ProviderRepository.instance.findProviderById(vodItem.sortOrder, true);
            if (byId == null) {
                return kotlin.collections.CollectionsKt.emptyList();
            }
            ChannelSource channelSource = byId.session;
            Objects.requireNonNull(channelSource);
            children = channelSource.getVariants(vodItem, new LoadState(null, 0, 0, 7));
        }
        // Children are added to any already present, not replacing them; refreshItem clears the
        // list first when a full reload is wanted. The node becomes a Group even when nothing was
        // loaded.
        vodItem.children.addAll(children);
        vodItem.kind = CategoryType.Group;
        for (VodItem vodItem2 : children) {
            vodItem2.parent = vodItem;
        }
        // Spreads provider data across the whole new subtree. forEachNode skips adult nodes and
        // their descendants, so those nodes keep their own sourceType and sortOrder.
        forEachNode(children, false, new NodeCopier(vodItem));
        return children;
    }

    /**
     * Resolves a '/'-separated path of titles, starting from root. Parts for which trimToNull
     * returns null are dropped, and each remaining part picks the first child whose title is
     * exactly equal to it. A null path gives null, an unmatched part gives null, and a path with
     * no remaining parts gives root itself.
     */
    public final VodItem findByPath(String str) {
        if (str == null) {
            return null;
        }
        Iterable parts = kotlin.text.StringsKt.split(str, new char[]{'/'}, false, 0);
        ArrayList<String> arrayList = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            String name = TextUtil.trimToNull(part);
            if (name != null) {
                arrayList.add(name);
            }
        }
        VodItem vodItem = this.root;
        for (String name : arrayList) {
            if (vodItem == null) {
                return null;
            }
            Iterator<VodItem> it = vodItem.children.iterator();
            VodItem found;
            // Linear scan that stops at the first child with an equal title. When none matches,
            // found is null and the lookup ends with null.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(found.info.title, name));
            vodItem = found;
            if (vodItem == null) {
                return null;
            }
        }
        return vodItem;
    }

    /**
     * Breadth-first walk over the given nodes and all their descendants. Adult nodes are dropped
     * unless allowed, and their subtrees are never visited. showsOnly limits only which nodes get
     * the action; the children of every visited node are still queued.
     */
    public final void forEachNode(List<VodItem> rootItems, boolean showsOnly, kotlin.jvm.functions.Function1<? super VodItem, kotlin.Unit> action) {
        boolean allowAdult;
        // Adult content is allowed only when parental control is enabled and hideAdultVod is
        // false; with parental control off it is always hidden. The setting is read once and then
        // reused from AdultFilterCache.hideAdult while that field is non-null.
        if (Settings.parentalControl.isEnabled()) {
            Boolean cached = AdultFilterCache.hideAdult;
            boolean hideAdult;
            if (cached == null) {
                hideAdult = Settings.getBoolean(Settings.hideAdultVod, false, 1, null);
                AdultFilterCache.hideAdult = hideAdult;
            } else {
                hideAdult = cached;
            }
            allowAdult = !hideAdult;
        } else {
            allowAdult = false;
        }
        // The queue is a new list, so the caller's list is not changed. Each node's children are
        // read at the moment it is dequeued.
        Queue<VodItem> queue = new LinkedList<>(rootItems);
        while (!queue.isEmpty()) {
            VodItem item = queue.remove();
            if (!allowAdult && item.adult) {
                continue;
            }
            if (!showsOnly || item.kind == CategoryType.Show) {
                action.invoke(item);
            }
            queue.addAll(item.children);
        }
    }

    /**
     * Sorts accepted nodes into two maps keyed by title. groups holds one group per series or a
     * copied Xtream deferred group; singles holds stand-alone shows.
     */
    public static final class NodeIndexer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<VodItem, kotlin.Unit> {
        public final kotlin.jvm.functions.Function1<VodItem, Boolean> predicate;
        public final HashMap<String, VodItem> groups;
        public final HashMap<String, VodItem> singles;

        public NodeIndexer(kotlin.jvm.functions.Function1<? super VodItem, Boolean> predicate, HashMap<String, VodItem> groups, HashMap<String, VodItem> singles) {
            super(1);
            this.predicate = (kotlin.jvm.functions.Function1<VodItem, Boolean>) predicate;
            this.groups = groups;
            this.singles = singles;
        }

        @Override
        public kotlin.Unit invoke(VodItem item) {
            // Hidden nodes and nodes the predicate rejects are skipped, and kinds other than
            // DeferredGroup and Show are ignored. The walk still visits the children of all of
            // these except adult ones.
            if (!item.hidden && this.predicate.invoke(item).booleanValue()) {
                CategoryType type = item.kind;
                if (type == CategoryType.DeferredGroup) {
                    // A deferred group is kept only when its provider is an XtreamProvider. It
                    // shares the groups map with episode groups, so a later put under the same
                    // title replaces what is there, and episodes found afterwards are added to
                    // whichever node holds that title.
                    if (ProviderRepository.findProviderForItem$default(ProviderRepository.instance, item, false, 2) instanceof XtreamProvider) {
                        groups.put(item.info.title, item.copyWithParent(null));
                    }
                } else if (type == CategoryType.Show) {
                    EpgProgram programInfo = item.info;
                    // A show counts as an episode when it has a non-zero episode number or a
                    // subtitle. For example, episode 0 with no subtitle is stored as a single.
                    if (programInfo.episode != 0 || programInfo.subtitle != null) {
                        // episodes are gathered under one group per title
                        VodItem vodItem = groups.get(item.info.title);
                        if (vodItem == null) {
                            vodItem = new VodItem(null, CategoryType.Group);
                            vodItem.info.title = item.info.title;
                            vodItem.info.iconUrl = item.info.iconUrl;
                            groups.put(item.info.title, vodItem);
                        }
                        vodItem.children.add(item.copyWithParent(vodItem));
                    } else {
                        // A later single with the same title overwrites the earlier one.
                        singles.put(item.info.title, item.copyWithParent(null));
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Collects the shows and groups the predicate accepts, gathering the episodes of one title
     * into a group. A group with exactly one child is replaced by that child, so a series with one
     * episode appears as the episode itself. The result is a HashSet, so no order is kept.
     */
    public final Collection<VodItem> collectNodes(kotlin.jvm.functions.Function1<? super VodItem, Boolean> predicate) {
        HashMap<String, VodItem> map = new HashMap<>();
        HashMap<String, VodItem> map2 = new HashMap<>();
        // Argument order matters: map2 becomes the groups map and map the singles map.
        NodeIndexer indexer = new NodeIndexer(predicate, map2, map);
        forEachNode(root.children, false, indexer);
        HashSet set = new HashSet();
        set.addAll(map.values());
        for (VodItem vodItem : map2.values()) {
            if (vodItem.children.size() == 1) {
                set.add(vodItem.children.get(0));
            } else {
                set.add(vodItem);
            }
        }
        return set;
    }

    /**
     * Builds the favourites list in two parts. First come the catalog nodes whose title is in the
     * set read from "f_vodfav". Then comes one SymlinkGroup node for each record read from "vdfd"
     * whose provider id is 0 or belongs to a listed provider.
     */
    public final Collection<VodItem> loadFavorites() {
        ArrayList c = new ArrayList();
        kotlin.jvm.internal.Ref.ObjectRef g = new kotlin.jvm.internal.Ref.ObjectRef<>();
        FileStore.INSTANCE.readFile("f_vodfav", new SetReader(g));
        StringSetHolder categoryHolder = (StringSetHolder) g.element;
        // When the read yields nothing, an empty set is used, so no catalog node matches.
        if (categoryHolder == null) {
            categoryHolder = new StringSetHolder(kotlin.collections.SetsKt.emptySet());
        }
        Set<String> set = categoryHolder.ids;
        Collection<VodItem> v = collectNodes(AcceptAllFilter.ACCEPT_ALL);
        ArrayList arrayList = new ArrayList();
        // The cast relies on collectNodes returning a HashSet. Matching is by exact title.
        for (Object next : (HashSet) v) {
            if (set.contains(((VodItem) next).info.title)) {
                arrayList.add(next);
            }
        }
        c.addAll(arrayList);
        Iterable<ProviderRepository.Provider> list = ProviderRepository.instance.getProviderList(true);
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProviderRepository.Provider provider : list) {
            arrayList2.add(Integer.valueOf(provider.id));
        }
        Set T = kotlin.collections.CollectionsKt.toSet(arrayList2);
        ArrayList<RecordEntry> arrayList3 = new ArrayList<>();
        FileStore.INSTANCE.readFile("vdfd", new ItemListReader(arrayList3));
        ArrayList<RecordEntry> arrayList4 = new ArrayList<>();
        for (RecordEntry next2 : arrayList3) {
            int i = next2.providerId;
            // Records with provider id 0 are kept whatever the provider list holds.
            if (i == 0 || T.contains(Integer.valueOf(i))) {
                arrayList4.add(next2);
            }
        }
        arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        for (RecordEntry recordEntry : arrayList4) {
            VodItem node = new VodItem(null, CategoryType.SymlinkGroup);
            node.setTitle(recordEntry.title);
            node.info.iconUrl = recordEntry.iconUrl;
            // expand reads a String cachedData as the address to load children from.
            node.cachedData = recordEntry.data;
            arrayList2.add(node);
        }
        c.addAll(arrayList2);
        return c;
    }

    /**
     * Turns the recorded entries into Show nodes, skipping entries whose non-zero provider id is
     * not among the listed providers. sourceType receives the item id and sortOrder the provider
     * id, so getUrl and expand send the node to that provider.
     */
    public final List<VodItem> buildShowNodes() {
        ArrayList<VodItem> arrayList = new ArrayList<>(this.entries.size());
        Iterable<ProviderRepository.Provider> list = ProviderRepository.instance.getProviderList(true);
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProviderRepository.Provider provider : list) {
            arrayList2.add(Integer.valueOf(provider.id));
        }
        for (ItemEntry itemEntry : this.entries) {
            int i = itemEntry.providerId;
            if (i != 0 && !arrayList2.contains(Integer.valueOf(i))) {
                continue;
            }
            VodItem node = new VodItem(null, CategoryType.Show);
            node.sourceType = itemEntry.itemId;
            node.sortOrder = itemEntry.providerId;
            node.info.title = itemEntry.title;
            node.info.season = itemEntry.season;
            node.info.episode = itemEntry.episode;
            node.info.subtitle = itemEntry.subtitle;
            node.description = itemEntry.description;
            node.imageUrl = itemEntry.imageUrl;
            arrayList.add(node);
        }
        return arrayList;
    }

    /**
     * Items with a non-zero sortOrder get their URL from the provider's source, or null when no
     * provider is found. Other items use their description field as the URL. flag is passed
     * through to the source.
     */
    public final String getUrl(VodItem vodItem, boolean flag) {
        String url;
        if (vodItem.sortOrder != 0) {
            ChannelSource channelSource = ProviderRepository.findProviderForItem$default(ProviderRepository.instance, vodItem, false, 2);
            url = channelSource == null ? null : channelSource.getUrl(vodItem, flag);
        } else {
            url = vodItem.description;
        }
        return url;
    }

    /**
     * Marks or unmarks a node as expanded, then hands a copy of the whole key set to a
     * StringListSaveAction for the default store. A node without a parent gets a key starting with
     * "null/{", and two nodes whose parent titles and own titles match share one key.
     */
    public final void setExpanded(VodItem vodItem, boolean flag) {
        StringBuilder builder = new StringBuilder();
        VodItem parent = vodItem.parent;
        String key = builder.append(parent == null ? null : parent.info.title).append("/{").append(vodItem.info.title).toString();
        if (flag) {
            this.expandedKeys.add(key);
        } else {
            this.expandedKeys.remove(key);
        }
        FileStore.DefaultStoreName defaultStoreName = FileStore.DefaultStoreName.DEFAULT;
        ArrayList arrayList = new ArrayList(this.expandedKeys);
        PlaybackManager playbackManager = PlaybackManager.instance;
        StringListSaveAction saveAction = new StringListSaveAction(defaultStoreName, arrayList);
        playbackManager.scheduleCallback(10, saveAction);
    }

    /**
     * Uses the same key form as setExpanded, so the two must change together.
     */
    public final boolean isExpanded(VodItem item) {
        StringBuilder builder = new StringBuilder();
        VodItem ref = item.parent;
        String key = builder.append(ref == null ? null : ref.info.title).append("/{").append(item.info.title).toString();
        return this.expandedKeys.contains(key);
    }

    /**
     * Starts a provider's fetch once it is ready. If the provider is no longer listed or its
     * source is seekable, nothing is scheduled, and state.done is not raised for it. Otherwise,
     * when the 2 bit of HexIdHolder.counter is set and the 4 bit is clear, the fetch is scheduled.
     * In any other state the same check is scheduled again with delay 5000, and this repeats until
     * the bits allow the fetch or the provider leaves the list.
     */
    public final void loadWhenReady(LoadState loadState, ProviderRepository.Provider provider) {
        ProviderRepository providerRepository = ProviderRepository.instance;
        if (providerRepository.getProviderList(true).contains(provider)) {
            ChannelSource channelSource = provider.session;
            Objects.requireNonNull(channelSource);
            if (!channelSource.isSeekable()) {
                if (((HexIdHolder.counter & 2) == 2 ? 1 : 0) != 0 && ((HexIdHolder.counter & 4) == 4 ? 1 : 0) == 0) {
                    PlaybackManager playbackManager = PlaybackManager.instance;
                    final class FetchSingleTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                        final LoadState loadState;
                        final ProviderRepository.Provider provider;

                        public FetchSingleTask(LoadState state, ProviderRepository.Provider prov) {
                            super(0);

                            this.loadState = state;
                            this.provider = prov;
                        }

                        @Override
                        public kotlin.Unit invoke() {
                            kotlin.Unit a;
                            // Loads the provider's groups through a SingleGroupSource into the
                            // shared LoadState of the round.
                            fetchInto(CatalogLoader.this, new SingleGroupSource(provider), loadState);
                            a = kotlin.Unit.INSTANCE;
                            return a;
                        }
                    }
                    playbackManager.scheduleCallback(10, new FetchSingleTask(loadState, provider));
                    return;
                }
                // not ready yet: check again later
                final class RetryLoadTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                    final LoadState loadState;
                    final ProviderRepository.Provider provider;

                    public RetryLoadTask(LoadState state, ProviderRepository.Provider prov) {
                        super(0);

                        this.loadState = state;
                        this.provider = prov;
                    }

                    @Override
                    public kotlin.Unit invoke() {
                        kotlin.Unit a;
                        loadWhenReady(loadState, provider);
                        a = kotlin.Unit.INSTANCE;
                        return a;
                    }
                }
                PlaybackManager.instance.scheduleCallback(5000, new RetryLoadTask(loadState, provider));
            }
        }
    }

    /**
     * On a scheduled callback, removes every catalog node matched by a MatchSeasonPredicate for
     * this provider, together with its subtree.
     */
    public final void removeProviderNodes(ProviderRepository.Provider provider) {
        PlaybackManager playbackManager = PlaybackManager.instance;
        final class RemoveProviderTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
            public RemoveProviderTask() {
                super(0);
            }

            @Override
            public kotlin.Unit invoke() {
                removeNodes(new MatchSeasonPredicate(provider));
                return kotlin.Unit.INSTANCE;
            }
        }
        playbackManager.scheduleCallback(10, new RemoveProviderTask());
    }

    /**
     * Starts a loading round and returns its LoadState at once; the fetches run later in scheduled
     * tasks. total is raised before each task is scheduled, and each fetchInto run raises done, so
     * a caller such as load can wait for done to reach total.
     */
    public final LoadState startLoading() {
        LoadState loadState = new LoadState(null, 0, 0, 7);
        List providerIds = new ArrayList();
        for (ProviderRepository.Provider provider : ProviderRepository.instance.getProviderList(true)) {
            providerIds.add(Integer.valueOf(provider.id));
        }
        ArrayList<ItemEntry> list = new ArrayList<>();
        // Reloads the recorded entries from "vsgst", keeping those whose provider id is 0 or
        // belongs to a listed provider.
        FileStore.INSTANCE.readFile("vsgst", new ItemListReader2(list));
        Collection filtered = new ArrayList();
        for (ItemEntry itemEntry : list) {
            int providerId;
            providerId = itemEntry.providerId;
            if (providerId == 0 || providerIds.contains(Integer.valueOf(providerId))) {
                filtered.add(itemEntry);
            }
        }
        entries = new ArrayList(filtered);
        // The DLNA source is loaded only when AppState.flagEnabled is false and the dlnaVod
        // setting is on.
        if (!AppState.flagEnabled && Settings.getBoolean(Settings.dlnaVod, false, 1, null)) {
            loadState.total++;
            {
                final class LoadShowTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                    final LoadState loadState;
                    public LoadShowTask(LoadState state) {
                        super(0);

                        this.loadState = state;
                    }

                    @Override
                    public kotlin.Unit invoke() {
                        kotlin.Unit a;
                        fetchInto(CatalogLoader.this, new DlnaProvider(), loadState);
                        a = kotlin.Unit.INSTANCE;
                        return a;
                    }
                }
                PlaybackManager.instance.scheduleCallback(10, new LoadShowTask(loadState));
            }
        }

        // providers that are loaded right away
        ArrayList list2 = new ArrayList();
        for (ProviderRepository.Provider next : ProviderRepository.instance.getProviderList(true)) {
            // Providers whose womvd attribute is "1" are left out of both provider lists.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(next.attrs.get("womvd"), "1")) {
                list2.add(next);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object next2 : list2) {
            ProviderRepository.Provider provider2 = (ProviderRepository.Provider) next2;
            Provider typeDefinition = provider2.typeDefinition;
            Objects.requireNonNull(typeDefinition);
            boolean b;
            // A provider loads immediately when its type says so, when its type flags have the
            // 0x10000 bit set, or when its womlv attribute is "1".
            if (!typeDefinition.loadsImmediately()) {
                b = (typeDefinition.flags & 0x10000) == 0x10000 || kotlin.jvm.internal.Intrinsics.areEqual(provider2.attrs.get("womlv"), "1");
            } else {
                b = true;
            }
            if (b) {
                arrayList.add(next2);
            }
        }

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            final ProviderRepository.Provider provider = (ProviderRepository.Provider) it.next();
            loadState.total++;
            {
                final class LoadChannelTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                    final ProviderRepository.Provider provider;
                    final LoadState loadState;
                    public LoadChannelTask(LoadState state, ProviderRepository.Provider channelProvider) {
                        super(0);

                        this.loadState = state;
                        this.provider = channelProvider;
                    }

                    @Override
                    public kotlin.Unit invoke() {
                        kotlin.Unit a;
                        fetchInto(CatalogLoader.this, new SingleGroupSource(provider), loadState);
                        a = kotlin.Unit.INSTANCE;
                        return a;
                    }
                }
                // Each immediate provider gets its own task, and all tasks share the round's
                // LoadState.
                PlaybackManager.instance.scheduleCallback(10, new LoadChannelTask(loadState, provider));
            }
        }

        // the other providers wait until they are ready
        ArrayList list3 = new ArrayList();
        for (ProviderRepository.Provider next3 : ProviderRepository.instance.getProviderList(true)) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(next3.attrs.get("womvd"), "1")) {
                list3.add(next3);
            }
        }

        ArrayList list4 = new ArrayList();
        for (Object next4 : list3) {
            ProviderRepository.Provider provider3 = (ProviderRepository.Provider) next4;
            Provider typeDefinition2 = provider3.typeDefinition;
            Objects.requireNonNull(typeDefinition2);
            boolean b2;
            // This test is the exact opposite of the first list's: types that neither load
            // immediately nor have the 0x10000 bit, on providers without womlv "1". These
            // providers go through loadWhenReady instead.
            if (!typeDefinition2.loadsImmediately()) {
                b2 = (typeDefinition2.flags & 0x10000) != 0x10000 && !kotlin.jvm.internal.Intrinsics.areEqual(provider3.attrs.get("womlv"), "1");
            } else {
                b2 = false;
            }
            if (b2) {
                list4.add(next4);
            }
        }

        Iterator it2 = list4.iterator();
        while (it2.hasNext()) {
            ProviderRepository.Provider provider4 = (ProviderRepository.Provider) it2.next();
            loadState.total++;
            loadWhenReady(loadState, provider4);
        }

        // User playlist URLs are read only when AppState.flagEnabled is false.
        if (!AppState.flagEnabled) {
            String str = Settings.getString(Settings.vodPlaylistUrls, false, 1, null);
            if (str != null) {
                // entries are separated by ';', each one is "name,url"
                Iterable parts = kotlin.text.StringsKt.split(str, new String[]{";"}, false, 0);
                ArrayList<HistoryEntry> arrayList5 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    // The part after the last ',' is the URL, and the part before it is the name.
                    // With no comma the name is empty.
                    String str4 = kotlin.text.StringsKt.substringAfterLast(part, ',', part);
                    int indexOf = part.lastIndexOf(',');
                    // For example, "Films,a,b" gives the name "Films,a" and the URL "b", while "u"
                    // alone gives the URL "u" and no name.
                    String f2 = TextUtil.trimToNull(indexOf == -1 ? "" : part.substring(0, indexOf));
                    // Without a name, the URL's host is used, after prepending the decoded prefix
                    // when the URL lacks the decoded marker. If parsing fails or the host is
                    // blank, the URL itself becomes the name.
                    if (f2 == null) {
                        if (str4 == null) {
                            f2 = null;
                        } else {
                            String host = null;
                            try {
                                StringDecoder.decode(-239111762327964L);
                                host = Uri.parse(kotlin.text.StringsKt.contains(str4, StringDecoder.decode(-239128942197148L), false) ? str4
                                        : kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), str4)).getHost();
                            } catch (Exception e) {
                                // an unparsable address leaves the name to the URL itself
                            }
                            f2 = TextUtil.trimToNull(host);
                        }
                        if (f2 == null) {
                            f2 = str4;
                        }
                    }
                    arrayList5.add(new HistoryEntry(f2, str4));
                }

                // index is the zero-based position in the list and number the one-based one shown
                // in the label. Entries with a blank URL are skipped but still use up a position.
                int index = 0;
                for (HistoryEntry historyEntry : arrayList5) {
                    int number = index + 1;
                    String f = TextUtil.trimToNull(historyEntry.url);

                    if (f != null) {
                        // As in expand, a URL that PrefLookup.matches rejects gets the prefix
                        // prepended.
                        if (!PrefLookup.matches(-239111762327964L, -239128942197148L, f, false, 2)) {
                            f = kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), f);
                        }

                        {
                            final String playUrl = f;
                            final int position = index;

                            final class LoadEntryTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                                final String label;
                                final String playUrl;
                                final int position;
                                final LoadState loadState;
                                public LoadEntryTask(LoadState state, String playUrl1, int position1, String label1) {
                                    super(0);
                                    this.loadState = state;
                                    this.playUrl = playUrl1;
                                    this.position = position1;
                                    this.label = label1;
                                }

                                @Override
                                public kotlin.Unit invoke() {
                                    kotlin.Unit a;
                                    {
                                        // The source receives the URL, the position plus 11, and
                                        // the label twice.
                                        CatalogLoader.fetchInto(CatalogLoader.this, new UrlPlaylistSource(playUrl, position + 11, label, label, null, false, 48), loadState);
                                        a = kotlin.Unit.INSTANCE;
                                    }
                                    return a;
                                }
                            }

                            AppContext appContext = AppContext.INSTANCE;
                            // without full access only the first playlist is loaded
                            boolean isUnlocked = AppContext.get().isUnlocked();
                            // When isUnlocked is false, only position 0 passes, so a blank first
                            // URL means no playlist is loaded at all.
                            if (isUnlocked || position <= 0) {
                                loadState.total++;
                                // For example, the second entry named Films gets the label "№ 2
                                // Films".
                                final String label = "№ " + number + " " + historyEntry.name;
                                PlaybackManager.instance.scheduleCallback(10, new LoadEntryTask(loadState, playUrl, position, label));
                            }
                        }
                    }
                    index = number;
                }
            }
        }
        return loadState;
    }

    /**
     * Asks ScheduledJob to run CallbackRunnable, passing a one-minute first argument, a one-day
     * second one and true. onStart, onResume and invalidate all end up here.
     */
    public final void refresh() {
        long interval = app.lazy.Closeables.minutes(1);
        schedule(interval, app.lazy.Closeables.days(1), true, new CallbackRunnable(this));
    }

    /**
     * Breadth-first removal under root. Each node the predicate accepts is detached from its
     * parent's children list and loses its parent link, and its subtree is not examined further;
     * root itself is never tested. When root is left with no children, the 128 bit of
     * HexIdHolder.counter, which fetchInto sets, is cleared (-129 has every bit set except 128).
     */
    public final void removeNodes(kotlin.jvm.functions.Function1<? super VodItem, Boolean> predicate) {
        Queue<VodItem> queue = new LinkedList<>(root.children);
        while (!queue.isEmpty()) {
            VodItem item = queue.remove();
            if (predicate.invoke(item).booleanValue()) {
                VodItem ref = item.parent;
                CopyOnWriteArrayList<VodItem> list = null;
                if (ref != null) {
                    list = ref.children;
                }
                if (list != null) {
                    // children is a CopyOnWriteArrayList, so this removal does not disturb
                    // iterators already open over it.
                    list.remove(item);
                }
                item.parent = null;
            } else {
                queue.addAll(item.children);
            }
        }
        if (root.children.isEmpty()) {
            HexIdHolder.counter &= -129;
        }
    }

    /**
     * Keeps the entries the predicate accepts. When any are dropped, entries is replaced and the
     * new list is handed to a SendItemsAction on a scheduled callback; when none are dropped,
     * nothing is scheduled.
     */
    public final void filterEntries(kotlin.jvm.functions.Function1<? super ItemEntry, Boolean> predicate) {
        List<ItemEntry> removeItems = new ArrayList<>();
        for (ItemEntry itemEntry : this.entries) {
            if (!predicate.invoke(itemEntry).booleanValue()) {
                removeItems.add(itemEntry);
            }
        }
        if (!removeItems.isEmpty()) {
            List<ItemEntry> updated;
            // If every entry fails the predicate, an empty list is used instead of copying and
            // removing.
            if (this.entries.size() == removeItems.size()) {
                updated = new ArrayList<>();
            } else {
                updated = kotlin.collections.CollectionsKt.toList(this.entries);
                updated = new ArrayList<>(updated);
                // removeAll drops every element equal to any removed one, so duplicates of a
                // dropped entry go as well.
                updated.removeAll(removeItems);
            }
            this.entries = new ArrayList<>(updated);
            PlaybackManager playbackManager = PlaybackManager.instance;
            SendItemsAction sendItemsAction = new SendItemsAction(updated);
            playbackManager.scheduleCallback(10, sendItemsAction);
        }
    }

    /**
     * Only provider items are recorded. The item is added unless it is already stored, matching on
     * title without case plus season and episode, and on subtitle when the stored one has it.
     * After it come up to 3 later episodes of the same season that are not stored yet. New entries
     * go to the end, after the newest old ones, and the list is capped at 50.
     */
    public final void addToFavorites(VodItem vodItem) {
        if (vodItem.sortOrder != 0) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // A DispatchTask for the item is started through CrashReporter.runAsync before the
            // entry list is worked out.
            DispatchTask task = new DispatchTask(vodItem, null, null, null);
            CrashReporter.runAsync(crashReporter, 0, task, 1);
            List<ItemEntry> arrayList = new ArrayList<>();
            boolean z = true;
            for (ItemEntry itemEntry : this.entries) {
                if (kotlin.text.StringsKt.equals(itemEntry.title, vodItem.info.title, true) && itemEntry.season == vodItem.info.season && itemEntry.episode == vodItem.info.episode && (itemEntry.subtitle == null || kotlin.text.StringsKt.equals(itemEntry.subtitle, vodItem.info.subtitle, true))) {
                    z = false;
                    break;
                }
            }
            if (z) {
                arrayList.add(new ItemEntry(vodItem.sourceType, vodItem.sortOrder, vodItem.info.title, vodItem.info.season, vodItem.info.episode, vodItem.info.subtitle, vodItem.description, vodItem.imageUrl, vodItem.info.iconUrl));
            }
            CopyOnWriteArrayList<VodItem> children = vodItem.parent != null ? vodItem.parent.children : null;
            if (children != null) {
                // the following episodes of the same season
                ArrayList<VodItem> iterable2 = new ArrayList<>();
                // position is the item's index among its siblings. It is -1 when the item is
                // missing from its parent's list, and then every subtitled sibling passes the
                // index test.
                int position = children.indexOf(vodItem);
                for (VodItem node : children) {
                    boolean isNext;
                    if (kotlin.text.StringsKt.equals(node.info.title, vodItem.info.title, true) && node.info.season == vodItem.info.season) {
                        // Besides episode + 1, any later sibling that has a different subtitle
                        // also counts, so in subtitle-only series every later episode of the
                        // season qualifies.
                        isNext = node.info.episode == vodItem.info.episode + 1
                                || (node.info.subtitle != null && !node.info.subtitle.equals(vodItem.info.subtitle)
                                && children.indexOf(node) > position);
                    } else {
                        isNext = false;
                    }
                    if (isNext) {
                        iterable2.add(node);
                    }
                }
                ArrayList<VodItem> arrayList2 = new ArrayList<>();
                // Candidates that are already recorded are dropped, using the same match rule as
                // for the item itself.
                for (VodItem node2 : iterable2) {
                    boolean z3 = true;
                    for (ItemEntry itemEntry2 : this.entries) {
                        if (kotlin.text.StringsKt.equals(itemEntry2.title, node2.info.title, true) && itemEntry2.season == node2.info.season && itemEntry2.episode == node2.info.episode && (itemEntry2.subtitle == null || kotlin.text.StringsKt.equals(itemEntry2.subtitle, node2.info.subtitle, true))) {
                            z3 = false;
                            break;
                        }
                    }
                    if (z3) {
                        arrayList2.add(node2);
                    }
                }
                // Only the first 3 remaining candidates in sibling order are added. Each of them
                // takes the favoured item's iconUrl, not its own.
                for (Object next : kotlin.collections.CollectionsKt.take(arrayList2, 3)) {
                    VodItem item = (VodItem) next;
                    if (item != null) {
                        arrayList.add(new ItemEntry(item.sourceType, item.sortOrder, item.info.title, item.info.season, item.info.episode, item.info.subtitle, item.description, item.imageUrl, vodItem.info.iconUrl));
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                // At most 4 new entries are built, so i is at least 46.
                int i = 50 - arrayList.size();
                List iterable5 = this.entries;
                // For example, 4 new entries keep the last (newest) 46 old ones, for 50 in total.
                arrayList.addAll(0, kotlin.collections.CollectionsKt.takeLast(iterable5, i));
                this.entries = new ArrayList<>(arrayList);
                PlaybackManager playbackManager = PlaybackManager.instance;
                // The full new list, not just the additions, is handed to SendItemsAction.
                SendItemsAction sendItemsAction = new SendItemsAction(arrayList);

                playbackManager.scheduleCallback(10, sendItemsAction);
            }
        }
    }

    /**
     * Runs one source's load into the catalog and records it in state. When the vodEnabled setting
     * is off, nothing happens and done is not raised.
     */
    public static final void fetchInto(CatalogLoader catalogLoader, PlaylistSource source, LoadState state) {
        if (Settings.getBoolean(Settings.vodEnabled, false, 1, null)) {
            long millis = System.currentTimeMillis();
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // Both the start and end times add CrashReporter.clockOffset, so it cancels out of the
            // elapsed time.
            long startTime = CrashReporter.clockOffset + millis;
            state.log.add(kotlin.jvm.internal.Intrinsics.stringPlus(source.getName(), ": loading"));
            ArrayList<VodItem> nodes = source.loadGroups(state);
            // The source's previous nodes are removed before the new ones are attached, so
            // reloading a source replaces its part of the tree. This removal happens even when the
            // new result is empty.
            catalogLoader.removeNodes(new ChannelMatchPredicate(source));
            if (!nodes.isEmpty()) {
                kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
                // ChannelUpdater visits every new node except adult subtrees and is given counter,
                // whose value is then logged as the count.
                catalogLoader.forEachNode(nodes, false, new ChannelUpdater(source, counter, catalogLoader));
                if (Settings.getBoolean(Settings.mergeVodGroups, false, 1, null)) {
                    a4.d_2 merger = new a4.d_2(8);
                    VodItem item = catalogLoader.root;
                    {
                        List<VodItem> nodes2;
                        // When the source returned a single top node, its children are merged one
                        // by one, and the top node itself is never attached.
                        if (nodes.size() == 1) {
                            nodes2 = nodes.get(0).children;
                        } else {
                            nodes2 = nodes;
                        }
                        // each node is joined to a matching one under the root when there is one
                        for (VodItem childCopy : nodes2) {
                            VodItem existingNode;
                            if (!merger.d(childCopy)) {
                                merger.a(childCopy, item);
                            } else {
                                existingNode = merger.k(childCopy, item);
                                if (existingNode != null) {
                                    merger.l(childCopy, existingNode);
                                } else {
                                    merger.a(childCopy, item);
                                }

                            }

                        }
                    }
                } else {
                    // Without merging, every returned node is appended to root as is, with its
                    // parent set.
                    for (VodItem node : nodes) {
                        catalogLoader.root.children.add(node);
                        node.parent = catalogLoader.root;
                    }
                }
                String string = source.getName();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(string);
                stringBuilder.append(": got ");
                stringBuilder.append(counter.element);
                stringBuilder.append(" in ");
                // Whole seconds by integer division: for example, 2500 ms is logged as "2s".
                stringBuilder.append((System.currentTimeMillis() + CrashReporter.clockOffset - startTime) / 1000);
                stringBuilder.append("s");
                state.log.add(stringBuilder.toString());
                // Sets the 128 bit, which removeNodes clears once root has no children.
                HexIdHolder.counter |= 128;
            } else {
                state.log.add(kotlin.jvm.internal.Intrinsics.stringPlus(source.getName(), ": empty"));
            }
            // done is raised for empty results as well, so an empty source still counts as having
            // answered.
            state.done++;
            // onLoaded and release are called after the tree update and before completion is
            // checked.
            source.onLoaded();
            source.release();
            long latency = (System.currentTimeMillis() + CrashReporter.clockOffset - startTime) / 1000;
            // Once done reaches total, each registered ChannelEventBus listener gets a
            // DataChangedNotifier on a scheduled callback, and "OK" is logged.
            if (state.done >= state.total) {
                ChannelEventBus channelEventBus = ChannelEventBus.INSTANCE;
                for (ChannelEventBus.ChannelListener listener : ChannelEventBus.listeners) {
                    PlaybackManager playbackManager = PlaybackManager.instance;
                    playbackManager.scheduleCallback(10, new DataChangedNotifier(listener));
                }
                state.log.add("OK");
            }
        }
    }

    /** Reloads one node: its children are dropped and loaded again; without force only an empty node is. */
    public final void refreshItem(VodItem item, boolean force) {
        if (!force && !item.children.isEmpty()) {
            return;
        }
        // Clearing comes first because expand appends to the existing children.
        item.children.clear();
        // Passing null makes expand fall back to the node's cachedData address or its provider.
        expand(item, null);
    }

    /** Sets the address a node's children are loaded from (what expand reads when given none). */
    public final void setUrl(VodItem item, String url) {
        item.cachedData = url;
    }

    /** Walks the subtree under the node (the node itself not included), as forEachNode does. */
    public final void forEachNode(VodItem node, boolean showsOnly, kotlin.jvm.functions.Function1<? super VodItem, kotlin.Unit> action) {
        forEachNode(node.children, showsOnly, action);
    }

    /** The VOD item played last (set when playback of an item starts). */
    public final WeakReference<VodItem> getLastOpened() {
        return ownerRef;
    }

    public final String resolveUrl(VodItem item, boolean flag) {
        return getUrl(item, flag);
    }

    /**
     * Loads the catalog when asked to or when it is empty, waits (at most half a minute) until
     * every source has answered, then runs the callback. Runs on a background thread.
     */
    public final void load(boolean reload, kotlin.jvm.functions.Function0<?> callback) {
        if (reload || root.children.isEmpty()) {
            LoadState state = startLoading();
            // The deadline is 30000 ms from now, and the loop polls every 200 ms. If a source
            // never raises done, the wait ends only at the deadline.
            long until = System.currentTimeMillis() + 30000L;
            while (state.done < state.total && System.currentTimeMillis() < until) {
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early but keeps the thread's interrupt flag set;
                    // the callback still runs.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        // Runs whether or not loading took place or finished in time.
        callback.invoke();
    }

    /** The provider nodes under the root, each with the provider id as its sortOrder. */
    public final Catalog cache = new Catalog();

    public final class Catalog {
        /**
         * Refers to the same list object that root.children held when this loader was built. If
         * root is replaced later, items still points at the old list.
         */
        public final List<VodItem> items = root.children;
    }

    // Members above under the names other code uses.
    public final String resolve(VodItem vodItem, boolean flag) {
        return getUrl(vodItem, flag);
    }

    public final void setFlag(VodItem vodItem, boolean flag) {
        setExpanded(vodItem, flag);
    }

    public final boolean hasFlag(VodItem item) {
        return isExpanded(item);
    }

    public final void invalidate() {
        refresh();
    }

    public final List<VodItem> buildSuggestions() {
        return buildShowNodes();
    }

    public final VodItem find(String path) {
        return findByPath(path);
    }

    public final VodItem findNodeByPath(String path) {
        return findByPath(path);
    }

    public final void removeChannel(ProviderRepository.Provider provider) {
        removeProviderNodes(provider);
    }

    public final void clearProvider(ProviderRepository.Provider provider) {
        removeProviderNodes(provider);
    }

    public final void removeEntry(ProviderRepository.Provider provider) {
        removeProviderNodes(provider);
    }

    public final void applyFilter(kotlin.jvm.functions.Function1<? super ItemEntry, Boolean> predicate) {
        filterEntries(predicate);
    }

    public final void onRefresh(kotlin.jvm.functions.Function1<? super ItemEntry, Boolean> predicate) {
        filterEntries(predicate);
    }

    /** Adult nodes are hidden, as in forEachNode, unless parental control allows them. */
    public final boolean isHidden(VodItem item) {
        // Follows forEachNode's rule. Non-adult items are never hidden, adult items are hidden
        // when parental control is off, and otherwise the cached hideAdultVod setting decides.
        if (!item.adult) {
            return false;
        }
        if (!Settings.parentalControl.isEnabled()) {
            return true;
        }
        Boolean hideAdult = AdultFilterCache.hideAdult;
        if (hideAdult == null) {
            hideAdult = Settings.getBoolean(Settings.hideAdultVod, false, 1, null);
            AdultFilterCache.hideAdult = hideAdult;
        }
        return hideAdult;
    }

    public static Collection fetchAll$default(CatalogLoader catalogLoader, kotlin.jvm.functions.Function1 predicate, int flags) {
        return collectNodes$default(catalogLoader, predicate, flags);
    }

    /**
     * Static overload that forwards to openNode$default, not to the instance method load(boolean,
     * Function0).
     */
    public static void load(CatalogLoader catalogLoader, Activity activity, VodItem item, boolean play, boolean resume, kotlin.jvm.functions.Function0 callback, int flags) {
        openNode$default(catalogLoader, activity, item, play, resume, callback, flags);
    }

    public static void open$default(CatalogLoader catalogLoader, Activity activity, VodItem item, boolean play, boolean resume, kotlin.jvm.functions.Function0 callback, int flags) {
        openNode$default(catalogLoader, activity, item, play, resume, callback, flags);
    }

    public static void openItem$default(CatalogLoader catalogLoader, Activity activity, VodItem item, boolean play, boolean resume, kotlin.jvm.functions.Function0 callback, int flags) {
        openNode$default(catalogLoader, activity, item, play, resume, callback, flags);
    }
}
