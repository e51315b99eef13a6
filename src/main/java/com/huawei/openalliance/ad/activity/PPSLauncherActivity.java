/*
 * Plays one bundled track. Companion.start passes a MusicBean as a serializable extra, and the
 * bean supplies the cover, the title and the sound resource. A single MediaPlayer is created in
 * onCreate, toggled by the play button and released in onDestroy; the button label follows the
 * player's state.
 */
package com.huawei.openalliance.ad.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.MusicBean;

import kotlin.jvm.internal.Intrinsics;

/** Music player page: the cover of a MusicBean and play / pause of its sound. */
public class PPSLauncherActivity extends AppCompatActivity {

    /**
     * Static entry point, so callers launch the page with the same extra key this class reads.
     */
    public static final Companion Companion = new Companion();

    private static final String EXTRA_MUSIC = "music";

    private MediaPlayer player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        // If the page is started without the extra, bean is null and the next line throws.
        MusicBean bean = (MusicBean) getIntent().getSerializableExtra(EXTRA_MUSIC);
        ((ImageView) findViewById(R.id.iv_cover)).setImageResource(bean.getThumbResId());
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getName());
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // MediaPlayer.create returns an already prepared player, so start can be called on the
        // first tap.
        player = MediaPlayer.create(this, bean.getMusicResId());
        Button playButton = findViewById(R.id.btn_play);
        playButton.setOnClickListener(v -> togglePlay(playButton));
        // When the track ends the player stops by itself; resetting the label means the next tap
        // starts playback again.
        player.setOnCompletionListener(mp -> playButton.setText("Play"));
    }

    private void togglePlay(Button playButton) {
        if (player.isPlaying()) {
            player.pause();
            playButton.setText("Play");
        } else {
            player.start();
            playButton.setText("Pause");
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the native player, and nulls the field so nothing reuses it after release.
        player.release();
        player = null;
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(@NonNull Context context, @NonNull MusicBean bean) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bean, "bean");
            context.startActivity(new Intent(context, PPSLauncherActivity.class).putExtra(EXTRA_MUSIC, bean));
        }
    }
}
