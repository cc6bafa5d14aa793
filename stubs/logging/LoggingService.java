/*
 * STAND-IN for play-services' telemetry logging service under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 * Nothing is sent: the records are kept.
 */
package logging;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.g_2;

public class LoggingService {
    public final List<g_2> records = new ArrayList<>();

    public void submit(g_2 data) {
        records.add(data);
    }
}
