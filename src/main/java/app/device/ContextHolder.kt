package app.device

/**
 * Stand-in for the platform context when no application object is available; PlatformContext
 * keeps whichever of the two it was given.
 */
class ContextHolder
