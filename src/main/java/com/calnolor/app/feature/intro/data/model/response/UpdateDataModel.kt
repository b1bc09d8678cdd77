/*
 * Holds the app-update settings read from JSON, with each property bound by a Moshi Json
 * annotation to a snake_case key. There are two parallel groups of settings, one for optional
 * updates and one for forced updates, and each group has its own flag, version bounds, message and
 * URL.
 */
package com.calnolor.app.feature.intro.data.model.response

import com.squareup.moshi.Json

/**
 * Every property is non-nullable and has no default value, so each one must be supplied whenever
 * an instance is constructed.
 */
data class UpdateDataModel(
    @field:Json(name = "latest_version")
    val lastVersion: Int,

    @field:Json(name = "update_enabled")
    val updateEnabled: Boolean,

    @field:Json(name = "update_min_version")
    val updateMinVersion: Int,

    @field:Json(name = "update_include_versions")
    val updateIncludeVersions: List<Int>,

    @field:Json(name = "update_message")
    val updateMessage: String,

    @field:Json(name = "update_url")
    val updateUrl: String,

    @field:Json(name = "force_update_enabled")
    val forceUpdateEnabled: Boolean,

    @field:Json(name = "force_update_min_version")
    val forceUpdateMinVersion: Int,

    @field:Json(name = "force_update_include_versions")
    val forceUpdateIncludeVersions: List<Int>,

    @field:Json(name = "force_update_message")
    val forceUpdateMessage: String,

    @field:Json(name = "force_update_url")
    val forceUpdateUrl: String,
)
