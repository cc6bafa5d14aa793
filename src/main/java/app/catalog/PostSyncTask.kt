/*
 * Stateless singleton function; each invoke builds a new ShortcutUpdater and runs it on the
 * calling thread.
 */
package app.catalog

/**
 * Runs on the background executor some seconds after a channel sync: the launcher shortcuts are
 * built again from the new channel list (ShortcutUpdater blocks while it fetches the logos).
 */
object PostSyncTask : () -> Unit {
    override fun invoke() {
        ShortcutUpdater().run()
    }
}
