/*
 * Log type that creates a new DefaultLog on each createLog call.
 */
package log;

import model.DefaultLog;
import model.LogEntry;

public class DefaultLogType extends AbstractLogType {
    @Override
    public LogEntry createLog() {
        return new DefaultLog();
    }
}
