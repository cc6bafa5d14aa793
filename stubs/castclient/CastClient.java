/*
 * STAND-IN for the Cast SDK's service client under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it: w() gives
 * the connected service.
 */
package castclient;

public class CastClient {
    public final CastService service = new CastService();

    public Object w() {
        return service;
    }
}
