package app.ui

/** The VOD player's handler: the screen's PausableHandler, which holds posts while paused. */
typealias UiHandler = app.launcher.PausableHandler
