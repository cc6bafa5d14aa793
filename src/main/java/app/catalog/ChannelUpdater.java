package app.catalog;

import app.config.CrashReporter;
import app.media.parse.PlaylistSource;
import app.media.parse.VodItem;
import app.playback.TimeMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Tags each item with the source's type and index and counts it. While the
 * state is not yet flagged, an item with a positive duration whose
 * {@link TimeMath#addUnits} result is not before the offset current time sets
 * {@code state.loading}.
 */
public final class ChannelUpdater extends Lambda<Unit> implements Function1<VodItem, Unit> {
  public final PlaylistSource source;
  public final Ref.IntRef counter;
  public final CatalogLoader state;

  public ChannelUpdater(PlaylistSource source, Ref.IntRef counter,
                        CatalogLoader state) {
    super(1);
    this.source = source;
    this.counter = counter;
    this.state = state;
  }

  @Override
  public Unit invoke(VodItem it) {
    it.sourceType = source.getType();
    it.sortOrder = source.getProviderId();
    // Counts every item, including those that do not affect the loading flag.
    counter.element++;
    // Once loading is set it stays set, so later items skip the time check.
    if (!state.loading) {
      int duration = it.info.timestamp;
      if (duration > 0) {
        // Widened to long before multiplying so large durations do not overflow int; 3600 seconds
        // gives 3600000.
        long expire = TimeMath.addUnits(14, (long) duration * 1000);
        // Compared against the offset-corrected clock, not raw device time.
        if (expire >= System.currentTimeMillis() + CrashReporter.clockOffset)
          state.loading = true;
      }
    }
    return Unit.INSTANCE;
  }
}
