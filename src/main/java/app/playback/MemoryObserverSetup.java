/*
 * Empties Fresco's decoded-bitmap and encoded-image memory caches. AppContext.onTrimMemory posts
 * it through CrashReporter when the trim level reaches 15.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.common.internal.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.facebook.drawee.backends.pipeline.Fresco;

public final class MemoryObserverSetup extends Lambda implements Function0 {
    public static final MemoryObserverSetup INSTANCE = new MemoryObserverSetup();

    @Override // functions.Function0
    public Object invoke() {
        ImagePipelineFactory client = Fresco.getImagePipelineFactory();
        // one observer attached to both event sources
        Predicate observer = key -> true;
        // The predicate accepts every key, so removeAll drops every entry from each cache.
        // Fresco's disk cache is not touched.
        client.getBitmapMemoryCache().removeAll(observer);
        client.getEncodedMemoryCache().removeAll(observer);
        return Unit.INSTANCE;
    }

    public MemoryObserverSetup() {
        super(0);
    }
}
