/*
 * Paints the cells of a month calendar: a filled circle behind the selected cell, then the day
 * number with a lunar label below it. Text colour is chosen by priority: selected, then today,
 * then a day of the shown month, then a filler day. The lunar label is the first festival if there
 * is one. Otherwise it is the lunar day name, except that the first day of a lunar month shows the
 * month name instead.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import java.util.Date;
import java.util.List;

/** The app's month-cell painter: the day number with the lunar day (or the festival, or the month on 初一) under it. */
public class CustomMonthView extends MonthView {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomMonthView(@NonNull Context context) {
        super(context);
        // Text sizes are scaled by scaledDensity, so they follow the user's font-size setting.
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setColor(Color.parseColor("#FF1E88E5"));
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextSize(16 * scaled);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(10 * scaled);
    }

    @Override
    protected void onDrawSelected(@NonNull Canvas canvas, @NonNull CalendarDay calendar, int x, int y) {
        // Half the shorter cell side less 2 px, centred in the cell; a 100×80 cell gives a radius
        // of 38.
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - 2;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, selectedPaint);
    }

    @Override
    protected void onDrawText(@NonNull Canvas canvas, @NonNull CalendarDay calendar, int x, int y, boolean isSelected) {
        int color;
        if (isSelected) {
            color = Color.WHITE;
        } else if (calendar.isCurrentDay()) {
            color = Color.parseColor("#FFE53935");
        } else if (calendar.isCurrentMonth()) {
            color = Color.parseColor("#FF212121");
        } else {
            color = Color.parseColor("#FFBDBDBD");
        }
        dayPaint.setColor(color);
        lunarPaint.setColor(color);
        float cx = x + mItemWidth / 2f;
        // Baselines at 48% and 80% of the cell height put the lunar label below the number, e.g.
        // at 48 and 80 px in a 100 px cell.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mItemHeight * 0.48f, dayPaint);
        canvas.drawText(lunarText(calendar), cx, y + mItemHeight * 0.8f, lunarPaint);
    }

    private static String lunarText(CalendarDay calendar) {
        // Local midnight of the cell's day, wrapped in a Date for the lunar lookup.
        LunarCalendar lunar = LunarCalendar.from(new Date(calendar.getTimeInMillis()));
        List<String> festivals = lunar.getFestivals();
        if (!festivals.isEmpty()) {
            return festivals.get(0);
        }
        String day = lunar.getLunarDay();
        return day.equals("初一") ? lunar.getLunarMonth() + "月" : day;
    }
}
