package unnamed;

import androidx.annotation.Nullable;
import java.util.Calendar;

/** A day of the month calendar. */
public class CalendarDay {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;

    public CalendarDay(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** True when the day belongs to the month on show (not a filler day of its neighbours). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** True for today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    public boolean isSameDay(@Nullable CalendarDay other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }
}
