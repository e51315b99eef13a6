/*
 * Shows a screen of buttons that each start a different activity from push, messaging UI or
 * picture libraries, plus a text label and an icon. Each click handler hands the fragment to a
 * static helper that starts the target activity with an explicit Intent from the host activity.
 * The label text is a decoded byte string followed by 8 to 10 random decimal digits, rebuilt each
 * time initView runs. The static label field is filled once at class load with the same
 * XOR-and-UTF-8 decode helper. The icon is loaded through Glide with a shared placeholder
 * drawable.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.service.BActivity;

import com.selvania.hylngwxxry.R;
import com.valratra.im.uikit.internal.picture.PictureBaseActivity;
import com.valratra.im.uikit.internal.preview.combineV2.CombinePreviewActivity;
import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ImagePlaceholders;
import kotlin.random.Random;

public final class MineFragment extends BaseFragment {
    /**
     * Assigned exactly once, by the static block below, when the class is first initialized.
     */
    private static final String label;

    static {
        byte[] b0 = new byte[]{};
        byte[] b1 = new byte[]{};
        label = decode(b0, b1);
    }

    public static final Companion Companion = new Companion();

    public MineFragment() {
        super(R.layout.fragment_mine);
    }


    // XORs data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int j = 0;
        // Byte i is XORed with key[i % keyLen]; with a 2-byte key over 5 bytes the key indices run
        // 0, 1, 0, 1, 0. An empty key with non-empty data throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < dataLen + MineFragment.class.getName().length() - MineFragment.class.getName().length(); i++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= key[j];
            j++;
        }
        return data;
    }


    public static String decode(byte[] bytes, byte[] keyValue) {
        // xorBytes overwrites the input array, so after decoding the caller's array holds the
        // UTF-8 bytes rather than the encoded ones.
        byte[] resultData = xorBytes(bytes, keyValue);
        Charset charset = StandardCharsets.UTF_8;
        String finalString = new String(resultData, charset);
        return finalString;
    }


    public final String randomString(int min, int max) {
        // The upper bound of nextInt is exclusive, so max + 1 makes max reachable: randomString(8,
        // 10) yields a length of 8, 9 or 10. Kotlin's Random throws IllegalArgumentException if
        // min is greater than max.
        int length = Random.Default.nextInt(min, max + 1);
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < length; i++) {
            // Each value is a single digit from 0 to 9, so the result is all decimal digits, such
            // as "40718253".
            sb.append(Random.Default.nextInt(0, 10));
        }

        return sb.toString();
    }

    @Override
    public void initView(View view) {
        // 打开push页面
        view.findViewById(R.id.btn_push).setOnClickListener((view1) -> {
            openPushActivity(MineFragment.this, view1);
        });
        // 打开合并预览页面
        view.findViewById(R.id.btn_combine_preview).setOnClickListener((view1) -> {
            openCombinePreview(MineFragment.this, view1);
        });
        // 打开图片页面
        view.findViewById(R.id.btn_picture).setOnClickListener((view1) -> {
            openPictureActivity(MineFragment.this, view1);
        });
        // 显示启动页
        view.findViewById(R.id.btn_splash).setOnClickListener((view1) -> {
            openSplashMessage(MineFragment.this, view1);
        });
        // 打开图片页面
        view.findViewById(R.id.btn_picture_more).setOnClickListener((view1) -> {
            openPictureFromMenu(MineFragment.this, view1);
        });
        // 设置随机label
        TextView labelView = view.findViewById(R.id.tv_label);
        // Rebuilt on every initView, so the digit suffix changes whenever the view is recreated.
        labelView.setText(decode(new byte[]{}, new byte[]{}) + randomString(8, 10));

        // 加载图标
        com.bumptech.glide.Glide.with(this.requireContext())
                .load(R.drawable.ic_mine_icon)
                .placeholder(ImagePlaceholders.getPlaceholder())
                .into((ImageView) view.findViewById(R.id.iv_icon));
    }


    private static final void openSplashMessage(MineFragment fragment, View view) {
        // getActivity supplies the Intent's source context, so the fragment must be attached when
        // the button is clicked.
        fragment.startActivity(new Intent(fragment.getActivity(), UmengSplashMessageActivity.class));
    }


    private static final void openCombinePreview(MineFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), CombinePreviewActivity.class));
    }


    private static final void openPushActivity(MineFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), BActivity.class));
    }


    private static final void openPictureActivity(MineFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), PictureBaseActivity.class));
    }


    private static final void openPictureFromMenu(MineFragment fragment, View view) {
        // Starts the same PictureBaseActivity as openPictureActivity, so both picture buttons lead
        // to the same screen.
        fragment.startActivity(new Intent(fragment.getActivity(), PictureBaseActivity.class));
    }

    public static final class Companion {
        private Companion() {
        }

        public final MineFragment create() {
            // Returns a new fragment on each call; no instance is cached.
            return new MineFragment();
        }
    }
}
