/*
 * Pairs each error kind with its PascalCase type string. The strings differ in style from the
 * constant names; for example, TOO_MANY_REQUEST maps to TooManyRequests.
 */
package com.calnolor.app.library.base.enums

enum class ErrorType(val type: String) {
    TOO_MANY_REQUEST("TooManyRequests"),
    AUTHENTICATION_ERROR("AuthenticationError"),
    AUTHORIZATION_ERROR("AuthorizationError"),
    RESOURCE_NOT_FOUND("ResourceNotFound"),
    VALIDATION_ERROR("ValidationError"),
    NOT_FOUND("NotFound")
}
