/*
 * Predicate that ignores its argument and returns true when AppUi reports that the device is not a
 * phone.
 */
package app.playlist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;

public final class ServiceStoppedFilter extends Lambda implements Function1 {


    /**
     * Shared instance, created once when the class loads.
     */
    public static final ServiceStoppedFilter INSTANCE;
    public ServiceStoppedFilter() {
        super(1);
    }

    static {
        INSTANCE = new ServiceStoppedFilter();
    }



    @Override  // app.functions.Function1

    public final Object invoke(Object obj) {

        return !AppUi.INSTANCE.isPhoneDevice();
    }
}
