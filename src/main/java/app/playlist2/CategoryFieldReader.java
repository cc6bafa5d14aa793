/*
 * Reads one field of a JSON category object into the CategoryItem. It is called once per field
 * name, with the reader positioned at that name's value. Each call must consume exactly one value
 * so the caller can go on to the next name. Only "category_name" and "category_id" are stored, as
 * strings; "parent_id" and every other name is skipped.
 */
package app.playlist2;

import android.util.JsonReader;

public final class CategoryFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final XtreamVodClient.CategoryItem category;
  public final JsonReader reader;

  public CategoryFieldReader(XtreamVodClient.CategoryItem category, JsonReader reader, String key) {
    super(1);
    this.category = category;
    this.reader = reader;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      String key = (String)obj;
      // The hash picks the branch and the equals check confirms it. A different name that happens
      // to share the hash fails equals and is skipped like an unknown name, so the reader stays in
      // step.
      switch (key.hashCode()) {
        case 338683180:
          if (key.equals("category_name")) {
            this.category.categoryName = this.reader.nextString();
            return kotlin.Unit.INSTANCE;
          }

          this.reader.skipValue();
          break;
        case 1537780732:
          if (key.equals("category_id")) {
            this.category.categoryId = this.reader.nextString();
            return kotlin.Unit.INSTANCE;
          }

          this.reader.skipValue();
          break;
        case 2070327504:
          if (key.equals("parent_id")) {
            this.reader.skipValue();
            return kotlin.Unit.INSTANCE;
          }

          this.reader.skipValue();
          break;
        default:
          this.reader.skipValue();
      }

      return kotlin.Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
