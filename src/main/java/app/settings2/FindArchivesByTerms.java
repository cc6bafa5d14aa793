/*
 * Walks each category from PlaybackManager's source service and reports channels that match any
 * search term to a filter callback. It matches first by channel number, then by the title of the
 * channel's current program. Each run takes a new value of ArchiveSearch.searchGeneration and
 * compares it before each category and each channel, so starting another run makes this one stop
 * early. The callback returning false ends the whole search, and a HashSet keeps any channel from
 * being reported twice.
 */
package app.settings2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FindArchivesByTerms extends Lambda implements Function0 {
	public final List<String> terms;
	public final Function1<Object, Boolean> filter;

	public FindArchivesByTerms(List<String> list, Function1<Object, Boolean> function1) {
		super(0);
		this.terms = list;
		this.filter = function1;
	}

	@Override
	public Object invoke() {
		ArchiveSearch search = ArchiveSearch.INSTANCE;
		List<String> list = terms;
		Function1<Object, Boolean> function1 = filter;
		AtomicInteger atomicInteger = ArchiveSearch.searchGeneration;
		// This run's generation; if another run increments the counter, the comparisons below stop
		// this one.
		int incrementAndGet = atomicInteger.incrementAndGet();
		// Holds channels already reported, so a channel listed in several categories is handed to
		// the callback only once.
		HashSet hashSet = new HashSet(100);
		PlaybackManager manager = PlaybackManager.instance;
		categories:
		for (Category category : PlaybackManager.sourceService.getCategories()) {
			if (incrementAndGet != atomicInteger.get()) {
				break;
			}
			PlaybackManager channelSource = PlaybackManager.instance;
			List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, category, false, false, false, false, 30);
			// First pass: match the channels themselves.
			Iterator it2 = channels.iterator();
			while (it2.hasNext()) {
				Channel channel = (Channel) it2.next();
				if (hashSet.contains(channel)) {
					continue;
				}
				if (incrementAndGet != atomicInteger.get()) {
					break;
				}
				// The channel number is matched as text, so a term "1" hits channel numbers "1",
				// "10" and "21".
				if (search.containsIgnoreCase(list, channel.number)) {
					hashSet.add(channel);
					// A false answer from the callback ends both loops at once through the
					// labelled break, not just this category.
					if (!function1.invoke(channel).booleanValue()) {
						break categories;
					}
				}
			}
			// Second pass: match the current program of the channels not matched yet.
			for (Channel channel : (List<Channel>) channels) {
				if (hashSet.contains(channel)) {
					continue;
				}
				if (incrementAndGet != atomicInteger.get()) {
					break;
				}
				PlaybackManager programSource = PlaybackManager.instance;
				// Looks up each channel's current program; a program whose isEmpty() is true is
				// treated as no program and is not matched.
				Program program = ChannelManager.getCurrentProgram(PlaybackManager.sourceService, channel, false, 0L, 6);
				if (program.isEmpty()) {
					program = null;
				}
				if (program == null || !search.containsIgnoreCase(list, program.getTitle())) {
					continue;
				}
				hashSet.add(channel);
				if (!function1.invoke(channel).booleanValue()) {
					break categories;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
