package app.catalog;

import app.media.parse.PlaylistSource;
import app.media.parse.VodItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Membership test: {@code item} carries the same (type, provider id) as the criteria source. */
public final class ChannelMatchPredicate extends Lambda<Boolean> implements Function1<VodItem, Boolean> {
  public final PlaylistSource criteria;

  public ChannelMatchPredicate(PlaylistSource criteria) {
    super(1);
    this.criteria = criteria;
  }

  @Override
  public Boolean invoke(VodItem item) {
    // Both fields must match; items tagged by ChannelUpdater from the same source pass.
    return item.sourceType == criteria.getType() && item.sortOrder == criteria.getProviderId();
  }
}
