/*
 * Hosts six tab fragments in one container and switches among them from the bottom bar, whose
 * first six children are the tab buttons. After recreation the fragments are found again by tag;
 * otherwise they are created. select adds the chosen fragment on first use, shows it afterwards
 * and hides every other added one, so hidden tabs keep their state. The selected index survives
 * recreation through the saved state.
 */
package com.selvania.hylngwxxry.ui.main;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.ui.main.fragment.ElecFragment;
import com.selvania.hylngwxxry.ui.main.fragment.HelpFragment;
import com.selvania.hylngwxxry.ui.main.fragment.ListenerFragment;
import com.selvania.hylngwxxry.ui.main.fragment.MainDanceFragment;
import com.selvania.hylngwxxry.ui.main.fragment.MineFragment;
import com.selvania.hylngwxxry.ui.main.fragment.WatchFragment;


/** Main screen: the six tab fragments, switched from the bottom bar. */
public final class MainActivity extends AppCompatActivity {
    /**
     * Tag prefix: tab i is tagged "tab" + i, for example "tab2", and onCreate finds restored
     * fragments by that tag.
     */
    private static final String TAB_TAG = "tab";
    private static final String KEY_SELECTED = "selected";

    /**
     * Index i matches the i-th child of tabBar and the case for i in createTab.
     */
    private final Fragment[] tabs = new Fragment[6];
    private ViewGroup tabBar;
    private int selected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tabs);
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < tabs.length; i++) {
            // After recreation the FragmentManager has already restored the tabs that were added;
            // reusing them avoids a second copy in the container.
            Fragment restored = fm.findFragmentByTag(TAB_TAG + i);
            tabs[i] = restored != null ? restored : createTab(i);
            final int index = i;
            // index is a final copy of i, because the lambda cannot capture the changing loop
            // variable.
            tabBar.getChildAt(i).setOnClickListener(v -> select(index));
        }
        // A fresh start opens tab 0; a recreated page reopens the tab saved in
        // onSaveInstanceState.
        select(savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_SELECTED));
    }

    /**
     * Every index other than 0 to 4 yields MineFragment, so 5 and out-of-range values alike.
     */
    private static Fragment createTab(int index) {
        switch (index) {
            case 0: return new ElecFragment();
            case 1: return HelpFragment.companion.newInstance(index);
            case 2: return MainDanceFragment.Companion.create();
            case 3: return ListenerFragment.COMPANION.newInstance();
            case 4: return WatchFragment.COMPANION.newInstance();
            default: return MineFragment.Companion.create();
        }
    }

    private void select(int index) {
        selected = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // A tab not yet added is added with its tag; one already added is only shown, so it is
            // not created again.
            if (i == index && !tabs[i].isAdded()) {
                transaction.add(R.id.main_container, tabs[i], TAB_TAG + i);
            } else if (i == index) {
                transaction.show(tabs[i]);
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
            tabBar.getChildAt(i).setSelected(i == index);
        }
        // commitNow applies the transaction at once, so isAdded is current when select runs next.
        transaction.commitNow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED, selected);
    }
}
