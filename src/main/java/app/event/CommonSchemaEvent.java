/*
 * Event subtype that reports its type as the string commonSchemaEvent.
 */
package app.event;

import app.logs.BaseEvent;

public class CommonSchemaEvent extends BaseEvent {
    @Override
    public String getType() {
        return "commonSchemaEvent";
    }
}
