/*
 * Small top-level helpers: byte-range and argument checks, closing a Closeable without losing an
 * earlier failure, mapping network interfaces by stack mode, duration conversions to milliseconds,
 * image size checks against a minimum, and null-aware JSON and msgpack string helpers. Most
 * non-inline public functions only forward to an inline extension, so several names share one
 * behavior. Nothing here keeps state. mapCapacity is @PublishedApi so the inline setOf can call it
 * from callers' code. The two msgpack writers differ: writeNullableString turns "" into nil, while
 * writeString keeps "".
 */
@file:JvmName("Closeables")

package app.lazy

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import encoding.HexDigits
import com.facebook.imagepipeline.image.EncodedImage
import org.msgpack.core.MessagePacker
import org.msgpack.value.ValueType
import org.msgpack.core.MessageUnpacker
import org.json.JSONException
import org.json.JSONObject
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.producers.ThumbnailSizeChecker
import upnp.NetworkStackMode


import java.io.Closeable
import java.net.NetworkInterface

/**
 * Compares byteCount bytes from each offset. Callers must keep both ranges in bounds, because a
 * bad index throws ArrayIndexOutOfBoundsException instead of returning false. A byteCount of zero
 * or less returns true.
 */
inline fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
  for (i in 0 until byteCount) {
    if (a[i + aOffset] != b[i + bOffset]) return false
  }
  return true
}

inline fun checkArgument(value: Boolean) {
  if (!value) throw IllegalArgumentException()
}

inline fun <T : Any> checkNotNull(value: T?, lazyMessage: Any?): T {
  if (value == null) {
    throw NullPointerException(lazyMessage.toString())
  } else {
    return value
  }
}

inline fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
  // Here "or" binds tighter than "<". The bitwise OR is negative exactly when either value is
  // negative, so one test rejects both. The subtraction avoids overflowing offset + byteCount.
  // Example: size 10, offset 4, byteCount 7 gives 6 < 7, which throws.
  if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
  }
}

/**
 * A null receiver does nothing. With no pending e, a close failure propagates. Otherwise the
 * failure is attached to e, so e stays the exception the caller sees.
 */
inline fun Closeable?.closeSuppressed(e: Throwable?) {
  when {
    this == null -> {}
    e == null -> close()
    else -> {
      try {
        close()
      } catch (closeException: Throwable) {
        // The identity check is needed because addSuppressed rejects self-suppression with
        // IllegalArgumentException.
        if (e !== closeException) e.addSuppressed(closeException)
      }
    }
  }
}

/**
 * The mode picks which filters and mappers run, and null results are dropped. In DUAL_STACK one
 * interface can add up to two entries, first's result before second's, in iteration order.
 */
inline fun <T : Any> Iterable<NetworkInterface>.mapNetworkInterfaces(
    mode: NetworkStackMode,
    first: (NetworkInterface) -> T?,
    second: (NetworkInterface) -> T?
): List<T> = when (mode) {
    NetworkStackMode.IP_V4_ONLY ->
      filter { ni -> ni.acceptsFirst() }.mapNotNull(first)
    NetworkStackMode.IP_V6_ONLY ->
      filter { ni -> ni.acceptsSecond() }.mapNotNull(second)
    NetworkStackMode.DUAL_STACK -> buildList {
      for (ni in this@mapNetworkInterfaces) {
        if (ni.acceptsFirst()) {
          first(ni)?.let { add(it) }
        }
        if (ni.acceptsSecond()) {
          second(ni)?.let { add(it) }
        }
      }
    }
  }

inline fun randomLong(min: Long, max: Long): Long {
  // Both ends are inclusive. If min > max the range is empty and random() throws
  // NoSuchElementException.
  return (min..max).random()
}

/**
 * The math is done in Double so fractional counts keep their fraction, and toLong truncates toward
 * zero. Example: 1.5 days gives 1.5 × 86,400,000 = 129,600,000 ms.
 */
inline fun Number.daysToMillis() =
    (this.toDouble() * 1000L * 60 * 60 * 24).toLong()

inline fun Number.hoursToMillis() =
    (this.toDouble() * 1000L * 60 * 60).toLong()

inline fun Number.minutesToMillis() =
    (this.toDouble() * 1000L * 60).toLong()

inline fun Number.secondsToMillis() =
    (this.toDouble() * 1000L).toLong()

/**
 * Only direct children are scanned. It returns the first TextView whose text equals title under
 * TextUtils.equals, or null if none does.
 */
inline fun Toolbar.findToolbarTextView(title: CharSequence): TextView? {
  for (i in 0 until childCount) {
    val view = getChildAt(i)
    if (view is TextView && TextUtils.equals(view.text, title)) {
      return view
    }
  }
  return null
}

/**
 * With minDimen, both adjusted sides must reach its width and height. Without it, both must reach
 * 2048.
 */
