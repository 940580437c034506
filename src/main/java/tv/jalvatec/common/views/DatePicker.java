/*
 * Leanback picker for choosing a date in the Persian calendar, from year 1393 up to today, with
 * day, month and year columns at indexes 0, 1 and 2. The label arrays come from a calendar
 * snapshot taken at creation. In the current year only months up to the current one are offered,
 * and in the current month only days up to today. The constructor must build the labels, then the
 * columns, then the selection, because each step reads what the previous one set.
 * onColumnValueChanged rebuilds the dependent columns and keeps the three selected fields in step;
 * getSelectedDate formats those fields.
 */
package tv.jalvatec.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.picker.Picker;
import androidx.leanback.widget.picker.PickerColumn;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DatePicker extends Picker {
    /**
     * The Persian calendar locale is used both for date arithmetic and for month names.
     */
    private final ULocale locale = new ULocale("fa_IR@calendar=persian");
    /**
     * Captured once at construction; every current year, month or day used below is read from this
     * snapshot.
     */
    private final Calendar calendar = Calendar.getInstance(locale);
    private CharSequence[] yearLabels;
    private CharSequence[] monthLabels;
    private CharSequence[] dayLabels;
    /**
     * selectedDay is 1-based, selectedMonth is 0-based as in Calendar.MONTH, and selectedYear is a
     * full Persian year. Their column values are the day minus 1, the month unchanged, and the
     * year minus 1393.
     */
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLabels();
        setupColumns();
        initSelection();
    }

    /**
     * initialValue becomes the column's maximum, not its current value; the callers pass
     * values.length - 1, so the range is one value per label starting at 0.
     */
    private PickerColumn createColumn(CharSequence[] values, int initialValue) {
        PickerColumn column = new PickerColumn();
        column.setStaticLabels(values);
        setColumnMinValueToZero(column);
        setColumnValueIfChanged(column, initialValue);
        return column;
    }

    private void setupColumns() {
        List<PickerColumn> columns = new ArrayList<>(3);
        // This order fixes the column indexes that setDay, setMonth, setYear and
        // onColumnValueChanged rely on.
        columns.add(0, createColumn(dayLabels, dayLabels.length - 1));
        columns.add(1, createColumn(monthLabels, monthLabels.length - 1));
        columns.add(2, createColumn(yearLabels, yearLabels.length - 1));
        setSeparator("/");
        setActivatedVisibleItemCount(10);
        setColumns(columns);

    }

    private void updateDayLabels(int year, int month) {
        // Example: if today is day 9 of month 4 of 1402, then year 1402 with month 4 gives the
        // labels 1 to 9. Any other month gets its full length from getActualMaximum.
        int today = calendar.get(Calendar.DATE);
        boolean thisMonth = (calendar.get(Calendar.YEAR) == year)
            && (calendar.get(Calendar.MONTH) == month);
        int finalDay;
        if (thisMonth) {
            finalDay = today;
        } else {
            Calendar pc = Calendar.getInstance(this.locale);
            // clear() drops the current time fields so that only the set year, month and day 1
            // count.
            pc.clear();
            pc.set(year, month, 1);
            finalDay = pc.getActualMaximum(Calendar.DATE);
        }
        this.dayLabels = new CharSequence[finalDay];
        for (int i = 0; i < this.dayLabels.length; i++) {
            dayLabels[i] = String.valueOf(i + 1);
        }
    }

    private void updateMonthLabels(int year) {
        int selectableMonthCount = 12;
        // In the current year only the months up to now are offered; for example, a Calendar.MONTH
        // of 4 gives 5 labels.
        if (calendar.get(Calendar.YEAR) == year) {
            selectableMonthCount = calendar.get(Calendar.MONTH) + 1;
        }
        Calendar pc = Calendar.getInstance(this.locale);
        pc.clear();
        pc.set(year, 0, 1);
        // Month names are formatted in the Persian locale, starting from day 1 of the first month
        // and stepping forward one month per label.
        DateFormat df = new SimpleDateFormat("MMMM", this.locale);
        this.monthLabels = new CharSequence[selectableMonthCount];
        for (int i = 0; i < this.monthLabels.length; i++) {
            monthLabels[i] = df.format(pc.getTime());
            pc.add(Calendar.MONTH, 1);
        }
    }

    // Years are offered from 1393 up to the given (current) Persian year
    private void updateYearLabels(int maxYear) {
        final int minYear = 1393;
        // Example: a maxYear of 1402 gives 10 labels, 1393 through 1402, and year v maps to column
        // value v - 1393.
        this.yearLabels = new CharSequence[maxYear - minYear + 1];
        for (int i = 0; i < this.yearLabels.length; i++) {
            this.yearLabels[i] = String.valueOf(i + minYear);
        }
    }

    private void initSelection() {
        setYear(calendar.get(Calendar.YEAR));
        setMonth(calendar.get(Calendar.MONTH));
        setDay(calendar.get(Calendar.DATE));
    }

    private void initLabels() {
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        updateYearLabels(currentYear);
        updateMonthLabels(currentYear);
        updateDayLabels(currentYear, currentMonth);
    }

    /**
     * Replaces a column's labels and range, then keeps the previous selection if it still fits and
     * otherwise moves to the last label. For example, with month 11 selected and only 5 months now
     * allowed, the value becomes 4.
     */
    private void updateColumn(int index, CharSequence[] labels, int alreadySelectedLabel) {
        PickerColumn column = getColumnAt(index);
        column.setStaticLabels(labels);
        setColumnMinValueToZero(column);
        setColumnValueIfChanged(column, labels.length - 1);
        if (alreadySelectedLabel < labels.length) {
            column.setCurrentValue(alreadySelectedLabel);
        } else {
            column.setCurrentValue(labels.length - 1);
        }
        setColumnAt(index, column);
    }

    private void setColumnMinValueToZero(PickerColumn column) {
        if (column.getMinValue() != 0) {
            column.setMinValue(0);
        }
    }

    private void setDay(int value) {
        selectedDay = value;
        // The day column is zero-based, so day 1 is value 0.
        setColumnValue(0, value - 1, false);
    }

    private void setMonth(int value) {
        selectedMonth = value;
        setColumnValue(1, value, false);
    }

    private void setYear(int value) {
        selectedYear = value;
        // The year column starts at 1393, so its value is the offset from that year.
        setColumnValue(2, value - 1393, false);
    }

    // Updates the column's maximum value when it differs
    private void setColumnValueIfChanged(PickerColumn column, int newValue) {
        if (newValue != column.getMaxValue()) {
            column.setMaxValue(newValue);
        }
    }

    @Override
    public void onColumnValueChanged(int columnIndex, int value) {
        if (columnIndex == 2) {
            // A year change can shrink the month list, so the months are rebuilt first and the
            // clamped month is read back. Then the days are rebuilt for that month, and the
            // clamped day is read back as a 1-based day.
            selectedYear = value + 1393;
            updateMonthLabels(selectedYear);
            updateColumn(1, monthLabels, selectedMonth);
            selectedMonth = getColumnAt(1).getCurrentValue();
            updateDayLabels(selectedYear, selectedMonth);
            updateColumn(0, dayLabels, selectedDay - 1);
            selectedDay = getColumnAt(0).getCurrentValue() + 1;
        } else if (columnIndex == 1) {
            // A month change only affects the day list: the previous day is kept if the new month
            // offers it, otherwise the last offered day is shown.
            selectedMonth = value ;
            updateDayLabels(selectedYear, selectedMonth);
            updateColumn(0, dayLabels, selectedDay - 1);
        } else if (columnIndex == 0) {
            selectedDay = value + 1;
        } else {
            k.a.a_2.a("Invalid column index!");
        }
    }

    /**
     * Builds a Persian calendar date from the three fields and formats it with Locale.US so the
     * digits stay ASCII. Because the month is stored 0-based, year 1402, month 4 and day 9 give
     * 1402-05-09.
     */
    public String getSelectedDate() {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.clear();
        calendar.set(selectedYear, selectedMonth, selectedDay);
        return String.format(Locale.US, "%d-%02d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DATE));
    }
}
