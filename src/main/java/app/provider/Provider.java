/*
 * Describes one provider type. It holds a name and title, a resolver that maps a
 * ProviderRepository.Provider to a ChannelSource, and bit sets read by the hasFlag and needs
 * methods. It also holds optional aliases, hints, options, tags and default attributes. The
 * constructor follows Kotlin's default-argument scheme: a trailing mask picks defaults for the
 * matching parameters. Four lazy groups hold the built-in types, and Companion.getAll merges them
 * by name in a fixed order, unless cachedProviders supplies its own collection or
 * AppState.restricted empties the result.
 */
package app.provider;

import app.catalog.PlaybackManager;
import app.playback.AppContext;
import app.playback.AppState;
import app.playback.ResourceText;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.strings.StringDecoder;
import wl.ztv.R;

/**
 * Instances are shared through the lazy groups and every map getAll returns. Because of that, a
 * change to extraNames, the one mutable field, reaches every holder at once.
 */
public final class Provider {

    static {
        StringDecoder.decode(-118019454384540L);
        StringDecoder.decode(-118053814122908L);
    }

    /**
     * A group list is built on its first getValue, which getAll performs. Kotlin's default lazy
     * mode synchronizes that first build and afterwards returns the same list and the same
     * Provider objects.
     */
    public static final kotlin.Lazy<List<Provider>> firstGroup = kotlin.LazyKt.lazy(FirstProviderList.INSTANCE);

    public static final kotlin.Lazy<List<Provider>> secondGroup = kotlin.LazyKt.lazy(SecondProviderList.INSTANCE);

    /**
     * Despite the names, thirdGroup holds AllProviderList and fourthGroup holds ThirdProviderList.
     * getAll merges them in field order: first, second, third, fourth.
     */
    public static final kotlin.Lazy<List<Provider>> thirdGroup = kotlin.LazyKt.lazy(AllProviderList.INSTANCE);

    public static final kotlin.Lazy<List<Provider>> fourthGroup = kotlin.LazyKt.lazy(ThirdProviderList.INSTANCE);
    
    public static final Companion Companion = new Companion(null);

    /**
     * When non-null, getAll maps this function's collection by name and skips both the groups and
     * the restricted check. A function that returns null falls through to the normal path.
     */
    public static kotlin.jvm.functions.Function0<? extends Collection<Provider>> cachedProviders;
    public static kotlin.jvm.functions.Function1<? super ProviderRepository.Provider, Boolean> settingsFilter;


    public final String name;
    public final String preferenceKey;
    /**
     * The constructor sets an empty array here, and getAll replaces it for thirdGroup's types. Its
     * value therefore depends on whether getAll has already run.
     */
    public String[] extraNames;
    public final int titleResId;
    /**
     * Only bit 2 (isMediaLibrary) and bit 32768 (loadsImmediately) of flags are tested here. In
     * features, bits 1, 2, 4 and 32 are read by the hasFlag methods.
     */
    public final int flags;
    public final kotlin.jvm.functions.Function1<ProviderRepository.Provider, ChannelSource> resolver;
    public final int features;
    public final String[] aliases;
    public final String[] hints;
    /**
     * A defaulted extras map is a new LinkedHashMap for each instance, so writes to one type's map
     * never reach another type's map.
     */
    public final LinkedHashMap<String, String> extras;
    public final String fallbackName;
    public final Map<String, String> options;
    public final List<String> tags;
    public final kotlin.jvm.functions.Function0<Boolean> enabledProvider;
    public final kotlin.jvm.functions.Function0<Map<String, String>> lazyLoader;
    public final boolean hidden;
    /** The type's key, as a search query or a stored entry names it: the same as name. */
    public final String id;

