/*
 * Opens the date-range dialog in a Robolectric activity on a fixed 360×640dp screen and drives it
 * as a user would. It taps day cells inside the nested month lists, reads the texts on screen and
 * presses the confirm button. The callback passed to newInstance stores the chosen dates in
 * picked. So each test must open the dialog, tap and confirm, in that order, before it reads
 * picked.
 */
package com.calnolor.app.library.base.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.AppRun
import com.calnolor.app.library.base.calendar.core.util.DigitFormatter
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.zoodroom.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class DatePickerDialogTest {

    /**
     * The theme is set in also, before setup() runs onCreate, so views inflated afterwards pick it
     * up.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    private var picked: List<CalendarDate>? = null

    private fun open(start: CalendarDate?, end: CalendarDate?): View {
        val dialog = DatePickerDialog.newInstance(start, end, false, false) { picked = it }
        dialog.show(activity.supportFragmentManager, "dates")
        // show() commits the fragment asynchronously. Until its view is attached, requireView
        // would throw.
        AppRun.waitUntil { dialog.view?.isAttachedToWindow == true }
        return dialog.requireView()
    }

    /** The day cell of the given month (from 0) and day of month (from 1). */
    private fun day(root: View, month: Int, day: Int): View {
        val months = root.findViewById<RecyclerView>(R.id.rvMonths)
        months.scrollToPosition(month)
        // scrollToPosition only requests a layout, so the month's view holder exists only after
        // the layout pass that the wait lets happen.
        AppRun.waitUntil { months.findViewHolderForAdapterPosition(month) != null }
        val days = months.findViewHolderForAdapterPosition(month)!!.itemView.findViewById<RecyclerView>(R.id.rvDates)
        // Cells are matched by their text as DigitFormatter renders the day number, so the
        // comparison holds whatever digits the dialog shows. first() throws when that day is not
        // among the laid-out cells.
        return (0 until days.childCount).map { days.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == DigitFormatter.format(day.toString()) }
    }

    @Test
    fun tappedRangeIsHandedOnWithItsNights() {
        val root = open(null, null)
        val months = root.findViewById<RecyclerView>(R.id.rvMonths)
        // With no preset range, the dialog is expected to offer four months, counting from the
        // current one as index 0.
        assertEquals(4, months.adapter!!.itemCount)

        // the second month: two taps make a three-night range
        AppRun.tap(day(root, 1, 10))
        AppRun.tap(day(root, 1, 13))
        val texts = AppRun.texts(root)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.room_night_count_placeholder, 3)))

        AppRun.tap(root.findViewById<ViewGroup>(R.id.clConfirmationHolder).getChildAt(1))
        // picked holds every date from start to end inclusive. Days 10, 11, 12 and 13 give four
        // entries for the three nights checked above.
        assertEquals(4, picked!!.size)
        assertEquals(10, picked!!.first().day)
        assertEquals(13, picked!!.last().day)
        // Confirming is expected to dismiss the dialog as well as hand on the dates.
        assertFalse(root.isAttachedToWindow)
    }

    @Test
    fun preselectedRangeCanBeAppliedAndPastDaysAreDisabled() {
        val start = CalendarDate.today().apply { addDays(2) }
        val end = CalendarDate.today().apply { addDays(5) }
        val root = open(start, end)

        // yesterday can't be picked: the selection and its header stay as they were
        val header = AppRun.texts(root)
        // On the first of a month there is no earlier day in month 0, so the tap is skipped. The
        // test then only checks that the preset range survives confirmation.
        if (CalendarDate.today().day > 1) AppRun.tap(day(root, 0, CalendarDate.today().day - 1))
        assertEquals(header, AppRun.texts(root))
        AppRun.tap(root.findViewById<ViewGroup>(R.id.clConfirmationHolder).getChildAt(1))
        assertEquals(listOf(start.formattedDate, end.formattedDate), listOf(picked!!.first().formattedDate, picked!!.last().formattedDate))
    }
}
