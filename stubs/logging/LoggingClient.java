/*
 * STAND-IN for play-services' telemetry logging client under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it: w()
 * gives the connected service.
 */
package logging;

public class LoggingClient {
    public final LoggingService service = new LoggingService();

    public Object w() {
        return service;
    }
}
