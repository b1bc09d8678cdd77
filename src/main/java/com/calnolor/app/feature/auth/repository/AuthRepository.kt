package com.calnolor.app.feature.auth.repository

import com.calnolor.app.feature.auth.data.model.response.AuthenticateUserDataModel
import com.calnolor.app.feature.auth.data.model.response.UserDataModel
import com.calnolor.app.feature.auth.data.model.response.UserValidationDataModel
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel

/**
 * Every call is suspending and reports its outcome wrapped in Resource rather than by throwing.
 */
interface AuthRepository {

    /** Validates the user with the given phone number */
    suspend fun validateUser(phoneNumber: String): Resource<UserValidationDataModel>

    /** Sets the password for the given phone number */
    suspend fun setPassword(phoneNumber: String, password: String): Resource<Any>

    /** Authenticates the user with the given phone number, password and OTT code */
    suspend fun authenticateUser(phoneNumber: String, password: String, ott: String): Resource<AuthenticateUserDataModel>

    /** Requests a verification code for the given phone number */
    suspend fun requestVerificationCode(phoneNumber: String): Resource<VerificationCodeDataModel>

    /**
     * Changes the password for the given phone number
     */
    suspend fun resetPassword(phoneNumber: String, password: String): Resource<Any>

    /**
     * Takes no phone number, so it reads whichever user the current session belongs to.
     */
    suspend fun getCurrentUser(): Resource<com.calnolor.app.feature.auth.data.model.response.UserDataModel>

}
