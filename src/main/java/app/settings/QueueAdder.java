/*
 * One-argument lambda that appends each string it receives to the ConcurrentLinkedQueue given at
 * construction and returns Unit; that queue type rejects null with a NullPointerException.
 */
package app.settings;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueueAdder extends Lambda<Unit> implements Function1<String, Unit> {
    public final ConcurrentLinkedQueue<String> queue;

    public QueueAdder(ConcurrentLinkedQueue<String> queue) {
        super(1);
        this.queue = queue;
    }

    @Override
    public Unit invoke(String platform) {
        this.queue.add(platform);
        return Unit.INSTANCE;
    }
}
