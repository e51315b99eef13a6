/*
 * Checks the Mine tab's buttons. Each test builds its own MainActivity host, and open() clicks a
 * button, checks the recorded start intent names the expected page, and builds that page from it.
 * The first test covers the label on the sixth tab, the battery page reacting to battery
 * broadcasts, and the picture page's measure hook. It also covers the splash page's timed close
 * and the font dialog saving a big scale that later activities pick up. The second test checks
 * that the dialog starts from a saved small scale and keeps it.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;
import com.selvania.hylngwxxry.entity.SpConstants;
import com.selvania.hylngwxxry.ui.main.MainActivity;
import com.selvania.hylngwxxry.views.BatteryCountProgressView;
import com.umeng.message.inapp.UmengSplashMessageActivity;
import com.valratra.im.uikit.internal.picture.PictureBaseActivity;
import com.valratra.im.uikit.internal.preview.combineV2.CombinePreviewActivity;

import cn.jpush.android.service.BActivity;
import unnamed.CallbackScrollView;
import unnamed.FontScaleStore;
import unnamed.ScrollViewListener;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J9: the Mine tab's buttons open the font size, battery, picture and splash pages, and each works. */
@RunWith(RobolectricTestRunner.class)
public class J9MineTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host activity and
     * its own record of started intents.
     */
    private final MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps a Mine button and opens the page it starts. */
    private <T extends Activity> T open(int button, Class<T> page) {
        host.findViewById(button).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        // Checking the class before building means a button that starts the wrong page fails here
        // with both names shown.
        assertEquals(page.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }

    @Test
    public void buttonsOpenWorkingPages() {
        ((ViewGroup) host.findViewById(R.id.main_tabs)).getChildAt(5).performClick();
        // Index 5 is the sixth tab. The label must then be 8 to 10 digits and nothing else.
        assertTrue(((TextView) host.findViewById(R.id.tv_label)).getText().toString().matches("\\d{8,10}"));

        // A sticky broadcast stays registered, so the battery page sees it when it registers on
        // start. The level is 42 out of 100.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        CombinePreviewActivity battery = open(R.id.btn_combine_preview, CombinePreviewActivity.class);
        // 42 of a scale of 100 gives 0.42 for the progress view and "42%" for the text.
        assertEquals(0.42f, ((BatteryCountProgressView) battery.findViewById(R.id.battery_view)).getPercent(), 1e-6);
        assertEquals("42%", ((TextView) battery.findViewById(R.id.tv_battery_level)).getText().toString());
        // A second broadcast with level 30 of scale 50 must give 60%. This shows the page divides
        // level by scale and keeps listening after start; idling delivers the broadcast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 50));
        ShadowLooper.idleMainLooper();
        assertEquals("60%", ((TextView) battery.findViewById(R.id.tv_battery_level)).getText().toString());

        PictureBaseActivity pictures = open(R.id.btn_picture, PictureBaseActivity.class);
        CallbackScrollView scroll = (CallbackScrollView)
                ((ViewGroup) pictures.findViewById(R.id.picture_container)).getChildAt(0);
        // the scroll view measures itself with the specs its listener hands back
        int listenerSpec = View.MeasureSpec.makeMeasureSpec(123, View.MeasureSpec.EXACTLY);
        scroll.setListener(new ScrollViewListener() {
            public void onAttached() {}
            public void onDetached() {}
            public void onLayout(int left, int top, int right, int bottom) {}
            // Hands back an EXACTLY 123 spec for both width and height, whatever the parent passed
            // in.
            public int[] onMeasure(int widthSpec, int heightSpec) {
                return new int[]{listenerSpec, listenerSpec};
            }
            public void onSizeChanged(int w, int h, int oldw, int oldh) {}
            public void onWindowFocusChanged(boolean hasWindowFocus) {}
        });
        int parentSpec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        scroll.measure(parentSpec, parentSpec);
        // The parent offered 500 EXACTLY, so a width of 123 proves the view measured with the
        // listener's spec.
        assertEquals(123, scroll.getMeasuredWidth());
        open(R.id.btn_picture_more, PictureBaseActivity.class);

        UmengSplashMessageActivity splash = open(R.id.btn_splash, UmengSplashMessageActivity.class);
        // Idling advances the fake clock. The page must still be open at 2 seconds and finishing
        // by 3, so its close delay is over 2 and at most 3 seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());

        open(R.id.btn_push, BActivity.class);
        // BActivity shows a font-scale dialog on start, taken here as the latest dialog
        // Robolectric saw.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RangeSeekBar seekBar = dialog.findViewById(R.id.seek_bar_font_scale);
        // The bar's maximum progress is taken to map to FONT_SCALE_BIG, as the asserts below
        // check.
        seekBar.setProgress(seekBar.getMax());
        dialog.findViewById(R.id.iv_font_scale_confirm).performClick();
        assertFalse(dialog.isShowing());
        SpConstants sp = SpConstants.INSTANCE;
        assertEquals(sp.getFONT_SCALE_BIG(), FontScaleStore.load(host), 0f);

        Activity later = Robolectric.buildActivity(PictureBaseActivity.class).setup().get();
        // An activity built after saving already has the big scale in its configuration, so the
        // stored value applies at activity creation.
        assertEquals(sp.getFONT_SCALE_BIG(), later.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void fontDialogShowsStoredScaleAndKeepsIt() {
        SpConstants sp = SpConstants.INSTANCE;
        // Saved before the page is built, so the dialog starts from the stored small scale.
        FontScaleStore.save(host, sp.getFONT_SCALE_SMALL());
        Robolectric.buildActivity(BActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The small scale must map to progress 0, the bar's lowest position.
        assertEquals(0, ((RangeSeekBar) dialog.findViewById(R.id.seek_bar_font_scale)).getProgress());
        dialog.findViewById(R.id.iv_font_scale_confirm).performClick();
        // Confirming without moving the bar must leave the stored scale at small.
        assertEquals(sp.getFONT_SCALE_SMALL(), FontScaleStore.load(host), 0f);
    }
}
