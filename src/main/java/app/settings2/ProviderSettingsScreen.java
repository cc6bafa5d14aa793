/*
 * Builds and shows a bottom-sheet menu of settings for one provider, where each row reads a value
 * from the provider's attrs map. Picking a row opens a submenu or runs an action object that
 * changes that map. The constructor stores the activity and provider and then calls buildItems at
 * once, so creating an instance displays the sheet. Sections are added depending on the provider
 * type ("_xc"/"_xc1", "_stalker"/"_stalkermac", file type, current type). Toggle rows write attrs
 * and then save the whole ProviderRepository.providers list into the default SharedPreferences.
 * Submenus are local Lambda classes that capture values read while the main sheet was being built.
 */
package app.settings2;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.playback.MessageBuilder;
import app.playback.ResourceText;
import app.playlist.UrlTemplate;
import app.provider.ProviderRepository;
import app.provider.ProviderRepository.Provider;
import app.provider.ChannelSource;
import app.settings.PairListHelper;
import app.settings.Settings;
import app.settings.StringBuilderFactory;
import app.strings.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import wl.ztv.R;

/**
 * Holds the activity on which every sheet of this screen is shown and the provider whose attrs are
 * edited.
 */
public final class ProviderSettingsScreen {
    public final Activity activity;
    /**
     * Every row reads its shown value from config.attrs, and the toggle actions write their
     * changes back into this map.
     */
    public final Provider config;
    /** The same provider, under the name the preference actions use. */
    public final Provider provider;

    /**
     * The fields must be assigned before buildItems runs, because the rows and the captured
     * lambdas read config and activity while the sheet is built.
     */
    public ProviderSettingsScreen(Activity activity, Provider provider) {
        StringDecoder.decode(-232214044850588L);
        StringDecoder.decode(-232231224719772L);
        this.activity = activity;
        this.config = provider;
        this.provider = provider;
        buildItems();
    }

