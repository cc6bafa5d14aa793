/*
 * Kotlin extension and top-level forms of the TextUtilsKt helpers, each passing its arguments on
 * unchanged; Java sees them as static methods of TextExt.
 */
@file:JvmName("TextExt")

package app.lazy

// Kotlin forms of the TextUtilsKt text helpers, for the .kt callers that import them.

fun String.isAllDigits(): Boolean = TextUtilsKt.isAllDigits(this)

/**
 * A null receiver is passed on as is.
 */
fun String?.parseIntOrDefault(default: Int): Int = TextUtilsKt.parseIntOrDefault(this, default)

fun splitOnPunctuation(text: String, parts: MutableList<String>) = TextUtilsKt.splitOnPunctuation(text, parts)

fun isNumericChar(c: Char): Boolean = TextUtilsKt.isNumericChar(c)

fun split(text: String, separator: Char): List<String> = TextUtilsKt.split(text, separator)

fun unquote(text: String): String = TextUtilsKt.unquote(text)
