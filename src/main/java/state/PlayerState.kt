package state

/** The app-wide player state object that playerModule keeps as a single. */
class PlayerState
