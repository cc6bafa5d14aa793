/*
 * Orders a mixed list of channels, categories, programs and VOD items. SortComparator.compare
 * picks one of four compare methods on the shared instance, based on the first argument's type.
 * Each method then handles the second argument's type, using fixed results for mixed pairs so that
 * channels sort ahead of programs, channel groups and VOD items. The mode and favourites flag come
 * from the comparator or, when left null, from the volatile static settings at each call.
 * Positions, flags, counts and scores are looked up through PlaybackManager.syncService.
 */
package studio.daldefen.ottnavigator.utils;

import kotlin.jvm.internal.Intrinsics;

import app.media.parse.VodItem;

import java.util.Comparator;

import app.epg2.EpgProgram;

import app.settings2.NaturalOrderComparator;

import errors.InvalidSortException;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.channel.ChannelGroup;

import app.catalog.PlaybackManager;
import app.catalog.ChannelCache;
import app.catalog.CatMeta;

public final class Sorter {
    /**
     * The one instance that SortComparator calls for every comparison.
     */
    public static final Sorter instance = new Sorter();
    /**
     * When true, Number mode gives every channel an effective number of 0, so the order falls
     * through to the tie-breakers.
     */
    public static volatile boolean sortDisabled;
    /**
     * When true, Number mode gives a flagged channel the number 0, putting it after channels with
     * a positive number.
     */
    public static volatile boolean sortLocked;
    /** Channel numbers are list positions (sorting off) or positions in the category (sorting locked). */
    public static volatile boolean positionNumbering;
    public static volatile boolean categoryNumbering;
    /**
     * Used whenever a SortComparator was built without its own mode.
     */
    public static volatile SortMode sortMode = SortMode.Frequency;
    /**
     * The favourites-first flag used when a SortComparator was built without one.
     */
    public static volatile boolean favoritesFirst = true;
    public static volatile boolean useSecondaryKey = true;
    /** The channel-number settings, as the settings screen last applied them. */
    public static volatile boolean autoNumberFavorites;
    public static volatile boolean useLocalChannelNumbers;

    /**
     * VOD item against a group, program or VOD item: by natural title order, then season, then
     * episode, ascending. Example: "Show" S1E2 against a program "Show" S1E5 gives a negative
     * result, so the item comes first.
     */
    public int compareItems(VodItem a, Object b) {
        String title;
        int season;
        int episode;
        Integer index;
        // z is always true, so each test below only asks whether the result is nonzero. A zero
        // result becomes null and falls through to the next key.
        boolean z = true;
        if (b instanceof ChannelGroup) {
            title = ((ChannelGroup) b).name;
            // A group has no season or episode, so both compare as 0.
            season = 0;
            episode = 0;
        } else if (b instanceof Channel) {
            // VOD items always sort after channels.
            return 1;
        } else {
            if (b instanceof Program) {
                Program program = (Program) b;
                title = program.getTitle();
                season = program.season;
                episode = program.episode;
            } else if (b instanceof VodItem) {
                EpgProgram epgProgram = ((VodItem) b).info;
                title = epgProgram.title;
                season = epgProgram.season;
                episode = epgProgram.episode;
            } else {
                // Any other type counts as equal.
                return 0;
            }
        }
        Integer g = NaturalOrderComparator.INSTANCE.compare(a.info.title, title);
        if (!((g.intValue() != 0) ? z : false)) {
            g = null;
        }
        if (g != null) {
            return g.intValue();
        }
        Integer g2 = Intrinsics.compare(a.info.season, season);
        if (!((g2.intValue() != 0) ? z : false)) {
            g2 = null;
        }
        if (g2 != null) {
            return g2.intValue();
        }
        Integer g3 = Intrinsics.compare(a.info.episode, episode);
        if ((g3.intValue() == 0) ? false : z) {
            index = g3;
        } else {
            index = null;
        }
        return index != null ? index.intValue() : 0;
    }

