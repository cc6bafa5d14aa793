/*
 * An immutable holder: the TaskExecutor passed in is kept as is in a final field.
 */
package app.config;

import upnp.TaskExecutor;

/** The options a UPnP subscription keeper is built with: the executor its renewals run on. */
public final class Options {
    public final TaskExecutor executor;

    public Options(TaskExecutor executor) {
        this.executor = executor;
    }
}
