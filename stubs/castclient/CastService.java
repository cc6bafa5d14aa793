/*
 * STAND-IN for the binder interface of the Cast service under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 * There is no Cast service here: a call is only counted.
 */
package castclient;

import android.os.Parcel;

public class CastService {
    public int calls;

    /** A parcel for the arguments of a call. */
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    /** Sends call code with its arguments; the parcel is recycled. */
    public void transact(int code, Parcel data) {
        calls++;
        data.recycle();
    }
}
