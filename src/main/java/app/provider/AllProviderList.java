/*
 * Builds the largest built-in group of provider types. Provider.thirdGroup hands INSTANCE to a
 * Kotlin lazy, whose first getValue calls invoke, and the resulting list is then kept for the rest
 * of the process. Each entry pairs a decoded type name and preference key with a resolver
 * singleton that turns a stored provider into a channel source. It also carries feature bits and,
 * for some entries, aliases, hints, options, tags or an enabled check. Provider.Companion.getAll
 * later stamps every entry here with a one-element language array and merges them by name after
 * the first two groups.
 */
package app.provider;

import app.playback.AppContext;
import app.playback.ResourceText;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import app.strings.StringDecoder;
import wl.ztv.R;

/**
 * A zero-argument Kotlin function object, so it can be handed straight to LazyKt.lazy. It holds no
 * fields of its own, and each invoke constructs fresh Provider objects.
 */
public final class AllProviderList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Provider.thirdGroup wraps this instance in a lazy, which runs invoke once and caches the
     * list it returns.
     */
    public static final AllProviderList INSTANCE = new AllProviderList();

    public AllProviderList() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments, which
        // matches Function0.
        super(0);
    }

    /**
     * Returns a read-only list built by listOf over an array, in the written order. That order
     * matters only if two names were equal, because getAll's toMap then keeps the later entry.
     */
    @Override
    public Object invoke() {
        Object cachedProviders = Provider.cachedProviders;
        // Each local holds the INSTANCE singleton of a resolver class, and the constructor's fifth
        // argument below receives it. The Provider stores a reference to that shared object in its
        // resolver field.
        ConfigHandler configHandler = ConfigHandler.INSTANCE;
        ListSourceFactory listSourceFactory = ListSourceFactory.INSTANCE;
        // The sessionEndHandler entry uses mask 65292 (0xFF0C). Bits 0x40 and 0x80 are clear, so
        // its three aliases and three hints are kept, while extras, options and tags take
        // defaults. Features 12 (8|4) makes needsToken true and needsUrl and needsLogin false. The
        // textTrackFactory, variantSourceFactory and serverSourceFactory entries use the same mask
        // and also pass two arrays of equal length.
        SessionEndHandler sessionEndHandler = SessionEndHandler.INSTANCE;
        // The settingsListLambda entry instead uses 61196 (0xEF0C). It clears 0x40, 0x80 and
        // 0x1000 as well, so it keeps nine aliases, nine hints and a single tag.
        SettingsListLambda settingsListLambda = SettingsListLambda.INSTANCE;
        // The extraListLambda entry is the one with mask 59340 (0xE7CC). Bits 0x800 and 0x1000 are
        // clear, so it keeps both a one-entry options map from Collections.singletonMap and a
        // two-element tag list.
        ExtraListLambda extraListLambda = ExtraListLambda.INSTANCE;
        AudioTrackFactory audioTrackFactory = AudioTrackFactory.INSTANCE;
        TextTrackFactory textTrackFactory = TextTrackFactory.INSTANCE;
        LocalSourceFactory localSourceFactory = LocalSourceFactory.INSTANCE;
        // The remoteSourceFactory entry and the others with mask 65484 (0xFFCC) pass no arrays,
        // maps or tags. Their collections come from the constructor's defaults, so only name,
        // preference key, resolver and features carry data.
        RemoteSourceFactory remoteSourceFactory = RemoteSourceFactory.INSTANCE;
        StreamSourceFactory streamSourceFactory = StreamSourceFactory.INSTANCE;
        CacheSourceFactory cacheSourceFactory = CacheSourceFactory.INSTANCE;
        MirrorSourceFactory mirrorSourceFactory = MirrorSourceFactory.INSTANCE;
        VariantSourceFactory variantSourceFactory = VariantSourceFactory.INSTANCE;
        DirectSourceFactory directSourceFactory = DirectSourceFactory.INSTANCE;
        ProxySourceFactory proxySourceFactory = ProxySourceFactory.INSTANCE;
        PortalSourceFactory portalSourceFactory = PortalSourceFactory.INSTANCE;
        FeedSourceFactory feedSourceFactory = FeedSourceFactory.INSTANCE;
        SessionStartHandler sessionStartHandler = SessionStartHandler.INSTANCE;
        ErrorHandler errorHandler = ErrorHandler.INSTANCE;
        TrackListLambda trackListLambda = TrackListLambda.INSTANCE;
        ProfileListLambda profileListLambda = ProfileListLambda.INSTANCE;
        EpgListLambda epgListLambda = EpgListLambda.INSTANCE;
        // Two-pair option map for the epgListLambda entry. Kotlin's mapOf with several pairs keeps
        // insertion order, and if two keys were equal it keeps the later value. That entry's mask
        // 63436 (0xF7CC) has bit 0x800 clear, so the constructor stores this map instead of an
        // empty one.
        Map epgListOptions = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>(StringDecoder.decode(-112624975460764L), StringDecoder.decode(-112650745264540L)), kotlin.TuplesKt.to(StringDecoder.decode(-112676515068316L), StringDecoder.decode(-112697989904796L))});
        VideoTrackFactory videoTrackFactory = VideoTrackFactory.INSTANCE;
        SubtitleTrackFactory subtitleTrackFactory = SubtitleTrackFactory.INSTANCE;
        // Options for the subtitleTrackFactory entry, which uses the same mask 63436 as the
        // epgListLambda, clipSourceFactory and archiveSourceFactory entries. All four pass
        // features 2, so needsLogin is the only needs test that is true for them.
        Map subtitleOptions = kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to(StringDecoder.decode(-112844018792860L), StringDecoder.decode(-112869788596636L)), kotlin.TuplesKt.to(StringDecoder.decode(-112895558400412L), StringDecoder.decode(-112917033236892L)));
        LiveSourceFactory liveSourceFactory = LiveSourceFactory.INSTANCE;
        BackupSourceFactory backupSourceFactory = BackupSourceFactory.INSTANCE;
        // The multiChoiceSourceFactory entry passes features 10 (8|2), so needsLogin is true while
        // needsUrl and needsToken are false. Its mask 65292 keeps seven aliases and seven hints.
        MultiChoiceSourceFactory multiChoiceSourceFactory = MultiChoiceSourceFactory.INSTANCE;
        BroadcastSourceFactory broadcastSourceFactory = BroadcastSourceFactory.INSTANCE;
        ClipSourceFactory clipSourceFactory = ClipSourceFactory.INSTANCE;
        // Each options map is created once per invoke and stored by reference in the Provider's
        // options field. The constructor does not copy it, so callers reading a type's options see
        // this very map.
        Map clipOptions = kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to(StringDecoder.decode(-113780321663388L), StringDecoder.decode(-113806091467164L)), kotlin.TuplesKt.to(StringDecoder.decode(-113831861270940L), StringDecoder.decode(-113853336107420L)));
        ArchiveSourceFactory archiveSourceFactory = ArchiveSourceFactory.INSTANCE;
        // Like the other two-pair maps, iteration follows the written order of the pairs. Bit
        // 0x800 in the archiveSourceFactory entry's mask is clear, so the map is kept.
        Map archiveOptions = kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to(StringDecoder.decode(-113939235453340L), StringDecoder.decode(-113965005257116L)), kotlin.TuplesKt.to(StringDecoder.decode(-113990775060892L), StringDecoder.decode(-114012249897372L)));
        EpgSourceFactory epgSourceFactory = EpgSourceFactory.INSTANCE;
        // Passed as enabledProvider to the epgSourceFactory entry. That entry is the only one here
        // whose mask, 57292 (0xDFCC), clears bit 0x2000; every other entry gets a null
        // enabledProvider. Its features 16 sets none of the bits that the hasFlag tests read.
        VersionRangeCheck versionRangeCheck = VersionRangeCheck.INSTANCE;
        ReplaySourceFactory replaySourceFactory = ReplaySourceFactory.INSTANCE;
        ServerSourceFactory serverSourceFactory = ServerSourceFactory.INSTANCE;
        TimeshiftSourceFactory timeshiftSourceFactory = TimeshiftSourceFactory.INSTANCE;
        RelaySourceFactory relaySourceFactory = RelaySourceFactory.INSTANCE;
        PlaylistSourceFactory playlistSourceFactory = PlaylistSourceFactory.INSTANCE;
        OptionSourceFactory optionSourceFactory = OptionSourceFactory.INSTANCE;
        // Kotlin's mapOf with one pair gives a single-entry read-only map. It goes to the
        // optionSourceFactory entry, whose mask 63244 (0xF70C) clears 0x40, 0x80 and 0x800. That
        // entry therefore keeps four aliases, four hints and this map, and its features 12 makes
        // needsToken true.
        Map optionSourceOptions = kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to(StringDecoder.decode(-115167596099996L), StringDecoder.decode(-115197660871068L)));
        // The first alias of the defaultChoiceSourceFactory entry comes from
        // ResourceText.getString(R.string.by_default, ...) when the list is built. Since the lazy
        // caches the list, that text stays as first resolved. Features 14 (8|4|2) makes needsLogin
        // and needsToken true and needsUrl false. Mask 65292 keeps five aliases and five hints.
        DefaultChoiceSourceFactory defaultChoiceSourceFactory = DefaultChoiceSourceFactory.INSTANCE;
        AppContext appContext = AppContext.INSTANCE;
        CounterHandler counterHandler = CounterHandler.INSTANCE;
        CacheHandler cacheHandler = CacheHandler.INSTANCE;
        ChannelListLambda channelListLambda = ChannelListLambda.INSTANCE;
        // Every mask here ends in 0xC, so bits 0x4 and 0x8 throw away the literal 0s for
        // titleResId and flags, leaving isMediaLibrary and loadsImmediately false. Bit 0x8000 is
        // set in each mask, so hidden is false. Worked example for 61388 (0xEFCC): the clear bits
        // are 0x1, 0x2, 0x10, 0x20 and 0x1000. Name, preferenceKey, resolver, features and tags
        // are therefore kept, and everything else takes its default.
        return kotlin.collections.CollectionsKt.listOf(new Provider[]{
                new Provider(StringDecoder.decode(-109038677768604L), StringDecoder.decode(-109077332474268L), 0, 0, configHandler, 4, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-109111692212636L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-109146051951004L), StringDecoder.decode(-109180411689372L), 0, 0, listSourceFactory, 1, null, null, null, null, null, null, Arrays.asList(new String[]{StringDecoder.decode(-109236246264220L), StringDecoder.decode(-109257721100700L)}), null, null, false, 61388),
                new Provider(StringDecoder.decode(-109438109727132L), StringDecoder.decode(-109476764432796L), 0, 0, sessionEndHandler, 12, new String[]{StringDecoder.decode(-109283490904476L), StringDecoder.decode(-109326440577436L), StringDecoder.decode(-109369390250396L)}, new String[]{StringDecoder.decode(-109412339923356L), StringDecoder.decode(-109420929857948L), StringDecoder.decode(-109429519792540L)}, null, null, null, null, null, null, null, false, 65292),
                new Provider(StringDecoder.decode(-109949210835356L), StringDecoder.decode(-110017930312092L), 0, 0, settingsListLambda, 12, new String[]{StringDecoder.decode(-109502534236572L), StringDecoder.decode(-109541188942236L), StringDecoder.decode(-109579843647900L), StringDecoder.decode(-109605613451676L), StringDecoder.decode(-109648563124636L), StringDecoder.decode(-109674332928412L), StringDecoder.decode(-109700102732188L), StringDecoder.decode(-109764527241628L), StringDecoder.decode(-109803181947292L)}, new String[]{StringDecoder.decode(-109841836652956L), StringDecoder.decode(-109850426587548L), StringDecoder.decode(-109859016522140L), StringDecoder.decode(-109867606456732L), StringDecoder.decode(-109876196391324L), StringDecoder.decode(-109884786325916L), StringDecoder.decode(-109893376260508L), StringDecoder.decode(-109901966195100L), StringDecoder.decode(-109910556129692L)}, null, null, null, null, Collections.singletonList(StringDecoder.decode(-109919146064284L)), null, null, false, 61196),
                new Provider(StringDecoder.decode(-110078059854236L), StringDecoder.decode(-110129599461788L), 0, 0, extraListLambda, 4, null, null, null, null, null, Collections.singletonMap(StringDecoder.decode(-110168254167452L), StringDecoder.decode(-110194023971228L)), Arrays.asList(new String[]{StringDecoder.decode(-110258448480668L), StringDecoder.decode(-110297103186332L)}), null, null, false, 59340),
                new Provider(StringDecoder.decode(-110335757891996L), StringDecoder.decode(-110383002532252L), 0, 0, audioTrackFactory, 4, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-110425952205212L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-110623520700828L), StringDecoder.decode(-110662175406492L), 0, 0, textTrackFactory, 12, new String[]{StringDecoder.decode(-110468901878172L), StringDecoder.decode(-110511851551132L), StringDecoder.decode(-110554801224092L)}, new String[]{StringDecoder.decode(-110597750897052L), StringDecoder.decode(-110606340831644L), StringDecoder.decode(-110614930766236L)}, null, null, null, null, null, null, null, false, 65292),
                new Provider(StringDecoder.decode(-110722304948636L), StringDecoder.decode(-110760959654300L), 0, 0, localSourceFactory, 4, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-110799614359964L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-110816794229148L), StringDecoder.decode(-110855448934812L), 0, 0, remoteSourceFactory, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-110911283509660L), StringDecoder.decode(-110958528149916L), 0, 0, streamSourceFactory, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-111005772790172L), StringDecoder.decode(-111044427495836L), 0, 0, cacheSourceFactory, 2, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-111100262070684L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-111126031874460L), StringDecoder.decode(-111160391612828L), 0, 0, mirrorSourceFactory, 2, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-111194751351196L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-111443859454364L), StringDecoder.decode(-111516873898396L), 0, 0, variantSourceFactory, 12, new String[]{StringDecoder.decode(-111224816122268L), StringDecoder.decode(-111293535599004L), StringDecoder.decode(-111319305402780L)}, new String[]{StringDecoder.decode(-111418089650588L), StringDecoder.decode(-111426679585180L), StringDecoder.decode(-111435269519772L)}, null, null, null, null, null, null, null, false, 65292),
                new Provider(StringDecoder.decode(-111555528604060L), StringDecoder.decode(-111594183309724L), 0, 0, directSourceFactory, 2, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-111688672590236L), StringDecoder.decode(-111744507165084L), 0, 0, proxySourceFactory, 2, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-111800341739932L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-111838996445596L), StringDecoder.decode(-111873356183964L), 0, 0, portalSourceFactory, 2, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-111950665595292L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-111980730366364L), StringDecoder.decode(-112023680039324L), 0, 0, feedSourceFactory, 4, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-112066629712284L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-112096694483356L), StringDecoder.decode(-112135349189020L), 0, 0, sessionStartHandler, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-112186888796572L), StringDecoder.decode(-112225543502236L), 0, 0, errorHandler, 2, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-112255608273308L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-112281378077084L), StringDecoder.decode(-112324327750044L), 0, 0, trackListLambda, 2, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-112375867357596L), StringDecoder.decode(-112431701932444L), 0, 0, profileListLambda, 2, null, null, null, null, null, null, Collections.singletonList(StringDecoder.decode(-112478946572700L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-112521896245660L), StringDecoder.decode(-112560550951324L), 0, 0, epgListLambda, 2, null, null, null, null, null, epgListOptions, null, null, null, false, 63436),
                new Provider(StringDecoder.decode(-112715169773980L), StringDecoder.decode(-112736644610460L), 0, 0, videoTrackFactory, 2, null, null, null, null, null, null, kotlin.collections.CollectionsKt.listOf(StringDecoder.decode(-112775299316124L)), null, null, false, 61388),
                new Provider(StringDecoder.decode(-112801069119900L), StringDecoder.decode(-112822543956380L), 0, 0, subtitleTrackFactory, 2, null, null, null, null, null, subtitleOptions, null, null, null, false, 63436),
                new Provider(StringDecoder.decode(-112934213106076L), StringDecoder.decode(-112985752713628L), 0, 0, liveSourceFactory, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-113037292321180L), StringDecoder.decode(-113075947026844L), 0, 0, backupSourceFactory, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-113114601732508L), StringDecoder.decode(-113144666503580L), 0, 0, multiChoiceSourceFactory, 10, new String[]{StringDecoder.decode(-113187616176540L), StringDecoder.decode(-113243450751388L), StringDecoder.decode(-113273515522460L), StringDecoder.decode(-113303580293532L), StringDecoder.decode(-113333645064604L), StringDecoder.decode(-113363709835676L), StringDecoder.decode(-113393774606748L)}, new String[]{StringDecoder.decode(-113423839377820L), StringDecoder.decode(-113445314214300L), StringDecoder.decode(-113466789050780L), StringDecoder.decode(-113488263887260L), StringDecoder.decode(-113509738723740L), StringDecoder.decode(-113531213560220L), StringDecoder.decode(-113552688396700L)}, null, null, null, null, null, null, null, false, 65292),
                new Provider(StringDecoder.decode(-113574163233180L), StringDecoder.decode(-113612817938844L), 0, 0, broadcastSourceFactory, 2, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-113694422317468L), StringDecoder.decode(-113728782055836L), 0, 0, clipSourceFactory, 2, null, null, null, null, null, clipOptions, null, null, null, false, 63436),
                new Provider(StringDecoder.decode(-113870515976604L), StringDecoder.decode(-113904875714972L), 0, 0, archiveSourceFactory, 2, null, null, null, null, null, archiveOptions, null, null, null, false, 63436),
                new Provider(StringDecoder.decode(-114029429766556L), StringDecoder.decode(-114076674406812L), 0, 0, epgSourceFactory, 16, null, null, null, null, null, null, null, versionRangeCheck, null, false, 57292),
                new Provider(StringDecoder.decode(-114141098916252L), StringDecoder.decode(-114184048589212L), 0, 0, replaySourceFactory, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-114424566757788L), StringDecoder.decode(-114467516430748L), 0, 0, serverSourceFactory, 12, new String[]{StringDecoder.decode(-114226998262172L), StringDecoder.decode(-114278537869724L), StringDecoder.decode(-114330077477276L)}, new String[]{StringDecoder.decode(-114368732182940L), StringDecoder.decode(-114385912052124L), StringDecoder.decode(-114403091921308L)}, null, null, null, null, null, null, null, false, 65292),
                new Provider(StringDecoder.decode(-114587775515036L), StringDecoder.decode(-114609250351516L), 0, 0, timeshiftSourceFactory, 2, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-114695149697436L), StringDecoder.decode(-114729509435804L), 0, 0, relaySourceFactory, 2, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-114772459108764L), StringDecoder.decode(-114789638977948L), 0, 0, playlistSourceFactory, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-114828293683612L), StringDecoder.decode(-114862653421980L), 0, 0, optionSourceFactory, 12, new String[]{StringDecoder.decode(-114897013160348L), StringDecoder.decode(-114944257800604L), StringDecoder.decode(-115000092375452L), StringDecoder.decode(-115034452113820L)}, new String[]{StringDecoder.decode(-115064516884892L), StringDecoder.decode(-115098876623260L), StringDecoder.decode(-115120351459740L), StringDecoder.decode(-115150416230812L)}, null, null, null, optionSourceOptions, null, null, null, false, 63244),
                new Provider(StringDecoder.decode(-115236315576732L), StringDecoder.decode(-115270675315100L), 0, 0, defaultChoiceSourceFactory, 14, new String[]{ResourceText.getString(R.string.by_default, -115313624988060L), StringDecoder.decode(-115468243810716L), StringDecoder.decode(-115481128712604L), StringDecoder.decode(-115494013614492L), StringDecoder.decode(-115506898516380L)}, new String[]{StringDecoder.decode(-115524078385564L), StringDecoder.decode(-115528373352860L), StringDecoder.decode(-115541258254748L), StringDecoder.decode(-115554143156636L), StringDecoder.decode(-115567028058524L)}, null, null, null, null, null, null, null, false, 65292),
                new Provider(StringDecoder.decode(-115579912960412L), StringDecoder.decode(-115597092829596L), 0, 0, counterHandler, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-115682992175516L), StringDecoder.decode(-115717351913884L), 0, 0, cacheHandler, 4, null, null, null, null, null, null, null, null, null, false, 65484),
                new Provider(StringDecoder.decode(-115764596554140L), StringDecoder.decode(-115794661325212L), 0, 0, channelListLambda, 4, null, null, null, null, null, null, null, null, null, false, 65484)
        });
    }
}
