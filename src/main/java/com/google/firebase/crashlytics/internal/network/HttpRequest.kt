/*
 * Wraps OkHttp to build and send one request. The caller chains addHeader, addFormField and
 * addFileField, and these store headers and multipart parts on the instance. execute then builds a
 * fresh Request each time from the URL, the query parameters, those headers and any multipart
 * body. It runs the request synchronously on a single shared client and returns the status code,
 * the body text and the headers as an HttpResult.
 */
package com.google.firebase.crashlytics.internal.network

import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import java.io.File
import java.util.concurrent.TimeUnit

class HttpRequest(
    private val method: HttpMethod,
    private val url: String,
    private val queryParams: Map<String, String>
) {
    /**
     * A later header with the same name overwrites the earlier one. multipartBuilder stays null
     * until the first field is added, so a request with no fields sends no body.
     */
    private val headers: MutableMap<String, String> = HashMap()
    private var multipartBuilder: MultipartBody.Builder? = null

    val methodName: String
        get() = method.name

    fun execute(): HttpResult {
        val cacheControl: CacheControl = CacheControl.Builder().apply {
            noCache()
        }.build()
        val request: Request.Builder = Request.Builder().apply {
            cacheControl(cacheControl)
        }
        // The !! throws NullPointerException when url is not a valid http or https URL.
        val httpUrl: HttpUrl = url.toHttpUrlOrNull()!!
        val addQueryParams = httpUrl.newBuilder().apply {
            for ((key, value) in queryParams) {
                addQueryParameter(key, value)
            }
        }.build()
        request.url(addQueryParams).apply {
            for ((key, value) in headers) {
                header(key, value)
            }
        }
        val body: MultipartBody? = multipartBuilder?.build()
        // When no field was added, body is null. OkHttp throws IllegalArgumentException for
        // methods that need a body, such as POST, if they get null.
        request.method(methodName, body)
        val okRequest: Request = request.build()
        val okResponse: Call = client.newCall(okRequest)
        // execute blocks the calling thread and throws IOException on network failure or timeout.
        // string() reads the whole body into memory and then closes it.
        val response: Response = okResponse.execute()
        val responseBody: String? = response.body?.string()
        return HttpResult(response.code, responseBody, response.headers)
    }

    /**
     * Add HTTP headers to a request.
     */
    fun addHeader(name: String, value: String): HttpRequest {
        headers[name] = value
        return this
    }

    /**
     * add known header to request
     */
    fun addHeader(entry: Map.Entry<String, String>): HttpRequest {
        headers[entry.key] = entry.value
        return this
    }

    /**
     * Add a form field to a multipart request.
     */
    fun addFormField(name: String, value: String): HttpRequest {
        return this.apply {
            var builder = multipartBuilder
            // The first field creates a FORM builder, which sends multipart/form-data. Later
            // fields append parts in the order they are called.
            if (multipartBuilder == null) {
                builder = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                }
            }
            multipartBuilder = builder!!.addFormDataPart(name, value)
        }
    }

    /**
     * Add a file to be uploaded in a multipart request.
     */
    fun addFileField(
        fieldName: String,
        fileName: String?,
        contentType: String,
        file: File
    ): HttpRequest {
        val fileType: MediaType? = contentType.toMediaTypeOrNull()
        // A contentType that cannot be parsed gives a null media type. The file is read only when
        // the body is written.
        val fileBody = RequestBody.create(fileType, file)
        return this.apply {
            var builder = multipartBuilder
            if (multipartBuilder == null) {
                builder = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                }
            }
            multipartBuilder = builder!!.addPart(MultipartBody.Part.createFormData(fieldName, fileName, fileBody))
        }
    }

    companion object {
        /**
         * One client is shared by every request. The 10000 ms call timeout limits the whole call,
         * including connect, write, read and redirects.
         */
        private val client: OkHttpClient = OkHttpClient().let {
            val builder = it.newBuilder().apply {
                callTimeout(10000L, TimeUnit.MILLISECONDS)
            }
            builder.build()
        }
    }
}
