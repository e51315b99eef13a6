/*
 * Stacks the drawables in PICTURES in a vertical column inside a CallbackScrollView, added to the
 * layout's picture container, so all the pictures scroll together.
 */
package com.valratra.im.uikit.internal.picture;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;

import unnamed.CallbackScrollView;

/** Picture page: the app's pictures one under the other in a CallbackScrollView. */
public class PictureBaseActivity extends AppCompatActivity {

    /**
     * The order here is the on-screen order, top to bottom.
     */
    private static final int[] PICTURES = {R.drawable.nmnnnNmnNnmnNnNmnN, R.drawable.i11iIi1iIiI1iIi1};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int picture : PICTURES) {
            ImageView image = new ImageView(this);
            // With width MATCH_PARENT and height WRAP_CONTENT, adjustViewBounds gives each image
            // the height that keeps its aspect ratio at full width.
            image.setAdjustViewBounds(true);
            image.setImageResource(picture);
            column.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        CallbackScrollView scrollView = new CallbackScrollView(this);
        // A scroll view holds only one child, so a single LinearLayout column wraps all the
        // images.
        scrollView.addView(column);
        ((FrameLayout) findViewById(R.id.picture_container)).addView(scrollView);
    }
}
