package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarDay;

/**
 * Stand-in for the month-cell painter base of the CalendarView library (not served): lays the shown month
 * out as a 6 x 7 grid (weeks start on Sunday), hands each cell to the subclass to paint and reports a tap
 * on a cell to its {@link CalendarView}.
 */
public abstract class MonthView extends View {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    /** Size of one cell, set before each draw. */
    protected int mItemWidth, mItemHeight;

    private CalendarView calendarView;
    private List<CalendarDay> items = new ArrayList<>();
    private CalendarDay selected;

    public MonthView(Context context) {
        super(context);
    }

    void setup(CalendarView calendarView, List<CalendarDay> items, CalendarDay selected) {
        this.calendarView = calendarView;
        this.items = items;
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int rowHeight = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mItemWidth = getWidth() / COLUMNS;
        mItemHeight = getHeight() / ROWS;
        for (int i = 0; i < items.size(); i++) {
            CalendarDay day = items.get(i);
            int x = (i % COLUMNS) * mItemWidth;
            int y = (i / COLUMNS) * mItemHeight;
            boolean isSelected = day.isSameDay(selected);
            if (isSelected) {
                onDrawSelected(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() * COLUMNS / getWidth());
            int row = (int) (event.getY() * ROWS / getHeight());
            int index = row * COLUMNS + column;
            if (column >= 0 && column < COLUMNS && index >= 0 && index < items.size() && calendarView != null) {
                performClick();
                calendarView.onDayTapped(items.get(index));
            }
        }
        return true;
    }

    /** Paints the background of the selected cell whose top left corner is (x, y). */
    protected abstract void onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y);

    /** Paints the texts of a cell whose top left corner is (x, y). */
    protected abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean isSelected);
}
