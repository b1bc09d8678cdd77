/*
 * Builds the rounded-rectangle backgrounds that DayViewHolder puts behind day cells: stroked
 * borders for passed and canceled days, and solid fills for the selection and its end. Each
 * drawable is created lazily on its first request and kept in a static field. Every later call,
 * from any cell or month, gets that same instance, and the context and style it passes are
 * ignored.
 */
package com.calnolor.app.library.base.calendar.month.day;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.calnolor.app.library.base.AppUtils;

class DayBackgrounds {

    /**
     * Shared by every cell that asks for it; null until createCanceledBorder first runs.
     */
    private static Drawable canceledBorder;
    private static Drawable endFill;
    private static Drawable passedBorder;
    private static Drawable selectedFill;

    static Drawable createCanceledBorder(Context context, DayStyle style) {
        if (canceledBorder == null) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            int corner = AppUtils.dpToPx(context, 4);
            // The eight values are x and y radii for each of the four corners, so every corner
            // rounds by 4 dp converted to pixels, e.g. 8 px at a density of 2.
            d.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
            // Stroke width 3 is in pixels, not dp, so the border is physically thinner on denser
            // screens.
            d.setStroke(3, style.getCanceledBorderColor());
            canceledBorder = d;
        }
        return canceledBorder;
    }

    static Drawable createEndFill(Context context, DayStyle style) {
        if (endFill == null) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            int corner = AppUtils.dpToPx(context, 4);
            d.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
            d.setColor(style.getEndFillColor());
            endFill = d;
        }
        return endFill;
    }

    static Drawable createPassedBorder(Context context, DayStyle style) {
        if (passedBorder == null) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            int corner = AppUtils.dpToPx(context, 4);
            d.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
            d.setStroke(3, style.getPassedBorderColor());
            passedBorder = d;
        }
        return passedBorder;
    }

    static Drawable createSelectedFill(Context context, DayStyle style) {
        if (selectedFill == null) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            int corner = AppUtils.dpToPx(context, 4);
            d.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
            d.setColor(style.getSelectedFillColor());
            selectedFill = d;
        }
        return selectedFill;
    }

}
