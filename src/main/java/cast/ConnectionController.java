package cast;

import android.os.IInterface;

/**
 * Binder interface of the cast connection controller.
 */
public interface ConnectionController extends IInterface {
}
