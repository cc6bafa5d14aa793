/*
 * Appends a continue-watching entry built from the wrapped item to the prefetch catalog's entry
 * list, then schedules a send of the new list through the playback manager. The catalog field is
 * replaced by a new list rather than changed in place, and the send is scheduled only after that
 * replacement.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import app.cache.ItemEntry;
import app.cache.SendItemsAction;
import kotlin.collections.CollectionsKt;
import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

/**
 * Appends the item to the continue-watching entries and publishes the new list
 */
public final class AddContinueWatchingAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      PlaybackManager playbackManager = PlaybackManager.instance;
      CatalogLoader catalog = PlaybackManager.prefetchService;
      VodItem newItem = item;
      List oldEntries = CollectionsKt.toList(catalog.entries);
      // The entry is added to a fresh ArrayList, so the list object previously held in
      // catalog.entries is left unmodified for anyone still reading it.
      List entries = new ArrayList(oldEntries);
      entries.add(new ItemEntry(newItem.sourceType, newItem.sortOrder,
               newItem.info.title, newItem.info.season, newItem.info.
               episode, newItem.info.subtitle, newItem.description,
               newItem.imageUrl, newItem.info.iconUrl));
      catalog.entries = entries;
      playbackManager.scheduleCallback(10, new
               SendItemsAction(entries));
      return Unit.INSTANCE;
   }
   public AddContinueWatchingAction(VodItem vodItem) {
      super(0);
      item = vodItem;
   }
   public final VodItem item;
}
