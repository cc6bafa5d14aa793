/*
 * Walks the loaded library breadth-first: a queue starts with the root's children, and the
 * children of each polled item go to its back. The root itself is never tested, and the children
 * of a match are still searched.
 */
package helpers;

import java.util.ArrayDeque;
import java.util.List;

import app.catalog.PlaybackManager;
import app.media.parse.VodItem;
import app.settings2.ArchiveSearch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The search's pass over the video library that is loaded: each entry whose title holds one of the
 * terms goes to the collector, until the collector says stop (false) or a newer search has begun
 * (ArchiveSearch.loadGeneration no longer holds this search's generation).
 */
public final class ArchiveGenerationSearch extends Lambda implements Function0 {
    public final List<String> terms;
    public final int generation;
    public final Function1<Object, Boolean> collector;

    public ArchiveGenerationSearch(List<String> terms, int generation, Function1<Object, Boolean> collector) {
        super(0);
        this.terms = terms;
        this.generation = generation;
        this.collector = collector;
    }

    @Override
    public Object invoke() {
        // The children are copied into the queue at the start; ArrayDeque takes no null, so a null
        // child throws here or at addAll.
        ArrayDeque<VodItem> pending = new ArrayDeque<>(PlaybackManager.prefetchService.root.children);
        while (!pending.isEmpty()) {
            // Checked before every item, so a newer search stops this one within one item.
            if (generation != ArchiveSearch.loadGeneration.get()) {
                return Unit.INSTANCE;
            }
            VodItem item = pending.poll();
            String title = item.info == null ? null : item.info.title;
            // The collector is called only for matches, and its false ends the walk at once.
            if (ArchiveSearch.INSTANCE.containsIgnoreCase(terms, title) && !collector.invoke(item).booleanValue()) {
                return Unit.INSTANCE;
            }
            pending.addAll(item.children);
        }
        return Unit.INSTANCE;
    }
}
