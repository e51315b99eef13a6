/*
 * Tests utility classes in unnamed on a Robolectric device, each test independent and sharing only
 * the application context. The tests run the key-value schema on an in-memory database and parse
 * dimension strings. They add and remove a dim status-bar overlay, tell taps from drags, and build
 * an ANR report. They also get contexts and resources at a font scale, and make a call through an
 * AIDL-style proxy into its stub.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the app utilities of unnamed/ at work on a Robolectric device. */
@RunWith(RobolectricTestRunner.class)
public class J12AppUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void schemaCreatorMakesTheKeyValueTable() {
        // DatabaseHelper itself cannot open: its database name is "", which getDatabasePath rejects.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // onCreate runs the schema on the in-memory database, so only the table creation is tested
        // here.
        new DatabaseHelper(ctx).onCreate(db);
        db.execSQL("INSERT INTO kv (key, value) VALUES (?, ?)", new Object[]{"k", "v"});
        try (Cursor c = db.rawQuery("SELECT value FROM kv WHERE key = ?", new String[]{"k"})) {
            assertTrue(c.moveToFirst());
            assertEquals("v", c.getString(0));
        }
    }

    @Test
    public void parseDimensionScalesDipAndReadsBadInputAsZero() {
        float density = ctx.getResources().getDisplayMetrics().density;
        // "12.5" is treated as dp: 12.5 times density, plus the 0.5 rounding offset left in the
        // float.
        assertEquals(12.5f * density + 0.5f, DisplayUtils.parseDimension(ctx, "12.5"), 0.001f);
        // Unparseable input counts as 0, so only the 0.5 offset remains.
        assertEquals(0.5f, DisplayUtils.parseDimension(ctx, "wide"), 0.001f);
    }

    @Test
    public void statusBarTintAddsAndRemovesItsOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Attaching and applying the dim overlay adds one view to the content frame, with a black
        // background at alpha 44.
        StatusBarTint tint = StatusBarTint.INSTANCE.attach(activity).applyDimOverlay();
        assertEquals(1, content.getChildCount());
        assertEquals(Color.argb(44, 0, 0, 0), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        tint.removeOverlay();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void tapTouchHandlerClicksOnTapButNotAfterADrag() {
        ActionTarget target = new ActionTarget();
        ActionTarget[] clicked = new ActionTarget[1];
        ClickCallback callback = (t, source, view) -> clicked[0] = t;
        TapTouchHandler handler = new TapTouchHandler(ctx, target);
        handler.onTouch(callback, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A move of 290 px from the down point is treated as a drag, so the following up must not
        // click.
        handler.onTouch(callback, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, 10, 0));
        handler.onTouch(callback, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNull(clicked[0]);
        handler.onTouch(callback, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A 1 px shift between down and up still counts as a tap and reports the handler's own
        // target.
        handler.onTouch(callback, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 11, 11, 0));
        assertSame(target, clicked[0]);
    }

    @Test
    public void anrReportCarriesTheMainThreadStack() throws Exception {
        // The report must hold one thread, and its main stack text must start with a frame line
        // beginning "at ".
        JSONObject report = AnrReports.buildMainThreadReport(false);
        assertEquals(1, report.getInt("thread_number"));
        assertTrue(report.getString("mainStackFromTrace").startsWith("at "));
        // No error message is found for this process's own pid, so null is returned.
        assertNull(AnrReports.getProcessErrorMessage(ctx, android.os.Process.myPid()));
    }

    @Test
    public void fontScaleHelperGivesAContextAtTheScale() {
        Resources res = ctx.getResources();
        float base = res.getConfiguration().fontScale;
        // withFontScale returns a context whose resources carry the requested scale.
        assertEquals(1.5f, FontScaleHelper.withFontScale(ctx, 1.5f).getResources().getConfiguration().fontScale, 0.001f);
        // the scaled copies leave the live configuration alone, so a second call scales again
        FontScaleHelper.getResources(ctx, res, 1.5f);
        // Each call builds a new Resources object rather than returning res.
        Resources again = FontScaleHelper.getResources(ctx, res, 1.5f);
        assertNotSame(res, again);
        assertEquals(1.5f, again.getConfiguration().fontScale, 0.001f);
        assertEquals(base, res.getConfiguration().fontScale, 0f);
    }

    @Test
    public void muteControlCallCrossesTheBinderThroughProxyAndStub() throws Exception {
        Boolean[] muted = new Boolean[1];
        IMuteControl.Stub stub = new IMuteControl.Stub() {
            @Override
            public void setMuted(boolean m) {
                muted[0] = m;
            }
        };
        // Proxy wraps the stub as its binder, so the call goes through transact and the stub's
        // onTransact before it reaches setMuted with the flag unchanged.
        new IMuteControl.Stub.Proxy(stub).setMuted(true);
        assertEquals(Boolean.TRUE, muted[0]);
    }
}
