/*
 * A Robolectric test, with native graphics, of the Photos tab. After opening the fifth tab it
 * clicks each inner tab from last to first and waits for that page's image. It then compares the
 * centre pixel of the shown bitmap with the same pixel of the decoded source drawable.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selvania.hylngwxxry.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J4: tapping each tab of the Photos page moves the pager there, and the page shows its own picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J4PicturesTest {

    @Test
    public void eachPicturePageShowsItsPicture() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment watch = activity.getSupportFragmentManager().findFragmentByTag("tab4");
        ViewGroup tabs = activity.findViewById(R.id.nmnnmnmmnnNnm);
        int[] pictures = {R.drawable.nmnnnNmnNnmnNnNmnN, R.drawable.i11iIi1iIiI1iIi1};
        // The index page selects the inner tab, the expected drawable and the child fragment tag
        // "f" plus page.
        for (int page = pictures.length - 1; page >= 0; page--) {
            tabs.getChildAt(page).performClick();
            ImageView image = null;
            // Polls up to 300 times, advancing the main looper and real time by 20 ms each, until
            // the page fragment has a view whose image has a drawable. The real sleep gives
            // background image loading time to finish.
            for (int i = 0; i < 300 && (image == null || image.getDrawable() == null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
                // ViewPager2's FragmentStateAdapter tags its page fragments "f" plus the item id,
                // which by default is the position.
                Fragment shown = watch.getChildFragmentManager().findFragmentByTag("f" + page);
                image = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.l1lLlLlLlllL1lLl);
            }
            assertTrue(tabs.getChildAt(page).isSelected());
            Bitmap shownBitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            Bitmap source = BitmapFactory.decodeResource(activity.getResources(), pictures[page]);
            // Only the centre pixels are compared, not whole bitmaps, so a scaled copy of the same
            // picture still matches.
            assertEquals(source.getPixel(source.getWidth() / 2, source.getHeight() / 2),
                    shownBitmap.getPixel(shownBitmap.getWidth() / 2, shownBitmap.getHeight() / 2));
        }
    }
}
