/*
 * Exposes the hidden-channel ids as a java.util.List whose only storage is the settings service.
 * Nothing is cached: every get or size fetches and copies the whole current list. Every change
 * reads a fresh copy, edits it, then rewrites the full comma-joined string, so two reads in a row
 * can differ if the setting changes between them.
 */
package app.catalog;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The channels the user hid from the lists. hiddenIds is a live view of the comma-joined id list
 * the settings service keeps under key "124", the list ChannelManager filters the channel lists
 * with; every change is written back at once.
 */
public final class VisibilityService {
    public static final String KEY = "124";

    public final List<String> hiddenIds = new HiddenIds();

    final class HiddenIds extends AbstractList<String> {
        /**
         * A new ArrayList on each call, so the edits below work on a private copy and reach
         * storage only through write.
         */
        private List<String> read() {
            return new ArrayList<>(PlaybackManager.liveService.activeFilters());
        }

        private void write(List<String> ids) {
            PlaybackManager.liveService.putString(KEY, String.join(",", ids));
        }

        @Override
        public String get(int index) {
            return read().get(index);
        }

        @Override
        public int size() {
            return read().size();
        }

        @Override
        public String set(int index, String id) {
            List<String> ids = read();
            // ArrayList does the index check, so an index out of range throws before anything is
            // written.
            String old = ids.set(index, id);
            write(ids);
            return old;
        }

        @Override
        public void add(int index, String id) {
            List<String> ids = read();
            ids.add(index, id);
            write(ids);
        }

        @Override
        public String remove(int index) {
            List<String> ids = read();
            String old = ids.remove(index);
            write(ids);
            return old;
        }

        @Override
        public void clear() {
            // Clears without reading first, so it costs one write whatever the list held.
            write(new ArrayList<>());
        }
    }
}
