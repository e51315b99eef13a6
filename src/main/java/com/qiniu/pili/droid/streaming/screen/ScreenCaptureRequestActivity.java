/*
 * Shows a month calendar screen. onCreate inflates the layout, binds each view into a field, wires
 * the previous and next buttons to page the CalendarView, installs a custom month view and a
 * selection listener, then calls showToday to jump to the current date. The listener fills the
 * header texts from the chosen CalendarDay and from a LunarCalendar built from its timestamp. The
 * view fields start null and are set only in onCreate, and each read of them passes a check that
 * throws UninitializedPropertyAccessException, so the click handlers and showToday need onCreate
 * to have run first. Text labels come from decode, which XORs a byte array with a repeating key
 * and reads it as UTF-8.
 */
package com.qiniu.pili.droid.streaming.screen;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;
import com.haibin.calendarview.CalendarView;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.SolitaireActivity;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarDay;
import unnamed.CustomMonthView;
import unnamed.DateUtils;
import unnamed.LunarCalendar;
import kotlin.collections.CollectionsKt;

public final class ScreenCaptureRequestActivity extends SolitaireActivity {
    /**
     * Set once in onCreate and read later by the button handlers, the selection setup and
     * showToday.
     */
    public CalendarView calendarView;

    public RecyclerView topRecyclerView, bottomRecyclerView;

    public ImageView prevButton, nextButton;

    public TextView selectedDateText, yearMonthText, lunarDateText, zodiacText, festivalText, otherFestivalText, dayText, monthDayText;

