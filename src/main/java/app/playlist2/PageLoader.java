/*
 * Fetches one page from the portal. It copies the base parameters, sets the page number under a
 * fixed key, requests JSON and takes a nested object, which is empty when absent. It returns the
 * page paired with one field of that object, or with null when the field is missing. For example,
 * page 3 sends "3" and returns Pair(3, value).
 */
package app.playlist2;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.lazy.Closeables;
import app.strings.StringDecoder;

public final class PageLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final PortalApi source;
  public final LinkedHashMap<String, String> params;
  public final boolean enabled;

  @Override
  public Object invoke(Object arg) {
    int page = ((Number)arg).intValue();
    String key = StringDecoder.decode(-138772736358812L);
    // Copying keeps the shared parameter map unchanged, so the same loader can fetch several
    // pages.
    LinkedHashMap locals = new LinkedHashMap<>(this.params);
    locals.put(key, String.valueOf(page));
    JSONObject json = Closeables.optObject(Closeables
          .unwrap(PortalApi.requestJson(this.source, locals, false, false, null,
              this.enabled, 14)), StringDecoder.decode(-138781326293404L));
    if (json == null) {
      json = new JSONObject();
    }

    Integer boxedPage = page;
    Object value = json.opt(StringDecoder.decode(-138794211195292L));
    return new kotlin.Pair<>(boxedPage, value);
  }

  public PageLoader(PortalApi source, LinkedHashMap<String, String> params, boolean enabled) {
    super(1);
    this.source = source;
    this.params = params;
    this.enabled = enabled;
  }
}
