/*
 * Metadata updater that writes the captured string, passed through StringUtils.normalize, into
 * CatMeta.folder. ApplySearchTermAction creates it with the string it receives.
 */
package app.actions;

import app.catalog.CatMeta;
import kotlin.jvm.internal.Lambda;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetSourceUrlAction extends Lambda implements Function1 {
    public final String $url;

    public SetSourceUrlAction(String str) {
        super(1);
        this.$url = str;
    }

    @Override // za.Function1
    public Object invoke(Object obj) {
        CatMeta catMeta2 = (CatMeta) obj;
        StringDecoder.decode(-186116160862620L);
        // Normalization runs when the updater is applied, so the folder holds whatever normalize
        // returns for the captured string.
        catMeta2.folder = StringUtils.normalize(this.$url);
        return Unit.INSTANCE;
    }
}
