/*
 * Creates and caches one LibVLC instance. getLibVlc returns the cached instance when there is one.
 * Otherwise it loads the native libraries named by LibraryNamesSupplier and builds LibVLC from the
 * options made by buildOptions. If loading fails, it hands a CreateLibVlcAction to
 * fallbackCallback so creation can happen later; every created instance is stored in the volatile
 * static field for later calls.
 */
package vlc;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.annotation.SuppressLint;
import android.content.Context;
import app.lazy.Closeables;
import app.strings.StringDecoder;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import org.videolan.libvlc.LibVLC;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VlcLoader {
    /**
     * This hook is optional and is used only when native loading fails; when it is null, getLibVlc
     * returns without calling onReady.
     */
    public static Function1<? super Function0<Unit>, Unit> fallbackCallback;
    @SuppressLint("StaticFieldLeak")
    public static volatile LibVLC instance;
    public static final VlcLoader INSTANCE;
    public static final Lazy<List<String>> libraryNames;
    /**
     * Caching values are indexed by bufferMode: 0 gives 5000, 1 gives 20000, 2 gives 40000, 3
     * gives 60000 and 4 gives 1000. Any other index throws ArrayIndexOutOfBoundsException in
     * buildOptions.
     */
    public static final int[] networkCachingMs;

    static {
        StringDecoder.decode(-253873564924316L);
        INSTANCE = new VlcLoader();
        // The names are decoded only on first access, from loadNativeLibraries.
        libraryNames = Closeables.lazy(LibraryNamesSupplier.INSTANCE);
        networkCachingMs = new int[]{5000, 20000, 40000, 60000, 1000};
    }

    /**
     * Options come in a fixed order: four shared options, then a group chosen by vlcOutputType (1,
     * 2 and 3 each have their own, any other value takes the default group), then three more
     * shared options, a file path, and last the caching value.
     */
    public final ArrayList<String> buildOptions(Context context, int vlcOutputType, int bufferMode) {
        ArrayList<String> options = new ArrayList<>();
        options.add(StringDecoder.decode(-252013844085148L));
        options.add(StringDecoder.decode(-252082563561884L));
        options.add(StringDecoder.decode(-252172757875100L));
        options.add(StringDecoder.decode(-252245772319132L));
        switch (vlcOutputType) {
            case 1:
                options.add(StringDecoder.decode(-252344556566940L));
                options.add(StringDecoder.decode(-252456225716636L));
                options.add(StringDecoder.decode(-252563599899036L));
                options.add(StringDecoder.decode(-252572189833628L));
                options.add(StringDecoder.decode(-252649499244956L));
                break;
            case 2:
                options.add(StringDecoder.decode(-252670974081436L));
                options.add(StringDecoder.decode(-252782643231132L));
                options.add(StringDecoder.decode(-252838477805980L));
                options.add(StringDecoder.decode(-252847067740572L));
                options.add(StringDecoder.decode(-252954441922972L));
                options.add(StringDecoder.decode(-252963031857564L));
                options.add(StringDecoder.decode(-253040341268892L));
                break;
            case 3:
                options.add(StringDecoder.decode(-253061816105372L));
                options.add(StringDecoder.decode(-253169190287772L));
                options.add(StringDecoder.decode(-253225024862620L));
                options.add(StringDecoder.decode(-253233614797212L));
                options.add(StringDecoder.decode(-253310924208540L));
                break;
            default:
                options.add(StringDecoder.decode(-253332399045020L));
                options.add(StringDecoder.decode(-253439773227420L));
                options.add(StringDecoder.decode(-253448363162012L));
                options.add(StringDecoder.decode(-253525672573340L));
                break;
        }
        options.add(StringDecoder.decode(-253547147409820L));
        options.add(StringDecoder.decode(-253594392050076L));
        options.add(StringDecoder.decode(-253663111526812L));
        // getDir with mode 0 (MODE_PRIVATE) creates or opens an app-private directory, and the
        // option holds the absolute path of a file inside it.
        options.add(new File(context.getDir(StringDecoder.decode(-253731831003548L), 0), StringDecoder.decode(-253770485709212L)).getAbsolutePath());
        // The caching value is appended to a decoded prefix; bufferMode 2 yields a string ending
        // in 40000.
        options.add(Intrinsics.stringPlus(StringDecoder.decode(-253791960545692L), Integer.valueOf(networkCachingMs[bufferMode])));
        return options;
    }

    public final boolean loadNativeLibraries() {
        try {
            // Libraries load in list order; the first UnsatisfiedLinkError stops the loop and
            // returns false, while the libraries already loaded stay loaded.
            for (String libraryName : libraryNames.getValue()) {
                System.loadLibrary(libraryName);
            }
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public final void getLibVlc(Context context, int vlcOutputType, int bufferMode, Function1<? super LibVLC, Unit> onReady) {
        StringDecoder.decode(-251966599444892L);
        StringDecoder.decode(-252000959183260L);
        // The volatile field is read once, so the null check and the later onReady call see the
        // same instance.
        LibVLC libVLC = instance;
        if (libVLC == null) {
            if (loadNativeLibraries()) {
                // The new instance is cached before onReady runs, so a getLibVlc call made from
                // inside onReady receives it too.
                LibVLC it = new LibVLC(context, buildOptions(context, vlcOutputType, bufferMode));
                instance = it;
                onReady.invoke(it);
                return;
            }
            // Without the native libraries, creation is deferred into CreateLibVlcAction for
            // fallbackCallback to run; onReady is then called only if that action is invoked.
            Function1<? super Function0<Unit>, Unit> function1 = fallbackCallback;
            if (function1 != null) {
                function1.invoke((Function0<Unit>) new CreateLibVlcAction(context, vlcOutputType, bufferMode, onReady));
                return;
            }
            return;
        }
        onReady.invoke(libVLC);
    }

    // Creates the LibVLC instance once the fallback callback has made the native libraries available
    public static final class CreateLibVlcAction extends Lambda implements Function0 {
        public final Context context;
        public final int vlcOutputType;
        public final int bufferMode;
        public final Function1<LibVLC, Unit> onReady;

        public CreateLibVlcAction(Context context, int vlcOutputType, int bufferMode, Function1<? super LibVLC, Unit> onReady) {
            super(0);
            this.context = context;
            this.vlcOutputType = vlcOutputType;
            this.bufferMode = bufferMode;
            this.onReady = (Function1<LibVLC, Unit>) onReady;
        }

        @Override
        public Object invoke() {
            // Builds a new LibVLC from the captured arguments and overwrites instance whatever it
            // held, then calls onReady with it.
            LibVLC vlc = instance = new LibVLC(context, INSTANCE.buildOptions(context, vlcOutputType, bufferMode));
            onReady.invoke(vlc);
            return Unit.INSTANCE;
        }
    }
}
