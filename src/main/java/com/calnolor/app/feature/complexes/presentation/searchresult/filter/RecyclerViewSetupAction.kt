/*
 * Gives the beds and complex type lists each a linear layout manager and the adapter obtained for
 * the dialog.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoodroom.app.feature_complexes.R

internal class RecyclerViewSetupAction(private val fragment: FiltersDialog) : () -> Unit {
  override fun invoke() {
    // The view!! call throws if the dialog has no view yet, so this must run after the view is
    // created.
    val bedsList = fragment.view!!.findViewById<RecyclerView>(R.id.rv_beds)
    bedsList.layoutManager = LinearLayoutManager(bedsList.context)
    bedsList.adapter = getBedsAdapterOf(fragment)

    val complexTypeList = fragment.view!!.findViewById<RecyclerView>(R.id.rv_complex_type)
    // A separate manager is built for each list, since one layout manager cannot serve two
    // RecyclerViews.
    complexTypeList.layoutManager = LinearLayoutManager(complexTypeList.context)
    complexTypeList.adapter = getComplexTypesAdapterOf(fragment)
  }
}