    /**
     * Category against category: by priority (highest first), then list order, then the sortMode
     * key, then icon sort order, then natural name order.
     */
    public int compareGroups(Category a, Object b) {
        int index;
        int i = 1;
        if (b instanceof Category) {
            int priority = a.getPriority();
            int priority2 = ((Category) b).getPriority();
            // Higher priority sorts first
            if (priority != 0 || priority2 != 0) {
                if (priority < priority2) {
                    return 1;
                }
                if (priority > priority2) {
                    return -1;
                }
            }
            ChannelCache syncService = PlaybackManager.syncService;
            CatMeta list = syncService.getList(a);
            CatMeta list2 = syncService.getList((Category) b);
            Integer num = list.order;
            // A missing order counts as Integer.MAX_VALUE, so categories with an order come first.
            // For example, null against 3 compares MAX_VALUE with 3, which is positive, so b sorts
            // first.
            Integer g = Intrinsics.compare(num != null ? num.intValue() : Integer.MAX_VALUE, list2.order != null ? list2.order.intValue() : Integer.MAX_VALUE);
            if (g.intValue() == 0) {
                g = null;
            }
            if (g != null) {
                return g.intValue();
            }
            // Ordinal 1 (Provider) compares Category.order and ordinal 2 (Name) compares names.
            // Frequency and Number both fall to the count branch.
            int ordinal = sortMode.ordinal();
            if (ordinal == 1) {
                index = Intrinsics.compare(a.order, ((Category) b).order);
            } else if (ordinal != 2) {
                // Larger count sorts first
                Integer num2 = list.count;
                // A missing count counts as 0, so such a category sorts after any category with a
                // positive count.
                int intValue = num2 != null ? num2.intValue() : 0;
                Integer num3 = list2.count;
                index = Intrinsics.compare(num3 != null ? num3.intValue() : 0, intValue);
            } else {
                index = NaturalOrderComparator.INSTANCE.compare(a.name, ((Category) b).name);
            }
            Integer g2 = Integer.valueOf(index);
            if (g2.intValue() == 0) {
                g2 = null;
            }
            if (g2 != null) {
                return g2.intValue();
            }
            Integer g3 = Intrinsics.compare(a.iconCategory.sortOrder, ((Category) b).iconCategory.sortOrder);
            if (g3.intValue() == 0) {
                g3 = null;
            }
            if (g3 != null) {
                return g3.intValue();
            }
            Integer valueOf = Integer.valueOf(NaturalOrderComparator.INSTANCE.compare(a.name, ((Category) b).name));
            int intValue2 = valueOf.intValue();
            if (!(intValue2 != 0)) {
                valueOf = null;
            }
            if (valueOf != null) {
                return valueOf.intValue();
            }
            return 0;
        } else if (b instanceof Program) {
            // Against a program or VOD item, only the category name and the title are compared.
            return NaturalOrderComparator.INSTANCE.compare(a.name, ((Program) b).getTitle());
        } else {
            if (b instanceof VodItem) {
                return NaturalOrderComparator.INSTANCE.compare(a.name, ((VodItem) b).info.title);
            }
            // Categories sort after channels. Any other type counts as equal.
            return b instanceof Channel ? i : 0;
        }
    }

