/*
 * Argument, state and null checks throw IllegalArgumentException, IllegalStateException or
 * NullPointerException when the condition fails, with any message turned into text by
 * String.valueOf. The class also has a lightweight %s formatter.
 */
package app.util.base;

import javax.annotation.Nullable;

public final class Preconditions {

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgumentWithMessage(boolean expression, @Nullable Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkStateWithMessage(boolean expression, @Nullable Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  /**
   * Replaces each %s in order with the next argument, and a null template becomes "null". For
   * example, format("a=%s b=%s", 1) gives "a=1 b=%s", while format("x=%s", 1, 2) runs out of
   * placeholders and gives "x=1 [2]".
   */
  public static String format(@Nullable String placeholderStr, @Nullable Object... args) {
    String template = String.valueOf(placeholderStr);
    // The capacity allows 16 characters per argument; the builder grows if that is too small.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int placeholderStart = 0;
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template.substring(templateStart, placeholderStart));
      builder.append(args[i++]);
      // Skips past the two-character %s so the next search starts after it.
      templateStart = placeholderStart + 2;
    }
    builder.append(template.substring(templateStart));

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }
}
