package com.google.firebase.crashlytics.internal.network

import okhttp3.Headers

/**
 * The answer to an HttpRequest: its status code, its body as text and its headers.
 */
class HttpResult(val code: Int, val body: String?, val headers: Headers)
