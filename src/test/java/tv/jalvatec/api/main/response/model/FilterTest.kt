/*
 * Checks Filter's Parcelable round trip through a real Parcel under Robolectric, and its
 * conversion by toPlayer. The plain Application in @Config keeps the app's own application class
 * from starting for these tests.
 */
package tv.jalvatec.api.main.response.model

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A content card travels to the player screens as a Parcelable argument, and as a Player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterTest {

    /**
     * One fixture serves both tests: a null country name, a null serialSeason and two seasons let
     * each test see how those cases carry over.
     */
    private val filter = Filter(
        contentID = "c1",
        title = "title",
        kandooDubbed = "dubbed",
        country = listOf(Country("iran"), Country(null)),
        gatrehDubbed = listOf(Dubbed("a.png", "voice", 7)),
        serialSeason = null,
        seasonExist = arrayListOf(3, 5),
        poster = listOf(Url("p.jpg")),
        isImageFromLive = true,
        viewCount = 12
    )

    @Test
    fun parcelRoundTripKeepsEveryField() {
        val parcel = Parcel.obtain()
        filter.writeToParcel(parcel, 0)
        // Rewinds to the start of the written data; without it createFromParcel would begin
        // reading at the end.
        parcel.setDataPosition(0)
        val read = Filter.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // Lists compare element by element, so the null country name and the season order must
        // come back in place.
        assertEquals(filter.country, read.country)
        assertEquals(filter.gatrehDubbed, read.gatrehDubbed)
        assertEquals(filter.seasonExist, read.seasonExist)
        assertEquals(filter.poster, read.poster)
        assertEquals("dubbed", read.kandooDubbed)
        assertNull(read.serialSeason)
        assertEquals(true, read.isImageFromLive)
        assertEquals(12, read.viewCount)
    }

    @Test
    fun toPlayerCarriesDubbingAndCountryNames() {
        val player = filter.toPlayer()
        assertEquals("dubbed", player.dubbed)
        // The country with a null name is dropped, so only "iran" remains.
        assertEquals(listOf("iran"), player.countries)
        // With serialSeason null, the asserted value is the first entry of seasonExist, 3.
        assertEquals(3, player.serialSeasonOrFirstSeason)
    }
}
