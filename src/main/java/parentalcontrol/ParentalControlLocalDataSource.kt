/*
 * Exposes the typed parental-control flows: start age, end age, kids mode and level.
 */
package parentalcontrol

interface ParentalControlLocalDataSource {
    fun startAgeFlow(): StartAgeFlow
    fun endAgeFlow(): EndAgeFlow
    fun kidsModeFlow(): KidsModeFlow
    fun levelFlow(): LevelFlow
}
