/*
 * Main-thread Handler that can hold messages back while paused and drops them once its activity
 * has been collected. While paused, dispatchMessage stores copies of incoming messages on a stack.
 * setPaused(false) puts them back at the front of the queue.
 */
package app.launcher;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Stack;

import app.config.CrashReporter;

import kotlin.Unit;

public final class PausableHandler extends Handler {

    public WeakReference<Activity> activityRef;
    public boolean paused;
    /**
     * Copies are made with Message.obtain because the looper recycles the original message once
     * dispatch returns.
     */
    public final Stack<Message> pendingMessages = new Stack<>();

    public PausableHandler(Activity activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
    }

    public final void setPaused(boolean pause) {
        // Setting the same state again does nothing, so the stored messages are replayed only on a
        // real change from paused to running.
        if (this.paused == pause) {
            return;
        }
        if (pause) {
            this.paused = true;
            return;
        }
        this.paused = false;
        // Popping from the stack and inserting each message at the queue front restores the
        // arrival order. If A, B and C are stored, they pop as C, B, A, and each goes to the
        // front, so the queue ends A, B, C.
        while (!this.pendingMessages.isEmpty()) {
            Message message = this.pendingMessages.pop();
            sendMessageAtFrontOfQueue(message);
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (paused) {
            pendingMessages.push(Message.obtain(msg));
        } else {
            try {
                WeakReference<Activity> weakReference = activityRef;
                Activity activity = weakReference != null ? weakReference.get() : null;
                // Once the weak reference is cleared, the message is discarded without running.
                if (activity == null) {
                    return;
                }
                Runnable callback = msg.getCallback();
                Unit handled;
                // A message with a Runnable callback is run directly. Any other message goes to
                // super.dispatchMessage and on to handleMessage. Exceptions are reported, not
                // rethrown.
                if (callback != null) {
                    callback.run();
                    handled = Unit.INSTANCE;
                } else {
                    handled = null;
                }
                if (handled == null) {
                    super.dispatchMessage(msg);
                }
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
    }
}
