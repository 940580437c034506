/*
 * Declares one read-only flag telling whether something is available.
 */
package app.remote.api

interface AvailabilityCheck {
    val isAvailable: Boolean
}
