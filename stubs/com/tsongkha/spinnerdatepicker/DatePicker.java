// Stand-in for SpinnerDatePicker's DatePicker (com.tsongkha.spinnerdatepicker), which no reachable
// registry serves: the framework's DatePicker in its spinner mode.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context, null, 0, android.R.style.Widget_Holo_DatePicker);
        setCalendarViewShown(false);
    }
}
