/*
 * Builds readable toString output and null-tolerant equality checks. toStringHelper takes the
 * caller's simple class name, and each add call appends a name/value pair to a singly linked list
 * and returns the helper for chaining. toString then walks that list to produce text such as
 * Point{x=1, y=2}.
 */
package app.util.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@Nullsafe(value = Nullsafe.Mode.STRICT)
public final class Objects2 {

  public static final class ToStringHelper {
    /** Holder object for values and names. */
    public static final class ValueHolder {
      @Nullable public String name;
      @Nullable public Object value;
      @Nullable public ValueHolder next;
    }

    public final String className;
    /**
     * Empty sentinel node: real entries start at head.next, so tail always has a node to link
     * onto.
     */
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    ToStringHelper(String className) {
      this.className = className;
    }

    public ToStringHelper addInt(String name, int value) {
      return addObject(name, String.valueOf(value));
    }

    public ToStringHelper addBoolean(String name, boolean value) {
      return addObject(name, String.valueOf(value));
    }

    public final ToStringHelper addObject(String name, @Nullable Object value) {
      ValueHolder valueHolder = new ValueHolder();
      tail = tail.next = valueHolder;
      valueHolder.value = value;
      valueHolder.name = Objects.requireNonNull(name);
      return this;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder(32);
      builder.append(className).append('{');
      String separator = "";
      for (ValueHolder valueHolder = head.next;
          valueHolder != null;
          valueHolder = valueHolder.next) {
        Object value = valueHolder.value;
        builder.append(separator);
        String name = valueHolder.name;
        if (name != null) {
          builder.append(name).append('=');
        }
        if (value != null && value.getClass().isArray()) {
          // Wrapping the value in an Object array lets deepToString print primitive and nested
          // arrays. For int[]{1, 2} it gives "[[1, 2]]", and trimming the outer brackets leaves
          // "[1, 2]".
          String objectArrayString = Arrays.deepToString(new Object[] {value});
          builder.append(objectArrayString, 1, objectArrayString.length() - 1);
        } else {
          builder.append(value);
        }
        separator = ", ";
      }
      return builder.append('}').toString();
    }
  }

  public static ToStringHelper toStringHelper(Object self) {
    return new ToStringHelper(self.getClass().getSimpleName());
  }

  @CheckReturnValue
  public static boolean equal(@Nullable Object a, @Nullable Object b) {
    // True for two nulls or for the same reference; otherwise a's equals decides, so a null a with
    // a non-null b gives false.
    return a == b || (a != null && a.equals(b));
  }
}
