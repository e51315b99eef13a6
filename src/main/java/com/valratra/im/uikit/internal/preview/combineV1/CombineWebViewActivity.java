/*
 * Implements an Android screen for entering one record. A record type read from the intent chooses
 * the labels and hints; the user then picks an item from a list picker and a date from a time
 * picker, types a title and content, and submits. onCreate reads the type, bindViews stores and
 * labels the views, and setClickListeners wires them, in that order because each step reads fields
 * the earlier one set. Picker callbacks fill selectedItem and selectedDate, which submit checks
 * with the trimmed text before building a RecordItem, passing it to RecordStore and finishing with
 * RESULT_OK.
 */
package com.valratra.im.uikit.internal.preview.combineV1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.RecordItem;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.SolitaireActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import kotlin.text.StringsKt;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.RecordStore;

/**
 * Every click listener and picker callback forwards to a static handler that takes the activity
 * explicitly and checks that it is not null.
 */
public final class CombineWebViewActivity extends SolitaireActivity {


    /**
     * Holds the item chosen in the type picker; it starts as "" so submit refuses to save until
     * onOptionPicked sets it.
     */
    @NonNull
    public String selectedItem = "";


    /**
     * Holds the formatted date from onDatePicked; submit also requires it to be non-empty.
     */
    @NonNull
    public String selectedDate = "";


    public TextView titleTextView;


    public TextView subtitleTextView;


    public TextView labelTextView;


    public TextView typeTextView;


    public TextView dateTextView;


    public EditText titleEditText;


    public EditText contentEditText;


    public Button submitButton;


    /**
     * Set once in onCreate from the intent extra, or from a decoded default when the extra is
     * absent; bindViews, showTypePicker and submit compare it with a decoded value to choose
     * between two sets of texts.
     */
    public String recordType;