    public Provider(
            String name,
            String preferenceKey,
            int titleResId,
            int flags,
            kotlin.jvm.functions.Function1 resolver,
            int features,
            String[] aliases,
            String[] hints,
            LinkedHashMap extras,
            String fallbackName,
            String secondaryName,
            Map options,
            List tags,
            kotlin.jvm.functions.Function0 enabledProvider,
            kotlin.jvm.functions.Function0 lazyLoader,
            boolean hidden,
            int defaults
    ) {
        // Each set bit of defaults replaces the matching argument with its default value.
        kotlin.jvm.functions.Function1 resolverValue = (defaults & 0x10) != 0 ? ThrowingLambda.INSTANCE : resolver;
        // Defaulted arrays are new zero-length arrays rather than null, so callers can loop over
        // aliases and hints without a check.
        String[] aliasesValue = (defaults & 0x40) != 0 ? new String[0] : aliases;
        String[] hintsValue = (defaults & 0x80) != 0 ? new String[0] : hints;
        LinkedHashMap extrasValue = (defaults & 0x100) != 0 ? new LinkedHashMap<>() : extras;
        // Defaulted options and tags are Kotlin's shared empty read-only collections.
        Map optionsValue = (defaults & 0x800) != 0 ? kotlin.collections.MapsKt.emptyMap() : options;
        List tagsValue = (defaults & 0x1000) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tags;
        // When bit 0x4000 is clear the lazyLoader argument is used as given.
        kotlin.jvm.functions.Function0 lazyLoaderValue = (defaults & 0x4000) != 0 ? EmptyMapFactory.INSTANCE : lazyLoader;
        StringDecoder.decode(-117340849551772L);
        StringDecoder.decode(-117379504257436L);
        StringDecoder.decode(-117413863995804L);
        StringDecoder.decode(-117465403603356L);
        StringDecoder.decode(-117521238178204L);
        StringDecoder.decode(-117564187851164L);
        StringDecoder.decode(-117611432491420L);
        StringDecoder.decode(-117645792229788L);
        // Example: mask 65484 (0xFFCC) has bit 0x2 clear and bits 0x4 and 0x8 set. So
        // preferenceKey is kept, while titleResId and flags become 0 whatever was passed.
        String preferenceKeyValue = (defaults & 2) != 0 ? null : preferenceKey;
        int titleResIdValue = (defaults & 4) != 0 ? 0 : titleResId;
        int flagsValue = (defaults & 8) != 0 ? 0 : flags;
        int featuresValue = (defaults & 0x20) != 0 ? 0 : features;
        kotlin.jvm.functions.Function0 enabledProviderValue = (defaults & 0x2000) != 0 ? null : enabledProvider;
        boolean hiddenValue = (defaults & 0x8000) != 0 ? false : hidden;
        this.name = name;
        this.id = name;
        this.preferenceKey = preferenceKeyValue;
        this.titleResId = titleResIdValue;
        this.flags = flagsValue;
        this.resolver = resolverValue;
        this.features = featuresValue;
        this.aliases = aliasesValue;
        this.hints = hintsValue;
        this.extras = extrasValue;
        this.fallbackName = null;
        this.options = optionsValue;
        this.tags = tagsValue;
        this.enabledProvider = enabledProviderValue;
        this.lazyLoader = lazyLoaderValue;
        this.hidden = hiddenValue;
        // Every new type starts with no languages, which getLanguages reports as being offered in
        // every language.
        this.extraNames = new String[0];
    }

    /**
     * Each test masks one bit of features. For features 14 (8|4|2), hasFlag2 and hasFlag4 are true
     * and hasFlag1 and hasFlag32 are false.
     */
    public boolean hasFlag2() {
        return (features & 2) == 2;
    }

    public boolean hasFlag32() {
        return (features & 32) == 32;
    }

    public boolean hasFlag4() {
        return (features & 4) == 4;
    }

    public boolean hasFlag1() {
        return (features & 1) == 1;
    }

    /**
     * Unlike the other tests, this one reads flags rather than features.
     */
    public boolean hasFlag32768() {
        return (flags & 32768) == 32768;
    }

    // The names the settings sheet and the catalog loader use: the edit form shows the URL row
    // for feature 1, the token row for 4 or 32 (MAC when only 32); login and password go with 2.
    public boolean needsUrl() {
        return hasFlag1();
    }

    public boolean needsLogin() {
        return hasFlag2();
    }

    public boolean needsToken() {
        return hasFlag4();
    }

    public boolean needsMac() {
        return hasFlag32();
    }

    /** Types with flag 2, which the provider catalog leaves out, are the media libraries. */
    public boolean isMediaLibrary() {
        return (flags & 2) == 2;
    }

    /** Types with flag 32768 are loaded with the others; the rest wait unless flag 0x10000 or "womlv" says so. */
    public boolean loadsImmediately() {
        return hasFlag32768();
    }