    /**
     * Program against program: natural title order, then season, then episode, then start time,
     * each ascending.
     */
    public int compareFiles(Program program, Object obj) {
        // i starts at 1, so a later start time returns 1 without its own branch.
        int i = 1;
        if (obj instanceof Program) {
            Integer index2 = NaturalOrderComparator.INSTANCE.compare(program.getTitle(), ((Program) obj).getTitle());
            if (!(index2.intValue() != 0)) {
                index2 = null;
            }
            if (index2 != null) {
                return index2.intValue();
            }
            Integer g = Intrinsics.compare(program.season, ((Program) obj).season);
            if (!(g.intValue() != 0)) {
                g = null;
            }
            if (g != null) {
                return g.intValue();
            }
            Integer g2 = Intrinsics.compare(program.episode, ((Program) obj).episode);
            if (!(g2.intValue() != 0)) {
                g2 = null;
            }
            if (g2 != null) {
                return g2.intValue();
            }
            long startTime = program.startTime;
            long startTime2 = ((Program) obj).startTime;
            if (startTime < startTime2) {
                i = -1;
            } else if (startTime == startTime2) {
                i = 0;
            }
            return i;
        }
        if (obj instanceof ChannelGroup) {
            return NaturalOrderComparator.INSTANCE.compare(program.getTitle(), ((ChannelGroup) obj).name);
        }
        // Programs sort after channels.
        if (obj instanceof Channel) {
            return 1;
        }
        // VOD items have no start time here, so the comparison stops at the episode.
        if (obj instanceof VodItem) {
            int titleOrder = NaturalOrderComparator.INSTANCE.compare(program.getTitle(), ((VodItem) obj).info.title);
            if (titleOrder != 0) {
                return titleOrder;
            }
            int seasonOrder = Intrinsics.compare(program.season, ((VodItem) obj).info.season);
            if (seasonOrder != 0) {
                return seasonOrder;
            }
            return Intrinsics.compare(program.episode, ((VodItem) obj).info.episode);
        }
        return 0;
    }

    /**
     * Channel against channel, with z as the favourites-first flag. The keys are the minimum
     * position, then flagged channels when z is true, then the mode key, then the cleaned number
     * in natural order, then Channel.order.
     */
    public int compareChannels(Channel channel, Object obj, SortMode sortMode2, boolean z) {
        if (obj instanceof Channel) {
            PlaybackManager playbackManager = PlaybackManager.instance;
            ChannelCache syncService = PlaybackManager.syncService;
            Integer minPosition = syncService.getMinPosition(channel);
            // A channel with no position counts as Integer.MAX_VALUE, so positioned channels come
            // first, in ascending position.
            int position = minPosition != null ? minPosition.intValue() : Integer.MAX_VALUE;
            Integer minPosition2 = syncService.getMinPosition((Channel) obj);
            Integer g = Intrinsics.compare(position, minPosition2 != null ? minPosition2.intValue() : Integer.MAX_VALUE);
            Integer num = null;
            if (!(g.intValue() != 0)) {
                g = null;
            }
            if (g != null) {
                return g.intValue();
            }
            boolean hasFlag = syncService.hasFlag(channel);
            boolean z2 = false;
            boolean z3 = syncService.hasFlag((Channel) obj);
            // Flagged channels go first when requested
            if (z) {
                if (hasFlag && !z3) {
                    return -1;
                }
                if (z3 && !hasFlag) {
                    return 1;
                }
            }
            int ordinal = sortMode2.ordinal();
            int i = 0;
            if (ordinal == 0) {
                Double d = channel.cachedScore;
                // Frequency uses the cached score when there is one and asks the cache otherwise.
                // The arguments are swapped, so higher scores come first.
                double maxValue = d != null ? d.doubleValue() : syncService.getMaxValue(channel);
                Double d2 = ((Channel) obj).cachedScore;
                double maxValue2 = d2 != null ? d2.doubleValue() : syncService.getMaxValue((Channel) obj);
                int j = Double.compare(maxValue2, maxValue);
                i = j != 0 ? j : i;
            } else if (ordinal == 1) {
                i = Intrinsics.compare(syncService.getMinOrder(channel), syncService.getMinOrder((Channel) obj));
            } else if (ordinal == 2) {
                // Name mode compares Channel.cleanTitle of each channel's number field in natural
                // order.
                i = NaturalOrderComparator.INSTANCE.compare(Channel.cleanTitle(channel.number), Channel.cleanTitle(((Channel) obj).number));
            } else if (ordinal == 3) {
                // Channels with a positive number come before those without one
                int i2 = ((sortDisabled || (sortLocked && hasFlag)) ? 0 : ChannelCache.getEffectiveNumber(syncService, channel, null, false, 2));
                // This mirrors the test for i2 but for the second channel: its number is looked up
                // only when sorting is not disabled and it is not a flagged channel under a lock.
                if (!sortDisabled && (!sortLocked || !z3)) {
                    z2 = true;
                }
                int effectiveNumber = z2 ? ChannelCache.getEffectiveNumber(syncService, (Channel) obj, null, false, 2) : 0;
                if (i2 > 0 && effectiveNumber <= 0) {
                    i = -1;
                } else if (i2 <= 0 && effectiveNumber > 0) {
                    i = 1;
                } else if (i2 > 0 && effectiveNumber > 0) {
                    // Both numbers are positive here, so the difference cannot overflow. Example:
                    // 5 against 12 gives -7, so channel 5 comes first. When both numbers are 0 or
                    // less, i stays 0.
                    i = i2 - effectiveNumber;
                }
            } else {
                // SortMode has four constants, all handled above, so this branch is reached only
                // if a constant is added without a case here.
                throw new InvalidSortException();
            }
            Integer valueOf = Integer.valueOf(i);
            if (!(valueOf.intValue() != 0)) {
                valueOf = null;
            }
            if (valueOf != null) {
                return valueOf.intValue();
            }
            Integer valueOf2 = Integer.valueOf(NaturalOrderComparator.INSTANCE.compare(Channel.cleanTitle(channel.number), Channel.cleanTitle(((Channel) obj).number)));
            if (valueOf2.intValue() != 0) {
                num = valueOf2;
            }
            if (num != null) {
                return num.intValue();
            }
            // The final tie-breaker is Channel.order, ascending.
            return Intrinsics.compare(channel.order, ((Channel) obj).order);
        } else if (obj instanceof Program) {
            // Channels sort ahead of programs, channel groups and VOD items.
            return -1;
        } else {
            if (obj instanceof ChannelGroup) {
                return -1;
            }
            if (obj instanceof VodItem) {
                return -1;
            }
            return 0;
        }
    }

