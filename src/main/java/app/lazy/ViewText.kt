/*
 * Text helpers for description views, callable from Java as static methods of ViewText.
 */
@file:JvmName("ViewText")

package app.lazy

/** A hint to show, or null when the text is empty (ShowDescriptionView's tips). */
fun pickHint(text: CharSequence?): CharSequence? = if (text.isNullOrEmpty()) null else text

/**
 * Names joined for a text view, e.g. actors or directors: separator defaults to ", ", and with a
 * limit only that many names are shown.
 */
fun joinNames(names: List<String>, separator: String?, limit: Int?): String {
  // A null or negative limit shows all names; limit 2 on A, B, C gives "A, B".
  val shown = if (limit != null && limit >= 0) names.take(limit) else names
  return shown.joinToString(separator ?: ", ")
}
