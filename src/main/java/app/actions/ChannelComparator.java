/*
 * Orders VodItem entries shown by a VodFragment through a chain of tie-breakers: a rank from the
 * item version, then the fragment's chosen sort key, then case-insensitive title, year, cache
 * index and subtitle. Each later step runs only when every earlier step returned 0. The comparator
 * is raw, so both arguments are cast to VodItem, and any other object fails with a
 * ClassCastException.
 */
package app.actions;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import app.media.parse.VodItem;
import kotlin.text.StringsKt;
import app.settings2.NaturalOrderComparator;

public final class ChannelComparator<T> implements Comparator {
    public final VodFragment fragment;

    public ChannelComparator(VodFragment vodFragment) {
        this.fragment = vodFragment;
    }

    @Override
    public int compare(Object o, Object o1) {
        VodItem a = (VodItem) o;
        VodItem b = (VodItem) o1;
        // versions 1 and 2 come first, everything else last
        int r0 = Intrinsics.compare(a.version != 1 ? a.version != 2 ? Integer.MAX_VALUE : 2 : 1, b.version != 1 ? b.version != 2 ? Integer.MAX_VALUE : 2 : 1);
        // Example of the version rank: versions 1 and 7 map to 1 and Integer.MAX_VALUE, so r0 is
        // -1; versions 5 and 9 both map to Integer.MAX_VALUE and tie, so the sort key below
        // decides.
        if (r0 == 0) {
            // sortPrefKey is read on every comparison, so a change in the fragment applies to the
            // next sort; a null key or any key not listed leaves r0 at 0.
            String key = this.fragment.sortPrefKey;
            if (key != null) {
                // Each hashCode case is followed by an equals check, so a different key that
                // happens to share a hash also ends with 0.
                switch (key.hashCode()) {
                    case 96354:
                        if (key.equals("abc")) {
                            r0 = NaturalOrderComparator.INSTANCE.compare(a.info.title, b.info.title);
                            break;
                        }
                        r0 = 0;
                        break;
                    case 98274:
                        if (key.equals("cba")) {
                            // The arguments are swapped here, which gives descending natural title
                            // order.
                            r0 = NaturalOrderComparator.INSTANCE.compare(b.info.title, a.info.title);
                            break;
                        }
                        r0 = 0;
                        break;
                    case 116017:
                        if (key.equals("upl")) {
                            // b is compared before a, so the item with the larger timestamp sorts
                            // first.
                            r0 = Intrinsics.compare(b.info.timestamp, a.info.timestamp);
                            break;
                        }
                        r0 = 0;
                        break;
                    default:
                        r0 = 0;
                        break;
                }
            } else {
                r0 = 0;
            }
        }
        if (r0 == 0) {
            r0 = StringsKt.compareTo(a.info.title, b.info.title, true);
        }
        if (r0 == 0) {
            // Plain subtraction of years; for 1999 against 2005 this gives -6, so the earlier year
            // sorts first.
            r0 = a.info.year - b.info.year;
        }
        if (r0 == 0) {
            r0 = a.info.cacheIndex - b.info.cacheIndex;
        }
        if (r0 == 0) {
            // A null subtitle compares as the empty string, so it sorts before any non-empty
            // subtitle.
            String str = a.info.subtitle;
            if (str == null) {
                str = "";
            }
            String str2 = b.info.subtitle;
            r0 = str.compareToIgnoreCase(str2 != null ? str2 : "");
        }
        return r0;
    }
}
