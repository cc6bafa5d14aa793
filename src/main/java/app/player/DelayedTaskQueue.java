/*
 * Schedules work on the player activity's handler against the wall clock corrected by
 * CrashReporter.clockOffset, and runs a queue of timed, optionally conditional tasks. postAt posts
 * with a delay equal to the time remaining, or at once. run looks at the head Task: if it is not
 * yet due, it reposts itself 20 ms later; otherwise it removes the task and runs its action when
 * the condition is absent or true. Nothing is posted once the activity is finishing.
 */
package app.player;

import java.util.LinkedList;

import app.config.CrashReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class DelayedTaskQueue implements Runnable {
    public final PlayerActivity activity;
    public final LinkedList<Task> queue = new LinkedList<>();

    // Posts the runnable for the given corrected clock time, or right away when no time is given or it has passed.
    public final void postAt(Runnable runnable, Long l) {
        if (this.activity.isFinishing()) {
            return;
        }
        if (l != null) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // With a target 500 ms after the corrected now, the runnable is posted with a delay of
            // about 500 ms; a target already past falls through to an immediate post.
            if (l.longValue() >= System.currentTimeMillis() + CrashReporter.clockOffset) {
                this.activity.handler.getValue().postDelayed(runnable, l.longValue() - (System.currentTimeMillis() + CrashReporter.clockOffset));
                return;
            }
        }
        this.activity.handler.getValue().post(runnable);
    }

    /** postAt under the name the progress tick uses. */
    public final void enqueue(Runnable runnable, Long time) {
        postAt(runnable, time);
    }

    public DelayedTaskQueue(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override  // java.lang.Runnable
    public void run() {
        // peek leaves a task that is not yet due at the head; an empty queue ends the run without
        // reposting.
        Task task = this.queue.peek();
        if (task == null) {
            return;
        }
        if (task.time > System.currentTimeMillis() + CrashReporter.INSTANCE.clockOffset) {
            // Only the head is checked, so tasks run in the order they were added to the queue.
            postAt(this, System.currentTimeMillis() + CrashReporter.INSTANCE.clockOffset + 20);
            return;
        }
        // The task is removed before its condition is checked, so a task whose condition returns
        // false is dropped, not retried.
        this.queue.remove();
        Function0<Boolean> condition = task.condition;
        if (condition == null || condition.invoke().booleanValue()) {
            task.action.invoke();
        }
    }

    /**
     * One queued step: a due time on the corrected clock in milliseconds, an optional condition
     * (null means always run) and the action to invoke.
     */
    public static final class Task {
        public final long time;
        public final Function0<Boolean> condition;
        public final Function0<Unit> action;

        public Task(long time, Function0<Boolean> function0, Function0<Unit> function02) {
            this.time = time;
            this.condition = function0;
            this.action = function02;
        }
    }
}
