package com.valratra.im.uikit.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import com.selvania.hylngwxxry.entity.DanceBean;

/** Dance video page. */
public class BaseActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(FragmentActivity activity, DanceBean bean) {
        }
    }
}
