/*
 * A Robolectric test of the dance course page. It starts the page from a host with a course bean,
 * builds the page from the intent the host recorded, and checks the title text, the video URI and
 * that playback has started. It then checks that the close button finishes the page.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.selvania.hylngwxxry.entity.DanceBean;
import com.valratra.im.uikit.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** J2: a dance course opens the video page with its title and video; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class J2DanceTest {

    @Test
    public void courseOpensVideoPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseActivity.Companion.start(host, new DanceBean("Waltz", "", "file:///sdcard/waltz.mp4"));
        // Robolectric records started activities instead of launching them; this takes the
        // recorded intent so the page can be built from it.
        Intent started = shadowOf(host).getNextStartedActivity();

        BaseActivity page = Robolectric.buildActivity(BaseActivity.class, started).setup().get();
        assertEquals("Waltz", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        ShadowVideoView video = shadowOf((VideoView) page.findViewById(R.id.video_view));
        assertEquals("file:///sdcard/waltz.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }
}
