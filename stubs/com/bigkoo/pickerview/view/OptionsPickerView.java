package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served): a dialog with one wheel of options;
 * submit hands the chosen index to the listener, cancel dismisses.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final String cancelText;
    private final String submitText;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener,
                      String titleText, String cancelText, String submitText) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, options.size() - 1));
        if (!options.isEmpty()) {
            String[] labels = new String[options.size()];
            for (int i = 0; i < labels.length; i++) {
                // Labels come from String.valueOf, unlike the library, which shows
                // getPickerViewText() for items implementing its IPickerViewData.
                labels[i] = String.valueOf(options.get(i));
            }
            wheel.setDisplayedValues(labels);
        }
        NumberPicker[] wheels = {wheel};
        // One wheel only, so options2 and options3 are always 0; the library can show linked
        // second and third wheels.
        pickerDialog(context, titleText, cancelText, submitText, wheels,
                view -> listener.onOptionsSelect(wheel.getValue(), 0, 0, view)).show();
    }

    /** The dialog both pickers use: a top bar (cancel dismisses, title, submit), then the wheels in a row. */
    public static Dialog pickerDialog(Context context, String title, String cancelText, String submitText,
                               NumberPicker[] wheels, View.OnClickListener onSubmit) {
        // A centred Dialog here, whereas the library by default slides the picker up from the
        // bottom of the activity's content.
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setBackgroundColor(0xFFE0E0E0);
        cancel.setOnClickListener(view -> dialog.dismiss());
        Button submit = new Button(context);
        submit.setText(submitText);
        submit.setTextColor(Color.WHITE);
        submit.setBackgroundColor(0xFF43A047);
        submit.setOnClickListener(view -> {
            dialog.dismiss();
            onSubmit.onClick(view);
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(titleView, new LinearLayout.LayoutParams(0, -2, 2f));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(buttons);
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        root.addView(row);
        dialog.setContentView(root);
        return dialog;
    }
}
