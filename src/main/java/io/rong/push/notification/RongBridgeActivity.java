/*
 * Only sets the ruler layout; any ruler behaviour belongs to the views that layout inflates.
 */
package io.rong.push.notification;

import androidx.annotation.Nullable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;


/** Ruler page: hosts the draggable {@code RulerView}. */
public class RongBridgeActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
    }
}