    /**
     * Precedence: while PlaybackManager.started is set, every type returns the same
     * settings_provider text. Otherwise it returns preferenceKey if non-null, then a decoded
     * constant when titleResId is 0, and else the string of that resource.
     */
    public String getTitle() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        if (PlaybackManager.started) {
            AppContext appContext = AppContext.INSTANCE;
            String title = ResourceText.getString(R.string.settings_provider, -117705921771932L);
            return title;
        }
        if (preferenceKey != null) {
            return preferenceKey;
        }
        int i = titleResId;
        if (i == 0) {
            return StringDecoder.decode(-117860540594588L);
        }
        AppContext appContext2 = AppContext.INSTANCE;
        String title = ResourceText.getString(i, -117864835561884L);
        return title;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * The template types (getAll) by provider-type key, looked up before the built-in types, so a
     * provider saved from a template resolves to that template again.
     */
    public static final java.util.function.Supplier<Map<String, Provider>> customTypes = () -> {
        // Built anew on each get, so it reflects the current getAll result, including a
        // cachedProviders override or an empty map when restricted. If two names produce the same
        // key, only one of them stays.
        Map<String, Provider> byKey = new HashMap<>();
        for (Provider provider : Companion.getAll().values()) {
            byKey.put(unnamed.NativeLib.p(provider.name), provider);
        }
        return byKey;
    };

    /** All template types by name. */
    public static Map<String, Provider> all() {
        // Delegates to Companion.getAll, so it shares that method's locking and receives a map
        // built for this call.
        return Companion.getAll();
    }

    /** The type name stored in a provider's "type" field. */
    public String getType() {
        return name;
    }

    /** The UI languages this type is offered for (empty: every language). */
    public String[] getLanguages() {
        return extraNames;
    }

    /** Attributes every provider of this type starts with; a provider's own values win. */
    public Map<String, String> lazyAttributes() {
        // A null lazyLoader and a loader that returns null both yield an empty map. Every built-in
        // list sets bit 0x4000 in its masks, so their loader is EmptyMapFactory and the result is
        // empty.
        if (lazyLoader == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        Map<String, String> attributes = lazyLoader.invoke();
        return attributes == null ? kotlin.collections.MapsKt.<String, String>emptyMap() : attributes;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        /**
         * Synchronized on the Companion, so only one caller builds a map at a time. Each call
         * returns a map it just built; on the built-in path this is a HashMap.
         */
        public final synchronized Map<String, Provider> getAll() {
            // An installed source of providers takes the place of the built-in groups.
            kotlin.jvm.functions.Function0 overrideSource = Provider.cachedProviders;
            if (overrideSource != null) {
                Iterable iterable = (Collection) overrideSource.invoke();
                if (iterable != null) {
                    // Kotlin's toMap keeps the last Provider for a repeated name and returns a
                    // read-only map.
                    Collection pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Provider provider : (Iterable<Provider>) iterable) {
                        String providerName = provider.name;
                        pairs.add(new kotlin.Pair<>(providerName, provider));
                    }
                    return kotlin.collections.MapsKt.toMap(pairs);
                }
            }
            AppState appState = AppState.INSTANCE;
            // Checked after the override, so an installed source still wins while restricted is
            // set.
            if (AppState.restricted) {
                return kotlin.collections.MapsKt.emptyMap();
            }
            // Because putAll runs in group order, a name repeated in a later group replaces the
            // earlier type. For example, a name present in both firstGroup and fourthGroup maps to
            // the fourthGroup entry.
            HashMap map = new HashMap<>();
            Iterable first = firstGroup.getValue();
            Collection firstPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(first, 10));
            for (Provider provider : (Iterable<Provider>) first) {
                String providerName = provider.name;
                firstPairs.add(new kotlin.Pair<>(providerName, provider));
            }
            map.putAll(kotlin.collections.MapsKt.toMap(firstPairs));
            Iterable second = secondGroup.getValue();
            Collection secondPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(second, 10));
            for (Provider provider : (Iterable<Provider>) second) {
                String providerName = provider.name;
                secondPairs.add(new kotlin.Pair<>(providerName, provider));
            }
            map.putAll(kotlin.collections.MapsKt.toMap(secondPairs));
            // A new one-element array is created on each call and written into the shared Provider
            // objects before they are mapped. Its content is the same every time, so repeated
            // calls leave them effectively unchanged.
            String[] extraNames = {StringDecoder.decode(-116932827658652L)};
            Iterable third = thirdGroup.getValue();
            for (Provider provider : (Iterable<Provider>) third) {
                provider.extraNames = extraNames;
            }
            Collection thirdPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(third, 10));
            for (Provider provider : (Iterable<Provider>) third) {
                String providerName = provider.name;
                thirdPairs.add(new kotlin.Pair<>(providerName, provider));
            }
            map.putAll(kotlin.collections.MapsKt.toMap(thirdPairs));
            Iterable fourth = fourthGroup.getValue();
            Collection fourthPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fourth, 10));
            for (Provider provider : (Iterable<Provider>) fourth) {
                String providerName = provider.name;
                fourthPairs.add(new kotlin.Pair<>(providerName, provider));
            }
            map.putAll(kotlin.collections.MapsKt.toMap(fourthPairs));
            return map;
        }
    }
}
