/*
 * Searches programme data by text. wordMatchState grades how a list of terms hits a string.
 * containsIgnoreCase and matchesAnyTerm test for case-insensitive substring hits in a string, or
 * in an EpgProgram's directors, actors, tags and countries. findArchives runs the catalog's
 * parallel processing to collect programs whose title contains a term, and can record the result
 * count and elapsed time as an analytics event. The searchGeneration and syncGeneration counters
 * are read by FindArchivesByTerms and SearchArchivesTask, so that a newer run can make an older
 * one stop.
 */
package app.settings2;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.catalog.CatalogCache;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.strings.StringDecoder;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;
import app.provider.AnalyticsLogger;
import kotlin.text.StringsKt;

public final class ArchiveSearch {
	public static final ArchiveSearch INSTANCE = new ArchiveSearch();
	public static final AtomicInteger searchGeneration = new AtomicInteger();
	public static final AtomicInteger syncGeneration = new AtomicInteger();
	public static final AtomicInteger loadGeneration = new AtomicInteger();
	/**
	 * Characters that count as word boundaries in wordMatchState, in addition to the start and end
	 * of the text.
	 */
	public static final List<Character> SEPARATORS = Arrays.asList(' ', '.', ',', '?', '!', '/', '-');

	// Returns 1 when a term is found as a whole word, 2 when a term is only found inside other text, 0 otherwise.
	public static final int wordMatchState(ArchiveSearch search, List list, String text) {
		// A null text never matches, whatever the terms are.
		if (text == null) {
			return 0;
		}
		Iterator it = list.iterator();
		int state = 0;
		while (it.hasNext()) {
			String term = (String) it.next();
			// Only the first case-insensitive occurrence of each term is graded; in "scat cat" the
			// term "cat" is found at index 1, after 's', so it yields 2 even though a whole word
			// follows.
			Integer index = StringsKt.indexOf(text, term, 0, true);
			if (!(index.intValue() != -1)) {
				index = null;
			}
			if (index != null) {
				int intValue = index;
				// Trace: in "Star Wars" the term "wars" is found at index 5, after a space, and 5
				// + 4 >= 9 reaches the end, so the result is 1; the term "tar" is found at index
				// 1, after 'S', so it only sets 2.
				boolean startsAtBoundary = intValue == 0 || SEPARATORS.contains(Character.valueOf(text.charAt(intValue - 1)));
				boolean endsAtBoundary = term.length() + intValue >= text.length() || SEPARATORS.contains(Character.valueOf(text.charAt(intValue + term.length())));
				if (!startsAtBoundary || !endsAtBoundary) {
					state = 2;
				} else {
					// The first whole-word hit ends the scan, so later terms cannot lower the
					// result.
					return 1;
				}
			}
		}
		// Once a partial hit has set 2, later misses leave it at 2; an empty term list gives 0.
		return state;
	}

	/**
	 * Returns true at the first term that is a case-insensitive substring of text; an empty list
	 * or a null text gives false.
	 */
	public final boolean containsIgnoreCase(List<String> list, String text) {
		if (text == null) {
			return false;
		}
		Iterator<String> it = list.iterator();
		while (true) {
			if (!it.hasNext()) {
				return false;
			}
			if (StringsKt.contains(text, it.next(), true)) {
				break;
			}
		}
		return true;
	}

	/**
	 * The fields are checked in the order directors, actors, tags, countries, stopping at the
	 * first hit; null or empty lists are skipped, and a null program is false.
	 */
	public final boolean matchesAnyTerm(List<String> list, EpgProgram epgProgram) {
		if (epgProgram == null) {
			return false;
		}
		List<String> directors = epgProgram.getDirectors();
		if (directors != null && (directors.isEmpty() ^ true)) {
			Iterator<String> it = directors.iterator();
			while (true) {
				if (!it.hasNext()) {
					break;
				}
				if (INSTANCE.containsIgnoreCase(list, it.next())) {
					return true;
				}
			}
		}
		List<String> actors = epgProgram.getActors();
		if (actors != null && (actors.isEmpty() ^ true)) {
			Iterator<String> it2 = actors.iterator();
			while (true) {
				if (!it2.hasNext()) {
					break;
				}
				if (INSTANCE.containsIgnoreCase(list, it2.next())) {
					return true;
				}
			}
		}
		List<String> tags = epgProgram.getTags();
		if (tags != null && (tags.isEmpty() ^ true)) {
			Iterator<String> it3 = tags.iterator();
			while (true) {
				if (!it3.hasNext()) {
					break;
				}
				if (INSTANCE.containsIgnoreCase(list, it3.next())) {
					return true;
				}
			}
		}
		List<String> countries = epgProgram.getCountries();
		if (countries != null && (true ^ countries.isEmpty())) {
			Iterator<String> it4 = countries.iterator();
			while (true) {
				if (!it4.hasNext()) {
					break;
				}
				if (INSTANCE.containsIgnoreCase(list, it4.next())) {
					return true;
				}
			}
		}
		return false;
	}

