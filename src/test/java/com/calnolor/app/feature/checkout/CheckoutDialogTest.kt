/*
 * Opens the checkout dialog of a waiting order that the test adds to the backend for the signed-in
 * first user. It checks the payable amount as the user applies or removes a discount code and uses
 * the balance. It also checks that paying starts a view intent for the order's payment address.
 * Amounts are compared as text through AppUtils.formatPrice, so they follow the app's price
 * formatting.
 */
package com.calnolor.app.feature.checkout

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calnolor.app.AppRun
import com.calnolor.app.feature.checkout.dialog.CheckoutDialogFragment
import com.calnolor.app.library.base.AppUtils
import com.calnolor.stub.Backend
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CheckoutDialogTest {

    private val backend: Backend = AppRun.backend()
    /**
     * Ten days ahead keeps the stay in the future whenever the test runs.
     */
    private val checkIn = LocalDate.now().plusDays(10)
    private lateinit var activity: FragmentActivity

    /** Apartment A101 for two nights, after its own discount; the user's balance is 300,000. */
    private val twoNights = 2 * 2_340_000L

    @After
    fun stop() = backend.stop()

    /** A signed-in user's waiting order at the stand-in, and its checkout dialog once the summary is in. */
    private fun checkoutDialog(): View {
        // Signing in and adding the order come before launch, so the app starts with a token and
        // the order already exists.
        AppRun.signIn(backend)
        // The order runs from check-in to check-in plus two days, two nights for two guests, with
        // no code and no balance used.
        backend.list("orders") += mutableMapOf("id" to "O1001", "user_id" to backend.users().first()["id"], "apartment_id" to "A101",
            "checkin" to checkIn.toString(), "checkout" to checkIn.plusDays(2).toString(), "guests" to 2, "discount_code" to null,
            "use_credit" to false, "status" to "waiting")
        activity = AppRun.launch() as FragmentActivity
        CheckoutDialogFragment.newInstance("O1001").show(activity.supportFragmentManager, "CheckoutDialog")
        // An empty payable text means the order summary has not arrived yet.
        AppRun.waitUntil { activity.supportFragmentManager.findFragmentByTag("CheckoutDialog")?.view?.let { payable(it).isNotEmpty() } == true }
        return activity.supportFragmentManager.findFragmentByTag("CheckoutDialog")!!.requireView()
    }

    private fun payable(dialog: View) = dialog.findViewById<TextView>(R.id.txt_payable).text.toString()

    private fun waitForPayable(dialog: View, amount: Long) = AppRun.waitUntil { payable(dialog) == AppUtils.formatPrice(amount) }

    @Test
    fun theDialogOfAWaitingOrderShowsTheStandInsAmounts() {
        val dialog = checkoutDialog()
        // twoNights is 2 × 2,340,000 = 4,680,000, the amount before any code or balance.
        assertEquals(AppUtils.formatPrice(twoNights), payable(dialog))
        assertTrue(AppRun.texts(dialog).containsAll(listOf("آپارتمان دو خوابه سعادت‌آباد", "تهران، تهران", "۲ نفر", AppUtils.formatPrice(300_000))))
    }

    @Test
    fun aValidCodeLowersThePayableAmountUntilRemovedAndAnUnknownOneSaysSo() {
        val dialog = checkoutDialog()
        val code = dialog.findViewById<EditText>(R.id.edt_discount_code)
        val explanation = dialog.findViewById<TextView>(R.id.txt_discount_explanation)
        code.setText("NOPE")
        AppRun.tap(dialog.findViewById(R.id.txt_apply_discount_code))
        // An unknown code leaves the amount unchanged and puts the refusal in the explanation
        // text.
        AppRun.waitUntil { explanation.text.toString() == "کد تخفیف معتبر نیست." }
        assertEquals(AppUtils.formatPrice(twoNights), payable(dialog))

        code.setText("OFF50")
        AppRun.tap(dialog.findViewById(R.id.txt_apply_discount_code))
        // OFF50 takes 500,000 off: 4,680,000 − 500,000 = 4,180,000.
        waitForPayable(dialog, twoNights - 500_000)
        assertEquals(dialog.context.getString(R.string.discount_code_applied), explanation.text.toString())
        AppRun.tap(dialog.findViewById(R.id.txt_remove_discount_code))
        waitForPayable(dialog, twoNights)
        // Removing the code restores the full amount and clears the field.
        assertEquals("", code.text.toString())
    }

    @Test
    fun usingTheBalanceLowersThePayableAmountByIt() {
        val dialog = checkoutDialog()
        AppRun.tap(dialog.findViewById<CompoundButton>(R.id.switch_balance))
        // Using the 300,000 balance gives 4,680,000 − 300,000 = 4,380,000, and the backend's order
        // records use_credit as true.
        waitForPayable(dialog, twoNights - 300_000)
        assertEquals(true, backend.list("orders").single()["use_credit"])
    }

    @Test
    fun payIsEnabledOnlyAfterThePolicyTickAndOpensTheOrdersPaymentLink() {
        val dialog = checkoutDialog()
        val pay = dialog.findViewById<View>(R.id.btn_submit)
        // Pay starts disabled; ticking the policy box is what enables it.
        assertFalse(pay.isEnabled)
        AppRun.tap(dialog.findViewById<CompoundButton>(R.id.chk_read_policies))
        AppRun.waitUntil { pay.isEnabled }
        AppRun.tap(pay)
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below reads
        // the same one.
        AppRun.waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The expected address is backend.url with pay/O1001 appended directly, with no slash
        // added between them.
        assertEquals("${backend.url}pay/O1001", shadowOf(activity).nextStartedActivity.dataString)
    }
}
