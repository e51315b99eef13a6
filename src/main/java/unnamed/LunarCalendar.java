/*
 * Converts a solar date to a Chinese lunar date by counting days from the table's base day. It
 * subtracts whole lunar years, then months, placing each year's leap month right after the regular
 * month of the same number. The bit-packed year table gives every month length, and yearDays,
 * monthDays and leapDays all read from it. An instance keeps the solar month and day, the lunar
 * year, month and day, the leap flag and whether the day ends its lunar year. Its getters format
 * these as Chinese text and look up festivals by month-and-day codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/** Chinese lunar date of a solar day (table of lunar years 1900-2100, lunar 1900-01-01 = 1900-01-31). */
public final class LunarCalendar {

    /**
     * One int per lunar year from 1900: bits 15..4 = months 1..12 (1 = 30 days, 0 = 29),
     * bits 3..0 = leap month (0 = none), bit 16 = leap month has 30 days.
     */
    private static final int[] YEAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06aa0, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };
    /**
     * Index 0 of the year table is this year; year y is read at y - FIRST_YEAR.
     */
    private static final int FIRST_YEAR = 1900;
    private static final long DAY_MS = 86400000L;
    /**
     * Day number of the base day in UTC; from subtracts it, so that day gives offset 0, which is
     * day one of month one of the first lunar year.
     */
    private static final long BASE_DAY = utcDay(1900, 1, 31);

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String DIGITS = "一二三四五六七八九十";

    private final int solarMonth, solarDay;
    private final int year, month, day;
    private final boolean leap;
    /**
     * Set when the day is the final day of its lunar year; getFestivals uses it to add the eve
     * entry.
     */
    private final boolean lastDayOfYear;

    private LunarCalendar(int solarMonth, int solarDay, int year, int month, int day, boolean leap, boolean lastDayOfYear) {
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
        this.year = year;
        this.month = month;
        this.day = day;
        this.leap = leap;
        this.lastDayOfYear = lastDayOfYear;
    }

    /** The lunar date of the local calendar day of {@code date}; valid for 1900-01-31 .. 2100's lunar year end. */
    public static LunarCalendar from(@NonNull Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Calendar.getInstance uses the default time zone, so the local day is taken. Its fields
        // are then turned into a UTC day number, so daylight-saving shifts cannot upset the
        // subtraction.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int sm = c.get(Calendar.MONTH) + 1, sd = c.get(Calendar.DAY_OF_MONTH);
        long offset = utcDay(c.get(Calendar.YEAR), sm, sd) - BASE_DAY;
        if (offset < 0) {
            throw new IllegalArgumentException("before 1900-01-31: " + date);
        }
        int y = FIRST_YEAR;
        int days;
        // Subtracts whole lunar years. After the loop, days still holds the length of year y,
        // which the last-day test needs. For example, with a year of 384 days, offset 400 becomes
        // 16 in the following year.
        while (offset >= (days = yearDays(y))) {
            offset -= days;
            y++;
            // The bound is checked right after y++, before the next yearDays call can index past
            // the table's end.
            if (y - FIRST_YEAR >= YEAR_INFO.length) {
                throw new IllegalArgumentException("after lunar year 2100: " + date);
            }
        }
        // offset is now zero-based within year y, so days - 1 is the year's last day.
        boolean last = offset == days - 1;
        int leapMonth = leapMonth(y);
        // Regular month m is tried first, then its leap month when m equals leapMonth; offset + 1
        // turns the zero-based remainder into a day of the month.
        for (int m = 1; m <= 12; m++) {
            int md = monthDays(y, m);
            if (offset < md) {
                return new LunarCalendar(sm, sd, y, m, (int) offset + 1, false, last);
            }
            offset -= md;
            if (m == leapMonth) {
                if (offset < leapDays(y)) {
                    return new LunarCalendar(sm, sd, y, m, (int) offset + 1, true, last);
                }
                offset -= leapDays(y);
            }
        }
        // Both loops sum the same month lengths and offset is below yearDays(y), so one of the
        // returns above is taken first.
        throw new IllegalStateException("lunar year table inconsistent at " + y);
    }

    private static long utcDay(int y, int m, int d) {
        // Clearing first drops the current time fields, so the result is exact UTC midnight and
        // dividing by DAY_MS gives a whole day count.
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(y, m - 1, d);
        return c.getTimeInMillis() / DAY_MS;
    }

    private static int leapMonth(int y) {
        // The low four bits hold the leap month's number; 0 means the year has no leap month.
        return YEAR_INFO[y - FIRST_YEAR] & 0xf;
    }

    private static int leapDays(int y) {
        // Bit 16 gives the leap month's length, and it is read only when a leap month exists.
        return leapMonth(y) == 0 ? 0 : ((YEAR_INFO[y - FIRST_YEAR] & 0x10000) != 0 ? 30 : 29);
    }

    private static int monthDays(int y, int m) {
        // Shifting 0x10000 right by m selects bit 16 - m, so month 1 reads bit 15 and month 12
        // reads bit 4.
        return (YEAR_INFO[y - FIRST_YEAR] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        // Twelve regular months plus the leap month, if any, so a year runs from 12 * 29 = 348 to
        // 13 * 30 = 390 days.
        int sum = 0;
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(y, m);
        }
        return sum + leapDays(y);
    }

    /** e.g. "正", "闰二", "腊" (without 月). */
    public String getLunarMonth() {
        // month runs 1..12, so MONTHS is indexed by month - 1, with the leap prefix put in front.
        return (leap ? "闰" : "") + MONTHS[month - 1];
    }

    /** e.g. "初一", "十五", "廿三", "三十". */
    public String getLunarDay() {
        // Days 1..10 index DIGITS by day - 1, days 11..19 by day - 11 and days 21..29 by day - 21;
        // day 23, for example, takes index 2 after its prefix.
        if (day <= 10) {
            return "初" + DIGITS.charAt(day - 1);
        }
        if (day < 20) {
            return "十" + DIGITS.charAt(day - 11);
        }
        // Days 20 and 30 have their own two-character forms instead of a prefix plus a digit.
        if (day == 20 || day == 30) {
            return day == 20 ? "二十" : "三十";
        }
        return "廿" + DIGITS.charAt(day - 21);
    }

    /** Stem and branch of the lunar year, e.g. "甲辰". */
    public String getGanZhiYear() {
        // The cycle is counted from year 4, so 1984 gives i = 1980, which is index 0 in both the
        // stem and branch strings. The lunar year is used, so a January date before the lunar new
        // year belongs to the previous year.
        int i = year - 4;
        return "" + GAN.charAt(i % 10) + ZHI.charAt(i % 12);
    }

    public String getZodiac() {
        // Uses the same twelve-year index as the branch in getGanZhiYear, so the animal and the
        // branch stay in step.
        return String.valueOf(ZODIAC.charAt((year - 4) % 12));
    }

    /** The traditional lunar festivals on this day. */
    public List<String> getFestivals() {
        List<String> list = new ArrayList<>();
        if (!leap) {
            // Month and day are packed as month * 100 + day, so lunar month 8 day 15 looks up 815;
            // leap months are skipped so that a festival is not reported twice in one year.
            String name = lunarFestival(month * 100 + day);
            if (name != null) {
                list.add(name);
            }
        }
        // The eve comes from lastDayOfYear rather than from a date code, because the last lunar
        // month ends on day 29 or 30.
        if (lastDayOfYear) {
            list.add("除夕");
        }
        return list;
    }

    /** The other (solar calendar) festivals on this day. */
    public List<String> getOtherFestivals() {
        List<String> list = new ArrayList<>();
        // Uses the solar month and day kept from the input, with the same month * 100 + day code,
        // so 10 January looks up 110.
        String name = solarFestival(solarMonth * 100 + solarDay);
        if (name != null) {
            list.add(name);
        }
        return list;
    }

    private static String lunarFestival(int monthDay) {
        switch (monthDay) {
            case 101: return "春节";
            case 115: return "元宵节";
            case 202: return "龙抬头";
            case 505: return "端午节";
            case 707: return "七夕节";
            case 715: return "中元节";
            case 815: return "中秋节";
            case 909: return "重阳节";
            case 1208: return "腊八节";
            case 1223: return "小年";
            default: return null;
        }
    }

    private static String solarFestival(int monthDay) {
        switch (monthDay) {
            case 101: return "元旦";
            case 214: return "情人节";
            case 308: return "妇女节";
            case 312: return "植树节";
            case 501: return "劳动节";
            case 504: return "青年节";
            case 601: return "儿童节";
            case 701: return "建党节";
            case 801: return "建军节";
            case 910: return "教师节";
            case 1001: return "国庆节";
            case 1225: return "圣诞节";
            default: return null;
        }
    }
}
