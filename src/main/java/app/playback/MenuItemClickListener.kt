package app.playback

/** A row of the VOD player's menu: ClickHandler's menu-row form (premium check, action, redraw). */
typealias MenuItemClickListener = ClickHandler
