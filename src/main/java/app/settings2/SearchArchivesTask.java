package app.settings2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.catalog.CatalogCache;
import app.collections.LambdaBase;
import core.VoidResult;
import functions.NullaryFunction;
import functions.UnaryFunction;

public final class SearchArchivesTask extends LambdaBase implements NullaryFunction {
	public final List<String> terms;
	public final UnaryFunction<Object, Boolean> filter;

	/**
	 * The filter receives each match after the scan and returns false to stop delivery early.
	 */
	public SearchArchivesTask(List<String> list, UnaryFunction<Object, Boolean> function1) {
		super(0);
		this.terms = list;
		this.filter = function1;
	}

	@Override
	public Object invoke() {
		ArchiveSearch search = ArchiveSearch.INSTANCE;
		List<String> list = terms;
		UnaryFunction<Object, Boolean> function1 = filter;
		AtomicInteger atomicInteger = ArchiveSearch.syncGeneration;
		int incrementAndGet = atomicInteger.incrementAndGet();
		CopyOnWriteArrayList arrayList = new CopyOnWriteArrayList();
		// Collects matches in parallel into a concurrent list, then delivers them on this thread.
		CatalogCache.processInParallel(CatalogCache.instance, null, UnhiddenFilter.instance, 0, new ResultCollector(incrementAndGet, list, function1, arrayList), 5);
		// Results are dropped when another search started in the meantime.
		if (!arrayList.isEmpty() && incrementAndGet == atomicInteger.get()) {
			Iterator it = arrayList.iterator();
			while (it.hasNext() && ((Boolean) function1.invoke(it.next())).booleanValue()) {
			}
		}
		return VoidResult.INSTANCE;
	}
}
