package app.settings

/**
 * A settings entry given by named arguments: a [SearchItem] with a title, an icon, the setting it
 * edits (`value`), its choices, a visibility condition, a click action and child entries. Advanced
 * entries are hidden from beginners; legacy entries show to experts only.
 */
@Suppress("UNCHECKED_CAST")
open class PreferenceItem(
    title: ((ServiceSetupState) -> Any)? = null,
    summary: ((ServiceSetupState) -> Any)? = null,
    iconResId: ((ServiceSetupState) -> Any)? = null,
    value: Settings? = null,
    optionsDict: ((ServiceSetupState) -> MutableMap<String, String>)? = null,
    condition: ((ServiceSetupState) -> Boolean?)? = null,
    action: ((ServiceSetupState) -> Unit?)? = null,
    items: List<SearchItem?>? = null,
    isAdvanced: Boolean = false,
    isLegacy: Boolean = false,
    header: Boolean = false,
) : SearchItem(
    header,
    title as ((ServiceSetupState) -> String)?,
    summary as ((ServiceSetupState) -> CharSequence)?,
    null,
    iconResId,
    null,
    value,
    null,
    optionsDict,
    null,
    null,
    (condition ?: AlwaysVisible.ALWAYS_TRUE) as (ServiceSetupState) -> Boolean,
    items as List<SearchItem>?,
    action as ((ServiceSetupState) -> Unit)?,
    null,
    false,
    null,
    null,
    false,
    isAdvanced,
    isLegacy,
    true,
)

/** A header row: only its title shows, while the condition holds. */
class ConditionalPreferenceItem(
    title: (ServiceSetupState) -> Any,
    condition: ((ServiceSetupState) -> Boolean?)? = null,
) : PreferenceItem(title = title, condition = condition, header = true)

/** Builds a [SearchItem] with named arguments, as the root of the settings does. */
@Suppress("UNCHECKED_CAST")
fun SearchItem(
    title: ((ServiceSetupState) -> Any)? = null,
    value: ((ServiceSetupState) -> Any)? = null,
    isEnabled: ((ServiceSetupState) -> Boolean)? = null,
    onClick: ((ServiceSetupState) -> Any)? = null,
    children: List<SearchItem>? = null,
    childrenProvider: ((ServiceSetupState) -> List<SearchItem>)? = null,
): SearchItem = SearchItem(
    false,
    title as ((ServiceSetupState) -> String)?,
    null,
    null,
    value,
    null,
    null,
    null,
    null,
    null,
    null,
    isEnabled ?: AlwaysVisible.ALWAYS_TRUE as (ServiceSetupState) -> Boolean,
    children,
    onClick as ((ServiceSetupState) -> Unit)?,
    null,
    false,
    null,
    childrenProvider,
    false,
    false,
    false,
    true,
)
