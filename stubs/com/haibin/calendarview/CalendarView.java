/*
 * Shows one month view with no week bar and no swipe paging: the month changes only through
 * scrollToPre, scrollToNext, scrollToCalendar or a tap on another month's day, whereas the library
 * pages months in a ViewPager under a week bar.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarDay;

/**
 * Stand-in for the month calendar view of the CalendarView library (not served): shows one month through the
 * {@link MonthView} class it is given, moves to the previous/next month (selecting its first day, or today in
 * today's month) and selects a day on request or on a tap, telling the listener each time.
 */
public class CalendarView extends FrameLayout {
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private MonthView monthView;
    private OnCalendarSelectListener listener;
    private int shownYear, shownMonth;
    private CalendarDay selected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        shownYear = today.get(Calendar.YEAR);
        shownMonth = today.get(Calendar.MONTH) + 1;
    }

    public void setMonthView(Class<?> monthViewClass) {
        try {
            monthView = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month view needs a public (Context) constructor: " + monthViewClass, e);
        }
        removeAllViews();
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Scrolls to the previous month. */
    public void scrollToPre() {
        showMonth(shownYear, shownMonth - 1);
    }

    /** Scrolls to the next month. */
    public void scrollToNext() {
        showMonth(shownYear, shownMonth + 1);
    }

    /** Scrolls to and selects the given day. */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    void onDayTapped(CalendarDay day) {
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    private void showMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        Calendar today = Calendar.getInstance();
        boolean todaysMonth = c.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && c.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        select(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                todaysMonth ? today.get(Calendar.DAY_OF_MONTH) : 1, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (listener != null) {
                listener.onCalendarOutOfRange(new CalendarDay(year, month, day, false, false));
            }
            return;
        }
        shownYear = year;
        shownMonth = month;
        selected = new CalendarDay(year, month, day, true, isToday(year, month, day));
        refresh();
        if (listener != null) {
            listener.onCalendarSelect(selected, isClick);
        }
    }

    private static boolean isToday(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month
                && today.get(Calendar.DAY_OF_MONTH) == day;
    }

    private void refresh() {
        if (monthView == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        List<CalendarDay> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
            days.add(new CalendarDay(y, m, d, y == shownYear && m == shownMonth, isToday(y, m, d)));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setup(this, days, selected);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }
}
