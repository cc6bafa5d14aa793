/*
 * Assigns each channel, hidden ones included, two extras. "ie" is a value from the cached
 * playlist's attributes, looked up by lowercased number, then name, then the channel info's "epg"
 * extra. "if" is the path of a file in the configured icon folder. File names are lowercased,
 * trimmed and stripped of extensions to build the lookup keys. Matching tries the logo file name,
 * then number, name and setKey, then word matching through SourceResolver.findFile. The icon pass
 * is skipped when the folder setting is empty or not an existing directory.
 */
package app.catalog

import app.lazy.Arrays2
import app.settings.Settings.iconFolder
import app.settings.Settings.iconIgnoreWords
import app.settings2.StringUtils
import app.storage.CacheKey
import java.io.File
import java.util.Locale

object EpgFileMatcher : () -> Unit {
    override fun invoke() {
        val playlist = CacheKey.cache.get()
        // With no cached playlist the map is empty, so every lookup below finds nothing.
        val map = playlist?.attributes ?: emptyMap()
        
        // Assigns the EPG id ("ie") by number, then name, then the channel's own "epg" extra
        for (ch in PlaybackManager.sourceService.getPrograms(null, includeHidden = true)) {
            var num = ch.number
            if (num.isNotEmpty()) {
                num = num.lowercase(Locale.getDefault())
            }
            var match = map[num]
            if (match == null) {
                var name = ch.name
                if (!name.isNullOrEmpty()) {
                    name = name.lowercase(Locale.getDefault())
                }
                match = map[name]
                if (match == null) {
                    val epgStr = PlaybackManager.syncService.getChannelInfo(ch).extras["epg"] as String?
                    match = map[if (!epgStr.isNullOrEmpty()) epgStr.lowercase(Locale.getDefault()) else epgStr]
                }
            }
            // Called even when no lookup matched, so the extra is set to null.
            ch.setExtra("ie", match)
        }
        
        val dir = iconFolder.getString()
        if (!dir.isNullOrEmpty()) {
            val folder = File(dir)
            if (folder.exists() && folder.isDirectory) {
                val files = folder.listFiles()
                // listFiles returns null on an I/O error, which leaves an empty map and no
                // key-based matches.
                val m2 = if (files != null) {
                    val l2 = ArrayList<Pair<String, File>>(files.size)
                    for (f in files) {
                        var w = f.nameWithoutExtension
                        if (w.isNotEmpty()) {
                            w = w.lowercase(Locale.getDefault())
                        }
                        l2.add(Pair(w.trim(), f))
                    }
                    // For duplicate keys toMap keeps the last pair, so "news.png" and "news.svg"
                    // both key "news" and the later file in listing order wins.
                    l2.toMap()
                } else {
                    emptyMap<String, File>()
                }
                
                // Assigns the icon file ("if"): exact logo name, then number, name or key, then word matching
                for (ch in PlaybackManager.sourceService.getPrograms(null, includeHidden = true)) {
                    val meta = PlaybackManager.syncService.getChannelInfo(ch)
                    
                    var iconFile: File? = null
                    if (meta.logoFile != null) {
                        // Compares the full file name, extension included, so a logo "news.png"
                        // does not match "news.svg".
                        iconFile = m2.values.firstOrNull { fLocal -> fLocal.name == meta.logoFile }
                    }
                    if (iconFile == null) {
                        var num = ch.number
                        if (num.isNotEmpty()) {
                            num = num.lowercase(Locale.getDefault())
                        }
                        iconFile = m2[num]
                        if (iconFile == null) {
                            var nm = ch.name
                            if (!nm.isNullOrEmpty()) {
                                nm = nm.lowercase(Locale.getDefault())
                            }
                            iconFile = m2[nm]
                            if (iconFile == null) {
                                // setKey is looked up as it stands, without lowercasing.
                                iconFile = m2[ch.setKey]
                            }
                        }
                    }
                    
                    if (iconFile == null) {
                        val num = ch.number
                        val name = ch.name
                        val ignoreStr = iconIgnoreWords.getString() ?: ""
                        // Ignore words may be separated by spaces, commas or semicolons; tokens
                        // for which normalizeToken returns null are dropped.
                        val ignoreList = ignoreStr.split(' ', ',', ';').mapNotNull { s -> 
                            (if (s.isNotEmpty()) s.lowercase(Locale.getDefault()) else s).let { StringUtils.normalizeToken(it) } 
                        }
                        
                        val variants = Arrays2.withoutNulls(arrayOf(
                            num.let { if (it.isNotEmpty()) it.lowercase(Locale.getDefault()) else it },
                            name?.let { if (it.isNotEmpty()) it.lowercase(Locale.getDefault()) else it }
                        ))
                        
                        // The number variant comes before the name, so a file found from the
                        // number wins.
                        for (vStr in variants) {
                            // For example "sport+news/hd" splits into "sport", "news" and "hd"
                            // before normalizing.
                            val vSplit = vStr!!.split(' ', '+', '/', '_', '-', ':', '@', '&', '\\').map { s -> StringUtils.normalizeToken(s) }.filterNotNull()
                            iconFile = SourceResolver.findFile(vSplit, m2, true)
                            // The first search uses every token with the flag true; only if it
                            // fails are the ignore words removed and the search repeated with
                            // false.
                            if (iconFile == null) {
                                // Retry without the ignored words
                                val filL = vSplit.filter { s -> !ignoreList.contains(s) }
                                iconFile = SourceResolver.findFile(filL, m2, false)
                                if (iconFile != null) break
                                continue
                            }
                            break
                        }
                    }
                    // Stores null when every strategy failed.
                    ch.setExtra("if", iconFile?.path)
                }
            }
        }
    }
}
