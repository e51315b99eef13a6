/*
 * Exercises the records list and its add form through RecordStore. The first test gets the record
 * type from the intent MainActivity starts and seeds one record of that type. It then opens the
 * list, checks that the add button starts the form for a result with the same type, and checks
 * that a RESULT_OK makes the list reload. The second test fills the form directly, field by field,
 * and submits it. It checks that any blank or whitespace-only field keeps the form open with
 * nothing saved, and that a full form saves trimmed values and returns RESULT_OK.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.selvania.hylngwxxry.entity.RecordItem;
import com.selvania.hylngwxxry.ui.main.MainActivity;
import com.valratra.im.uikit.internal.preview.combineV1.CombineWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RecordStore;

/** J8: the records list shows what RecordStore keeps, the add control opens the form, the form checks each field. */
@RunWith(RobolectricTestRunner.class)
public class J8RecordsTest {

    /**
     * Idles the main looper before returning the list, so its child count reflects the latest bind
     * and layout.
     */
    private static RecyclerView list(Activity activity) {
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listShowsSavedRecordsOpensFormAndReloadsOnResult() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only records the start intent; the records page is built by hand below from
        // that intent.
        main.findViewById(R.id.layout_offline_map).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The type extra is reused for the seeded record and later compared with the one the form
        // receives, so the list and form agree on it.
        String type = open.getStringExtra(OfflineMapActivity.EXTRA_TYPE);
        // Saved before the records page is built, so the page's first load already contains this
        // record.
        RecordStore.INSTANCE.saveRecord(RuntimeEnvironment.getApplication(),
                new RecordItem(1L, type, "Home", "2026-12", "30", "56"));

        Activity records = Robolectric.buildActivity(OfflineMapActivity.class, open).setup().visible().get();
        RecyclerView list = list(records);
        assertEquals(1, list.getChildCount());
        // The consumption text is the stored "56" with a fixed unit suffix appended.
        assertEquals("56\u5ea6", ((TextView) list.getChildAt(0).findViewById(R.id.consumption_text)).getText().toString());

        records.findViewById(R.id.btn_add_record).performClick();
        // The add button must use startActivityForResult; a plain startActivity would leave this
        // null and the next line would throw.
        ShadowActivity.IntentForResult form = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(CombineWebViewActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(type, form.intent.getStringExtra(OfflineMapActivity.EXTRA_TYPE));

        // Stores the record the form would have saved, so only the result path is under test. The
        // list must reload on RESULT_OK, since the store changed after the page was first shown.
        RecordStore.INSTANCE.saveRecord(records, new RecordItem(2L, type, "Home", "2026-11", "20", "40"));
        shadowOf(records).receiveResult(form.intent, Activity.RESULT_OK, null);
        assertEquals(2, list(records).getChildCount());
    }

    /**
     * Sets the chosen item and date through fields rather than their pickers, types the two text
     * fields, then clicks submit. It returns the form so callers can inspect finishing and result
     * state.
     */
    private static CombineWebViewActivity fillAndSubmit(String item, String date, String title, String content) {
        CombineWebViewActivity form = Robolectric.buildActivity(CombineWebViewActivity.class).setup().get();
        form.selectedItem = item;
        form.selectedDate = date;
        ((EditText) form.findViewById(R.id.oOOoOoOoOoOoOoOOoo)).setText(title);
        ((EditText) form.findViewById(R.id.nmnmmnmnNmnNnN)).setText(content);
        form.findViewById(R.id.mmMnmMnnmnnmmm).performClick();
        return form;
    }

    @Test
    public void eachEmptyFieldStopsTheSubmitAndNothingIsSaved() {
        // Each case blanks exactly one of the four fields. The third uses only spaces, so
        // whitespace must count as empty.
        String[][] cases = {{"", "2026-12", "30", "56"}, {"Home", "", "30", "56"},
                {"Home", "2026-12", "  ", "56"}, {"Home", "2026-12", "30", ""}};
        for (String[] c : cases) {
            CombineWebViewActivity form = fillAndSubmit(c[0], c[1], c[2], c[3]);
            assertFalse(form.isFinishing());
            // Looks up records under type "" because the form was built with no intent and so has
            // no type. An empty list means the failed submit wrote nothing.
            assertTrue(RecordStore.INSTANCE.getRecords(form, "").isEmpty());
        }
        // The amount has surrounding spaces; the saved value below is "30", so the form trims
        // before saving.
        CombineWebViewActivity form = fillAndSubmit("Home", "2026-12", " 30 ", "56");
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        RecordItem saved = RecordStore.INSTANCE.getRecords(form, "").get(0);
        assertEquals("Home|2026-12|30|56", saved.getUnit() + "|" + saved.getDate() + "|" + saved.getAmount() + "|" + saved.getConsumption());
    }
}
