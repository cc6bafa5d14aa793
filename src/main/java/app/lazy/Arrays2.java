/*
 * Static list, math and media-format helpers, plus resolveCode, which fills a Program's formatId.
 * The list helpers build lists from varargs or from a list. They take shortcuts for empty and
 * one-element input, and some variants drop nulls. Several forward to another method: asList to
 * withoutNulls, arrayListOf to newArrayList, wrap to listOf, and longValue to durationOf.
 * resolveCode reads state held elsewhere: the channel lookup through
 * PlaybackManager.sourceService, the codecLevels map in ShareMaps and the table in CodecMapping.
 * The class keeps no state of its own.
 */
package app.lazy;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.settings.Settings;

import app.settings2.TimeFormatter;

import app.catalog.PlaybackManager;
import app.catalog.ChannelManager;
import app.catalog.CodecMapping;

import app.channel.Channel;
import app.channel.Category;
import app.channel.Program;
import app.channel.RecordingItem;

import app.epg2.EpgProgram;

import app.provider.ShareMaps;
import app.provider.IconCategory;

import app.strings.StringDecoder;

import kotlin.Lazy;


import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public class Arrays2 {
    /**
     * Both branches give a new ArrayList the caller may grow; the non-empty branch copies the
     * elements, so later writes to tArr don't reach the list.
     */
    public static final <T> ArrayList<T> newArrayList(T... tArr) {
        if (tArr.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(CollectionsKt.asCollection(tArr));
    }

    /**
     * Acts only while formatId is still 0, so a value already set is kept, and a call that finds
     * nothing leaves 0 for a later call to retry; the EPG's directors are tried before the
     * channel's category.
     */
    public static final void resolveCode(Program getcode) {
        if (getcode.formatId != 0) {
            return;
        }
        PlaybackManager playbackManager = PlaybackManager.instance;
        // With no channel for channelKey nothing is set, not even from the EPG.
        Channel findProgram = ChannelManager.findProgram$default(PlaybackManager.sourceService, getcode.channelKey, null, 2);
        if (findProgram == null) {
            return;
        }
        EpgProgram epgProgram = getcode.epg;
        if (epgProgram != null) {
            Iterable directors = epgProgram.getDirectors();
            if (directors != null) {
                ArrayList arrayList = new ArrayList();
                Iterator it = directors.iterator();
                // Every director with an entry in codecLevels is collected, but only the first hit
                // in the EPG's order is used; e.g. directors [x, y] where only y maps to 6 give
                // formatId 6.
                while (it.hasNext()) {
                    String owner = (String) it.next();
                    ShareMaps shareMaps = ShareMaps.INSTANCE;
                    StringDecoder.decode(-102149550225820L);
                    Integer code = (Integer) ((Map) ((Lazy) ShareMaps.codecLevels).getValue()).get(owner);
                    if (code != null) {
                        arrayList.add(code);
                    }
                }
                Number number = (Integer) CollectionsKt.firstOrNull(arrayList);
                if (number != null) {
                    getcode.formatId = number.intValue();
                    return;
                }
            }
        }
        // Otherwise the format id follows the channel's category icon.
        Category category = findProgram.category;
        IconCategory iconCategory = category == null ? null : category.iconCategory;
        // -1 when the channel has no category or no icon category, which matches no case below.
        int mapped = iconCategory == null ? -1 : CodecMapping.iconCategoryMap[iconCategory.ordinal()];
        Object obj = null;
        switch (mapped) {
            case 1:
                obj = 4;
                break;
            case 2:
                // None of season, episode or subtitle set gives 1; any of them set gives 2.
                boolean z = getcode.season == 0 && getcode.episode == 0 && getcode.subtitle == null;
                obj = z ? 1 : 2;
                break;
            case 3:
                obj = 5;
                break;
            case 4:
                boolean unlabeled = getcode.season == 0 && getcode.episode == 0 && getcode.subtitle == null;
                // With a season, episode or subtitle set, the subtitle is replaced by the date and
                // the time of getTimestamp(), joined by a space; the id is 3 either way.
                if (!unlabeled) {
                    getcode.subtitle = TimeFormatter.formatDate(getcode.getTimestamp()) + " " + TimeFormatter.formatTimeDefault(getcode.getTimestamp());
                }
                obj = 3;
                break;
            case 5:
                obj = 7;
                break;
        }
        // Mapped values outside 1 to 5 leave obj null, so formatId stays 0.
        Number number2 = (Number) obj;
        if (number2 != null) {
            getcode.formatId = number2.intValue();
        }
    }

    public static float distance(float f, float f2, float f3, float f4) {
        // Distance from (f, f2) to (f3, f4), e.g. (0, 0) to (3, 4) gives 5; hypot avoids
        // overflowing the squares.
        return (float) Math.hypot(f3 - f, f4 - f2);
    }

    /**
     * The non-null elements, in order, as a growable list (listOfNotNull: OpenStoreAction leaves
     * out the links that don't apply; StreamProvider adds to the list).
     */
    @SafeVarargs
    public static <T> ArrayList<T> asList(T... tArr) {
        return new ArrayList<>(withoutNulls(tArr));
    }

    /** A new growable list of the elements, as newArrayList. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... tArr) {
        return newArrayList(tArr);
    }

    public static final <T> List<T> listOf(T t) {
        return Collections.singletonList(t);
    }

    /** The one element as a list (listOf under the name the provider picker's callers use). */
    public static final <T> List<T> wrap(T t) {
        return listOf(t);
    }

    /**
     * Non-empty input gives Arrays.asList's fixed-size view over tArr, so set() writes into the
     * array and add() throws.
     */
    public static final <T> List<T> asListOrEmpty(T... tArr) {
        if (tArr.length <= 0) {
            return CollectionsKt.emptyList();
        }
        return Arrays.asList(tArr);
    }

    public static final <T> List<T> listOfNullable(T t) {
        // A null argument gives an empty list, not a list holding null.
        return t != null ? Collections.singletonList(t) : CollectionsKt.emptyList();
    }

    public static final <T> List<T> nonNullList(T... tArr) {
        ArrayList arrayList = new ArrayList();
        for (T t : tArr) {
            if (t != null) {
                arrayList.add(t);
            }
        }
        return arrayList;
    }

    /**
     * -1 means unset: the key is left out of the format rather than stored as -1.
     */
    public static void setOptionalInteger(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    /**
     * Only sizes 0 and 1 get new lists; a longer list comes back as the same object, so later
     * changes to it still show through.
     */
    public static final <T> List<T> toImmutableList(List<? extends T> list) {
        int size = list.size();
        if (size == 0) {
            return CollectionsKt.emptyList();
        }
        if (size != 1) {
            return (List<T>) list;
        }
        return Collections.singletonList(list.get(0));
    }

    /**
     * Entry i goes under a key built from "csd-" and i, in list order; ByteBuffer.wrap shares each
     * array rather than copying it.
     */
    public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(KeyFormat.concat("csd-", i), ByteBuffer.wrap(list.get(i)));
        }
    }

    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final long durationOf(RecordingItem recordingItem) {
        // 0 for null; otherwise the setting's value times 1000 times secondsFactor, e.g. a value
        // of 10 and a factor of 3 give 30000.
        return recordingItem == null ? 0L : Settings.getDurationSeconds$default(Settings.seekStepSeconds, false, 1, null) * 1000L * recordingItem.secondsFactor;
    }

    public static float lerp(float f, float f2, float f3) {
        // Blends from f at f3 = 0 to f2 at f3 = 1, e.g. f = 0, f2 = 8, f3 = 0.25 gives 2; f3 is
        // not clamped, so values outside 0..1 extrapolate.
        return (f2 * f3) + ((1.0f - f3) * f);
    }

    /** The pending seek of a RecordingItem in ms (see durationOf). */
    public static long longValue(RecordingItem recordingItem) {
        return durationOf(recordingItem);
    }

    /** The non-null elements, in order (listOfNotNull for an array). */
    public static <T> List<T> withoutNulls(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
