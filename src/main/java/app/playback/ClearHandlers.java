/*
 * Clears Fresco's image disk caches each time it is invoked; DiskSpaceCheck posts it when free
 * space is short, so cached images are fetched again afterwards.
 */
package app.playback;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearHandlers extends Lambda implements Function0 {
    public static final ClearHandlers INSTANCE = new ClearHandlers();

    public ClearHandlers() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ImagePipeline clientConfig = Fresco.getImagePipeline();
        clientConfig.clearDiskCaches();
        return Unit.INSTANCE;
    }
}
