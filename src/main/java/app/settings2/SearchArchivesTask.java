/*
 * Runs a catalog-wide pass through CatalogCache.processInParallel with UnhiddenFilter and a
 * ResultCollector, then feeds the collected items to the filter callback one by one. It increments
 * ArchiveSearch.syncGeneration first, and delivers results only if no newer run has incremented it
 * since, so a superseded run hands nothing to the callback from its final loop.
 */
package app.settings2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.catalog.CatalogCache;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchArchivesTask extends Lambda implements Function0 {
	public final List<String> terms;
	public final Function1<Object, Boolean> filter;

	public SearchArchivesTask(List<String> list, Function1<Object, Boolean> function1) {
		super(0);
		this.terms = list;
		this.filter = function1;
	}

	@Override
	public Object invoke() {
		ArchiveSearch search = ArchiveSearch.INSTANCE;
		List<String> list = terms;
		Function1<Object, Boolean> function1 = filter;
		AtomicInteger atomicInteger = ArchiveSearch.syncGeneration;
		// This run's generation is passed to ResultCollector and checked again after the pass.
		int incrementAndGet = atomicInteger.incrementAndGet();
		CopyOnWriteArrayList arrayList = new CopyOnWriteArrayList();
		CatalogCache.processInParallel(CatalogCache.instance, null, UnhiddenFilter.instance, 0, new ResultCollector(incrementAndGet, list, function1, arrayList), 5);
		if (!arrayList.isEmpty() && incrementAndGet == atomicInteger.get()) {
			Iterator it = arrayList.iterator();
			// Delivery stops as soon as the callback returns false; the empty loop body is
			// deliberate, since the condition does the work.
			while (it.hasNext() && function1.invoke(it.next()).booleanValue()) {
			}
		}
		return Unit.INSTANCE;
	}
}
