/*
 * Declares one suspending call that fetches a user wrapped in a Resource.
 */
package com.calnolor.app.feature.complexes.repository

import com.calnolor.app.feature.complexes.data.model.request.UserDataModel
import com.calnolor.app.library.base.data.Resource

interface UserRepository {
    suspend fun getUser(): Resource<UserDataModel>
}
