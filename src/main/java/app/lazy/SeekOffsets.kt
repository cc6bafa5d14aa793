package app.lazy

import app.channel.RecordingItem

/** How far a pending seek moves, in ms: its steps times the seek duration setting (see Arrays2.durationOf). */
val RecordingItem.startOffset: Long
    get() = Arrays2.durationOf(this)
