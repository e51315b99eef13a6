package unnamed;

/** A day of the month calendar. */
public class CalendarDay {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long getTimeInMillis() {
        return 0L;
    }
}
