/*
 * Keeps the activity only through a weak reference; current returns null when none is stored or it
 * has been collected.
 */
package activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity in the foreground: set by each screen when it resumes, cleared when it pauses. */
public final class ActivityHolder {
    public WeakReference<Activity> activityRef;

    public Activity current() {
        WeakReference<Activity> ref = activityRef;
        return ref == null ? null : ref.get();
    }
}
