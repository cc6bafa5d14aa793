package app.util

import app.lazy.trimToNull

/** Text read from a playlist: trimmed, or null when nothing is left (ChannelLineHandler, PlaylistReader). */
fun String?.sanitized(): String? = trimToNull()
