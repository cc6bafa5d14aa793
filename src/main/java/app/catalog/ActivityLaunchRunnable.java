/*
 * Holds an activity, a config entry and a completion callback so a later call with no arguments
 * can hand them to showProfileMenu on the shared ProfileManager instance, returning Unit.
 */
package app.catalog;

import android.app.Activity;

import app.settings.model.ConfigEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred call to {@link ProfileManager#showProfileMenu} for an activity and
 * an entry.
 */
public final class ActivityLaunchRunnable extends Lambda<Unit> implements Function0<Unit> {
  public final Activity activity;
  public final ConfigEntry editor;
  public final Function0<Unit> onDone;

  public ActivityLaunchRunnable(Activity activity, ConfigEntry editor,
                                Function0<Unit> onDone) {
    // The arity of 0 given to Lambda matches the invoke method, which takes no parameters.
    super(0);
    this.activity = activity;
    this.editor = editor;
    this.onDone = onDone;
  }

  @Override
  public Unit invoke() {
    // Nothing is read or changed here besides forwarding the three stored values.
    ProfileManager.instance.showProfileMenu(activity, editor, onDone);
    return Unit.INSTANCE;
  }
}
