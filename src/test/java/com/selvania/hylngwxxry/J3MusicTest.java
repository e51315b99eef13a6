/*
 * A Robolectric test of the Music tab. It clicks the fourth tab, expects six covers in the grid,
 * and clicks the third cover to start the player activity. The player, built from that intent,
 * must show the matching cover. Its play button must start and then pause the shadow MediaPlayer,
 * and destroying the activity must end it.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.openalliance.ad.activity.PPSLauncherActivity;
import com.selvania.hylngwxxry.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** J3: on the Music tab, a tap on a cover opens the player with that cover; play and pause drive the MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class J3MusicTest {

    @Test
    public void coverOpensPlayerThatPlaysAndPauses() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) host.findViewById(R.id.main_tabs)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = host.findViewById(R.id.mnmmmMmM);
        assertEquals(6, grid.getAdapter().getItemCount());
        grid.getChildAt(2).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();

        // Gives every data source a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare whatever the page sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Captures the shadow of the MediaPlayer the page creates so its state can be read; the
        // one-element array lets the lambda store it.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        ActivityController<PPSLauncherActivity> controller =
                Robolectric.buildActivity(PPSLauncherActivity.class, started).setup();
        PPSLauncherActivity page = controller.get();
        ImageView cover = page.findViewById(R.id.iv_cover);
        assertEquals(R.drawable.l1lLlL111lL1l1, shadowOf(cover.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.btn_play).performClick();
        assertEquals(State.STARTED, player[0].getState());
        // Runs posted main-looper work between the two clicks.
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.btn_play).performClick();
        assertEquals(State.PAUSED, player[0].getState());
        controller.destroy();
        assertEquals(State.END, player[0].getState());
    }
}
