/*
 * Wraps an activity, a config entry and a completion callback as a function with no arguments.
 * Invoking it passes all three to showProfileMenu on the shared ProfileManager instance and
 * returns Unit.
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
public final class ActivityLaunchCallback extends Lambda<Unit> implements Function0<Unit> {
  public final Activity activity;
  public final ConfigEntry editor;
  public final Function0<Unit> onDone;

  public ActivityLaunchCallback(Activity activity, ConfigEntry editor,
                                Function0<Unit> onDone) {
    // Lambda is given an arity of 0 because invoke takes no parameters.
    super(0);
    this.activity = activity;
    this.editor = editor;
    this.onDone = onDone;
  }

  @Override
  public Unit invoke() {
    // The entry and callback are passed through unchanged, so whatever onDone does is left to
    // showProfileMenu.
    ProfileManager.instance.showProfileMenu(activity, editor, onDone);
    return Unit.INSTANCE;
  }
}
