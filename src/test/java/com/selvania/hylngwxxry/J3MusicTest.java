package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.openalliance.ad.activity.PPSLauncherActivity;
import com.selvania.hylngwxxry.ui.main.fragment.MusicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** J3: a tap on a cover opens the player with that cover; play and pause drive the MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class J3MusicTest {

    @Test
    public void coverOpensPlayerThatPlaysAndPauses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MusicFragment.COMPANION.newInstance(1)).commitNow();
        RecyclerView grid = host.findViewById(R.id.mnmmmMmM);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(6, grid.getAdapter().getItemCount());
        grid.getChildAt(2).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        ActivityController<PPSLauncherActivity> controller =
                Robolectric.buildActivity(PPSLauncherActivity.class, started).setup();
        PPSLauncherActivity page = controller.get();
        ImageView cover = page.findViewById(R.id.iv_cover);
        assertEquals(R.drawable.l1llllL1lLl1lLlL, shadowOf(cover.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.btn_play).performClick();
        assertEquals(State.STARTED, player[0].getState());
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.btn_play).performClick();
        assertEquals(State.PAUSED, player[0].getState());
        controller.destroy();
        assertEquals(State.END, player[0].getState());
    }
}
