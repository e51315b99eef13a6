/*
 * Plays one dance course video. Companion.start puts the DanceBean into the intent, and onCreate
 * reads it back, shows the title and starts the VideoView on the bean's video URL. The close icon
 * finishes the page, and onDestroy stops playback.
 */
package com.valratra.im.uikit.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.DanceBean;

import kotlin.jvm.internal.Intrinsics;

/** Dance video page: the course's title and its video. */
public class BaseActivity extends AppCompatActivity {

    /**
     * Static launcher, so callers use the same extra key this page reads.
     */
    public static final Companion Companion = new Companion();

    private static final String EXTRA_DANCE = "dance";

    private VideoView videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dance_video);
        // If the page is started without the extra, bean is null and the next line throws.
        DanceBean bean = (DanceBean) getIntent().getSerializableExtra(EXTRA_DANCE);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        videoView = findViewById(R.id.video_view);
        // The URL string is parsed as it is; VideoView prepares the media asynchronously, and
        // start takes effect once it is ready.
        videoView.setVideoURI(Uri.parse(bean.getVideoUrl()));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the VideoView's player before the page is torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(@NonNull FragmentActivity activity, @NonNull DanceBean bean) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(bean, "bean");
            activity.startActivity(new Intent(activity, BaseActivity.class).putExtra(EXTRA_DANCE, bean));
        }
    }
}
