/*
 * Shows a pre-booking summary from a PreBookPageDomainModel handed in through setBook. The model
 * is saved into the state Bundle as Moshi JSON under "STATE_BOOK". It is read back in both
 * onViewCreated and onViewStateRestored, so it survives recreation. On a first show, setBook must
 * run before the view is created, because the lateinit book is read there with no saved Bundle to
 * fall back on.
 */
package com.calnolor.app.feature.complexes.prebook

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.calnolor.app.feature.complexes.binding.PreBookBaseBinding
import com.calnolor.app.feature.complexes.domain.PreBookPageDomainModel
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zoodroom.app.feature_complexes.R

class PreBookDialog : BaseDialogFragment<PreBookBaseBinding>() {

    override val layoutResId: Int
        get() = R.layout.dialog_pre_book

    private lateinit var book: PreBookPageDomainModel

    /**
     * Throws if book was never set, because the lateinit field is read here.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<PreBookPageDomainModel> = moshi.adapter(
            PreBookPageDomainModel::class.java
        )
        val json: String = jsonAdapter.toJson(book)

        savedInstanceState.putString("STATE_BOOK", json)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreBook(savedInstanceState)
        binding.apply {
            setRoomName(book.complexName)
            setPrice(book.roomTitle)
            setCheckInOut(book.checkInOutString)
            setGuestCount(book.guests)
            setTransfereeName(book.transfereeName)
            setTransfereeNote(book.transfereePhone)
        }
        this.view!!.findViewById<AppCompatImageView>(R.id.ivClose)
            .setOnClickListener { onCloseClick(this, it) }
    }

    private fun onCloseClick(dialog: PreBookDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Runs after onViewCreated, so this restore reads the same saved JSON a second time.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        restoreBook(savedInstanceState)
    }

    /**
     * Does nothing on a null Bundle, which keeps the book from setBook; a non-null Bundle without
     * "STATE_BOOK" throws at the !!.
     */
    private fun restoreBook(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<PreBookPageDomainModel> = moshi.adapter(
                PreBookPageDomainModel::class.java
            )

            val json = savedInstanceState.getString("STATE_BOOK")!!
            book = jsonAdapter.fromJson(json)!!
        }
    }

    fun setBook(book: PreBookPageDomainModel) {
        this.book = book
    }
}
