/*
 * Turns a delay in seconds of any numeric type into milliseconds through the secondsToMillis
 * extension.
 */
package app.util

import app.lazy.secondsToMillis

/** Delays in milliseconds, given in seconds (the providers screen waits Delays.of(1) to probe). */
object Delays {
    @JvmStatic
    fun of(seconds: Number): Long = seconds.secondsToMillis()
}
