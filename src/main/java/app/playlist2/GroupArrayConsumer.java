/*
 * Passes each JSON array it receives to ThreadTask.parseArray, together with the parent group, the
 * shared groups list and the resolve parameters.
 */
package app.playlist2;

import java.util.ArrayList;

import org.json.JSONArray;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class GroupArrayConsumer extends Lambda implements Function1 {
    public final ResolveParams config;
    public final VodItem group;
    public final ArrayList<VodItem> groups;
    public final ThreadTask parser;

    public GroupArrayConsumer(ThreadTask threadTask, VodItem vodItem, ArrayList<VodItem> arrayList, ResolveParams resolveParams) {
        super(1);
        this.parser = threadTask;
        this.group = vodItem;
        this.groups = arrayList;
        this.config = resolveParams;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray array = (JSONArray) obj;
        StringDecoder.decode(-149810802309532L);
        // There is no size check here, unlike in BoundedArrayConsumer, so every array received is
        // parsed into the groups list.
        ThreadTask.parseArray(this.parser, array, this.group, this.groups, this.config);
        return Unit.INSTANCE;
    }
}
