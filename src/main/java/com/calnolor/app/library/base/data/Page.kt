/*
 * Pagination block from a response, with a last-page test that uses one of two rules, chosen by
 * version.
 */
package com.calnolor.app.library.base.data

import com.squareup.moshi.Json

data class Page(
    @field:Json(name = "items_count")
    val itemsCount: Int?,
    @field:Json(name = "current_page")
    val currentPage: Int?,
    @field:Json(name = "pages_count")
    val pagesCount: Int?,
    @field:Json(name = "total_items")
    val totalItems: Int?,
) {
    companion object {
        const val V2 = 2
    }

    fun isLastPage(version: Int) : Boolean {
        val v1 = v1@{  // total_items namin
            val page = (currentPage ?: 1) - 1
            val pageSize = pagesCount ?: 15
            // Example: currentPage 3, pagesCount 15 and itemsCount 10 give 2 * 15 + 10 = 40, so
            // this is the last page only when totalItems is 40.
            val lastItem = page * pageSize + (itemsCount ?: 0)

            return@v1 totalItems != null && totalItems == lastItem
        }

        val v2 = v2@{  // isLastPage namin
            // Under V2, both fields being null also compares as equal.
            val lastIndex = currentPage == pagesCount;

            return@v2 lastIndex;
        }

        return when (version) {
            V2 -> v2()
            else -> v1()
        }
    }
}
