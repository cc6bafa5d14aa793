package app.lazy

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import encoding.HexDigits
import image.ImageInfo
import org.msgpack.core.MessagePacker
import org.msgpack.value.ValueType
import org.msgpack.core.MessageUnpacker
import org.json.JSONException
import org.json.JSONObject
import resize.Dimensions
import upnp.NetworkStackMode
import util.addSuppressedIfDistinct
import util.mapCapacity
import java.io.Closeable
import java.net.NetworkInterface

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
  // The bitwise or is negative when either value is negative. Comparing size - offset with
  // byteCount avoids the overflow that offset + byteCount could hit.
  if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
  }
}

/**
 * With no pending exception a close failure propagates. Otherwise it is attached to e as
 * suppressed, so the original exception is the one thrown.
 */
inline fun Closeable?.closeSuppressed(e: Throwable?) {
  when {
    this == null -> {}
    e == null -> close()
    else -> {
      try {
        close()
      } catch (closeException: Throwable) {
        e.addSuppressedIfDistinct(closeException)
      }
    }
  }
}

inline fun <T : Any> Iterable<NetworkInterface>.mapNetworkInterfaces(
    mode: NetworkStackMode,
    first: (NetworkInterface) -> T?,
    second: (NetworkInterface) -> T?
): List<T> = when (mode) {
    NetworkStackMode.IP_V4_ONLY ->
      filter { ni -> ni.acceptsFirst() }.mapNotNull(first)
    NetworkStackMode.IP_V6_ONLY ->
      filter { ni -> ni.acceptsSecond() }.mapNotNull(second)
    // A single pass keeps each interface's first result just before its second, rather than
    // grouping results by stack.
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
  // Both ends are inclusive. An empty range, with min greater than max, throws.
  return (min..max).random()
}

/**
 * Goes through Double so fractional inputs work, for example 1.5 days is 129_600_000 ms.
 */
inline fun Number.daysToMillis() =
    (this.toDouble() * 1000L * 60 * 60 * 24).toLong()

inline fun Number.hoursToMillis() =
    (this.toDouble() * 1000L * 60 * 60).toLong()

inline fun Number.minutesToMillis() =
    (this.toDouble() * 1000L * 60).toLong()

inline fun Number.secondsToMillis() =
    (this.toDouble() * 1000L).toLong()

inline fun Toolbar.findToolbarTextView(title: CharSequence): TextView? {
  for (i in 0 until childCount) {
    val view = getChildAt(i)
    if (view is TextView && TextUtils.equals(view.text, title)) {
      return view
    }
  }
  return null
}

inline fun areDimensionsLargeEnough(width: Int, height: Int, minDimen: Dimensions?): Boolean {
  return minDimen?.run {
    scaleDimension(width) >= minWidth && scaleDimension(height) >= minHeight
  } ?: (scaleDimension(width) >= 2048f
      && scaleDimension(height) >= 2048)
}

inline fun ImageInfo?.isImageLargeEnough(minDimen: Dimensions?): Boolean {
  if (this == null) return false
  val orientation = this.orientation
  // At 90 or 270 degrees width and height are swapped, so the check uses the displayed size.
  return if (orientation == 90 || orientation == 270) {
    areDimensionsLargeEnough(this.height, this.width, minDimen)
  } else {
    areDimensionsLargeEnough(this.width, this.height, minDimen)
  }
}

inline fun <T> lazy(noinline block: () -> T): Lazy<T> = kotlin.lazy(block)

inline fun JSONObject?.optJsonObject(key: String?): JSONObject? {
  return this?.opt(key)?.let { json -> json as? JSONObject }
}

/**
 * Empty strings are also written as nil, so readStringOrNull returns null for them, not "".
 */
inline fun MessagePacker.writeStringOrNull(value: String?) {
  // 0xC0 encodes nil
  if (value.isNullOrEmpty()) packNil() else packString(value)
}

/**
 * With more than one element, insertion order is kept and duplicates collapse.
 */
inline fun <T> setOf(vararg elements: T): Set<T> = when (elements.size) {
  0    -> emptySet()
  1    -> java.util.Collections.singleton(elements[0])
  else -> elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))
}

/**
 * High nibble first, so 0x3A gives HEX_DIGITS[3] then HEX_DIGITS[10]. The mask drops the sign
 * extension from toInt.
 */
inline fun Byte.byteToHex() = CharArray(2)
    .also { chars ->
      chars[0] = HexDigits.HEX_DIGITS[(toInt() shr 4) and 0xf]
      chars[1] = HexDigits.HEX_DIGITS[(toInt() and 0xf)]
    }
    .concatToString()

inline fun parseJsonOrNull(string: String): JSONObject? {
  return try {
    JSONObject(string)
  } catch (e: JSONException) {
    null
  }
}

inline fun String?.trimToNull(): String? {
  if (isNullOrBlank()) return null
  val trimmed = trim()
  return when {
    trimmed.isEmpty() -> null
    // Returns the same instance when there was nothing to trim.
    trimmed.length != length -> trimmed
    else -> this
  }
}

inline fun MessageUnpacker.readStringOrNull(): String? {
  return if (nextFormat.valueType == ValueType.NIL) {
    skipValue()
    null
  } else {
    unpackString()
  }
}

/**
 * The sum does not depend on iteration order, so equal sets give equal hashes. A null element adds
 * 0.
 */
inline fun Set<*>.setHashCode(): Int =
  fold(0) { accumulator, element -> accumulator + element.hashCode() }

// Scales a size by 4/3, so sizes down to three quarters of a target still reach it.
inline fun scaleDimension(size: Int): Int = (size * 1.3333334f).toInt()

/**
 * The Long operand widens before multiplying, so large Int values don't overflow.
 */
inline fun Int.wholeSecondsToMillis(): Long = this * 1000L
