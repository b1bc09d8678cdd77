/*
 * Row model for TextIconAdapter; a non-null iconUrl takes precedence over the icon resource id.
 */
package com.calnolor.app.library.base.adapter

data class TextIconModel(
        val text: String,
        val icon: Int = 0,
        val iconUrl: String? = null,
        val id: Int = -1
)
