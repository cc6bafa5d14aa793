package app.playback

/** A tap on the VOD player's picture: ClickDispatcher's player form (shows or hides the menu). */
typealias HudClickListener = ClickDispatcher
