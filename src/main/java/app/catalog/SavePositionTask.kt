package app.catalog

/** Saves the position reached in a VOD item (or programme): DispatchTask under the player's name. */
typealias SavePositionTask = DispatchTask
