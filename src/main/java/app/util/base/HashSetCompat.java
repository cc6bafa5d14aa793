/*
 * HashSet subclass whose only constructor copies the elements of an existing set.
 */
package app.util.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashSet;
import java.util.Set;

@Nullsafe(value = Nullsafe.Mode.STRICT)
public class HashSetCompat<E> extends HashSet<E> {

  public static final int UNSET = 0;

  public HashSetCompat(Set<E> c) {
    super(c);
  }
}
