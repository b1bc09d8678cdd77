/*
 * Checks how a Retrofit reply becomes a Resource, using a MockWebServer that serves one queued
 * response per test. A success body is expected to yield data and pagination, and an error status
 * to yield errors with no data. A timeout never produces a Response, so ApiResponse is built from
 * the exception instead.
 */
package com.calnolor.app.library.base.data

import com.calnolor.app.library.base.data.model.CurrentClubPointsDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/** The result mapping every screen rests on: Retrofit answer → ApiResponse → Resource. */
@RunWith(RobolectricTestRunner::class)
class ResourceTest {

    interface PointsService {
        @GET("users/self/club-points/")
        suspend fun points(): Response<ApiResponse<CurrentClubPointsDataModel>>
    }

    private val server = MockWebServer()
    /**
     * The 300 ms read timeout keeps the NO_RESPONSE test short. The converter turns the JSON into
     * ApiResponse with Moshi.
     */
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(PointsService::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun successCarriesDataAndPagination() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"points":120,"jwt":"j","is_available":true},
            "pagination":{"items_count":15,"current_page":2,"pages_count":15,"total_items":30}}"""))

        val resource = Resource.fromResponse(service.points())

        assertTrue(resource.isOK())
        assertEquals(CurrentClubPointsDataModel(120, "j", true), resource.data)
        // Two pages of 15 items cover all 30, while pages_count says 15 pages. The test expects
        // the default check to call this the last page and the V2 check not to.
        assertTrue(resource.isLastPage())
        assertFalse(resource.isLastPage(Page.V2))
    }

    @Test
    fun errorBodyCarriesItsErrors() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"errors":[{"error_type":"ValidationError","message":"bad phone"}]}"""))

        val resource = Resource.fromResponse(service.points())

        // The 400 status is expected to map to BAD_REQUEST, with the errors read from the error
        // body.
        assertEquals(ResultStatus.BAD_REQUEST, resource.statusCode)
        assertNull(resource.data)
        assertEquals(listOf(ApiError("ValidationError", "bad phone")), resource.errors)
    }

    @Test
    fun timeoutMapsToItsStatus() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))

        // The call throws instead of returning a Response, so runCatching captures the exception.
        // The status is then checked through ApiResponse's exception constructor.
        val error = runCatching { runBlocking { service.points() } }.exceptionOrNull()!!

        assertTrue(error is SocketTimeoutException)
        assertEquals(ResultStatus.SOCKET_TIMEOUT.code, ApiResponse<Unit>(error).code)
    }
}
