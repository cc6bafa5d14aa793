/*
 * When run, builds and shows a bottom sheet for picking a logo file for a channel. It offers a
 * remove entry if the channel already has a logo file, then up to 20 files ranked by how many
 * three-character pieces of the lowercased channel number appear in their names, then every file
 * again in its given order. Each entry's handler receives the same channel, activity and
 * callbacks; any exception while building the sheet goes to CrashReporter.
 */
package app.actions

import android.app.Activity
import app.catalog.ChannelMeta
import app.channel.Channel
import app.config.CrashReporter
import app.player2.BottomSheet
import app.playback.AppContext
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue as b_2
import wl.ztv.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

// The three references are accepted but not kept.
class ChannelMenuTask (
	reference: WeakReference<*>,
	secondReference: WeakReference<*>,
	thirdReference: WeakReference<*>,
	private val channelSource: ChannelMeta,
	private val channel: Channel,
	private val files: List<File>,
	private val activity: Activity,
	private val onDone: Function0<Unit>,
	private val onFileSelected: Function1<Channel, Unit>,
	private val onFolderSelected: Function1<BottomSheet, Unit>

	) : Runnable {

	override fun run() {
		try {
			val title = AppContext.get().getString(R.string.ch_man_map_to_logo)
			val bs = BottomSheet(title, OpenEntryEditorAction(channel, activity, onDone, onFileSelected, onFolderSelected))
			if (channelSource.logoFile != null) {
				val text = AppContext.get().getString(R.string.remove)
				val iconId = b_2.Z
				val handler = HideItemAction(channel, activity, onDone, onFileSelected, onFolderSelected)
				bs.addItem(
					text,
					icon = iconId,
					handler = handler
				)
			}

			// filter
			var cn = channel.number
			if (cn.isNotEmpty()) { cn = cn.lowercase(Locale.getDefault()) }

			// For number "bbc one" the pieces are "bbc", " on" and "e"; file bbc.png matches only
			// "bbc", scoring 1 with subtitle 1/3. Numbers shorter than three characters skip
			// ranking.
			val fs = 3
			if (cn.length >= fs) {
				val list = cn.chunked(fs)
				val scored = ArrayList<Pair<File, Int>>()

				for (f in files) {
					var i = 0

					for (str in list) {
						if (f.name.contains(str, true)) {
							i++
							if (i < 0) {
								throw ArithmeticException("Count overflow has happened.")
							}
						}
					}

					// Files matching no piece stay out of the ranked section.
					if (i < 1) continue
					scored.add(Pair(f, i))
				}

				val matches: List<Pair<File, Int>>? = if (scored.isEmpty()) null else scored
				if (matches != null) {
					for ((f, s) in matches.sortedWith(PriorityComparator<Any?>()).take(20)) {
						val title2 = f.name
						val subtitle = "$s/${list.size}"
						// Marked when the number starts with the file's name without extension,
						// ignoring case.
						val isSelected = cn.startsWith(f.nameWithoutExtension, true)
						bs.addItem(
							title2,
							subtitle = subtitle,
							isSelected = isSelected,
							handler = ExportFileAction(channel, f, activity, onDone, onFileSelected, onFolderSelected)
						)
					}
				}
			}

			for (f3 in files) {
				val title3 = f3.name
				val isSelected = cn.startsWith(f3.nameWithoutExtension, true)
				bs.addItem(
					title3,
					isSelected = isSelected,
					handler = ImportAction(channel, f3, activity, onDone, onFileSelected, onFolderSelected)
				)
			}

			bs.show(activity)
		} catch (e: Exception) {
			CrashReporter.reportCrash(e, null)
		}
	}
}
