/*
 * Implements the auth repository by forwarding each call to the injected API service and turning
 * its reply into a Resource. Every method follows the same path: build a request model from its
 * arguments, await the suspend API call, then wrap the response with Resource.fromResponse. Any
 * Exception thrown on the way is logged under one shared tag and mapped to a Resource instead of
 * being rethrown. A socket timeout becomes a SOCKET_TIMEOUT error, and every other exception
 * becomes an unknown error.
 */
package com.calnolor.app.feature.auth.remote.impl

import com.calnolor.app.feature.auth.data.model.request.SetUserInfoRequestModel
import com.calnolor.app.feature.auth.data.model.request.UserValidationRequestModel
import com.calnolor.app.feature.auth.data.model.response.AuthenticateUserDataModel
import com.calnolor.app.feature.auth.data.model.response.UserDataModel
import com.calnolor.app.feature.auth.data.model.response.UserValidationDataModel
import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.feature.auth.network.AuthApi
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.request.SendVerificationCodeRequestModel
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

/**
 * Holds no state besides the injected service, so its methods need no particular call order.
 */
class AuthRemoteDataSource(private val authRetrofitService: AuthApi) : AuthRepository {
  override suspend fun getCurrentUser(): Resource<UserDataModel> {
    return try {
      val response = authRetrofitService.getCurrentUser()
      Resource.fromResponse(response)
    } catch (e: Exception) {
      // Only the exception's toString is logged, at debug level, so no stack trace is recorded.
      Timber.tag("SAFE_API_CALL").d(e.toString())
      // For example, a read that outlasts the client timeout yields SOCKET_TIMEOUT, while an
      // IOException from a dropped connection falls through to unknownError.
      if (e is SocketTimeoutException) {
        Resource.error(ResultStatus.SOCKET_TIMEOUT)
      } else {
        Resource.unknownError()
      }
    }
  }

  override suspend fun requestVerificationCode(target:String): Resource<VerificationCodeDataModel> {
    return try {
      // The target is wrapped in SendVerificationCodeRequestModel and sent through
      // requestPasswordReset.
      val response = authRetrofitService.requestPasswordReset(SendVerificationCodeRequestModel(target))
      Resource.fromResponse(response)
    } catch (e: Exception) {
      Timber.tag("SAFE_API_CALL").d(e.toString())
      if (e is SocketTimeoutException) {
        Resource.error(ResultStatus.SOCKET_TIMEOUT)
      } else {
        Resource.unknownError()
      }
    }
  }

  override suspend fun resetPassword(password: String, code: String): Resource<Any> {
    return try {
      // Uses the same endpoint and request model as setPassword, so both send identical requests
      // for the same password and code.
      val response = authRetrofitService.updateUserEssentials(SetUserInfoRequestModel(password, code))
      Resource.fromResponse(response)
    } catch (e: Exception) {
      Timber.tag("SAFE_API_CALL").d(e.toString())
      if (e is SocketTimeoutException) {
        Resource.error(ResultStatus.SOCKET_TIMEOUT)
      } else {
        Resource.unknownError()
      }
    }
  }

  override suspend fun authenticateUser(
      username: String,
      password: String,
      grantType: String
  ): Resource<AuthenticateUserDataModel> {
    return try {
      // The client id, client secret and final "password" argument are fixed here, while username,
      // password and grantType come from the caller and are passed on unchanged.
      val response =
          authRetrofitService.authenticateUser(
              "YOUR_CLIENT_ID",
              "YOUR_CLIENT_SECRET",
              username,
              password,
              grantType,
              "password")
      Resource.fromResponse(response)
    } catch (e: Exception) {
      Timber.tag("SAFE_API_CALL").d(e.toString())
      if (e is SocketTimeoutException) {
        Resource.error(ResultStatus.SOCKET_TIMEOUT)
      } else {
        Resource.unknownError()
      }
    }
  }

  override suspend fun validateUser(target:String): Resource<UserValidationDataModel> {
    return try {
      // The target is wrapped in UserValidationRequestModel to start the verification flow.
      val response =
          authRetrofitService.startVerificationFlow(UserValidationRequestModel(target))
      Resource.fromResponse(response)
    } catch (e: Exception) {
      Timber.tag("SAFE_API_CALL").d(e.toString())
      if (e is SocketTimeoutException) {
        Resource.error(ResultStatus.SOCKET_TIMEOUT)
      } else {
        Resource.unknownError()
      }
    }
  }

  override suspend fun setPassword(password: String, code: String): Resource<Any> {
    return try {
      // Returns Resource<Any>, so callers get no typed body from this call.
      val response = authRetrofitService.updateUserEssentials(SetUserInfoRequestModel(password, code))
      Resource.fromResponse(response)
    } catch (e: Exception) {
      Timber.tag("SAFE_API_CALL").d(e.toString())
      if (e is SocketTimeoutException) {
        Resource.error(ResultStatus.SOCKET_TIMEOUT)
      } else {
        Resource.unknownError()
      }
    }
  }
}
