/*
 * Asks a ChannelManager for the programs of one category, with the given hidden and deleted flags,
 * and answers true when none come back. The query runs again on every invoke, so the answer
 * reflects the repository at call time.
 */
package app.catalog;

import app.channel.Category;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Whether the repository lists nothing for the category under the given flags. */
public final class EmptyChannelCheck extends Lambda<Boolean> implements Function0<Boolean> {
  public final ChannelManager repository;
  public final Category query;
  public final boolean includeHidden;
  public final boolean includeDeleted;

  public EmptyChannelCheck(ChannelManager repository, Category query, boolean includeHidden,
                           boolean includeDeleted) {
    super(0);
    this.repository = repository;
    this.query = query;
    this.includeHidden = includeHidden;
    this.includeDeleted = includeDeleted;
  }

  @Override
  public Boolean invoke() {
    // Only the emptiness of the returned collection is used; its contents are discarded.
    return ChannelManager.getPrograms$default(repository, query, includeHidden,
        includeDeleted, false, true, 8).isEmpty();
  }
}
