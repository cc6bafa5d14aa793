/*
 * Captures an entry, a title, an activity and a completion callback. When invoked, it writes the
 * title into the entry's summary, passes the entry to removeProfile on the shared ProfileManager,
 * and then opens the profile menu for it.
 */
package app.catalog;

import android.app.Activity;

import app.settings.model.ConfigEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the entry's summary, passes the entry to
 * {@link ProfileManager#removeProfile}, then shows the profile menu.
 */
public final class ChannelDraftLauncher extends Lambda<Unit> implements Function0<Unit> {
  public final ConfigEntry editor;
  public final String title;
  public final Activity activity;
  public final Function0<Unit> onDone;

  public ChannelDraftLauncher(ConfigEntry editor, String title,
                              Activity activity, Function0<Unit> onDone) {
    super(0);
    this.editor = editor;
    this.title = title;
    this.activity = activity;
    this.onDone = onDone;
  }

  @Override
  public Unit invoke() {
    // The summary is assigned before either ProfileManager call, so removeProfile and
    // showProfileMenu both receive the entry with the new title already set.
    editor.summary = title;
    ProfileManager.instance.removeProfile(editor);
    ProfileManager.instance.showProfileMenu(activity, editor, onDone);
    return Unit.INSTANCE;
  }
}