    /**
     * Shows a separate sheet listing the entries of a map parsed from one attr, with one removal
     * row per entry followed by a final "add new item" row. The same parsed map object is passed
     * to every row action and to SessionLoader, so a change made through one action is visible to
     * the others. The attr is read when this method runs, so each call reflects the attrs as they
     * are at that moment.
     */
    public static final void showProviderMenu(ProviderSettingsScreen providerSettingsScreen) {
        // A null screen throws here, before any sheet is created.
        Objects.requireNonNull(providerSettingsScreen);
        BottomSheet bottomSheet = new BottomSheet(StringDecoder.decode(-238733805205916L), new RefreshStoreAction(providerSettingsScreen), false, 4);
        JsonStreams objectMapper = JsonStreams.INSTANCE;
        // If the key is absent, get returns null and that null is passed to parseMap unchanged.
        Map<String, String> parseMap = JsonStreams.parseMap(providerSettingsScreen.config.attrs.get(StringDecoder.decode(-238832589453724L)));
        Iterator<Map.Entry<String, String>> it = parseMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            // Each row shows the entry key as its title and the entry value as its subtitle, and
            // is bound to the one entry it came from.
            BottomSheet.addItem$default(bottomSheet, key, 0, entry.getValue(), 0, new RemoveEntryAction(parseMap, providerSettingsScreen, entry), null, false, false, null, IconValue.Z, null, null, null, false, null, null, null, null, 261610);
        }
        AppContext owner = AppContext.INSTANCE;
        // This row is always last, after every parsed entry, and it receives the same mutable map.
        BottomSheet.addItem$default(bottomSheet, ResourceText.getString(R.string.add_new_item, -238858359257500L), 0, null, 0, new SessionLoader(providerSettingsScreen, parseMap), null, false, false, null, IconValue.j1, null, null, null, false, null, null, null, null, 261614);
        bottomSheet.show(providerSettingsScreen.activity);
    }

    // Bits 8, 16 and 32 of the mask select the defaults for z, num and b_22.
    public static void addSwitchItem$default(ProviderSettingsScreen providerSettingsScreen, BottomSheet bottomSheet, String str, String str2, boolean z, Integer num, IconValue b_22, int i) {
        // Worked masks from the callers: 56 = 8+16+32 replaces all three arguments with defaults,
        // 24 = 8+16 keeps only the icon, 40 = 8+32 keeps only num, and 32 keeps z and num and
        // clears the icon.
        if ((i & 8) != 0) {
            z = false;
        }
        if ((i & 16) != 0) {
            num = null;
        }
        if ((i & 32) != 0) {
            b_22 = null;
        }
        // The row's subtitle is the current attrs value for str2, which is null when the key is
        // unset. Picking the row hands the label and the key to ShowPreferenceEditorAction.
        BottomSheet.addItem$default(bottomSheet, str, 0, providerSettingsScreen.config.attrs.get(str2), 0, new ShowPreferenceEditorAction(str, providerSettingsScreen, str2), null, false, z, num, b_22, null, null, null, false, null, null, null, null, 261226);
    }

    /**
     * Adds an on/off row bound to the attrs key str2. With z false the row is on when the stored
     * value equals a decoded constant. With z true the comparison is negated, so the row is on
     * whenever the value differs from that constant, including when the key is absent.
     */
    public final void addPrefToggle(BottomSheet bottomSheet, String str, final String str2, boolean z) {
        if (!z) {
            // Click handler for the non-inverted toggle. If the stored value matches the decoded
            // constant, the key is removed; otherwise a decoded value is stored under it.
            final class ClearToggleAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    if (Intrinsics.areEqual(ProviderSettingsScreen.this.config.attrs.get(str2), StringDecoder.decode(-229667129244060L))) {
                        ProviderSettingsScreen.this.config.attrs.remove(str2);
                    } else {
                        ProviderSettingsScreen.this.config.attrs.put(str2, StringDecoder.decode(-229675719178652L));
                    }
                    // The entire provider list is serialized and saved, not only this provider, so
                    // this save also writes any unsaved attrs changes on other providers.
                    ProviderRepository repository = ProviderRepository.INSTANCE;
                    SharedPreferences preferences = Settings.defaults.preferences();
                    repository.save(repository.serialize(ProviderRepository.providers), preferences);
                    return Unit.INSTANCE;
                }

                public ClearToggleAction() {
                    super(0);
                }
            }
            // Reads attrs each time it is invoked instead of using a value captured at build time,
            // so it reflects changes made by the click handler.
            final class ToggleStateSetter extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    BottomSheet.Item item = (BottomSheet.Item) obj;
                    StringDecoder.decode(-229684309113244L);
                    // The toggle is on exactly when the stored value equals the decoded constant.
                    // A missing key gives null, which does not match.
                    item.setToggle(Intrinsics.areEqual(ProviderSettingsScreen.this.config.attrs.get(str2), StringDecoder.decode(-229705783949724L)));
                    return Unit.INSTANCE;
                }

                public ToggleStateSetter() {
                    super(1);
                }
            }
            // The initial toggle state is computed once here from the attrs as they are now. Later
            // state comes from ToggleStateSetter.
            BottomSheet.addItem$default(bottomSheet, str, 0, null, 0, new ClearToggleAction(), new ToggleStateSetter(), false, false, null, null, null, null, Intrinsics.areEqual(this.config.attrs.get(str2), StringDecoder.decode(-238716625336732L)), false, null, null, null, null, 257998);
        } else {
            // Click handler for the inverted toggle. Its remove-or-store logic is the same, but
            // this branch uses its own decoded constants.
            final class SetToggleAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    if (Intrinsics.areEqual(ProviderSettingsScreen.this.config.attrs.get(str2), StringDecoder.decode(-229714373884316L))) {
                        ProviderSettingsScreen.this.config.attrs.remove(str2);
                    } else {
                        ProviderSettingsScreen.this.config.attrs.put(str2, StringDecoder.decode(-229722963818908L));
                    }
                    ProviderRepository repository = ProviderRepository.INSTANCE;
                    SharedPreferences preferences = Settings.defaults.preferences();
                    repository.save(repository.serialize(ProviderRepository.providers), preferences);
                    return Unit.INSTANCE;
                }

                public SetToggleAction() {
                    super(0);
                }
            }
            final class SetToggleStateSetter extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    BottomSheet.Item item = (BottomSheet.Item) obj;
                    StringDecoder.decode(-229731553753500L);
                    // This comparison is negated, so an unset key makes the row show as on.
                    item.setToggle(!Intrinsics.areEqual(ProviderSettingsScreen.this.config.attrs.get(str2), StringDecoder.decode(-229753028589980L)));
                    return Unit.INSTANCE;
                }

                public SetToggleStateSetter() {
                    super(1);
                }
            }
            // The initial state uses the same negated comparison as SetToggleStateSetter, so the
            // row's first appearance matches later refreshes.
            BottomSheet.addItem$default(bottomSheet, str, 0, null, 0, new SetToggleAction(), new SetToggleStateSetter(), false, false, null, null, null, null, !Intrinsics.areEqual(this.config.attrs.get(str2), StringDecoder.decode(-238725215271324L)), false, null, null, null, null, 257998);
        }
    }

    /**
     * Appends the sections in a fixed order and shows the sheet at the end: provider name, codec,
     * stream tech for "_xc"/"_xc1", expiry and reload for non-file providers, modules, archive,
     * the stalker block, network, lists and EPG. Several sections depend on isFileType,
     * isCurrentType and the type string.
     */
    public final void buildItems() {
        AppContext owner = AppContext.INSTANCE;
        final BottomSheet bottomSheet = new BottomSheet(ResourceText.getString(R.string.btn_provider_attrs, -232244109621660L), null, false, 6);
        BottomSheet.addStatus$default(bottomSheet, this.config.name, null, 2);
        // If the codec key is unset, a decoded default is used instead. Both the subtitle and the
        // checked submenu item depend on that default.
        String str = this.config.attrs.get(StringDecoder.decode(-232398728444316L));
        if (str == null) {
            str = StringDecoder.decode(-232415908313500L);
        }
        // A final copy is needed because CodecSubmenu captures this value.
        final String str2 = str;
        Objects.requireNonNull(Settings.defaults);
        // Only the second element of the codec pair is used here, as a string resource id. An
        // unknown codec, or a null second element, leaves i2 at 0.
        Pair<Integer, Integer> pair = Settings.codecs.get(str2);
        Integer num;
        int i2 = 0;
        if (pair != null && (num = pair.getSecond()) != null) {
            i2 = num.intValue();
        }
        // Lists every entry of Settings.codecs in that map's iteration order and marks the one
        // equal to the captured current key. Picking one runs PreferenceUpdater with the chosen
        // key, the current key and this screen.
        final class CodecSubmenu extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AppContext owner = AppContext.INSTANCE;
                BottomSheet bottomSheet = new BottomSheet(ResourceText.getString(R.string.settings_codec, -230332849174940L), new RefreshAction(ProviderSettingsScreen.this), false, 4);
                Objects.requireNonNull(Settings.defaults);
                for (Map.Entry<String, Pair<Integer, Integer>> entry : Settings.codecs.entrySet()) {
                    String key = entry.getKey();
                    int intValue = entry.getValue().getSecond().intValue();
                    // Resource id 0 is not a valid Android resource, so a codec without a label id
                    // gets a decoded fixed label instead.
                    BottomSheet.addItem$default(bottomSheet, intValue == 0 ? StringDecoder.decode(-230487467997596L) : ResourceText.getString(intValue, -230491762964892L), 0, null, 0, new PreferenceUpdater(key, str2, ProviderSettingsScreen.this), null, false, false, null, null, null, null, Intrinsics.areEqual(str2, key), false, null, null, null, null, 258030);
                }
                bottomSheet.show(ProviderSettingsScreen.this.activity);
                return Unit.INSTANCE;
            }

            public CodecSubmenu() {
                super(0);
            }
        }
        // Here the title and the subtitle are given as resource ids (settings_codec and i2)
        // instead of strings. When i2 is 0, no subtitle resource is passed.
        BottomSheet.addItem$default(bottomSheet, null, R.string.settings_codec, null, i2, new CodecSubmenu(), null, false, false, null, IconValue.l3, null, null, null, false, null, null, null, null, 261605);
        if (Intrinsics.areEqual(this.config.type, "_xc") || Intrinsics.areEqual(this.config.type, "_xc1")) {
            // The stream-tech value falls back to a decoded default when unset, and that default
            // decides which option is checked.
            String str3 = this.config.attrs.get(StringDecoder.decode(-232437383149980L));
            if (str3 == null) {
                str3 = StringDecoder.decode(-232454563019164L);
            }
            final String str4 = str3;
            // Kotlin's mapOf with several pairs keeps insertion order, so the submenu lists the
            // localized "auto" option first and the two fixed options after it.
            final Map<String, String> mapOf = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(-232476037855644L), ResourceText.getString(R.string.choose_auto, -232501807659420L)), new Pair<>(StringDecoder.decode(-232656426482076L), StringDecoder.decode(-232673606351260L)), new Pair<>(StringDecoder.decode(-232690786220444L), StringDecoder.decode(-232703671122332L))});
            final class StreamTechSubmenu extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AppContext owner = AppContext.INSTANCE;
                    BottomSheet bottomSheet =
                        new BottomSheet(ResourceText.getString(R.string.cfg_stream_tech, -230706511329692L), new RefreshAction2(ProviderSettingsScreen.this), false, 4);
                    // Each option passes its key, the current value and this screen to
                    // LanguageSaveAction. The option whose key equals the current value is marked.
                    for (Map.Entry<String, String> entry : mapOf.entrySet()) {
                        BottomSheet.addItem$default(bottomSheet, entry.getValue(), 0, null, 0, new LanguageSaveAction(entry.getKey(), str4, ProviderSettingsScreen.this), null, false, false, null, null, null, null, Intrinsics.areEqual(str4, entry.getKey()), false, null, null, null, null, 258030);
                    }
                    bottomSheet.show(ProviderSettingsScreen.this.activity);
                    return Unit.INSTANCE;
                }

                public StreamTechSubmenu() {
                    super(0);
                }
            }
            // The subtitle is the label mapped from the stored key. A stored value that is not one
            // of the three keys gives a null subtitle.
            BottomSheet.addItem$default(bottomSheet, ResourceText.getString(R.string.cfg_stream_tech, -232742325827996L), 0, mapOf.get(str4), 0, new StreamTechSubmenu(), null, false, false, 15, null, null, null, null, false, null, null, null, null, 261866);
        }
        if (!this.config.isFileType()) {
            addPrefToggle(bottomSheet, ResourceText.getString(R.string.disable_expire_data, -232901239617948L), StringDecoder.decode(-233055858440604L), false);
        }
        if (!this.config.isFileType()) {
            String reloadData = AppContext.context().getString(R.string.reload_data);
            StringDecoder.decode(-233081628244380L);
            String separator = StringDecoder.decode(-233236247067036L);
            String providerText = AppContext.context().getString(R.string.settings_provider);
            StringDecoder.decode(-233253426936220L);
            String separator2 = StringDecoder.decode(-233408045758876L);
            String allChannels = AppContext.context().getString(R.string.category_all_channels);
            StringDecoder.decode(-233429520595356L);
            // The title is the three localized strings joined by two decoded separators and closed
            // with ")".
            String str5 = reloadData + separator + providerText + separator2 + allChannels + ")";
            String str6 = StringDecoder.decode(-233584139418012L);
            Map map;
            // Only current-type providers get the "never" option, and it comes first in the
            // combined map.
            if (this.config.isCurrentType()) {
                String neverKey = StringDecoder.decode(-233609909221788L);
                String never = AppContext.context().getString(R.string.never);
                StringDecoder.decode(-233627089090972L);
                map = Collections.singletonMap(neverKey, never);
            } else {
                map = MapsKt.emptyMap();
            }
            String autoKey = StringDecoder.decode(-233781707913628L);
            String autoDetected = AppContext.context().getString(R.string.auto_detected);
            StringDecoder.decode(-233790297848220L);
            // MapsKt.plus keeps insertion order, so the options run "never" (if present),
            // auto-detected, the minute values and then the hour values.
            Map map1 = MapsKt.plus(map, Collections.singletonMap(autoKey, autoDetected));
            Iterable minuteValues = Arrays.asList(new Integer[]{10, 20, 30, 45, 60, 90});
            // collectionSizeOrDefault returns 6 here, the size of the minute list.
            ArrayList minuteOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minuteValues, 10));
            for (Number number : (Iterable<Number>) minuteValues) {
                int minutes = number.intValue();
                // Minute options use the number itself as the key. For example, 45 becomes key
                // "45" with a label built from 45 and the localized minutes unit.
                String value = String.valueOf(minutes);
                StringBuilder builder = StringBuilderFactory.create(minutes, ' ');
                AppContext owner1 = AppContext.INSTANCE;
                String unit = AppContext.context().getString(R.string.minutes);
                StringDecoder.decode(-233949211638172L);
                PairListHelper.addPair(value, builder.append(unit).toString(), minuteOptions);
            }
            Map map2 = MapsKt.plus(map1, minuteOptions);
            Iterable hourValues = Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
            ArrayList hourOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hourValues, 10));
            for (Number number : (Iterable<Number>) hourValues) {
                int hours = number.intValue();
                // Hour options are keyed in minutes. For example, 3 hours becomes key "180" and 10
                // hours becomes "600", so no key clashes with the minute entries, which stop at
                // 90.
                String value = String.valueOf(hours * 60);
                StringBuilder builder = StringBuilderFactory.create(hours, ' ');
                AppContext owner1 = AppContext.INSTANCE;
                String unit = AppContext.context().getString(R.string.hours);
                StringDecoder.decode(-234108125428124L);
                PairListHelper.addPair(value, builder.append(unit).toString(), hourOptions);
            }
            Map map3 = MapsKt.plus(map2, hourOptions);
            Integer integer = 61;
            // The subtitle is looked up by the stored value. An unset key, or a value not among
            // the options, gives a null subtitle. Picking the row passes the title, the option
            // map, this screen, the attrs key and true to SendEntriesAction.
            BottomSheet.addItem$default(bottomSheet, str5, 0, (String) map3.get(this.config.attrs.get(str6)), 0, new SendEntriesAction(str5, map3, this, str6, true), null, false, true, integer, null, null, null, null, false, null, null, null, null, 261226);
        }
        // This section is for providers that are neither file type nor current type. Both toggles
        // use the inverted form, so they show as on until a value is stored.
        if (!this.config.isFileType() && !this.config.isCurrentType()) {
            AppContext owner2 = AppContext.INSTANCE;
            String modulesTitle = ResourceText.getString(R.string.enabled_modules, -234267039218076L);
            ArrayList<BottomSheet.Item> items = bottomSheet.items;
            // An item with only its subtitle set is used as the section heading. The same pattern
            // is repeated for each later section.
            BottomSheet.Item header = new BottomSheet.Item();
            header.subtitle = modulesTitle;
            items.add(header);
            String live = AppContext.context().getString(R.string.menu_live);
            StringDecoder.decode(-234425953008028L);
            addPrefToggle(bottomSheet, live, StringDecoder.decode(-234580571830684L), true);
            String mediaLibrary = AppContext.context().getString(R.string.settings_media_library);
            StringDecoder.decode(-234610636601756L);
            addPrefToggle(bottomSheet, mediaLibrary, StringDecoder.decode(-234765255424412L), true);
        }
        // This section is for current-type or file-type providers, the complement of the modules
        // section above.
        if (this.config.isCurrentType() || this.config.isFileType()) {
            AppContext owner3 = AppContext.INSTANCE;
            String archiveTitle = ResourceText.getString(R.string.menu_archive, -234795320195484L);
            ArrayList<BottomSheet.Item> items = bottomSheet.items;
            BottomSheet.Item header = new BottomSheet.Item();
            header.subtitle = archiveTitle;
            items.add(header);
            // The stored value is shown as the subtitle as-is, so null when unset.
            String str7 = this.config.attrs.get(StringDecoder.decode(-234949939018140L));
            // Offers -1 to 7. -1 is labelled auto-detected, 0 is labelled "no", and every other
            // number is shown as its digits. Picking one passes the number to SetPositionAction.
            // No selection state is passed, so no option is marked as current.
            final class ArchiveSubmenu extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BottomSheet bottomSheet = new BottomSheet(StringDecoder.decode(-230895489890716L), new RefreshAction3(ProviderSettingsScreen.this), false, 4);
                    for (Iterator iterator = Arrays.asList(new Integer[]{-1, 0, 1, 2, 3, 4, 5, 6, 7}).iterator(); iterator.hasNext();) {
                        int intValue = ((Number) iterator.next()).intValue();
                        String label;
                        if (intValue != -1) {
                            if (intValue != 0) {
                                label = String.valueOf(intValue);
                            } else {
                                AppContext owner = AppContext.INSTANCE;
                                label = ResourceText.getString(R.string.no, -231114533222812L);
                            }
                        } else {
                            AppContext owner = AppContext.INSTANCE;
                            label = ResourceText.getString(R.string.auto_detected, -230955619432860L);
                        }
                        BottomSheet.addItem$default(bottomSheet, label, 0, null, 0,
                            new SetPositionAction(intValue, ProviderSettingsScreen.this), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
                    }
                    bottomSheet.show(ProviderSettingsScreen.this.activity);
                    return Unit.INSTANCE;
                }

                public ArchiveSubmenu() {
                    super(0);
                }
            }
            BottomSheet.addItem$default(bottomSheet, StringDecoder.decode(-234967118887324L), 0, str7, 0, new ArchiveSubmenu(), null, false, false, 66, null, null, null, null, false, null, null, null, null, 261866);
            // As with the archive row, the raw stored value becomes the subtitle.
            String str8 = this.config.attrs.get(StringDecoder.decode(-235022953462172L));
            final class ExcludedCategoriesSubmenu extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BottomSheet bottomSheet = new BottomSheet(StringDecoder.decode(-231462425573788L), new NotifyRefreshAction(ProviderSettingsScreen.this), false, 4);
                    AppContext owner = AppContext.INSTANCE;
                    String autoDetected = AppContext.context().getString(R.string.auto_detected);
                    StringDecoder.decode(-231522555115932L);
                    List listOf = Collections.singletonList(autoDetected);
                    Objects.requireNonNull(UrlTemplate.LOOKUP);
                    UrlTemplate[] values = UrlTemplate.values();
                    ArrayList arrayList = new ArrayList<>(values.length);
                    for (UrlTemplate urlTemplate : values) {
                        arrayList.add(urlTemplate.primaryName());
                    }
                    // distinct removes repeated primary names across UrlTemplate values before
                    // they join the set.
                    List list = CollectionsKt.toList(CollectionsKt.distinct(arrayList));
                    Set set = CollectionsKt.toMutableSet(listOf);
                    // Known template names are added after the single auto-detect entry, so the
                    // sheet offers that entry followed by every template name.
                    set.addAll(list);
                    // toMutableSet keeps insertion order, so iteration matches the order described
                    // above. A template name equal to the auto-detected label would appear only
                    // once.
                    for (String name : (Set<String>) set) {
                        BottomSheet.addItem$default(bottomSheet, name, 0, null, 0, new SetValueAction(name, ProviderSettingsScreen.this), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
                    }
                    bottomSheet.show(ProviderSettingsScreen.this.activity);
                    return Unit.INSTANCE;
                }

                public ExcludedCategoriesSubmenu() {
                    super(0);
                }
            }
            BottomSheet.addItem$default(bottomSheet, StringDecoder.decode(-235040133331356L), 0, str8, 0, new ExcludedCategoriesSubmenu(), null, false, false, null, IconValue.J2, null, null, null, false, null, null, null, null, 261610);
        }
        if (Intrinsics.areEqual(this.config.type, "_stalker") || Intrinsics.areEqual(this.config.type, "_stalkermac")) {
            String stalkerTitle = StringDecoder.decode(-235095967906204L);
            ArrayList<BottomSheet.Item> items = bottomSheet.items;
            BottomSheet.Item header = new BottomSheet.Item();
            header.subtitle = stalkerTitle;
            items.add(header);
            // Parsed from attrs with 0 given as the fallback argument. The result serves both as
            // the row subtitle and as the marker for the checked option in the submenu.
            final int i3 = StringUtils.toInt(this.config.attrs.get(StringDecoder.decode(-235126032677276L)), 0);
            StringBuilder builder = new StringBuilder();
            AppContext owner4 = AppContext.INSTANCE;
            // The loop adds the value i before testing i2 > 12, so it lists -12 through 12, which
            // is 25 rows. When i is 12, i2 becomes 13 and the sheet is shown. A stored shift
            // outside this range leaves every row unchecked.
            final class TimeShiftSubmenu extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    StringBuilder builder = new StringBuilder();
                    AppContext owner = AppContext.INSTANCE;
                    String title = MessageBuilder.build(R.string.cfg_time_shift_from_utc, -231698648775068L, builder, -231853267597724L,
                            R.string.settings_epg, -231870447466908L, ')');
                    BottomSheet bottomSheet = new BottomSheet(title, new ReloadAction(ProviderSettingsScreen.this), false, 4);
                    int i = -12;
                    while (true) {
                        int i2 = i + 1;
                        // SaveIntPreferenceAction receives this screen and the offset of the row
                        // that was picked.
                        BottomSheet.addItem$default(bottomSheet, String.valueOf(i), 0, null, 0, new SaveIntPreferenceAction(ProviderSettingsScreen.this, i), null, false, false, null, null, null, null, i == i3, false, null, null, null, null, 258030);
                        if (i2 > 12) {
                            bottomSheet.show(ProviderSettingsScreen.this.activity);
                            return Unit.INSTANCE;
                        }
                        i = i2;
                    }
                }

                public TimeShiftSubmenu() {
                    super(0);
                }
            }
            BottomSheet.addItem$default(bottomSheet,
                    MessageBuilder.build(R.string.cfg_time_shift_from_utc, -235147507513756L, builder, -235302126336412L,
                    R.string.settings_epg, -235319306205596L, ')'), 0, String.valueOf(i3), 0, new TimeShiftSubmenu(), null, false, false, 66, null, null, null, null, false, null, null, null, null, 261866);
            // Mask 56 applies all three defaults: switch flag false, no number and no icon.
            addSwitchItem$default(this, bottomSheet, StringDecoder.decode(-235473925028252L), StringDecoder.decode(-235534054570396L), false, null, null, 56);
            addSwitchItem$default(this, bottomSheet, StringDecoder.decode(-235559824374172L), StringDecoder.decode(-235658608621980L), false, null, null, 56);
            addSwitchItem$default(this, bottomSheet, StringDecoder.decode(-235671493523868L), StringDecoder.decode(-235735918033308L), false, null, null, 56);
            addPrefToggle(bottomSheet, ResourceText.getString(R.string.disable_vod_genres, -235770277771676L), StringDecoder.decode(-235924896594332L), false);
            addSwitchItem$default(this, bottomSheet, StringDecoder.decode(-235959256332700L), StringDecoder.decode(-236036565744028L), false, null, null, 56);
        }
        AppContext owner5 = AppContext.INSTANCE;
        String networkTitle = ResourceText.getString(R.string.cfg_network, -236062335547804L);
        ArrayList<BottomSheet.Item> networkItems = bottomSheet.items;
        BottomSheet.Item networkHeader = new BottomSheet.Item();
        networkHeader.subtitle = networkTitle;
        networkItems.add(networkHeader);
        // Mask 24 clears z and num but keeps the passed icon.
        addSwitchItem$default(this, bottomSheet, StringDecoder.decode(-236216954370460L), StringDecoder.decode(-236285673847196L), false, null, IconValue.e3, 24);
        addSwitchItem$default(this, bottomSheet, StringDecoder.decode(-236298558749084L), StringDecoder.decode(-236354393323932L), false, null, IconValue.f, 24);
        // When the attr is unset, the value comes from the provider session's connection limit. If
        // the session is null in that case, requireNonNull throws.
        String str9 = this.config.attrs.get(StringDecoder.decode(-236371573193116L));
        if (str9 == null) {
            ChannelSource session = this.config.session;
            Objects.requireNonNull(session);
            str9 = String.valueOf(session.connectionLimit());
        }
        final String str10 = str9;
        StringDecoder.decode(-236388753062300L);
        // Lists 1 through 10: 10 is added, and only then does the test 10 > 9 end the loop. The
        // current value is matched as a string, so a stored value with different formatting, such
        // as a leading zero, marks no row.
        final class MaxConnectionsSubmenu extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AppContext owner = AppContext.INSTANCE;
                BottomSheet bottomSheet = new BottomSheet(ResourceText.getString(R.string.max_connections, -232046541126044L), new RedrawAction(ProviderSettingsScreen.this), false, 4);
                int i = 1;
                while (true) {
                    BottomSheet.addItem$default(bottomSheet, String.valueOf(i), 0, null, 0, new SaveIntPreferenceAltAction(ProviderSettingsScreen.this, i), null, false, false, null, null, null, null, Intrinsics.areEqual(str10, String.valueOf(i)), false, null, null, null, null, 258030);
                    if (i > 9) {
                        bottomSheet.show(ProviderSettingsScreen.this.activity);
                        return Unit.INSTANCE;
                    }
                    i++;
                }
            }

            public MaxConnectionsSubmenu() {
                super(0);
            }
        }
        BottomSheet.addItem$default(bottomSheet, null, R.string.max_connections, str10, 0, new MaxConnectionsSubmenu(), null, false, false, 60, null, null, null, null, false, null, null, null, null, 261865);
        JsonStreams objectMapper = JsonStreams.INSTANCE;
        // Builds a preview of another JSON attr by turning each entry into "key=value".
        Map<String, String> parseMap = JsonStreams.parseMap(this.config.attrs.get(StringDecoder.decode(-236646451100060L)));
        Collection arrayList = new ArrayList(parseMap.size());
        for (Map.Entry entry : parseMap.entrySet()) {
            arrayList.add(((String) entry.getKey()) + '=' + ((String) entry.getValue()));
        }
        final class ReloadProvidersAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ProviderSettingsScreen.showProviderMenu(ProviderSettingsScreen.this);
                return Unit.INSTANCE;
            }

            public ReloadProvidersAction() {
                super(0);
            }
        }
        // A limit of -1 in joinToString means no limit, so every entry is joined and the "..."
        // truncation text is never used. Picking the row calls showProviderMenu, which re-reads
        // attrs at that moment.
        BottomSheet.addItem$default(bottomSheet, StringDecoder.decode(-236676515871132L), 0, StringUtils.join(CollectionsKt.joinToString(arrayList, StringDecoder.decode(-236667925936540L), "", "", -1, "...", null)), 0, new ReloadProvidersAction(), null, false, false, null, IconValue.Z1, null, null, null, false, null, null, null, null, 261610);
        // This extra toggle appears only when the SHOW_EXTRA_KEY setting is true; false is passed
        // as the default.
        if (Settings.getBoolean$default(Settings.SHOW_EXTRA_KEY, false, 1, null)) {
            addPrefToggle(bottomSheet, StringDecoder.decode(-236775300118940L), StringDecoder.decode(-236869789399452L), false);
        }
        AppContext owner6 = AppContext.INSTANCE;
        String listsTitle = ResourceText.getString(R.string.cfg_section_lists, -236899854170524L);
        ArrayList<BottomSheet.Item> listsItems = bottomSheet.items;
        BottomSheet.Item listsHeader = new BottomSheet.Item();
        listsHeader.subtitle = listsTitle;
        listsItems.add(listsHeader);
        String noCategories = AppContext.context().getString(R.string.cfg_no_categories);
        StringDecoder.decode(-237058767960476L);
        addPrefToggle(bottomSheet, noCategories, StringDecoder.decode(-237213386783132L), false);
        String abcOrder = AppContext.context().getString(R.string.replace_provider_order_abc);
        StringDecoder.decode(-237243451554204L);
        addPrefToggle(bottomSheet, abcOrder, StringDecoder.decode(-237398070376860L), false);
        String epgTitle = AppContext.context().getString(R.string.settings_epg);
        StringDecoder.decode(-237419545213340L);
        ArrayList<BottomSheet.Item> epgItems = bottomSheet.items;
        BottomSheet.Item epgHeader = new BottomSheet.Item();
        epgHeader.subtitle = epgTitle;
        epgItems.add(epgHeader);
        String disableEpg = AppContext.context().getString(R.string.disable_provider_epg);
        StringDecoder.decode(-237578459003292L);
        addPrefToggle(bottomSheet, disableEpg, StringDecoder.decode(-237733077825948L), false);
        String epgLabel = AppContext.context().getString(R.string.btn_provider_attr_epg);
        StringDecoder.decode(-237758847629724L);
        // Mask 40 keeps num 3 and clears the switch flag and the icon. The following four calls
        // use mask 32, so they keep z true and their numbers 4 to 7.
        addSwitchItem$default(this, bottomSheet, Intrinsics.stringPlus(epgLabel, StringDecoder.decode(-237913466452380L)), StringDecoder.decode(-237926351354268L), false, 3, null, 40);
        addSwitchItem$default(this, bottomSheet, Intrinsics.stringPlus(ResourceText.getString(R.string.btn_provider_attr_epg, -237947826190748L), StringDecoder.decode(-238102445013404L)), StringDecoder.decode(-238115329915292L), true, 4, null, 32);
        addSwitchItem$default(this, bottomSheet, Intrinsics.stringPlus(ResourceText.getString(R.string.btn_provider_attr_epg, -238141099719068L), StringDecoder.decode(-238295718541724L)), StringDecoder.decode(-238308603443612L), true, 5, null, 32);
        addSwitchItem$default(this, bottomSheet, Intrinsics.stringPlus(ResourceText.getString(R.string.btn_provider_attr_epg, -238334373247388L), StringDecoder.decode(-238488992070044L)), StringDecoder.decode(-238501876971932L), true, 6, null, 32);
        addSwitchItem$default(this, bottomSheet, Intrinsics.stringPlus(ResourceText.getString(R.string.btn_provider_attr_epg, -238527646775708L), StringDecoder.decode(-238682265598364L)), StringDecoder.decode(-238695150500252L), true, 7, null, 32);
        // The sheet is shown only after every section has been appended.
        bottomSheet.show(this.activity);
    }
}
