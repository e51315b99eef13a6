package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.CalendarDay;

/** Stand-in for the month calendar view of the CalendarView library (not served). */
public class CalendarView extends FrameLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMonthView(Class<?> monthViewClass) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
    }

    /** Scrolls to the previous month. */
    public void iiIi1i1ii1i() {
    }

    /** Scrolls to the next month. */
    public void l1lLlLl1lL11lLll() {
    }

    /** Scrolls to and selects the given day. */
    public void oOOoOOOoOOoooOoOo(int year, int month, int day) {
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }
}
