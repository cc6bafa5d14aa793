package log;

import model.LogEntry;

import schema.BaseEvent;

import java.util.Collection;

/**
 * A factory for one kind of log. It is registered by name in LogCodec.logTypes.
 */
public interface LogType {
    /**
     * Create a new log for the given log type.
     */
    LogEntry createLog();

    /**
     * Returns the events derived from the given log.
     *
     * @param log the log
     * @return the events, possibly empty
     */
    Collection<BaseEvent> getTransports(LogEntry log);
}