    public View weekBarView, weekHeaderView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, since those lookups search the layout inflated
        // here.
        setContentView(R.layout.activity_calendar);
        View findViewByIdRaw = findViewById(R.id.top_recycler_view);
        // Throws at once if the layout lacks this id, so a missing view fails during creation
        // rather than at first use; each lookup below repeats this check.
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw, decode(new byte[]{}, new byte[]{}));
        topRecyclerView = ((RecyclerView) findViewByIdRaw);
        View findViewByIdRaw2 = findViewById(R.id.bottom_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw2, decode(new byte[]{}, new byte[]{}));
        bottomRecyclerView = ((RecyclerView) findViewByIdRaw2);
        View findViewByIdRaw3 = findViewById(R.id.prev_button);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw3, decode(new byte[]{}, new byte[]{}));
        prevButton = ((ImageView) findViewByIdRaw3);
        View findViewByIdRaw4 = findViewById(R.id.next_button);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw4, decode(new byte[]{}, new byte[]{}));
        nextButton = ((ImageView) findViewByIdRaw4);
        View findViewByIdRaw5 = findViewById(R.id.selected_date_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw5, decode(new byte[]{}, new byte[]{}));
        selectedDateText = ((TextView) findViewByIdRaw5);
        View findViewByIdRaw6 = findViewById(R.id.year_month_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw6, decode(new byte[]{}, new byte[]{}));
        yearMonthText = ((TextView) findViewByIdRaw6);
        View findViewByIdRaw7 = findViewById(R.id.lunar_date_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw7, decode(new byte[]{}, new byte[]{}));
        lunarDateText = ((TextView) findViewByIdRaw7);
        View findViewByIdRaw8 = findViewById(R.id.zodiac_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw8, decode(new byte[]{}, new byte[]{}));
        zodiacText = ((TextView) findViewByIdRaw8);
        View findViewByIdRaw9 = findViewById(R.id.festival_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw9, decode(new byte[]{}, new byte[]{}));
        festivalText = ((TextView) findViewByIdRaw9);
        View findViewByIdRaw10 = findViewById(R.id.other_festival_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw10, decode(new byte[]{}, new byte[]{}));
        otherFestivalText = ((TextView) findViewByIdRaw10);
        View findViewByIdRaw11 = findViewById(R.id.week_bar);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw11, decode(new byte[]{}, new byte[]{}));
        weekBarView = findViewByIdRaw11;
        View findViewByIdRaw12 = findViewById(R.id.week_header);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw12, decode(new byte[]{}, new byte[]{}));
        weekHeaderView = findViewByIdRaw12;
        ImageView imageView = prevButton;
        // The throw never returns, so the null assignment after it is not reached; the same guard
        // precedes every later field read.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            imageView = null;
        }
        // The lambda reads calendarView only when clicked, so it works even though that field is
        // assigned further down in this method, because clicks arrive only after onCreate returns.
        imageView.setOnClickListener((view) -> {
            ScreenCaptureRequestActivity.onPrevClick(this, view);
        });
        ImageView imageView2 = nextButton;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            imageView2 = null;
        }
        imageView2.setOnClickListener((view) -> {
            ScreenCaptureRequestActivity.onNextClick(this, view);
        });
        View findViewByIdRaw13 = findViewById(R.id.calendar_view);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw13, decode(new byte[]{}, new byte[]{}));
        calendarView = ((CalendarView) findViewByIdRaw13);
        View findViewByIdRaw14 = findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw14, decode(new byte[]{}, new byte[]{}));
        dayText = ((TextView) findViewByIdRaw14);
        View findViewByIdRaw15 = findViewById(R.id.month_day_text);
        Intrinsics.checkNotNullExpressionValue(findViewByIdRaw15, decode(new byte[]{}, new byte[]{}));
        monthDayText = ((TextView) findViewByIdRaw15);
        CalendarView calendarView2 = calendarView;
        if (calendarView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            calendarView2 = null;
        }
        // The library receives the class rather than an instance and builds the month pages from
        // it.
        calendarView2.setMonthView(CustomMonthView.class);
        CalendarView calendarView3 = calendarView;
        if (calendarView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            calendarView3 = null;
        }
        calendarView3.setOnCalendarSelectListener((new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(@Nullable CalendarDay p0) {
            }

            @Override
            public void onCalendarSelect(@NonNull CalendarDay p0, boolean isClick) {
                Intrinsics.checkNotNullParameter(p0, decode(new byte[]{}, new byte[]{}));
                int cal_year = p0.getYear();
                int cal_month = p0.getMonth();
                int cal_day = p0.getDay();
                // One timestamp feeds both the time formatting for the selected-date text and the
                // lunar conversion below, so both describe the same instant.
                long cal_timeMillis = p0.getTimeInMillis();
                TextView selectedDateText2 = selectedDateText;
                if (selectedDateText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    selectedDateText2 = null;
                }
                // The String operand makes each + concatenate rather than add, so year 2024 and
                // month 3 are not summed to 2027.
                selectedDateText2.setText(cal_year + "" + cal_month + "" + cal_day + decode(new byte[]{}, new byte[]{}) + DateUtils.formatTime(cal_timeMillis));
                TextView yearMonthText2 = yearMonthText;
                if (yearMonthText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    yearMonthText2 = null;
                }
                yearMonthText2.setText(cal_year + "" + cal_month + "");
                // Every lunar text below reads from this one conversion, so they stay consistent
                // for the chosen day.
                LunarCalendar lunar = LunarCalendar.from(new Date(cal_timeMillis));
                TextView lunarDateText2 = lunarDateText;
                if (lunarDateText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    lunarDateText2 = null;
                }
                lunarDateText2.setText(decode(new byte[]{}, new byte[]{}) + lunar.getLunarMonth() + "" + lunar.getLunarDay());
                TextView zodiacText2 = zodiacText;
                if (zodiacText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    zodiacText2 = null;
                }
                // Combines the year's GanZhi name, the zodiac, and the lunar month and day into
                // one label.
                zodiacText2.setText(lunar.getGanZhiYear() + "(" + lunar.getZodiac() + decode(new byte[]{}, new byte[]{}) + lunar.getLunarMonth() + "" + lunar.getLunarDay());
                TextView festivalText2 = festivalText;
                if (festivalText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    festivalText2 = null;
                }
                List<String> festivals = lunar.getFestivals();
                Intrinsics.checkNotNullExpressionValue(festivals, decode(new byte[]{}, new byte[]{}));
                // The arguments are separator, prefix, postfix, limit, truncation marker and
                // transform; a limit of -1 means no cap, so the "..." marker is never added and an
                // empty list gives an empty string.
                festivalText2.setText(CollectionsKt.joinToString((Iterable) festivals, decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                TextView otherFestivalText2 = otherFestivalText;
                if (otherFestivalText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    otherFestivalText2 = null;
                }
                List<String> otherFestivals = lunar.getOtherFestivals();
                Intrinsics.checkNotNullExpressionValue(otherFestivals, decode(new byte[]{}, new byte[]{}));
                // Same joining as the festival line, applied to the second festival list.
                otherFestivalText2.setText(CollectionsKt.joinToString((Iterable) otherFestivals, decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
            }
        }));
        // Called last because it reads calendarView, dayText and monthDayText, which are all
        // assigned above by now.
        showToday();
    }

    /**
     * Static and given the activity explicitly so the button lambda can delegate here; the
     * activity must not be null, and the calendar moves back one page.
     */
    public static final void onPrevClick(ScreenCaptureRequestActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, decode(new byte[]{}, new byte[]{}));
        CalendarView calendarView2 = activity.calendarView;
        if (calendarView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            calendarView2 = null;
        }
        calendarView2.scrollToPre();
    }

    /**
     * Mirror of onPrevClick that moves the calendar forward one page.
     */
    public static final void onNextClick(ScreenCaptureRequestActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, decode(new byte[]{}, new byte[]{}));
        CalendarView calendarView2 = activity.calendarView;
        if (calendarView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            calendarView2 = null;
        }
        calendarView2.scrollToNext();
    }

    /**
     * Reads the device's current date in the default time zone and locale, scrolls the calendar to
     * it, and writes the day into the two header texts.
     */
    public final void showToday() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March reads as 2 and becomes 3 here, matching the
        // one-based month that scrollToCalendar takes.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarView calendarView2 = calendarView;
        if (calendarView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            calendarView2 = null;
        }
        // Needs the one-based month computed above; passing the raw zero-based value would land
        // one month early.
        calendarView2.scrollToCalendar(year, month, day);
        TextView dayText2 = dayText;
        if (dayText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            dayText2 = null;
        }
        // Shows the bare day number, for example "5" on the fifth.
        dayText2.setText(String.valueOf(day));
        TextView monthDayText2 = monthDayText;
        if (monthDayText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            monthDayText2 = null;
        }
        // As in the listener, the String operands make + concatenate the month and day rather than
        // add them.
        monthDayText2.setText(month + "" + day + "");
    }

    // XORs the bytes in place with the key repeated over their length.
    public static byte[] xorBytes(byte[] bytes, byte[] key) {
        int iLength = bytes.length;
        int kLength = key.length;
        // The class-name length is added and then subtracted, so nameLength always equals
        // bytes.length and the loop covers every byte.
        int nameLength = ScreenCaptureRequestActivity.class.getName().length() + iLength - ScreenCaptureRequestActivity.class.getName().length();
        int j = 0;
        // j wraps to zero when it reaches the key length, so a key of 3 bytes over 5 data bytes
        // uses key indexes 0, 1, 2, 0, 1; the key must be non-empty whenever bytes is non-empty,
        // or key[0] throws.
        for (int i = 0; i < nameLength; i++) {
            if (j >= kLength) {
                j = 0;
            }
            // Writes back into the caller's array, so the input is changed; applying the same key
            // twice restores the original bytes.
            bytes[i] = (byte) (bytes[i] ^ key[j]);
            j++;
        }
        return bytes;
    }

    /**
     * Runs xorBytes and reads the result as UTF-8; the byte array passed in is altered as a side
     * effect.
     */
    public static String decode(byte[] bytes, byte[] key) {
        byte[] decoded = xorBytes(bytes, key);
        // Invalid UTF-8 sequences are replaced with the replacement character rather than causing
        // an exception.
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
