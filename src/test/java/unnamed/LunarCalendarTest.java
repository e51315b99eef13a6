/*
 * Tests a Gregorian-to-lunar converter: the sexagenary year and zodiac, lunar month and day names,
 * leap months, lunar festivals, Gregorian holidays, and rejection of years it cannot convert. Each
 * case builds a local date at midday through the lunar helper and compares the names the converter
 * returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

/** Lunar dates checked against published Chinese almanac values. */
public class LunarCalendarTest {

    /**
     * Months here are 1-based and Calendar's are 0-based, hence m − 1; clear() first zeroes the
     * seconds and milliseconds, so the instant doesn't depend on when the test runs.
     */
    private static LunarCalendar lunar(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, 12, 0);
        return LunarCalendar.from(c.getTime());
    }

    private static String text(LunarCalendar l) {
        // Joins the year's stem-branch name, the zodiac animal, the month name with 月, and the day
        // name.
        return l.getGanZhiYear() + l.getZodiac() + l.getLunarMonth() + "月" + l.getLunarDay();
    }

    @Test
    public void springFestivalsAndYearBoundary() {
        assertEquals("甲辰龙正月初一", text(lunar(2024, 2, 10)));
        assertEquals("癸卯兔正月初一", text(lunar(2023, 1, 22)));
        // New Year's Eve still belongs to the old lunar year
        assertEquals("癸卯兔腊月三十", text(lunar(2024, 2, 9)));
        assertEquals("己丑牛八月初十", text(lunar(1949, 10, 1)));
        assertEquals("庚子鼠正月初一", text(lunar(2020, 1, 25)));
    }

    @Test
    public void leapMonthFollowsItsMonth() {
        // The day before the leap month is the 30th of the second month, the next day opens the
        // leap second month, and the third month follows it.
        assertEquals("二月三十", lunar(2023, 3, 21).getLunarMonth() + "月" + lunar(2023, 3, 21).getLunarDay());
        assertEquals("闰二月初一", lunar(2023, 3, 22).getLunarMonth() + "月" + lunar(2023, 3, 22).getLunarDay());
        assertEquals("三月初一", lunar(2023, 4, 20).getLunarMonth() + "月" + lunar(2023, 4, 20).getLunarDay());
        // a leap month's 15th is no festival: 2025 has a leap sixth month, Mid-Autumn is the eighth
        assertEquals("闰六", lunar(2025, 8, 8).getLunarMonth());
        // The 15th of the eighth month, not of the leap sixth, yields 中秋节.
        assertEquals(Arrays.asList("中秋节"), lunar(2025, 10, 6).getFestivals());
    }

    @Test
    public void festivals() {
        assertEquals(Arrays.asList("春节"), lunar(2024, 2, 10).getFestivals());
        assertEquals(Arrays.asList("除夕"), lunar(2024, 2, 9).getFestivals());
        assertEquals(Arrays.asList("端午节"), lunar(2024, 6, 10).getFestivals());
        // National Day is a Gregorian holiday, so it comes from getOtherFestivals and not from
        // getFestivals.
        assertEquals(Arrays.asList("国庆节"), lunar(2024, 10, 1).getOtherFestivals());
        assertEquals(Collections.emptyList(), lunar(2024, 10, 2).getFestivals());
        // A year that early is rejected by from with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> lunar(1899, 6, 1));
    }
}
