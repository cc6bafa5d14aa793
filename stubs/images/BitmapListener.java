/*
 * STAND-IN for the bitmap callback of the Cast SDK's image loader under the name the library code
 * copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package images;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapLoaded(Bitmap bitmap);
}
