/*
 * Shows a dialog listing categories or channels under a filter heading, and builds the
 * channel-manager bottom-sheet menu that leads to such lists. The companion holds the shared
 * pieces: itemLabel gives the text for a category or channel, show opens a nested screen with a
 * given list, and openWithAccessCheck gates the menu behind the editing-restriction setting. An
 * instance's show must run before list or any dialog view is used, since they come from the layout
 * that BaseDialog shows. Dismissing the dialog calls onClose, which lets a caller chain back to
 * another screen.
 */
package app.actions

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.catalog.PermissionRequester
import app.catalog.PlaybackManager
import app.channel.Category
import app.channel.Channel
import app.player2.BaseDialog
import app.player2.BottomSheet
import app.playback.AppContext
import app.playback.ClickDispatcher
import app.provider.ProviderRepository
import app.settings.ResourceFormatter
import app.settings.Settings
import app.settings2.AppUi
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue as b_2
import studio.daldefen.ottnavigator.ui.views.ChannelIconView
import wl.ztv.R

/**
 * onClose runs from onDismissed each time the dialog closes; filterTitle fills the heading view
 * and items fill the list, and both may be null.
 */
class ChannelManagerScreen(
	@JvmField val onClose: Function0<*>?,
	private val filterTitle: String? = null,
	private val items: List<Any>? = null

) : BaseDialog(11) {
	/**
	 * Set in show; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var list: ListView

	companion object {
		@JvmStatic
		fun itemLabel(w: ChannelManagerScreen, o: Any?): String {
			// A category gets its list's folder prefixed when there is one, so folder Sports and
			// title Football give "Sports / Football"; a channel gets its display name with the
			// provider's name in brackets when more than one provider is active, otherwise its
			// number; anything else, null included, gives an empty string.
			return when (o) {
				is Category -> {
					val name = PlaybackManager.syncService.getList(o).folder
					if (name == null) o.title else "$name / ${o.title}"
				}
				is Channel -> {
					val provider = ProviderRepository.instance
					if (provider.hasMultipleActiveProviders()) "${o.getDisplayName()} (${provider.findProviderById(o.providerId, true)?.name})" else o.number
				}
				else -> ""
			}
		}

		@JvmStatic
		fun show(w: ChannelManagerScreen, activity: Activity, filterTitle: String?, items: List<Any>?) {
			// The nested screen's close handler is built from the parent w and the activity; w
			// itself is not shown by this call.
			val w2 = ChannelManagerScreen(OpenCategoriesCopyAction(w, activity), filterTitle, items)
			w2.show(activity)
		}

		// Java forms of show: the first opens a nested screen listing the given channels, the second its categories.
		@JvmStatic
		fun `show$default`(w: ChannelManagerScreen, activity: Activity, filterTitle: String?, items: List<Any>?) = show(w, activity, filterTitle, items)

		@JvmStatic
		fun showCategoryList(w: ChannelManagerScreen, activity: Activity, filterTitle: String?, items: List<Any>?) = show(w, activity, filterTitle, items)

		@JvmStatic
		fun openWithAccessCheck(activity: Activity, proceed: Function0<Unit>) {
			// Editing counts as limited only when the restriction setting is on and both the app
			// context and PermissionRequester report locked; in every other case proceed runs at
			// once.
			val isLimited = Settings.RESTRICT_EDITING.isEnabled() && AppContext.get().isLocked() &&
				PermissionRequester.isLocked()
			if (isLimited) {
				AppUi.showMessage(activity, AppContext.get().getString(R.string.editing_is_restricted), null)
				// proceed is handed to the unlock request as its callback instead of running here.
				PermissionRequester.requestUnlock(activity) { proceed() }
			} else {
				proceed()
			}
		}
	}

	/** Java form of the constructor with default arguments (the mask is not needed: nulls are the defaults). */
	constructor(onClose: Function0<*>?, filterTitle: String?, items: List<Any>?, mask: Int) : this(onClose, filterTitle, items)

	/** Reopens the manager menu (after a nested dialog closes). */
	fun open(activity: Activity) = showMenu(activity)

	/** The back icon's click: closes the screen, which hands back to onClose. */
	fun handleClick() = dismiss()

	/** The label this screen shows for a category or channel (KeyedComparator sorts by it). */
	fun itemLabel(o: Any?): String = itemLabel(this, o)

	override fun onDismissed() {
		this.onClose?.invoke()
	}

	@SuppressLint("SetTextI18n")
	override fun show(activity: Activity) {
		// super.show creates the dialog from getLayoutId, so it has to come first: every
		// findViewById below dereferences dialog with !!.
		super.show(activity)
		list = dialog!!.findViewById<ListView>(R.id.manage_list)
		val adapter = ItemAdapter(activity)
		list.adapter = adapter
		list.onItemClickListener = ItemClickListener(adapter, activity)
		list.setOnKeyListener(KeyNavigationListener(this))
		val current = dialog!!.findViewById<TextView>(R.id.current_filter)
		current.text = filterTitle
		// With null items the list stays empty and focus is not moved; focus goes to the list only
		// when there is at least one item.
		items?.let {
			adapter.addAll(it)
			if (it.isNotEmpty()) {
				list.requestFocus()
			}
		}
		val back = dialog!!.findViewById<View>(R.id.manage_back_icon)
		AppUi.setupView(back)

		back.setOnClickListener(ClickDispatcher(this))
		dialog!!.show()
	}

	/**
	 * The whole menu is built inside openWithAccessCheck, so while editing is restricted nothing
	 * appears unless the unlock callback runs; the sheet also receives this screen's onClose.
	 */
	fun showMenu(activity: Activity) {
		openWithAccessCheck(activity) {
			val bs = BottomSheet(
				AppContext.get().getString(R.string.cfg_channel_manager),
				onClose
			)
			bs.addItem(
				AppContext.get().getString(R.string.settings_provider_select_return),
				icon = b_2.q,
				handler = InvokeCallbackAction(this)
			)
			// An item with only a title serves as a section heading for the category entries that
			// follow.
			val categoriesTitle = BottomSheet.Item()
			categoriesTitle.title = AppContext.get().getString(R.string.cfg_channel_manager_categories)
			bs.items.add(categoriesTitle)
			bs.addItem(
				AppContext.get().getString(R.string.category_by_unsorted),
				isSelected = true,
				icon = b_2.x2,
				handler = ShowCategoriesAction(this, activity)
			)
			bs.addItem(
				"${AppContext.get().getString(R.string.mass_hide_header)}, ${AppContext.get().getString(R.string.channel_more_hide_desc)}",
				icon = b_2.b3,
				handler = ActivityLaunchAction(activity, this)
			)
			bs.addItem(
				"${AppContext.get().getString(R.string.cfg_channel_manager_filters)}: ${AppContext.get().getString(R.string.ch_manage_status_hidden)}",
				icon = b_2.z2,
				handler = ShowHiddenCategoriesAction(this, activity)
			)
			// The folded-filter entry appears only when at least one group's list has a folder.
			val hasGroups = PlaybackManager.sourceService.getGroups(false, true, false).any {
				PlaybackManager.syncService.getList(it).folder != null
			}
			if (hasGroups) {
				bs.addItem(
					ResourceFormatter.formatResource(R.string.cfg_channel_manager_filters, ": folded"),
					icon = b_2.j0,
					handler = OpenCategoryManagerAction(this, activity)
				)
			}
			val channelsTitle = BottomSheet.Item()
			channelsTitle.title = AppContext.get().getString(R.string.cfg_channel_manager_channels)
			bs.items.add(channelsTitle)
			bs.addItem(
				AppContext.get().getString(R.string.category_all_channels),
				icon = b_2.x2,
				handler = OpenAllChannelsAction(this, activity)
			)
			bs.addItem(
				AppContext.get().getString(R.string.category_by_categories),
				icon = b_2.h3,
				handler = BuildCategoriesMenuAction(activity, this)
			)
			bs.addItem(
				"${AppContext.get().getString(R.string.mass_hide_header)}, ${AppContext.get().getString(R.string.channel_more_hide_desc)}",
				icon = b_2.b3,
				handler = ManageCategoriesMenuAction(activity, this)
			)
			bs.addItem(
				"${AppContext.get().getString(R.string.cfg_channel_manager_filters)}: ${AppContext.get().getString(R.string.ch_manage_status_hidden)}",
				icon = b_2.z2,
				handler = ListChannelsAction(this, activity)
			)
			bs.addItem(
				"${AppContext.get().getString(R.string.cfg_channel_manager_filters)}: ${AppContext.get().getString(R.string.access_restricted)}",
				icon = b_2.z0,
				handler = CollectChannelsAction(this, activity)
			)
			// A negative favorite position leaves out the favorites entry.
			if (Settings.FAVORITE_CATEGORY_POSITION.getInt() >= 0) {
				bs.addItem(
					AppContext.get().getString(R.string.category_by_favorite),
					icon = b_2.I1,
					handler = ChannelManagerAction(this, activity)
				)
			}
			val provider = ProviderRepository.instance
			// One entry per provider, added only when more than one provider is active.
			if (provider.hasMultipleActiveProviders()) {
				provider.getProviderList(true).forEach { p ->
					bs.addItem(
						p.name,
						hint = 25,
						handler = ChannelListAction(p, this, activity)
					)
				}
			}
			bs.show(activity)
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.manage_screen
	}

	/**
	 * Because getView is overridden, the resource id 0 passed to ArrayAdapter is never used to
	 * build rows.
	 */
	inner class ItemAdapter(
		activity: Activity
	) : ArrayAdapter<Any>(activity, 0) {
		override fun getView(
			pos: Int,
			itemView: View?,
			group: ViewGroup
		): View {
			var view = itemView
			val holder: ItemHolder
			// Rows are recycled: a new row stores its holder under tag_holder, and a reused row
			// reads it back instead of looking up its views again.
			if (view == null) {
				view = LayoutInflater.from(context).inflate(R.layout.manage_item, group, false)
				holder = ItemHolder(view)
				AppUi.setupView(view)
				view.setTag(R.id.tag_holder, holder)
			} else {
				holder = view.getTag(R.id.tag_holder) as ItemHolder
			}
			val item = getItem(pos)
			// Set on every bind, since a recycled row may still carry the item it showed before.
			view.setTag(R.id.tag_object, item)
			if (item is Channel) {
				holder.icon.visibility = View.VISIBLE
				holder.icon.bindChannel(item)
			} else if (item is Category) {
				holder.icon.visibility = View.GONE
			}
			holder.title.text = ChannelManagerScreen.itemLabel(this@ChannelManagerScreen, item)
			return view
		}

		inner class ItemHolder(
			itemView: View
		) {
			val icon: ChannelIconView = itemView.findViewById<ChannelIconView>(R.id.icon)
			val title: TextView = itemView.findViewById<TextView>(R.id.title)
		}
	}
}
