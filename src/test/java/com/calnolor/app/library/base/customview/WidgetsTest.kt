/*
 * Exercises three custom widgets inside a themed Robolectric activity: the number picker, the
 * showcase list and the web dialog. Each test sets the widget up as a layout or a caller would:
 * XML attributes, bound data or newInstance arguments. It then acts through taps, editor actions
 * or the WebView client, and checks the callbacks and visible state. Each wait lets RecyclerView
 * or fragment work settle before the test looks at children.
 */
package com.calnolor.app.library.base.customview

import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.AppRun
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker
import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener
import com.calnolor.app.library.base.customview.showcaseview.ShowCaseView
import com.calnolor.app.library.base.data.model.Item
import com.calnolor.app.library.base.data.model.ShowCaseDataModel
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.zoodroom.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun numberPickerStepsWithinItsXmlLimitsAndTakesTypedValues() {
        // The limits come in as XML attributes, the way a layout would give them: min 1, max 3,
        // starting value 2.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.pickerMin, "1").addAttribute(R.attr.pickerMax, "3").addAttribute(R.attr.pickerValue, "2")
            .build()
        val picker = NumberPicker(activity, attrs)
        val changes = mutableListOf<Pair<Int, NumberPickerListener>>()
        // Each call records the new value with its cause, so the list below shows both the order
        // and the kind of every change.
        picker.setListener { value, change -> changes += value to change }
        activity.setContentView(picker)

        AppRun.tap(picker.findViewById(R.id.increment))
        AppRun.tap(picker.findViewById(R.id.increment))
        AppRun.tap(picker.findViewById(R.id.decrement))
        val display = picker.findViewById<TextView>(R.id.display)
        display.text = "1"
        display.onEditorAction(EditorInfo.IME_ACTION_DONE)
        display.text = "9"
        display.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // Trace: 2 goes up to 3 (INCREMENT). The second increment at max 3 records nothing. The
        // decrement gives 2 (DECREMENT). Typing 1 is MANUAL. Typing 9 is outside 1..3, so it
        // records nothing and leaves the value at 1.
        assertEquals(listOf(3 to NumberPickerListener.INCREMENT, 2 to NumberPickerListener.DECREMENT, 1 to NumberPickerListener.MANUAL), changes)
        assertEquals(1, picker.value)
    }

    @Test
    fun showcaseFiltersItsCardsByTag() {
        // Only the title and the tags differ between items; the other fields are the same for all
        // three.
        fun item(title: String, vararg tags: String) =
            Item("s-$title", "tehran", "hotel", null, emptyList(), tags.toList(), title, null, null, "تهران", 1200000)
        val showcase = ShowCaseView(activity, null)
        showcase.orientation = LinearLayout.VERTICAL
        activity.setContentView(showcase)
        showcase.bindShowCase(ShowCaseDataModel("پیشنهادها", "complexes",
            listOf(item("الف", "a"), item("ب", "b"), item("پ", "a", "b")), listOf("a", "b")))
        val clicked = mutableListOf<String>()
        showcase.setListener { clicked += it.title }
        AppRun.waitUntil { showcase.findViewById<RecyclerView>(R.id.rvItems).childCount > 0 }

        val items = showcase.findViewById<RecyclerView>(R.id.rvItems)
        // The first tag, a, is expected to be selected from the start, so only the items tagged a
        // appear: الف and پ.
        assertEquals(listOf("الف", "پ"), titles(items))
        AppRun.tap(showcase.findViewById<RecyclerView>(R.id.rvTags).getChildAt(1))
        // Tapping the second tag, b, swaps the list to ب and پ. The wait covers the adapter
        // update, which only shows up after the next layout.
        AppRun.waitUntil { titles(items) == listOf("ب", "پ") }
        AppRun.tap(items.getChildAt(0))
        assertEquals(listOf("ب"), clicked)
    }

    @Test
    fun webDialogKeepsOwnPagesAndSendsOtherLinksOut() {
        val dialog = WebDialogFragment.newInstance("درباره ما", "https://www.stayplace.example/about")
        dialog.show(activity.supportFragmentManager, "web")
        AppRun.waitUntil { dialog.view != null }
        val web = dialog.requireView().findViewById<WebView>(R.id.webView)
        assertTrue(AppRun.texts(dialog.requireView()).contains("درباره ما"))
        assertEquals("https://www.stayplace.example/about", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // The link on the dialog's own host is expected to load in the WebView. The one on another
        // host is expected to start an activity carrying that URI.
        client.shouldOverrideUrlLoading(web, "https://www.stayplace.example/terms")
        client.shouldOverrideUrlLoading(web, "https://maps.example/place")
        assertEquals("https://www.stayplace.example/terms", shadowOf(web).lastLoadedUrl)
        assertEquals(Uri.parse("https://maps.example/place"), shadowOf(activity).nextStartedActivity.data)

        AppRun.tap(dialog.requireView().findViewById(R.id.ivClose))
        // The close icon is expected to remove the fragment, so its tag no longer resolves.
        assertNull(activity.supportFragmentManager.findFragmentByTag("web"))
    }

    /**
     * Reads only the laid-out children, which is enough for the few items these tests bind.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvComplexName).text.toString() }
}
