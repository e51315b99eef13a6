package com.jaygoo.widget;

/** Stand-in for jaygoo's OnRangeChangedListener (not served): range changes of a RangeSeekBar. */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
