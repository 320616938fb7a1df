// Stand-in for SpinnerDatePicker's SpinnerDatePickerDialogBuilder (com.tsongkha.spinnerdatepicker),
// which no reachable registry serves: the builder members that the app calls.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private final Calendar defaultDate = Calendar.getInstance();
    private Calendar maxDate;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    // month is 0-based, as in Calendar
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int month, int day) {
        defaultDate.set(year, month, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int month, int day) {
        maxDate = Calendar.getInstance();
        maxDate.set(year, month, day);
        return this;
    }

    public DatePickerDialog build() {
        DatePicker picker = new DatePicker(context);
        picker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH), null);
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTimeInMillis());
        }
        return new DatePickerDialog(context, picker, callback);
    }
}