    public enum SortMode {
        Frequency,
        Provider,
        Name,
        Number
    }

    public static final class SortComparator implements Comparator<Object> {
        /**
         * This is the favourites-first flag passed to compareChannels, not a reversal of the
         * order. When it is null, Sorter.favoritesFirst is read at each compare.
         */
        public final Boolean descending;
        public final SortMode mode;

        /**
         * i is a bitmask: bit 0 set drops sortMode to null, so Sorter.sortMode is read at each
         * compare. That way later settings changes reach comparators that already exist.
         */
        public SortComparator(SortMode sortMode, Boolean bool, int i) {
            sortMode = (i & 1) != 0 ? null : sortMode;
            this.mode = sortMode;
            // Bit 1 of i means the flag was not supplied (descending null), so favoritesFirst is
            // read at each compare.
            this.descending = (i & 2) != 0 ? null : bool;
        }

        @Override
        public int compare(Object obj, Object obj2) {
            if (obj == null && obj2 == null) {
                return 0;
            }
            // The two values are not both null here, so this test is false only when obj is null
            // and obj2 is not. Nulls therefore sort first on both sides, and an unsupported type
            // for obj counts as equal.
            if (obj != null || obj2 == null) {
                return obj2 == null ? 1 : obj instanceof Program ? Sorter.instance.compareFiles((Program) obj, obj2) : obj instanceof Channel ? Sorter.instance.compareChannels((Channel) obj, obj2, this.mode != null ? this.mode : Sorter.sortMode, this.descending != null ? this.descending.booleanValue() : Sorter.favoritesFirst) : obj instanceof Category ? Sorter.instance.compareGroups((Category) obj, obj2) : obj instanceof VodItem ? Sorter.instance.compareItems((VodItem) obj, obj2) : 0;
            }
            return -1;
        }
    }
}