    /**
     * Supplies the entries of the type picker; onOptionPicked reads the chosen entry from here by
     * the picker's first index.
     */
    @NonNull
    public final List<String> options = CollectionsKt.listOf(new String[]{});

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because findViewById searches this layout.
        setContentView(R.layout.l11lL1lLllLl11);
        String stringExtra = getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
        // recordType is assigned before bindViews because bindViews branches on it to choose the
        // labels.
        recordType = stringExtra == null ?
                decodeString(new byte[]{}, new byte[]{}) :
                stringExtra;
        // bindViews must run before setClickListeners, which attaches listeners to the fields it
        // stores; in the other order those fields would still be null.
        bindViews();
        setClickListeners();
    }


    /**
     * Kotlin's checkNotNullExpressionValue throws a NullPointerException if any of these IDs is
     * missing from the layout.
     */
    public final void bindViews() {
        ImageView cancelButton = findViewById(R.id.nnNnNnmnnNmnNnmn);
        View titleView = findViewById(R.id.l1llllL1111lllL);
        Intrinsics.checkNotNullExpressionValue(titleView, decodeString(new byte[]{}, new byte[]{}));
        titleTextView = (TextView) titleView;
        // The cancel icon finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombineWebViewActivity.onCancelClick(CombineWebViewActivity.this, view);
            }
        });
        View subtitleView = findViewById(R.id.llL1l1lLll1lL1lL);
        Intrinsics.checkNotNullExpressionValue(subtitleView, decodeString(new byte[]{}, new byte[]{}));
        subtitleTextView = (TextView) subtitleView;
        View labelView = findViewById(R.id.llLllLlLl1lL1ll);
        Intrinsics.checkNotNullExpressionValue(labelView, decodeString(new byte[]{}, new byte[]{}));
        labelTextView = (TextView) labelView;
        View typeView = findViewById(R.id.nmnnmnnNmnNnNmmnN);
        Intrinsics.checkNotNullExpressionValue(typeView, decodeString(new byte[]{}, new byte[]{}));
        typeTextView = (TextView) typeView;
        View dateView = findViewById(R.id.nnNnNnnNnmnNmmnn);
        Intrinsics.checkNotNullExpressionValue(dateView, decodeString(new byte[]{}, new byte[]{}));
        dateTextView = (TextView) dateView;
        View titleEditView = findViewById(R.id.oOOoOoOoOoOoOoOOoo);
        Intrinsics.checkNotNullExpressionValue(titleEditView, decodeString(new byte[]{}, new byte[]{}));
        titleEditText = (EditText) titleEditView;
        View contentEditView = findViewById(R.id.nmnmmnmnNmnNnN);
        Intrinsics.checkNotNullExpressionValue(contentEditView, decodeString(new byte[]{}, new byte[]{}));
        contentEditText = (EditText) contentEditView;
        View submitView = findViewById(R.id.mmMnmMnnmnnmmm);
        Intrinsics.checkNotNullExpressionValue(submitView, decodeString(new byte[]{}, new byte[]{}));
        submitButton = (Button) submitView;

        // Both branches set the same five texts; only the decoded strings differ by record type.
        if (Intrinsics.areEqual(recordType, decodeString(new byte[]{}, new byte[]{}))) {
            titleTextView.setText(decodeString(new byte[]{}, new byte[]{}));
            subtitleTextView.setText(decodeString(new byte[]{}, new byte[]{}));
            labelTextView.setText(decodeString(new byte[]{}, new byte[]{}));
            typeTextView.setHint(decodeString(new byte[]{}, new byte[]{}));
            contentEditText.setHint(decodeString(new byte[]{}, new byte[]{}));
        } else {
            titleTextView.setText(decodeString(new byte[]{}, new byte[]{}));
            subtitleTextView.setText(decodeString(new byte[]{}, new byte[]{}));
            labelTextView.setText(decodeString(new byte[]{}, new byte[]{}));
            typeTextView.setHint(decodeString(new byte[]{}, new byte[]{}));
            contentEditText.setHint(decodeString(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds a list picker whose cancel text depends on the record type; the selection goes to
     * onOptionPicked.
     */
    public final void showTypePicker() {
        OptionsPickerView typePicker = new OptionsPickerBuilder(this,
                (option1, option2, option3, view) -> CombineWebViewActivity.onOptionPicked(CombineWebViewActivity.this, option1, option2, option3, view))
                .setCancelText(Intrinsics.areEqual(recordType, decodeString(new byte[]{}, new byte[]{})) ?
                decodeString(new byte[]{}, new byte[]{}) : decodeString(new byte[]{}, new byte[]{})).setSubmitText(decodeString(new byte[]{}, new byte[]{})).setTitleText(decodeString(new byte[]{}, new byte[]{})).build();
        // onOptionPicked reads only option1, so a single-level list is all the picker is given.
        typePicker.setPicker(options);
        typePicker.show();
    }


    public final void showDatePicker() {
        // Of the six column flags only the first two are on; the chosen Date goes to onDatePicked
        // for formatting.
        new TimePickerBuilder(this,
                (date, view) -> CombineWebViewActivity.onDatePicked(CombineWebViewActivity.this, date, view))
                .setType(new boolean[]{true, true, false, false, false, false}).setCancelText(decodeString(new byte[]{}, new byte[]{})).setSubmitText(decodeString(new byte[]{}, new byte[]{})).setTitleText(decodeString(new byte[]{}, new byte[]{})).build().show();
    }


    /**
     * Wires the type field, date field and submit button to their static handlers.
     */
    public final void setClickListeners() {
        typeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombineWebViewActivity.onTypeClick(CombineWebViewActivity.this, view);
            }
        });

        dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombineWebViewActivity.onDateClick(CombineWebViewActivity.this, view);
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombineWebViewActivity.onSubmitClick(CombineWebViewActivity.this, view);
            }
        });
    }


    /**
     * Checks the inputs in a fixed order: type, date, title, content. The first one missing shows
     * a short toast and returns, so nothing is saved and the screen stays open.
     */
    public final void submit() {
        // TextUtils.isEmpty is true for the initial "", so an unpicked type stops here.
        if (TextUtils.isEmpty(selectedItem)) {
            Toast.makeText(this,
                    decodeString(new byte[]{}, new byte[]{}) +
                            (Intrinsics.areEqual(recordType, decodeString(new byte[]{}, new byte[]{})) ? decodeString(new byte[]{}, new byte[]{}) : decodeString(new byte[]{}, new byte[]{})) +
                            decodeString(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }


        if (TextUtils.isEmpty(selectedDate)) {
            Toast.makeText(this,
                    decodeString(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The text is trimmed before the check, so a title of three spaces becomes "" and is
        // rejected, and the saved title has no outer spaces.
        String title = StringsKt.trim(titleEditText.getText().toString()).toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, decodeString(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String content = StringsKt.trim(contentEditText.getText().toString()).toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this,
                    decodeString(new byte[]{}, new byte[]{}) +
                            (Intrinsics.areEqual(recordType, decodeString(new byte[]{}, new byte[]{})) ? decodeString(new byte[]{}, new byte[]{}) : decodeString(new byte[]{}, new byte[]{})),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The first constructor argument is the current time in milliseconds, followed by the
        // type, the picked item, the picked date, and the trimmed title and content.
        RecordItem record = new RecordItem(System.currentTimeMillis(), recordType, selectedItem, selectedDate, title, content);

        RecordStore.INSTANCE.saveRecord(this, record);

        // RESULT_OK is set before finish so the caller can tell a save from a cancel.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Each handler runs Kotlin's checkNotNullParameter, which throws if activity is null, before
     * calling a single instance method.
     */
    public static final void onCancelClick(CombineWebViewActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    public static final void onTypeClick(CombineWebViewActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.showTypePicker();
    }

    public static final void onDateClick(CombineWebViewActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.showDatePicker();
    }

    public static final void onOptionPicked(CombineWebViewActivity activity, int option1, int option2, int option3, View v) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        // The stored item is also written into the type field, so the user sees the choice.
        activity.selectedItem = activity.options.get(option1);
        activity.typeTextView.setText(activity.selectedItem);
    }

    public static final void onDatePicked(CombineWebViewActivity activity, Date date, View v) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        // Formats the Date with a decoded pattern in the device's default locale; the same text is
        // stored, shown and later saved by submit.
        String format = new SimpleDateFormat(decodeString(new byte[]{}, new byte[]{}), Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, decodeString(new byte[]{}, new byte[]{}));
        activity.selectedDate = format;
        activity.dateTextView.setText(activity.selectedDate);
    }

    public static final void onSubmitClick(CombineWebViewActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.submit();
    }

    /**
     * XORs data with key in place and reads the bytes as UTF-8; every call here passes newly
     * created arrays, so the in-place change touches no shared data.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs data in place with the key, repeating the key as needed
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        // The two class-name lengths cancel out, so the loop runs exactly data.length times, with
        // i walking data and j walking key.
        for (int i = 0, j = 0; i < dataLength + CombineWebViewActivity.class.getName().length() - CombineWebViewActivity.class.getName().length(); i++, j++) {
            // Wrapping j makes the key repeat: with a 3-byte key, data bytes 0 to 5 use key bytes
            // 0, 1, 2, 0, 1, 2.
            if (j >= keyLength) j = 0;
            // Writes into the caller's array, and the same array is returned rather than a copy.
            data[i] ^= key[j];
        }
        return data;
    }
}
