package app.playback

import android.text.format.DateUtils
import app.player2.BottomSheet
import wl.ztv.R

/**
 * Posted on the main thread when the VOD item has a saved position: asks whether to continue from
 * it; yes seeks there. The three leading references are not used.
 */
class ResumePromptTask(
    unused1: Any?,
    unused2: Any?,
    unused3: Any?,
    private val controller: VodPlayerController,
    private val savedSeconds: Int
) : Runnable {
    override fun run() {
        val activity = controller.activity
        if (activity.isFinishing) return
        BottomSheet.show(
            activity,
            activity.getString(R.string.cat_vr_continue),
            DateUtils.formatElapsedTime(savedSeconds.toLong()),
            null
        ) {
            controller.player?.seekTo(savedSeconds * 1000L)
        }
    }
}
