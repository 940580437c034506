/*
 * Checks how extract maps each ApiResult case to a State, through a subclass whose onSuccess
 * returns the value's length and records that it ran.
 */
package tv.jalvatec.utils.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import tv.jalvatec.utils.states.STATUS
import tv.jalvatec.utils.states.State

/** extract() is how every auth call turns an API result into the state the login screen shows. */
class ApiExtractorTest {

    private class Extractor(result: ApiResult<String?>) : ApiExtractor<Int, String?>(result) {
        var called = false
        override suspend fun onSuccess(result: String?): State<Int> {
            called = true
            // The !! would throw on null, so the null test also shows extract never passes a null
            // here.
            return State.success(result!!.length, "ok")
        }
    }

    @Test
    fun successWithValueGoesThroughOnSuccess() = runBlocking {
        val state = Extractor(ApiResult.Success("abcd")).extract()
        assertEquals(STATUS.SUCCESS, state.status)
        assertEquals(4, state.data)
    }

    @Test
    fun successWithoutValueIsAnErrorAndSkipsOnSuccess() = runBlocking {
        // Success(null) is treated as an error with no message, and onSuccess stays uncalled.
        val extractor = Extractor(ApiResult.Success(null))
        val state = extractor.extract()
        assertEquals(STATUS.ERROR, state.status)
        assertNull(state.message)
        assertFalse(extractor.called)
    }

    @Test
    fun serverErrorKeepsMessageAndCode() = runBlocking {
        // Error(401, "expired") keeps both the code and the message unchanged.
        val state = Extractor(ApiResult.Error(401, "expired")).extract()
        assertEquals(STATUS.ERROR, state.status)
        assertEquals("expired", state.message)
        assertEquals(401, state.code)
    }

    @Test
    fun thrownExceptionIsANetworkError() = runBlocking {
        val cause = java.io.IOException("down")
        val state = Extractor(ApiResult.NetWorkError(cause)).extract()
        assertEquals(STATUS.NETWORK_ERROR, state.status)
        // assertSame requires the very same throwable instance, not an equal copy.
        assertSame(cause, state.networkErrorThrowable)
    }
}
