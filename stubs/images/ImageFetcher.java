/*
 * STAND-IN for the Cast SDK's image fetcher under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it: it keeps
 * the last bitmap it is handed.
 */
package images;

import android.graphics.Bitmap;

public class ImageFetcher {
    public Bitmap bitmap;
    public int state;

    public void setBitmap(Bitmap bitmap, int state) {
        this.bitmap = bitmap;
        this.state = state;
    }
}
