/*
 * Shows a single feature label whose background and text colour depend on a level string.
 * setFeature hides the label when either the text or the level is null or empty; otherwise it
 * shows the label and picks its colours through the FeatureLevel codes.
 */
package com.calnolor.app.library.base.customview.simplecomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zoodroom.app.R

class UniqueFeatureView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * type holds the string that setFeature compares the incoming level against.
     */
    enum class FeatureLevel(val type: String) {
        LEVEL1("level_1"),
        LEVEL2("level_2"),
        LEVEL3("level_3")
    }

    private var tvUniqueFeature: AppCompatTextView

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.unique_feature_view, this)

        tvUniqueFeature = view.findViewById(R.id.tvUniqueFeature)
    }

    fun setFeature(uniqueFeature: String?, uniqueFeatureLevel: String?) {
        if (!uniqueFeature.isNullOrEmpty() && !uniqueFeatureLevel.isNullOrEmpty()) {
            tvUniqueFeature.visibility = View.VISIBLE
        } else {
            tvUniqueFeature.visibility = View.GONE
            return
        }

        // level_1 gives orange with white text and level_2 gives yellow with black text. Any other
        // non-empty level, including level_3 or an unknown code, gives green with white text.
        val (bgColor, textColor) = when (uniqueFeatureLevel) {
            FeatureLevel.LEVEL1.type -> Pair(R.drawable.unique_feature_round_orange_bg, R.color.white)
            FeatureLevel.LEVEL2.type -> Pair(R.drawable.unique_feature_round_yellow_bg, R.color.text_color_black)
            else -> Pair(R.drawable.unique_feature_round_green_bg, R.color.white)
        }

        tvUniqueFeature.text = uniqueFeature
        tvUniqueFeature.setBackgroundResource(bgColor)
        tvUniqueFeature.setTextColor(ContextCompat.getColor(context, textColor))
    }
}
