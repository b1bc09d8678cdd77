/*
 * Gathers small static helpers used across the app: view inflation, mapping HTTP codes to
 * ResultStatus, number and price formatting, dp to pixel conversion, coroutine scope and job
 * helpers, and LiveData observation. All the formatting helpers funnel into formatNumber. The
 * top-level extensions at the end forward to the same object.
 */
package com.calnolor.app.library.base

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import coil.load
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calnolor.app.library.base.enums.ResultStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Shared helpers of the app: inflating, status mapping, number formatting and coroutine plumbing.
 */
object AppUtils {

    /**
     * Inflates with no parent, so the root view's layout_ attributes are not applied until the
     * view is added to a parent.
     */
    @JvmStatic
    fun inflate(context: Context?, layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, null)

    /**
     * Any 2xx answer is OK; other codes map to the status that carries them, else UNKNOWN.
     */
    @JvmStatic
    fun toResultStatus(code: Int): ResultStatus =
        if (code in 200..299) ResultStatus.OK
        else ResultStatus.values().firstOrNull { it.code == code } ?: ResultStatus.UNKNOWN

    /**
     * Persian digits with Persian grouping, as NumberFormatTextWatcher reads them back.
     */
    @JvmStatic
    fun formatNumber(number: Long): String = NumberFormat.getInstance(Locale("fa")).format(number)

    /** An amount of money, written as formatNumber writes it. */
    @JvmStatic
    fun formatAmount(amount: Long): String = formatNumber(amount)

    /**
     * A price in tomans, written as formatNumber writes it; the unit is shown beside it.
     */
    @JvmStatic
    fun formatPrice(price: Int): String = formatNumber(price.toLong())

    /**
     * The Long overload skips the widening that the Int overload does; both end in formatNumber.
     */
    @JvmStatic
    fun formatPrice(price: Long): String = formatNumber(price)

    /** A percentage in Persian digits, e.g. 20 gives "۲۰٪". */
    fun formatPercent(percent: Int): String = formatNumber(percent.toLong()) + "٪"

    fun loadImage(imageView: ImageView, url: String?) = imageView.load(url)

    /**
     * Uses the system resources' density, not a context's; for example, 10 dp at density 2.75 is
     * 27.5, which roundToInt rounds to 28.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    /**
     * A SupervisorJob parent means one failing child does not cancel its siblings or the scope;
     * cancelling the scope's job still stops them all.
     */
    @JvmStatic
    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @JvmStatic
    fun cancelJob(job: Job) = job.cancel()

    suspend fun delayFor(millis: Long) = delay(millis)

    /**
     * Runs the block in a scope of its own, so its children finish or fail together.
     */
    suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    /**
     * LiveData only delivers while the owner is at least started, and it drops the observer when
     * the owner is destroyed.
     */
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<T>) =
        liveData.observe(owner, observer)
}

fun Context?.inflate(layoutResId: Int): View = AppUtils.inflate(this, layoutResId)

fun ImageView.loadImage(url: String?) = AppUtils.loadImage(this, url)