	public final Collection<Program> findArchives(String term, boolean reportStats) {
		CrashReporter reporter = CrashReporter.INSTANCE;
		// The start time is taken in whole seconds, with CrashReporter.clockOffset added so it
		// uses the same clock as the end reading.
		int currentTimeSeconds = (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000);
		// A CopyOnWriteArrayList allows CollectResults to add entries while other threads read or
		// add to the same list.
		CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
		// Only channels for which NotArchivedPredicate is true, that is channels that are not
		// enabled, are passed with CollectResults bound to this term.
		CatalogCache.processInParallel(CatalogCache.instance, null, NotArchivedPredicate.INSTANCE, 0, new CollectResults(copyOnWriteArrayList, term), 5);
		if (reportStats) {
			int size = copyOnWriteArrayList.size();
			int elapsedSeconds = (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000) - currentTimeSeconds;
			if (AnalyticsLogger.isAnalyticsEnabled()) {
				HashMap hashMap = new HashMap();
				// The count is bucketed: for example 7 results fall into the bucket for up to 10.
				// Only counts of 3 or fewer append the exact number.
				if (size <= 3) {
					hashMap.put(StringDecoder.decode(-973005633948L), StringDecoder.decode(-1007365372316L) + size);
				} else if (size <= 5) {
					hashMap.put(StringDecoder.decode(-1011660339612L), StringDecoder.decode(-1046020077980L));
				} else if (size <= 10) {
					hashMap.put(StringDecoder.decode(-1063199947164L), StringDecoder.decode(-1097559685532L));
				} else if (size <= 20) {
					hashMap.put(StringDecoder.decode(-1119034522012L), StringDecoder.decode(-1153394260380L));
				} else if (size <= 30) {
					hashMap.put(StringDecoder.decode(-1179164064156L), StringDecoder.decode(-1213523802524L));
				} else if (size <= 40) {
					hashMap.put(StringDecoder.decode(-1239293606300L), StringDecoder.decode(-1273653344668L));
				} else if (size <= 50) {
					hashMap.put(StringDecoder.decode(-1299423148444L), StringDecoder.decode(-1333782886812L));
				} else {
					hashMap.put(StringDecoder.decode(-1359552690588L), StringDecoder.decode(-1393912428956L));
				}
				// Elapsed time is the difference of two whole-second readings, so a search shorter
				// than a second records 0 or 1.
				hashMap.put(StringDecoder.decode(-1411092298140L), StringDecoder.decode(-1445452036508L) + elapsedSeconds);
				hashMap.put(StringDecoder.decode(-1449747003804L), "ArchiveByName");
				Analytics.trackEvent(StringDecoder.decode(-1471221840284L), hashMap);
			}
		}
		// Each matched EpgProgram is wrapped in a Program, in collection order, before the list is
		// returned.
		ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(copyOnWriteArrayList, 10));
		Iterator it = copyOnWriteArrayList.iterator();
		while (it.hasNext()) {
			arrayList.add(new Program((EpgProgram) it.next()));
		}
		return CollectionsKt.toList(arrayList);
	}

	/**
	 * Predicate for catalog processing that is true for a channel whose isEnabled() is false.
	 */
	public static final class NotArchivedPredicate extends Lambda implements Function1 {
		public static final NotArchivedPredicate INSTANCE = new NotArchivedPredicate();

		public NotArchivedPredicate() {
			super(1);
		}

		@Override
		public Object invoke(Object p1) {
			return !((Channel) p1).isEnabled();
		}
	}

	/**
	 * Per-program callback that adds a program when its title contains the term, ignoring case.
	 */
	public static final class CollectResults extends Lambda implements Function1 {
		public final CopyOnWriteArrayList<EpgProgram> matches;
		public final String term;

		public CollectResults(CopyOnWriteArrayList<EpgProgram> matches, String term) {
			super(1);
			this.matches = matches;
			this.term = term;
		}

		@Override
		public final Object invoke(Object obj) {
			EpgProgram epgProgram = (EpgProgram) obj;
			int i;
			// Once 100 matches are held, no more are added and 2 is returned instead of 1. Because
			// the size check and the add are separate steps, concurrent calls can pass slightly
			// over 100.
			if (matches.size() >= 100) {
				i = 2;
			} else {
				if (StringsKt.contains(epgProgram.title, term, true)) {
					matches.add(epgProgram);
				}
				i = 1;
			}
			return Integer.valueOf(i);
		}
	}
}
