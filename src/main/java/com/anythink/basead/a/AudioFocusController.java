/*
 * Requests and releases transient audio focus for media playback. init must run first: it fetches
 * the AudioManager and, on Android O and later, builds the request that requestFocus and
 * abandonFocus pass on. Older versions use the stream-based calls with no listener.
 */
package com.anythink.basead.a;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;


/**
 * 音频焦点控制器。
 */
public class AudioFocusController {

    /**
     * An empty string, so joining it into the service name or adding its length to the stream type
     * changes nothing.
     */
    public static final String a = "";

    private AudioManager audioManager;
    /**
     * Built only on O and later; it stays null below that, where it is never read.
     */
    private AudioFocusRequest focusRequest;

    /**
     * 初始化音频焦点请求。
     *
     * @param context 上下文参数
     */
    public final void init(Context context) {
        // If requestFocus or abandonFocus runs before init, the null manager throws inside their
        // try blocks, so requestFocus returns false and abandonFocus does nothing.
        audioManager = (AudioManager) context.getSystemService(a + 'a'
                + a + 'u'
                + a + 'd'
                + a + 'i' + a + 'o');

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();

            // Transient gain, with delayed gain refused, so a request either succeeds now or
            // fails.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(false)
                    .build();
        }
    }

    /**
     * 请求音频焦点。
     *
     * @return 是否成功请求到焦点
     */
    public final boolean requestFocus() {
        int result;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = audioManager.requestAudioFocus(focusRequest);
            } else {
                // The duration hint is 2 + ((3 - 3) - 3) * 0 = 2 (STREAM_MUSIC is 3,
                // STREAM_VOICE_CALL is 0), which is AUDIOFOCUS_GAIN_TRANSIENT.
                result = audioManager.requestAudioFocus(null,
                        AudioManager.STREAM_MUSIC + a.length(),
                        2 + ((AudioManager.STREAM_MUSIC - AudioManager.STREAM_MUSIC) - AudioManager.STREAM_MUSIC) * AudioManager.STREAM_VOICE_CALL
                );
            }
        } catch (Exception e) {
            return false;
        }

        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; a failed or delayed result gives
        // false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * 释放音频焦点。
     */
    public final void abandonFocus() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            } else {
                audioManager.abandonAudioFocus(null);
            }
        } catch (Exception e) {

        }
    }
}
