/*
 * Holds the views of one day cell and restyles them for a given CalendarDate and DayState. bind
 * sets the click handler and labels. When the day is active, inside the selection or inside the
 * model's range, it picks the background, text colours and strike from the state; otherwise it
 * falls back to resetAppearance. Backgrounds come from DayBackgrounds, so all cells in a given
 * state share one drawable. Each bind decides the today flag anew, because holders are recycled
 * across dates.
 */
package com.calnolor.app.library.base.calendar.month.day;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.app.library.base.calendar.core.date.CalendarDate;
import com.calnolor.app.library.base.calendar.core.util.DigitFormatter;
import com.calnolor.app.library.base.customview.calendar.views.calendarview.CalendarModel;
import com.calnolor.app.library.base.customview.calendar.views.striketextview.StrikeTextView;
import com.zoodroom.app.R;

class DayViewHolder extends RecyclerView.ViewHolder {

    CalendarModel calendar;
    Context context;
    StrikeTextView dayLabel;
    TextView secondaryLabel;
    DayStyle style;
    AppCompatImageView todayFlag;
    View root;

    public DayViewHolder(View itemView, DayStyle style, CalendarModel calendar) {
        super(itemView);
        this.style = style;
        this.calendar = calendar;
        this.root = itemView;
        context = itemView.getContext();

        dayLabel = itemView.findViewById(R.id.tvTitle);
        secondaryLabel = itemView.findViewById(R.id.tvSecondaryTitle);
        todayFlag = itemView.findViewById(R.id.imgTodayFlag);
        // Set once here and again on each reset, so a fresh holder strikes in the inactive colour.
        dayLabel.setStrikeColor(this.style.getInactiveTextColor());
        todayFlag.setVisibility(View.GONE);
    }

    /**
     * Secondary label is hidden here; bind makes it visible again for the other states.
     */
    private void resetAppearance() {
        root.setBackground(null);
        dayLabel.setTextColor(style.getInactiveTextColor());
        dayLabel.setStrikeColor(style.getInactiveTextColor());
        secondaryLabel.setVisibility(View.INVISIBLE);
        dayLabel.setStriked(false);
    }

    public void bind(View.OnClickListener dateClickListener, CalendarDate d, DayState state) {
        root.setOnClickListener(dateClickListener);
        dayLabel.setText(DigitFormatter.format(String.valueOf(d.getDayIndex() + 1)));
        String label = d.getLabel();
        // Labels of up to three characters need no grouping; longer ones go through getS first.
        secondaryLabel.setText(label.length() <= 3 ? DigitFormatter.format(label) : DigitFormatter.format(getS(label)));
        dayLabel.setTypeface(style.getTypeface());
        secondaryLabel.setTypeface(style.getTypeface());

        // A day that fails all three tests is drawn as inactive, whatever state it was given.
        if (d.isActive() || calendar.isWithinSelection(d) || calendar.isWithinRange(d)) {
            secondaryLabel.setVisibility(View.VISIBLE);
            // Empty has no case and falls to default, which leaves the cell as previously styled
            // apart from the now-visible secondary label.
            switch (state) {
                case Inactive:
                    resetAppearance();
                    break;
                case NotInRange:
                    root.setBackground(null);
                    dayLabel.setTextColor(style.getNotInRangeTextColor());
                    secondaryLabel.setTextColor(style.getNotInRangeSecondaryTextColor());
                    dayLabel.setStriked(false);
                    break;
                case PassedInRange:
                    root.setBackground(DayBackgrounds.createPassedBorder(context, style));
                    dayLabel.setTextColor(style.getPassedTextColor());
                    dayLabel.setStriked(false);
                    break;
                case CanceledInRange:
                    root.setBackground(DayBackgrounds.createCanceledBorder(context, style));
                    dayLabel.setTextColor(style.getCanceledTextColor());
                    dayLabel.setStriked(false);
                    break;
                case SelectionStart:
                case SelectionMiddle:
                    root.setBackground(DayBackgrounds.createSelectedFill(context, style));
                    dayLabel.setTextColor(style.getSelectedTextColor());
                    secondaryLabel.setTextColor(style.getSelectedSecondaryTextColor());
                    dayLabel.setStriked(false);
                    break;
                case SelectionEnd:
                    root.setBackground(DayBackgrounds.createEndFill(context, style));
                    dayLabel.setTextColor(style.getEndTextColor());
                    secondaryLabel.setTextColor(style.getSelectedSecondaryTextColor());
                    dayLabel.setStriked(false);
                    break;
                default:
                    break;
            }
        } else {
            resetAppearance();
        }

        // Compared by value, so a CalendarDate equal to today but held as a distinct object still
        // gets the flag.
        if (calendar.getToday().compareTo(d) == 0) {
            todayFlag.setVisibility(View.VISIBLE);
        } else {
            todayFlag.setVisibility(View.GONE);
        }
    }

    // Inserts the Arabic thousands separator between each group of three digits from the right
    String getS(String label) {
        // This counts the full three-digit groups that get a separator, leaving 1 to 3 leading
        // digits. For example, "12500" has length 5, which gives 1 group: the loop builds the
        // separator plus "500", and then "12" is put in front.
        int groupCount = (label.length() - 1) / 3;
        String s = "";
        for (int i = 0; i < groupCount; i++) {
            // Each pass takes the next three digits from the right and prepends them, preceded by
            // a separator.
            s = "٬" + label.substring(label.length() - (i + 1 ) * 3, label.length() - i * 3) + s;
        }
        s = label.substring(0, label.length() - groupCount * 3) + s;
        return s;
    }
}
