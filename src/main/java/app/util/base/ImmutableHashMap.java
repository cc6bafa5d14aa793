/*
 * HashMap subclass with a copy constructor, whose static of factories fill a small HashMap and
 * return it wrapped as an unmodifiable Map rather than as this class.
 */
package app.util.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.STRICT)
public class ImmutableHashMap<K, V> extends HashMap<K, V> {

  public static <K, V> Map<K, V> of(K key1, V value1) {
    HashMap<K, V> map = new HashMap<K, V>(1);
    map.put(key1, value1);
    return Collections.unmodifiableMap(map);
  }

  public static <K, V> Map<K, V> of(K key1, V value1, K key2, V value2) {
    HashMap<K, V> map = new HashMap<K, V>(2);
    map.put(key1, value1);
    // If key2 equals key1, value2 overwrites value1 and the result holds one entry.
    map.put(key2, value2);
    return Collections.unmodifiableMap(map);
  }

  public ImmutableHashMap(Map<? extends K, ? extends V> m) {
    super(m);
  }
}
