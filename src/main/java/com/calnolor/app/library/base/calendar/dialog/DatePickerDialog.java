/*
 * Builds a date-range picker over four consecutive months starting at the current one and hands
 * the chosen dates to a callback. newInstance precomputes the month grids, each day's disabled
 * flag and an initial selection, which onCreateView passes to the calendar view wrapped by
 * buildDayStates. Each selection change reaches daySelectionListener, which updates out-of-range
 * days, header titles, the night count and selectedDates, then rebuilds the view's month data. The
 * apply button calls the DatePickerCallback and dismisses only when selectedDates holds more than
 * one date; the back button dismisses without a callback.
 */
package com.calnolor.app.library.base.calendar.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.calnolor.app.library.base.calendar.dialog.model.CalendarDay;
import com.calnolor.app.library.base.calendar.dialog.model.CalendarMonth;
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate;
import com.calnolor.app.library.base.calendar.core.model.CalendarListener;
import com.calnolor.app.library.base.calendar.core.model.MonthData;
import com.calnolor.app.library.base.databinding.CalendarScreenBinding;
import com.calnolor.app.library.base.dialog.BaseDialogFragment;
import com.zoodroom.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialog extends BaseDialogFragment<CalendarScreenBinding> {
    /**
     * When set, every day reports enabled and shows an empty label in buildDayStates.
     */
    private boolean disabled = false;
    /**
     * Open-ended mode puts the calendar view in single selection and, when both dates are given,
     * ends the preselection 30 or 31 days after the start.
     */
    private boolean openEnded = false;
    private SavedSelection selection;
    private boolean rangeEnabled = false;
    private DatePickerCallback rangeListener;
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * The dates handed to the callback; null while only a start day is picked or when no
     * preselection could be placed.
     */
    private ArrayList<CalendarDate> selectedDates;
    private CalendarScreenBinding binding;
    private CalendarMonth[] months;
    private com.calnolor.app.library.base.calendar.core.date.CalendarDate startCell;
    private com.calnolor.app.library.base.calendar.core.date.CalendarDate endCell;

    public interface DatePickerCallback {
        void onDatesSelected(ArrayList<CalendarDate> range);
    }

    /**
     * Static factory that fills every field the dialog reads; onCreateView shows no months unless
     * they were built here.
     */
    public static DatePickerDialog newInstance(CalendarDate rawStart, CalendarDate rawEnd, boolean isDisabled, boolean isOpenEnd, DatePickerCallback callback) {
        DatePickerDialog dialog = new DatePickerDialog();
        com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.SavedSelection selection;
        CalendarDate endDate;
        dialog.rangeEnabled = false;
        // Four months are shown, index 0 being the month of today's date.
        CalendarMonth[] months = new CalendarMonth[4];
        CalendarDate current = CalendarDate.today();
        // Dates round-trip through yyyy-MM-dd text to turn the system calendar's current time into
        // a CalendarDate.
        SimpleDateFormat monthFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        int i2 = 0;
        while (i2 < 4) {
            Calendar calendar3 = Calendar.getInstance();
            // Month i2 is reached by stepping i2 whole months of this calendar from the current one.
            CalendarDate monthPivot = CalendarDate.parse(monthFormat2.format(calendar3.getTime()));
            monthPivot.setDay(1);
            for (int k = 0; k < i2; k++) {
                monthPivot.addDays(monthPivot.getMonthLength());
            }
            int daysInMonth = monthPivot.getMonthLength();
            CalendarDay[] days = new CalendarDay[daysInMonth];
            for (int i3 = 0; i3 < daysInMonth; i3++) {
                CalendarDate calendarDate = new CalendarDate(monthPivot.getTime());
                // Days are compared at their following day: index 4 (day 5) uses the time of day
                // 6, so day 5 is disabled once current's time is at or past day 6.
                calendarDate.addDays(i3);
                calendarDate.addDays(1L);
                boolean disabled2 = current.getTime() >= calendarDate.getTime();
                if (dialog.rangeEnabled) {
                    if (dialog.startCell != null) {
                        throw null;
                    }
                    disabled2 = rawStart.getTime() >= calendarDate.getTime();
                    if (rawEnd.getTime() < calendarDate.getTime() - 86400000) {
                        disabled2 = true;
                    }
                }
                CalendarDay.CalendarDayBuilder builder = new CalendarDay.CalendarDayBuilder();
                builder.setDayName(calendarDate.getDayName());
                builder.setDisabled(disabled2);
                days[i3] = builder.build();
            }
            CalendarMonth calendarMonth = new CalendarMonth(monthPivot.getYear(), monthPivot.getMonth(), monthPivot.getMonthName(monthPivot), monthPivot.getFirstDayOfWeek(), days);
            months[i2] = calendarMonth;
            i2++;
        }
        dialog.disabled = isDisabled;
        dialog.openEnded = isOpenEnd;
        if (rawStart != null && rawEnd != null) {
            if (isOpenEnd) {
                CalendarDate rangeEnd = new CalendarDate(rawStart.getTime());
                // Months numbered up to 6 add 31 days, later ones 30: a start in month 3 gets an
                // end 31 days later, one in month 8 an end 30 days later.
                rangeEnd.addDays(rawStart.getMonth() <= 6 ? 31 : 30);
                endDate = rangeEnd;
            } else {
                endDate = rawEnd;
            }
            com.calnolor.app.library.base.calendar.core.date.CalendarDate startCell2 = null;
            com.calnolor.app.library.base.calendar.core.date.CalendarDate endCell2 = null;
            // Finds which of the four months hold the start and end; cells record month index j
            // and the zero-based day index, so day 12 in month j becomes (j, 11).
            for (int j = 0; j < 4; j++) {
                if (months[j].getYear() == rawStart.getYear() && months[j].getMonth() == rawStart.getMonth()) {
                    startCell2 = new com.calnolor.app.library.base.calendar.core.date.CalendarDate(j, rawStart.getDay() - 1, true, Integer.toString(rawStart.getDay()), "");
                }
                if (months[j].getYear() == endDate.getYear() && months[j].getMonth() == endDate.getMonth()) {
                    endCell2 = new com.calnolor.app.library.base.calendar.core.date.CalendarDate(j, endDate.getDay() - 1, true, Integer.toString(endDate.getDay()), "");
                }
                if (startCell2 != null && endCell2 != null) {
                    break;
                }
            }
            // If either date lies outside the four months nothing is preselected and selectedDates
            // stays null, so apply does nothing until an end day is picked.
            if (startCell2 == null || endCell2 == null) {
                selection = null;
            } else {
                String startLabel = rawStart.getFormattedDate();
                String endLabel2 = endDate.getFormattedDate();
                com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.SavedSelection savedSelection = new com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.SavedSelection(startCell2, endCell2, startLabel, endLabel2, CalendarDate.rangeBetween(rawStart, endDate).size());
                selection = savedSelection;
                dialog.selectedDates = CalendarDate.rangeBetween(rawStart, endDate);
            }
        } else if (isOpenEnd) {
            // Open-ended without dates: empty selection with no cells, empty labels and a zero
            // count, and selectedDates stays null.
            com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.SavedSelection savedSelection2 = new com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.SavedSelection(null, null, "", "", 0);
            selection = savedSelection2;
        } else {
            // Default preselection is today to tomorrow, one night; today's cell uses month index
            // 0 because the first shown month is the current one.
            CalendarDate monthPivot2 = CalendarDate.today();
            com.calnolor.app.library.base.calendar.core.date.CalendarDate startCell3 = new com.calnolor.app.library.base.calendar.core.date.CalendarDate(0, monthPivot2.getDay() - 1, true, Integer.toString(monthPivot2.getDay()), "");
            String startLabel2 = monthPivot2.getFormattedDate();
            CalendarDate tomorrow = CalendarDate.tomorrow();
            // Month index is relative to the first shown month: 0 for most days, 1 when tomorrow
            // starts the next month, also when that month is Farvardin of the next year.
            com.calnolor.app.library.base.calendar.core.date.CalendarDate endCell3 = new com.calnolor.app.library.base.calendar.core.date.CalendarDate((tomorrow.getMonth() - monthPivot2.getMonth() + 12) % 12, tomorrow.getDay() - 1, true, Integer.toString(tomorrow.getDay()), "");
            com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.SavedSelection savedSelection3 = new com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.SavedSelection(startCell3, endCell3, startLabel2, tomorrow.getFormattedDate(), 1);
            selection = savedSelection3;
            dialog.selectedDates = CalendarDate.rangeBetween(monthPivot2, tomorrow);
        }
        dialog.selection = selection;
        dialog.rangeListener = callback;
        dialog.months = months;
        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through DataBinderMapperImpl, which requires the root's
        // layout/fragment_calendar_0 tag and returns a CalendarScreenBindingImpl.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        binding.setLifecycleOwner(this);
        binding.setConfirmClickListener(applyListener);
        binding.setBackClickListener(cancelListener);
        binding.calendarView.setLimitEnabled(rangeEnabled);
        CalendarMonth[] months = this.months;
        this.months = months;
        // loading is true only when months is null, which means newInstance did not build this
        // dialog.
        this.loading.setValue(months == null);
        if (months != null) {
            // The month data is set before the preselected range, whose cells hold indexes into
            // these months.
            binding.calendarView.setMonths(buildDayStates(months));
            SavedSelection selection = this.selection;
            // A null selection clears the view's range; otherwise the cells computed in
            // newInstance are applied.
            if (selection == null) {
                binding.calendarView.setSelectedRange(null, null,
                        null, null);
            } else {
                binding.calendarView.setSelectedRange(selection.startCell, selection.endCell,
                        startCell, endCell);
            }
        }
        binding.calendarView.addListener(daySelectionListener);
        // openEnded switches the calendar view to single selection.
        binding.calendarView.setSingleSelection(this.openEnded);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResId() {
        // The layout is inflated directly in onCreateView instead of through this id.
        return 0;
    }

    /**
     * Wraps each CalendarMonth in a MonthData view; the wrappers read the month's day array and
     * the dialog's disabled flag at call time, so later out-of-range changes show once the view
     * asks again.
     */
    private MonthData[] buildDayStates(CalendarMonth[] months) {
        MonthData[] states = new MonthData[months.length];
        for (int i = 0; i < months.length; i++) {
            CalendarMonth month = months[i];
            states[i] = new MonthData() {
                @Override
                // com.calnolor.app.library.base.calendar.dialog.view.MonthData
                public boolean isDayEnabled(int index) {
                    if (disabled) {
                        return true;
                    }
                    // A day is selectable only if it is neither marked out of range by
                    // daySelectionListener nor disabled as past in newInstance.
                    return !(month.getDays()[index].isOutOfRange() || month.getDays()[index].isDisabled());
                }

                @Override
                // com.calnolor.app.library.base.calendar.dialog.view.MonthData
                public int getLeadingBlanks() {
                    return month.getFirstDayOffset();
                }

                @Override
                // com.calnolor.app.library.base.calendar.dialog.view.MonthData
                public int getDayCount() {
                    return month.getDays().length;
                }

                @Override
                // com.calnolor.app.library.base.calendar.dialog.view.MonthData
                public String getDate(int index) {
                    if (disabled) {
                        return "";
                    }
                    Integer value = month.getDays()[index].getValue();
                    String label = value != null ? value.toString() : "";
                    return label;
                }

                @Override
                // com.calnolor.app.library.base.calendar.dialog.view.MonthData
                public String getTitle() {
                    return String.format("%s %s", month.getMonthName(), month.getYear());
                }
            };
        }
        return states;
    }

    /**
     * Runs on each selection change with the start and end cells, either of which may be null;
     * with no start it only clears the titles, sets zero nights and stores the empty selection,
     * leaving months and the confirm button as they were.
     */
    CalendarListener daySelectionListener = (startHeader, endHeader, startMonth, startDay, endDay) -> {
        String rightTitle = "";
        String leftTitle = "";
        int nights = 0;
        if (startDay != null) {
            CalendarMonth month = months[startDay.getMonthIndex()];
            CalendarDate date = CalendarDate.today();
            date.setDate(month.getYear(), month.getMonth(), startDay.getDayIndex() + 1);
            leftTitle = String.format("%s\n%s %s", date.getDayName(), startDay.getDayIndex() + 1, month.getMonthName());
            if (endDay == null) {
                // Dropping selectedDates keeps apply inactive until an end day is picked.
                selectedDates = null;
                // Only a start is chosen: days beyond 31 days from it are marked out of range
                int offset = 31 - (month.getDays().length - startDay.getDayIndex());
                // E.g. start index 9 (day 10) of a 30-day month leaves 21 days, so offset is 10
                // and the next month is marked from day 11 on; a start on day 1 of a 31-day month
                // gives offset 0. After the first following month offset drops to 0, so every
                // later month is fully out of range; these marks are cleared only once an end day
                // is chosen.
                for (int i = startDay.getMonthIndex() + 1; i < months.length; i++) {
                    months[i].setOutOfRange(offset, months[i].getDays().length, true);
                    offset = 0;
                }
            } else {
                // With an end chosen, every month's out-of-range marks are cleared first.
                for (CalendarMonth month3 : months) {
                    month3.setOutOfRange(0, month3.getDays().length, false);
                }
                CalendarMonth months2 = months[endDay.getMonthIndex()];
                CalendarDate date2 = CalendarDate.today();
                date2.setDate(months2.getYear(), months2.getMonth(), endDay.getDayIndex() + 1);
                rightTitle = String.format("%s\n%s %s", date2.getDayName(), endDay.getDayIndex() + 1, months2.getMonthName());
                for (int i2 = startDay.getMonthIndex(); i2 <= endDay.getMonthIndex(); i2++) {
                    CalendarMonth month4 = months[i2];
                    nights += month4.getDays().length;
                }
                // Nights are all days of the start through end months, minus days before the
                // start, minus days after the end, minus 1. Same 30-day month, indexes 9 and 14:
                // 30 - 9 - 15 - 1 = 5; index 27 of a 30-day month to index 2 of a 31-day month: 61
                // - 27 - 28 - 1 = 5.
                nights = (nights - startDay.getDayIndex()) - ((months[endDay.getMonthIndex()].getDays().length - endDay.getDayIndex()) - 1) - 1;

                // date and date2 were set from the cells' months and days, so the list runs from
                // the chosen start to the chosen end.
                selectedDates = CalendarDate.rangeBetween(date, date2);
            }
            binding.calendarView.setMonths(buildDayStates(months));
            // Green confirm background for a positive night count, gray otherwise, including when
            // start and end are the same day.
            if (nights > 0) {
                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.ic_rounded_green));
            } else {
                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.ic_rounded_gray));
            }
        }

        // Saved even when startDay is null, with empty titles and zero nights.
        this.selection = new SavedSelection(startDay, endDay, leftTitle, rightTitle, nights);
        binding.setHeaderTitle(leftTitle);
        binding.setHeaderSubtitle(rightTitle);
        binding.setNightCount(nights);
    };

    /**
     * Built during construction with this dialog, so back closes it without calling the callback.
     */
    View.OnClickListener cancelListener = new DismissClickListener(this);
    View.OnClickListener applyListener = view -> {
        // Apply needs more than one date; with fewer or none the click does nothing and the dialog
        // stays open.
        if (selectedDates != null && selectedDates.size() > 1) {
            rangeListener.onDatesSelected(selectedDates);
            dismiss();
        }
    };

    /**
     * Parcelable record of a selection: the start and end cells, their header labels and the day
     * or night count.
     */
    public static class SavedSelection implements Parcelable {
        public com.calnolor.app.library.base.calendar.core.date.CalendarDate startCell;
        public com.calnolor.app.library.base.calendar.core.date.CalendarDate endCell;
        public String startLabel;
        public String endLabel;
        public int dayCount;

        public SavedSelection(com.calnolor.app.library.base.calendar.core.date.CalendarDate start, com.calnolor.app.library.base.calendar.core.date.CalendarDate end, String startLabel2, String endLabel2, int dayCount2) {
            startCell = start;
            endCell = end;
            startLabel = startLabel2;
            endLabel = endLabel2;
            dayCount = dayCount2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in SavedSelection(Parcel): two cells, two
            // labels, then the count.
            dest.writeParcelable(this.startCell, flags);
            dest.writeParcelable(this.endCell, flags);
            dest.writeString(this.startLabel);
            dest.writeString(this.endLabel);
            dest.writeInt(this.dayCount);
        }

        protected SavedSelection(Parcel in) {
            this.startCell = (com.calnolor.app.library.base.calendar.core.date.CalendarDate) in.readParcelable(com.calnolor.app.library.base.calendar.core.date.CalendarDate.class.getClassLoader());
            this.endCell = (com.calnolor.app.library.base.calendar.core.date.CalendarDate) in.readParcelable(com.calnolor.app.library.base.calendar.core.date.CalendarDate.class.getClassLoader());
            this.startLabel = in.readString();
            this.endLabel = in.readString();
            this.dayCount = in.readInt();
        }

        /**
         * Android rebuilds SavedSelection objects from a Parcel through this CREATOR.
         */
        public static final Creator<SavedSelection> CREATOR = new Creator<SavedSelection>() {
            public SavedSelection createFromParcel(Parcel source) {
                return new SavedSelection(source);
            }

            public SavedSelection[] newArray(int size) {
                return new SavedSelection[size];
            }
        };
    }
}
