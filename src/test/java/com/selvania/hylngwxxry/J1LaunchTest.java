package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvania.hylngwxxry.init.App;
import com.selvania.hylngwxxry.ui.main.MainActivity;
import com.selvania.hylngwxxry.ui.main.fragment.ElecFragment;
import com.selvania.hylngwxxry.ui.main.fragment.HelpFragment;
import com.selvania.hylngwxxry.ui.main.fragment.ListenerFragment;
import com.selvania.hylngwxxry.ui.main.fragment.MainDanceFragment;
import com.selvania.hylngwxxry.ui.main.fragment.MineFragment;
import com.selvania.hylngwxxry.ui.main.fragment.WatchFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the launcher starts the app and each bottom-bar tab shows its own fragment, alone. */
@RunWith(RobolectricTestRunner.class)
public class J1LaunchTest {

    @Test
    public void launcherShowsEachTab() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.globals);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup bar = activity.findViewById(R.id.main_tabs);
        Class<?>[] expected = {ElecFragment.class, HelpFragment.class, MainDanceFragment.class,
                ListenerFragment.class, WatchFragment.class, MineFragment.class};
        for (int i = expected.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = new ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown.add(f);
            }
            assertEquals(1, shown.size());
            assertSame(expected[i], shown.get(0).getClass());
            assertTrue(bar.getChildAt(i).isSelected());
        }
    }
}
