/*
 * STAND-IN for the Cast SDK's analytics uploader under the name the library code copied into app/cast/TaskWrapper.kt, which calls it. Analytics
 * are not sent anywhere: the events are kept in memory.
 */
package castanalytics;

import java.util.ArrayList;
import java.util.List;

public class EventReporter {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<EventType> types = new ArrayList<>();

    public void report(AnalyticsEvent event, EventType type) {
        events.add(event);
        types.add(type);
    }
}
