/*
 * Text view that, when enabled, paints a straight slanted line across its middle on top of the
 * normal text. The constructor reads the on/off state, colour, thickness and kept fraction from
 * XML and builds one paint, which every draw reuses. setStriked and setStrikeColor change that
 * state and call invalidate so onDraw repaints.
 */
package com.calnolor.app.library.base.customview.calendar.views.striketextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnolor.app.library.base.AppUtils;
import com.calnolor.app.library.base.ResourceIdGroups;

public class StrikeTextView extends AppCompatTextView {

	private Paint strikePaint;

	private boolean strikeEnabled = true;
	private int strikeColor = Color.GRAY;
	private int strokeWidth = 1;
	private float strikeFraction = 0.5f;
	/**
	 * Slant in degrees measured from vertical: 0 gives an upright line, 45 a diagonal about as
	 * wide as it is tall.
	 */
	private int strikeAngle = 45;

	public StrikeTextView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		// Indices 0, 2, 3 and 4 below are positions in ResourceIdGroups.tertiaryIds, so reordering
		// that array changes which attribute each read gets.
		TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet,
				ResourceIdGroups.tertiaryIds, 0, 0);

		strikeEnabled = typedArray.getBoolean(0, true);
		strikeColor = typedArray.getColor(2, Color.GRAY);
		strokeWidth = typedArray.getDimensionPixelSize(4,
				AppUtils.dpToPx(context, 1F));
		// Base and parent base of 1 return the fraction as written, so "50%" yields 0.5; without
		// the attribute the field default stays.
		strikeFraction = typedArray.getFraction(3, 1, 1,
				strikeFraction);
		typedArray.recycle();

		strikePaint = new Paint();
		strikePaint.setColor(strikeColor);
		strikePaint.setStrokeWidth(strokeWidth);
	}

	public void setStriked(boolean enabled) {
		strikeEnabled = enabled;
		invalidate();
	}

	public void setStrikeColor(int color) {
		strikeColor = color;
		strikePaint.setColor(strikeColor);
		invalidate();
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (strikeEnabled) {
			int width = getWidth();
			int height = getHeight();

			//Approximation of rectangle's diagonal using tan()
			double angleInRadians = Math.toRadians(strikeAngle);
			int diagonalOffset = (int) (Math.tan(angleInRadians) * height / 2);

			//X of the bottom end of the diagonal
			int bottomDiagonalX = width / 2 - diagonalOffset;

			//X of the top end of the diagonal
			int topDiagonalX = width / 2 + diagonalOffset;

			int cubeEdge = height;
			int padding = 0;

			//Fraction of the diagonal trimmed from each end
			float endFromCentre = (1F - strikeFraction) / 2;
			//Map that to the corresponding pixel positions
			int verticalOffset = (int) ((cubeEdge + padding) * endFromCentre);
			// Example with height 40 and fraction 0.5: endFromCentre is 0.25 and verticalOffset
			// 10, so the line runs from y 30 up to y 10, with each x end pulled inward by a
			// quarter of the horizontal span.
			int width2 = topDiagonalX - bottomDiagonalX;
			int bottomXOffset = (int) (endFromCentre * width2);
			int topY = padding;
			int topXOffset = bottomXOffset;

			//Draw from bottom end to top end
			canvas.drawLine(bottomDiagonalX + bottomXOffset, cubeEdge - verticalOffset, topDiagonalX - topXOffset, verticalOffset + topY,
					strikePaint);
		}
	}
}
