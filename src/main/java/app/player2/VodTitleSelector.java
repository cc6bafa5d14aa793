/*
 * Stateless transform used as the element mapper when VodInfoDialog joins an item's ancestors into
 * the path line. It maps each VodItem to its info title, so the one shared INSTANCE serves every
 * call.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import app.strings.StringDecoder;

import kotlin.jvm.functions.Function1;

public final class VodTitleSelector extends Lambda implements Function1 {
    public static final VodTitleSelector INSTANCE = new VodTitleSelector();
    @Override
    public Object invoke(Object p1) {
        VodItem vodItem = (VodItem) p1;
        StringDecoder.decode(-221944778045852L);
        return vodItem.info.title;
    }
    public VodTitleSelector() {super(1);}
}
