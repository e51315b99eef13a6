package com.bigkoo.pickerview.builder;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (not served): a dialog with a wheel for each field
 * that setType turns on (year, month, day, hour, minute, second); submit hands the date to the listener.
 */
public class TimePickerBuilder {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String cancelText = "";
    private String submitText = "";
    private String titleText = "";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    /**
     * Returns a plain Dialog rather than the library's TimePickerView.
     */
    public Dialog build() {
        Calendar now = Calendar.getInstance();
        List<NumberPicker> wheels = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(MIN[i]);
            // The day wheel always spans 1 to 31, while the library trims it to the month; here
            // April 31 rolls over to May 1 in the lenient Calendar.
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheels.add(wheel);
            shown.add(i);
        }
        return OptionsPickerView.pickerDialog(context, titleText, cancelText, submitText,
                wheels.toArray(new NumberPicker[0]), view -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    for (int k = 0; k < wheels.size(); k++) {
                        int field = FIELDS[shown.get(k)];
                        int value = wheels.get(k).getValue();
                        picked.set(field, field == Calendar.MONTH ? value - 1 : value);
                    }
                    listener.onTimeSelect(picked.getTime(), view);
                });
    }
}
