/*
 * Supplies the castContext that ConnectionControllerStub reads for every transaction it handles.
 */
package cast;

public final class ConnectionControllerImpl extends ConnectionControllerStub {
    public final com.google.android.gms.cast.framework.a_2 castContext;

    public ConnectionControllerImpl(com.google.android.gms.cast.framework.a_2 castContext) {
        this.castContext = castContext;
    }
}