inline fun areDimensionsLargeEnough(width: Int, height: Int, minDimen: ResizeOptions?): Boolean {
  return minDimen?.run {
    ThumbnailSizeChecker.getAcceptableSize(width) >= this.width && ThumbnailSizeChecker.getAcceptableSize(height) >= this.height
  } ?: (ThumbnailSizeChecker.getAcceptableSize(width) >= 2048f
      && ThumbnailSizeChecker.getAcceptableSize(height) >= 2048)
}

/**
 * A null image is never large enough. For 90 or 270 degree rotation, width and height are swapped,
 * so a 1000×3000 image rotated 90 is checked as 3000 wide and 1000 high.
 */
inline fun EncodedImage?.isImageLargeEnough(minDimen: ResizeOptions?): Boolean {
  if (this == null) return false
  val orientation = this.rotationAngle
  return if (orientation == 90 || orientation == 270) {
    areDimensionsLargeEnough(this.height, this.width, minDimen)
  } else {
    areDimensionsLargeEnough(this.width, this.height, minDimen)
  }
}

/**
 * This forwards to kotlin.lazy, which uses its default synchronized mode.
 */
inline fun <T> lazy(noinline block: () -> T): Lazy<T> = kotlin.lazy(block)

inline fun JSONObject?.optJsonObject(key: String?): JSONObject? {
  // A missing key gives null from opt. A value that is not a JSONObject, such as an array or a
  // string, also becomes null through the safe cast.
  return this?.opt(key)?.let { json -> json as? JSONObject }
}

/**
 * Empty strings are also written as nil, so readNullableString returns null for them, not "".
 */
inline fun MessagePacker.writeNullableString(value: String?) {
  // 0xC0 encodes nil
  if (value.isNullOrEmpty()) packNil() else packString(value)
}

/**
 * Zero and one element use the empty and singleton sets. More elements go into a LinkedHashSet
 * that keeps first-occurrence order and drops duplicates. Example: setOf(1, 2, 2) gives {1, 2}
 * with capacity mapCapacity(3) = 5.
 */
inline fun <T> setOf(vararg elements: T): Set<T> = when (elements.size) {
  0    -> emptySet()
  1    -> java.util.Collections.singleton(elements[0])
  else -> elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))
}

/**
 * The high nibble comes first, then the low one. toInt sign-extends negative bytes, but each mask
 * keeps the index in 0..15, so -1 uses index 15 twice.
 */
inline fun Byte.byteToHex() = CharArray(2)
    .also { chars ->
      chars[0] = HexDigits.HEX_DIGITS[(toInt() shr 4) and 0xf]
      chars[1] = HexDigits.HEX_DIGITS[(toInt() and 0xf)]
    }
    .concatToString()

/**
 * Only JSONException is caught, so text that does not hold an object yields null.
 */
inline fun parseJsonOrNull(string: String): JSONObject? {
  return try {
    JSONObject(string)
  } catch (e: JSONException) {
    null
  }
}

/**
 * Null or blank input returns null early. When trimming removes nothing, the same instance is
 * returned. Example: "  a " gives "a".
 */
inline fun String?.trimToNull(): String? {
  if (isNullOrBlank()) return null
  val trimmed = trim()
  return when {
    trimmed.isEmpty() -> null
    trimmed.length != length -> trimmed
    else -> this
  }
}

inline fun MessageUnpacker.readNullableString(): String? {
  // A nil is consumed with skipValue so the unpacker moves past it. Any other value is read as a
  // string. Together with writeNullableString, "" comes back as null.
  return if (nextFormat.valueType == ValueType.NIL) {
    skipValue()
    null
  } else {
    unpackString()
  }
}

/**
 * This sums element hash codes, the rule java.util.Set.hashCode uses, so it matches standard sets
 * with equal elements. Null elements add 0, and the sum wraps on overflow.
 */
inline fun Set<*>.setHashCode(): Int =
  fold(0) { accumulator, element -> accumulator + element.hashCode() }

// Scales a size by 4/3, so sizes down to three quarters of a target still reach it.
inline fun scaleDimension(size: Int): Int = (size * 1.3333334f).toInt()

/**
 * The Long operand widens the product. Example: 3,000,000 seconds gives 3,000,000,000 ms without
 * Int overflow.
 */
inline fun Int.wholeSecondsToMillis(): Long = this * 1000L

/**
 * HashMap capacity for the expected size at the default load factor (as the Kotlin stdlib's
 * internal mapCapacity, which code outside the stdlib can't call).
 */
@PublishedApi
internal fun mapCapacity(expectedSize: Int): Int = when {
  // Negative sizes pass through unchanged. Sizes below 3 just add one.
  expectedSize < 0 -> expectedSize
  expectedSize < 3 -> expectedSize + 1
  // Example: 12 gives 12 / 0.75 + 1 = 17. Sizes from 1 shl 30 up return Int.MAX_VALUE.
  expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
  else -> Int.MAX_VALUE
}

