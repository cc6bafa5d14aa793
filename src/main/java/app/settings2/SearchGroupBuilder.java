/*
 * Runs a keyword search over every provider that offers a paged loader. Each provider's hits are
 * filed under a new search group in the prefetch cache. Providers are filtered first, then queried
 * one by one with a copy of the keywords and the configured result limit. After each load the
 * generation is compared with ArchiveSearch.loadGeneration, and a mismatch ends the whole run
 * before the tree is touched. Every kept result is also handed to the callback, whether or not a
 * parent node was found.
 */
package app.settings2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.catalog.PlaybackManager;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.settings.Settings;
import kotlin.collections.CollectionsKt;
import wl.ztv.R;

public final class SearchGroupBuilder extends Lambda implements Function0 {
   public final Function1<Object, Boolean> callback;
   public final int generation;
   public final List<String> keywords;
   public final String query;

   public SearchGroupBuilder(List<String> keywords, int generation, String query, Function1<Object, Boolean> callback) {
      super(0);
      this.keywords = keywords;
      this.generation = generation;
      this.query = query;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      // The limit is also used to trim the loader's list below, so a loader that returns more
      // items still yields at most limit.
      int limit = Settings.resultLimit(Settings.searchResultLimit, false, 1, null);
      Iterable providers = ProviderRepository.instance.getProviderList(true);
      List searchable = new ArrayList();
      Iterator providerIterator = providers.iterator();

      while(providerIterator.hasNext()) {
         Object candidate = providerIterator.next();
         ChannelSource session = ((ProviderRepository.Provider)candidate).session;
         if(session.getPagedLoader() != null) {
            searchable.add(candidate);
         }
      }

      List<String> keywords = this.keywords;
      int generation = this.generation;
      String query = this.query;
      Function1<Object, Boolean> callback = this.callback;
      Iterator searchableIterator = searchable.iterator();

      while(searchableIterator.hasNext()) {
         ProviderRepository.Provider provider = (ProviderRepository.Provider)searchableIterator.next();
         ChannelSource session = provider.session;
         Object match = null;
         // getPagedLoader is read again here and checked for null once more.
         Function2 loader = session.getPagedLoader();
         if(loader != null) {
            List loaded = (List)loader.invoke(CollectionsKt.toList(keywords), limit);
            if(loaded != null) {
               List results = CollectionsKt.take(loaded, limit);
               // This check comes after the loader returns and before any change. If a newer
               // search has replaced this one, these results are dropped and the remaining
               // providers are not queried.
               if(generation != ArchiveSearch.loadGeneration.get()) {
                  return Unit.INSTANCE;
               }

               PlaybackManager manager = PlaybackManager.instance;
               Iterator itemIterator = PlaybackManager.prefetchService.cache.items.iterator();

               // The provider's node is the first cached item whose sortOrder equals provider.id,
               // and the loop stops there.
               while(itemIterator.hasNext()) {
                  Object item = itemIterator.next();
                  if(((VodItem)item).sortOrder == provider.id) {
                     match = item;
                     break;
                  }
               }

               VodItem parent = (VodItem)match;
               // If there is no such node, or no results, the tree is left unchanged and only the
               // callback runs.
               if(parent != null && !results.isEmpty()) {
                  // Replace an earlier search group of this provider.
                  Iterator childIterator = parent.children.iterator();
                  Object previous;
                  // Stops at the first child of kind SearchGroup. Only that child is removed, so
                  // each run replaces at most one old group.
                  do {
                     if(!childIterator.hasNext()) {
                        previous = null;
                        break;
                     }
                     previous = childIterator.next();
                  } while(((VodItem)previous).kind != CategoryType.SearchGroup);

                  VodItem oldGroup = (VodItem)previous;
                  if(oldGroup != null) {
                     parent.children.remove(oldGroup);
                  }

                  VodItem group = new VodItem(parent, CategoryType.SearchGroup);
                  AppContext context = AppContext.INSTANCE;
                  // The title is the btn_search string, a colon and the query. imageUrl below also
                  // holds the query text.
                  group.setTitle(AppContext.getContext().getString(R.string.btn_search) + ": " + query);
                  group.sortOrder = provider.id;
                  group.imageUrl = query;
                  group.children.addAll(results);
                  parent.children.add(group);
                  Iterator resultIterator = results.iterator();

                  // Each result is moved under the new group and tagged with the provider id, like
                  // the group itself.
                  while(resultIterator.hasNext()) {
                     VodItem child = (VodItem)resultIterator.next();
                     child.sortOrder = provider.id;
                     child.parent = group;
                  }
               }

               Iterator callbackIterator = results.iterator();

               while(callbackIterator.hasNext()) {
                  // The callback's Boolean result is not used.
                  callback.invoke(callbackIterator.next());
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
