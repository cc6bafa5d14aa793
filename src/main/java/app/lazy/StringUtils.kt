/*
 * Static helpers for platform tracing, radix checks, character comparison and title-casing, regex
 * group extraction, and finding a segment by offset. The trace calls run only on API 18 and up and
 * must be paired, begin then end, on the same thread. The regex helpers use the first match and
 * capture group 1, and matchGroup throws ParsingException where findGroup returns null.
 */
package app.lazy

import android.os.Build
import android.os.Trace
import buffer.OffsetIndex
import parser.ParsingException
import platform.ItemFilter
import java.util.Locale
import java.util.regex.Pattern

object StringUtils {
  @JvmStatic
  fun beginTraceSection(traceSection: String) {
    // Both trace methods use the same SDK check, so a begin and its end are always skipped or run
    // together.
    if (ItemFilter.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.beginSection(traceSection)
    }
  }

  @JvmStatic
  fun checkRadix(radix: Int): Int {
    // 2..36 is the span of Character.MIN_RADIX to Character.MAX_RADIX.
    if (radix !in 2..36) {
      throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
  }

  @JvmStatic
  fun endTraceSection() {
    if (ItemFilter.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.endSection()
    }
  }

  @JvmStatic
  inline fun Char.charsMatch(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false
    // Comparing uppercase, then the lowercase of those, catches characters that only match after
    // the second step.
    val thisUpper = uppercaseChar()
    val otherUpper = other.uppercaseChar()
    return thisUpper == otherUpper ||
        thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
  }

  @JvmStatic
  inline fun Char.isSpace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

  @JvmStatic
  @Throws(ParsingException::class)
  inline fun String.parseIntGroup(pattern: Pattern, message: String): Int {
    // A group that is not an integer throws NumberFormatException, not ParsingException.
    return Integer.parseInt(matchGroup(pattern, message))
  }

  @JvmStatic
  inline fun String.findGroup(pattern: Pattern): String? {
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
      matcher.group(1)
    } else {
      null
    }
  }

  @JvmStatic
  @Throws(ParsingException::class)
  inline fun String.matchGroup(pattern: Pattern, message: String): String {
    val matcher = pattern.matcher(this)
    if (!matcher.find() || matcher.groupCount() != 1) {
      throw ParsingException("Couldn't match $message tag in $this")
    }
    return matcher.group(1)
  }

  /**
   * Returns the index of the segment containing the given [offset].
   */
  @JvmStatic
  inline fun OffsetIndex.findIndexForOffset(offset: Int): Int {
    // This searches offset + 1 among the first segments.size offsets and uses the insertion point
    // when there is no hit. Example: offsets [3, 7], offset 2 finds 3 at index 0, while offset 3
    // searches 4 and gets 1.
    val index = offsets.binarySearch(offset + 1, 0, segments.size)
    return if (index < 0) index.inv() else index
  }

  @JvmStatic
  inline fun Char.titleCaseChar(locale: Locale): String {
    val uc = toString().uppercase(locale)
    return if (uc.length > 1) {
      // A multi-char uppercase keeps its first char and lowercases the rest, except for ŉ, which
      // keeps its full uppercase.
      if (this == '\u0149'/*ŉ*/) uc else uc[0] + uc.substring(1).lowercase()
    } else {
      // When the locale's uppercase differs from the root one, as for 'i' in Turkish, the locale
      // form wins. Otherwise titlecaseChar handles digraph letters.
      if (uc != toString().uppercase()) uc else titlecaseChar().toString()
    }
  }
}
