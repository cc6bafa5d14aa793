/*
 * Gives equal string lists one shared read-only copy, found by content, so thousands of decoded
 * guide records can reference the same genre or country list.
 */
package app.epg2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shares one unmodifiable instance among equal string lists (genres, countries...), which repeat
 * across thousands of guide entries.
 */
public final class CacheHelper {

    private static final ConcurrentHashMap<List<String>, List<String>> lists = new ConcurrentHashMap<>();

    private CacheHelper() {
    }

    /** Null stays null; the returned list must not be changed. */
    public static List<String> intern(List<String> list) {
        if (list == null) {
            return null;
        }
        List<String> shared = lists.get(list);
        if (shared == null) {
            List<String> copy = Collections.unmodifiableList(new ArrayList<>(list));
            // If another thread stored an equal list first, putIfAbsent returns that list and it
            // is used instead of this copy.
            shared = lists.putIfAbsent(copy, copy);
            if (shared == null) {
                shared = copy;
            }
        }
        return shared;
    }
}