// Plain-call forms of the *ToMillis extensions, for Kotlin callers that write hoursToMillis(n).
@JvmName("days") fun daysToMillis(n: Number): Long = n.daysToMillis()
@JvmName("hours") fun hoursToMillis(n: Number): Long = n.hoursToMillis()
@JvmName("minutesOf") fun minutesToMillis(n: Number): Long = n.minutesToMillis()
@JvmName("secondsOf") fun secondsToMillis(n: Number): Long = n.secondsToMillis()
@JvmName("trimmedOrNull") fun trimToNull(value: String?): String? = value.trimToNull()

/**
 * This and lazyOf behave the same as lazy above.
 */
fun <T> lazyValue(block: () -> T): Lazy<T> = kotlin.lazy(block)

fun <T> lazyOf(block: () -> T): Lazy<T> = kotlin.lazy(block)

/** Closes after a use block: a close failure is thrown when cause is null, else added to cause. */
fun closeFinally(closeable: Closeable?, cause: Throwable?) = closeable.closeSuppressed(cause)

/**
 * This and the two functions below do exactly what closeFinally does.
 */
fun close(closeable: Closeable?, cause: Throwable?) = closeable.closeSuppressed(cause)

fun closeWith(closeable: Closeable?, cause: Throwable?) = closeable.closeSuppressed(cause)

fun closeQuietly(closeable: Closeable?, cause: Throwable?) = closeable.closeSuppressed(cause)

/** A msgpack string, or nil for null (an empty string stays ""). */
fun writeString(packer: MessagePacker, value: String?) {
  if (value == null) packer.packNil() else packer.packString(value)
}

/**
 * Nil is consumed with unpackNil. Unlike writeString's output, a stored "" reads back as "".
 */
fun readString(unpacker: MessageUnpacker): String? {
  if (unpacker.nextFormat.valueType == ValueType.NIL) {
    unpacker.unpackNil()
    return null
  }
  return unpacker.unpackString()
}

// Durations in milliseconds, under the names the callers use.
fun toMillis(hours: Number): Long = hours.hoursToMillis()
fun lazyMillis(hours: Number): Long = hours.hoursToMillis()
fun minutes(minutes: Number): Long = minutes.minutesToMillis()
fun randomMinutes(minutes: Number): Long = minutes.minutesToMillis()
fun lazyDuration(minutes: Number): Long = minutes.minutesToMillis()
fun keyOf(minutes: Number): Long = minutes.minutesToMillis()
fun seconds(seconds: Number): Long = seconds.secondsToMillis()
fun ms(seconds: Number): Long = seconds.secondsToMillis()
fun randomSeconds(seconds: Number): Long = seconds.secondsToMillis()
fun toDuration(seconds: Number): Long = seconds.secondsToMillis()
fun lazyDelay(seconds: Number): Long = seconds.secondsToMillis()
fun delayMillis(seconds: Number): Long = seconds.secondsToMillis()
/**
 * Unlike the Number forms, this multiplies exactly, with no Double step.
 */
fun intSecondsToMillis(seconds: Int): Long = seconds.wholeSecondsToMillis()
fun extendedMs(days: Number): Long = days.daysToMillis()
fun extendedMsFor(days: Number): Long = days.daysToMillis()
fun toDurationMillis(days: Number): Long = days.daysToMillis()
fun priorityToMillis(days: Number): Long = days.daysToMillis()
/**
 * This is overloaded with unwrap(String?) below, and a Number argument selects this one.
 */
fun unwrap(days: Number): Long = days.daysToMillis()

fun plus(a: Long, b: Long): Long = a + b

/** A random duration from min to max, both inclusive. */
fun randomBetween(min: Long, max: Long): Long = randomLong(min, max)
/**
 * This and the two functions below match randomBetween.
 */
fun between(min: Long, max: Long): Long = randomLong(min, max)
fun rangeMs(min: Long, max: Long): Long = randomLong(min, max)
fun combineKeys(min: Long, max: Long): Long = randomLong(min, max)

/**
 * A null or non-Number value makes the cast throw. Fractions are truncated by toLong.
 */
fun toLong(value: Any?): Long = (value as Number).toLong()

/**
 * Blank input becomes null, but unlike cleanText a non-blank value is returned untrimmed, so " a "
 * stays " a ".
 */
fun nullIfBlank(value: String?): String? = if (value.isNullOrBlank()) null else value

fun cleanText(value: String?): String? = value.trimToNull()

/** The JSON object a response text holds, or null when it isn't one. */
fun unwrap(response: String?): JSONObject? = if (response == null) null else parseJsonOrNull(response)

fun optObject(json: JSONObject?, key: String?): JSONObject? = json.optJsonObject(key)
