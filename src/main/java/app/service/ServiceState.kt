/*
 * Holds one process-wide mutable value, null by default; @JvmStatic gives Java static get and set
 * methods for it.
 */
package app.service

/**
 * The operator service the app is set up for, if any. While one is set, the providers screen
 * leaves the generic catalog of provider types out of its add menu.
 */
object ServiceState {
    @JvmStatic
    var active: Any? = null
}
