package com.calnolor.app.feature.complexes.api

import com.calnolor.app.feature.complexes.data.model.request.UserDataModel
import com.calnolor.app.library.base.data.ApiResponse
import k.B
import k.I.f_2

interface ProfileService {

    /**
     * Takes no parameters and names the user as self.
     */
    @f_2("users/self")
    suspend fun getUser(): B<ApiResponse<UserDataModel>>

}
