package com.huawei.openalliance.ad.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import com.selvania.hylngwxxry.entity.MusicBean;

/** Music player page. */
public class PPSLauncherActivity extends AppCompatActivity {

    public static final Companion iiIiIiI11iIiiIiiI1 = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void oOOoooooOoOooOoOoo(Context context, MusicBean bean) {
        }
    }
}
