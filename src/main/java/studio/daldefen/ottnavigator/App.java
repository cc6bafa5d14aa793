/*
 * Gives AppContext the brand identity: the shared attribute id array and four brand strings.
 * StringDecoder produces each string from a fixed numeric key, and each getter decodes again on
 * every call.
 */
package studio.daldefen.ottnavigator;

import app.playback.AppContext;
import app.playback.IdConstants;
import app.strings.StringDecoder;

public final class App extends AppContext {

    @Override
    public int[] getBrandAttrs() {
        int[] ids = IdConstants.ids;
        StringDecoder.decode(-254461975443868L);
        return ids;
    }

    @Override
    public String getBrandName() {
        return StringDecoder.decode(-254397550934428L);
    }

    @Override
    public String getBrandCode() {
        return StringDecoder.decode(-254500630149532L);
    }

    @Override
    public String getBrandTag() {
        return StringDecoder.decode(-254419025770908L);
    }

    @Override
    public String getBrandVariant() {
        return StringDecoder.decode(-254436205640092L);
    }
}
