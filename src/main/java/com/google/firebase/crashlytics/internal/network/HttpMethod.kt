package com.google.firebase.crashlytics.internal.network

/**
 * The HTTP methods an HttpRequest can send; the name is the method sent.
 */
enum class HttpMethod { GET, PUT, POST, DELETE }
