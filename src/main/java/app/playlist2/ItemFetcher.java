/*
 * Fetches items for one query string from the task's portal and returns them in a new list, which
 * BoundedArrayConsumer fills while bounded by the requested count. If the task has a provider
 * filter and the filter rejects the task's provider, an empty list is returned without any
 * request. Otherwise the pages are requested in parallel.
 */
package app.playlist2;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemFetcher extends Lambda implements Function2 {

    public final ThreadTask task;

    public ItemFetcher(ThreadTask threadTask) {
        super(2);
        this.task = threadTask;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int count = ((Number) obj2).intValue();
        StringDecoder.decode(-149827982178716L);
        ArrayList arrayList = new ArrayList();
        ThreadTask task = this.task;
        Function1<ProviderRepository.Provider, Boolean> filter = task.filter;
        if (filter != null) {
            ProviderRepository.Provider provider = task.settings;
            // task.settings must be set whenever a filter is present, or this throws.
            Objects.requireNonNull(provider);
            if (!filter.invoke(provider).booleanValue()) {
                return arrayList;
            }
        }
        // The value passed after null is count / 14 + 1, so a count of 30 gives 3 and a count of 0
        // still gives 1. The query string goes in as the third map entry.
        PortalApi.fetchPagesParallel(this.task.portal.getValue(), MapsKt.linkedMapOf(new Pair(StringDecoder.decode(-149836572113308L), StringDecoder.decode(-149858046949788L)), new Pair(StringDecoder.decode(-149875226818972L), StringDecoder.decode(-149905291590044L)), new Pair(StringDecoder.decode(-149978306034076L), str)), new BoundedArrayConsumer(arrayList, count, this.task), null, (count / 14) + 1, false, 20);
        return arrayList;
    }
}
