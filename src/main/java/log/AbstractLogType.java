/*
 * Base log type whose getTransports always returns an immutable empty list, leaving createLog to
 * subclasses.
 */
package log;

import model.LogEntry;

import schema.BaseEvent;

import java.util.Collection;
import java.util.Collections;

public abstract class AbstractLogType implements LogType {

    @Override
    public Collection<BaseEvent> getTransports(LogEntry log) {
        return Collections.emptyList();
    }

}
