package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for jaygoo's RangeSeekBar (not served): a plain single-thumb seek bar whose value runs
 * from 0 to 100 in {@code android:max} steps. Left and right value are the same thumb.
 */
public class RangeSeekBar extends SeekBar {

    private static final float RANGE = 100f;

    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    float value = toValue(progress);
                    listener.onRangeChanged(RangeSeekBar.this, value, value, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(RangeSeekBar.this, true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(RangeSeekBar.this, true);
                }
            }
        });
    }

    private float toValue(int progress) {
        return getMax() == 0 ? 0f : progress * RANGE / getMax();
    }

    /** Sets the progress; the thumb follows the left value. */
    public void setProgress(float leftValue, float rightValue) {
        setProgress(Math.round(leftValue * getMax() / RANGE));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }
}
