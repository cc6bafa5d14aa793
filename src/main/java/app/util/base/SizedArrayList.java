package app.util.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;

/** An array list created with a given initial capacity. */
@Nullsafe(Nullsafe.Mode.STRICT)
public class SizedArrayList<E> extends ArrayList<E> {

  /**
   * size is only the initial capacity. The list still starts empty.
   */
  public SizedArrayList(int size) {
    super(size);
  }
}
