/*
 * Function objects over ServiceSetupState that fill the top of the settings root: whether the
 * provider entries appear and which ones, a shortcut entry's title, icon, visibility and click,
 * and a title. Each one reads a shared singleton or passes the state on to one. None keeps state
 * of its own, so they can be invoked in any order.
 */
package app.settings

// The entries at the top of the settings root.

/** The entries the providers add to the settings are shown while a provider supplies some. */
internal object TopItemsVisible : (ServiceSetupState) -> Boolean {
    /**
     * Only whether SettingsScreen2.itemsProvider is set matters; the state argument is not read.
     */
    override fun invoke(state: ServiceSetupState): Boolean = SettingsScreen2.itemsProvider != null
}

@Suppress("UNCHECKED_CAST")
internal object TopItemsProvider : (ServiceSetupState) -> List<SearchItem> {
    /**
     * The supplier's result is cast to List<SearchItem> without a check, which the suppression
     * above allows.
     */
    override fun invoke(state: ServiceSetupState): List<SearchItem> =
        ProvidersListSupplier.INSTANCE.invoke(state) as List<SearchItem>
}

/** Shortcut to the provider settings. */
internal object ShortcutTitle : (ServiceSetupState) -> Any {
    /**
     * A null label falls back to the empty string, so the result is never null.
     */
    override fun invoke(state: ServiceSetupState): Any = SettingsProviderLabel.INSTANCE.invoke(state) ?: ""
}

internal object ShortcutIcon : (ServiceSetupState) -> Any {
    override fun invoke(state: ServiceSetupState): Any = PrimaryIconProvider.INSTANCE.invoke(state) ?: ""
}

/** Shown with or without a provider: a new user adds the first provider through it. */
internal object ShortcutVisible : (ServiceSetupState) -> Boolean {
    /**
     * The state is ignored, so the entry is visible in every state.
     */
    override fun invoke(state: ServiceSetupState): Boolean = true
}

/** The shortcut opens the providers screen (OpenHelpAction, the first commit's onClick of this entry). */
internal object ShortcutClick : (ServiceSetupState) -> Unit {
    override fun invoke(state: ServiceSetupState) {
        // The state is passed through unchanged.
        OpenHelpAction.INSTANCE.invoke(state)
    }
}

/** Title of the settings root. */
internal object ResetTitle : (ServiceSetupState) -> Any {
    override fun invoke(state: ServiceSetupState): Any = SettingsMenuTitle.INSTANCE.invoke(state) ?: ""
}
