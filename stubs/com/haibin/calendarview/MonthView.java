package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

/** Stand-in for the month-cell painter base of the CalendarView library (not served). */
public abstract class MonthView extends View {

    public MonthView(Context context) {
        super(context);
    }
}
