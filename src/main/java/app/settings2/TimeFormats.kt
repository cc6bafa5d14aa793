@file:JvmName("TimeFormats")

package app.settings2

/** A length of time in ms as hours, minutes and seconds (the seek position on the HUD). */
fun Long.formatTimeHms(): String = TimeFormatter.formatTimeHms(this)

/** A length of time in ms as minutes and seconds (the seek step on the HUD). */
fun Long.formatTimeMs(): String = TimeFormatter.formatTimeMs(this)
