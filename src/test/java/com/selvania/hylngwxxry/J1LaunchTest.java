/*
 * Robolectric tests of app launch and of the preload fragment base. The launch test checks that
 * the application object is the one held in App.globals and that the launcher intent targets
 * MainActivity. It then clicks each of the six bottom-bar tabs in turn and requires the matching
 * fragment to be the only visible one, with its tab selected. After recreate it requires six
 * restored fragments, the last tab still shown, and the first tab still reachable. The second test
 * adds, detaches and reattaches a user-visible preload fragment and records each loadData
 * argument.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvania.hylngwxxry.init.App;
import com.selvania.hylngwxxry.ui.main.MainActivity;
import com.selvania.hylngwxxry.ui.main.fragment.BasePreLoadFragment;
import com.selvania.hylngwxxry.ui.main.fragment.ElecFragment;
import com.selvania.hylngwxxry.ui.main.fragment.HelpFragment;
import com.selvania.hylngwxxry.ui.main.fragment.ListenerFragment;
import com.selvania.hylngwxxry.ui.main.fragment.MainDanceFragment;
import com.selvania.hylngwxxry.ui.main.fragment.MineFragment;
import com.selvania.hylngwxxry.ui.main.fragment.WatchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J1: the launcher starts the app and each bottom-bar tab shows its own fragment, alone. */
@RunWith(RobolectricTestRunner.class)
public class J1LaunchTest {

    @Test
    public void launcherShowsEachTab() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.globals);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so the tab bar exists
        // before it is clicked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // The order matters: entry i is the fragment that tab i must show.
        Class<?>[] expected = {ElecFragment.class, HelpFragment.class, MainDanceFragment.class,
                ListenerFragment.class, WatchFragment.class, MineFragment.class};
        for (int i = 0; i < expected.length; i++) {
            assertShows(controller.get(), i, expected[i]);
        }
        // after a configuration change the restored tabs are reused and the last one stays selected
        controller.recreate();
        assertEquals(6, controller.get().getSupportFragmentManager().getFragments().size());
        // Passing tab -1 skips the click and only checks what is shown right after recreate.
        assertShows(controller.get(), -1, MineFragment.class);
        assertShows(controller.get(), 0, ElecFragment.class);
    }

    /** A preload fragment whose view is rebuilt while it stays visible loads its data again. */
    @Test
    public void preLoadFragmentLoadsAgainWhenItsViewIsRebuiltWhileVisible() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        RecordingFragment fragment = new RecordingFragment();
        fragment.setUserVisibleHint(true);
        // Each commitNow runs its transaction at once, so the fragment's view is created, torn
        // down and rebuilt in this order.
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        assertEquals(Arrays.asList(true, false, true), fragment.loads);
    }

    public static class RecordingFragment extends BasePreLoadFragment {
        final List<Boolean> loads = new ArrayList<>();

        @Override
        public void loadData(boolean lazy) {
            loads.add(lazy);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container) {
            return new View(inflater.getContext());
        }
    }

    /**
     * Clicks the given tab unless the index is negative, runs the main looper, then requires
     * exactly one visible fragment of the given class. For a clicked tab, it also requires that
     * tab to be selected.
     */
    private static void assertShows(MainActivity activity, int tab, Class<?> fragment) {
        ViewGroup bar = activity.findViewById(R.id.main_tabs);
        if (tab >= 0) bar.getChildAt(tab).performClick();
        // Runs posted main-looper work, such as pending fragment transactions, before visibility
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown.add(f);
        }
        assertEquals(1, shown.size());
        assertSame(fragment, shown.get(0).getClass());
        if (tab >= 0) assertTrue(bar.getChildAt(tab).isSelected());
    }
}
