/*
 * Long.compare cannot overflow; e.g. two programmes start at 100 and end at 200 and 150, so the
 * one that ends at 150 sorts first.
 */
package epg2;

import java.util.Comparator;

import app.epg2.EpgProgram;

/**
 * Orders programme records by start time, then by end time.
 */
public final class ProgramSortComparator<T extends EpgProgram> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        int byStart = Long.compare(a.startTime, b.startTime);
        return byStart != 0 ? byStart : Long.compare(a.endTime, b.endTime);
    }
}
