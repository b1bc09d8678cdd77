/*
 * Compound view showing a price pair inflated from promotion_price_view: the raw price, shown
 * struck through only when there is a discount, and the average price. setPrices fills the texts
 * through AppUtils.formatPrice, and applyGrayColor turns all three texts, including the title,
 * gray.
 */
package com.calnolor.app.library.base.customview.simplecomponents

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calnolor.app.library.base.AppUtils
import com.zoodroom.app.R

class PromotionPriceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var tvRawPrice: AppCompatTextView
    private var tvAveragePrice: AppCompatTextView
    private var tvAverageToman: AppCompatTextView

    init {
        // Inflating with this as root attaches the layout's views to this LinearLayout, so the
        // findViewById calls below search them.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.promotion_price_view, this)

        tvAveragePrice = view.findViewById(R.id.tvAveragePriceValue)
        tvRawPrice = view.findViewById(R.id.tvRawPriceValue)
        tvAverageToman = view.findViewById(R.id.tvAverageTomanTitle)
    }

    fun applyGrayColor() {
        val color = ContextCompat.getColor(context, R.color.text_color_gray_400)

        tvAveragePrice.setTextColor(color)
        tvRawPrice.setTextColor(color)
        tvAverageToman.setTextColor(color)
    }

    fun setPrices(rawPrice: Int, averagePrice: Int, hasDiscount: Boolean) {
        if (hasDiscount) {
            // The flag is ORed into the existing paint flags; the else branch does not remove it
            // and only blanks the text.
            tvRawPrice.paintFlags = tvRawPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvRawPrice.text = AppUtils.formatPrice(rawPrice)
        } else {
            tvRawPrice.text = ""
        }

        tvAveragePrice.text = AppUtils.formatPrice(averagePrice)
    }
}
