/*
 * Checks the calendar screen on a visible activity in three steps that share one activity. First
 * it checks today's day, selected date and year-month labels. Then it checks that next and
 * previous move the year-month label, with wrap-around at year ends. Last it scrolls to February
 * 2024, taps one day cell with synthetic touch events and checks the date, lunar, zodiac and
 * festival labels for that day.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.qiniu.pili.droid.streaming.screen.ScreenCaptureRequestActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J6: the calendar opens on today, prev/next move the month, a tap on a day shows its lunar date. */
@RunWith(RobolectricTestRunner.class)
public class J6CalendarTest {

    /**
     * Reads a TextView's text as a plain String; a wrong id or a non-TextView fails with a cast or
     * null error rather than an assertion message.
     */
    private static String text(ScreenCaptureRequestActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void todayPrevNextAndTapOnADay() {
        // visible() attaches the window, which the touch step later needs so the month view has a
        // real size to hit.
        ScreenCaptureRequestActivity a = Robolectric.buildActivity(ScreenCaptureRequestActivity.class).setup().visible().get();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added to match the one-based month the labels
        // show.
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH) + 1, d = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(String.valueOf(d), text(a, R.id.day_text));
        // The date parts are concatenated with no padding or separators, so 2024-02-10 becomes
        // "2024210". Only that prefix is compared because the label carries more text after the
        // day.
        assertEquals("" + y + m + d, text(a, R.id.selected_date_text).substring(0, ("" + y + m + d).length()));
        assertEquals("" + y + m, text(a, R.id.year_month_text));

        a.findViewById(R.id.next_button).performClick();
        // Next from December wraps to January of the following year. For example, y=2024, m=12
        // gives "20251"; otherwise it is the same year with m+1.
        assertEquals(m == 12 ? "" + (y + 1) + 1 : "" + y + (m + 1), text(a, R.id.year_month_text));
        a.findViewById(R.id.prev_button).performClick();
        a.findViewById(R.id.prev_button).performClick();
        // One previous click undoes the earlier next and the second goes one month back. January
        // wraps to December of the year before, so 2025-1 gives "202412".
        assertEquals(m == 1 ? "" + (y - 1) + 12 : "" + y + (m - 1), text(a, R.id.year_month_text));

        // February 2024 starts on a Thursday: the 10th is row 1, column 6 of the Sunday-first grid
        a.calendarView.scrollToCalendar(2024, 2, 1);
        // Runs the queued main-looper work so the scroll finishes and the February page is laid
        // out before its size is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the CalendarView's first child as the month page that receives the touches.
        View month = ((CalendarView) a.findViewById(R.id.calendar_view)).getChildAt(0);
        // 6.5/7 of the width is the centre of the last column (index 6), and 1.5/6 of the height
        // is the centre of row 1 in a six-row grid. That is the cell of the 10th in the comment's
        // layout.
        float x = month.getWidth() * 6.5f / 7, yy = month.getHeight() * 1.5f / 6;
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and position, so the pair reads as a tap with no movement.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, yy, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, yy, 0));
        // The expected selected text is the year, month and day run together, followed by the
        // weekday text for 10 February 2024.
        assertEquals("2024210星期六", text(a, R.id.selected_date_text));
        assertEquals("正初一", text(a, R.id.lunar_date_text));
        assertEquals("甲辰(龙正初一", text(a, R.id.zodiac_text));
        assertEquals("春节", text(a, R.id.festival_text));
    }
}
