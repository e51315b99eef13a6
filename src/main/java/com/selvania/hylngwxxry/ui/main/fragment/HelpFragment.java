/*
 * Implements a help page with eight clickable items. Each item is bound to a string key, and a
 * click turns that key into one action: starting one of several activities from imported
 * libraries, showing a flashlight dialog, or a short toast when no key matches. One branch needs a
 * runtime permission. If it is missing, a confirm dialog comes first, then a banner layout is
 * shown while the permission is requested, and the banner is hidden on either result. Every string
 * is built at run time by XORing a byte array with a repeating key and decoding the result as
 * UTF-8.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import androidx.annotation.NonNull;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.ui.main.dialog.FlashLightDialog;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.qiniu.pili.droid.streaming.screen.ScreenCaptureRequestActivity;
import com.xiaomi.mipush.sdk.BridgeActivity;

import io.rong.push.notification.RongBridgeActivity;

import java.nio.charset.StandardCharsets;


/**
 * 帮助页：
 * - 用户点击列表项后打开对应子页面或弹窗
 * - 未授权时先弹出提示框，确认后显示提示布局并申请权限
 */
public final class HelpFragment extends BaseFragment {

    /**
     * Assigned in initView, so showAd must not run before the view is created. It is visible only
     * while the permission request is pending.
     */
    private LinearLayout llLayoutBannerAd;

    public HelpFragment() {
        // The layout resource is handed to BaseFragment, which inflates it.
        super(R.layout.iiIi1i1ii1i);
    }

    // 列表项点击处理
    private void onItemClick(final String moduleName) {
        openPage(moduleName);
    }

    // 根据传入字符串跳转页面
    private void openPage(final String page) {
        // The keys are checked in order and the first match wins, so if two keys decode to the
        // same text only the earlier branch can run. The page must be non-null because equals is
        // called on it, and each comparison decodes its key again on every click.
        if (page.equals(xorDecodeString(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(requireContext(), RongBridgeActivity.class));
        } else if (page.equals(xorDecodeString(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(requireContext(), BridgeActivity.class));
        } else if (page.equals(xorDecodeString(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(requireContext(), ScreenCaptureRequestActivity.class));
        } else if (page.equals(xorDecodeString(new byte[]{}, new byte[]{}))) {
            new FlashLightDialog().show(getChildFragmentManager(), xorDecodeString(new byte[]{}, new byte[]{}));
        } else if (page.equals(xorDecodeString(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(requireContext(), DomainMBCommonActivity.class));
        } else if (page.equals(xorDecodeString(new byte[]{}, new byte[]{}))) {
            // With the permission already granted the activity starts at once; otherwise the user
            // is asked first and the start is left to the grant callback in showAd.
            if (PermissionUtils.isGranted(xorDecodeString(new byte[]{}, new byte[]{}))) {
                MBBaseActivity.Companion.start(requireContext());
            } else {
                showPermissionDialog();
            }
        } else {
            // Any key that matches no branch falls through to this toast.
            Toast.makeText(requireContext(), xorDecodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    // 显示提示对话框，确认后申请权限
    private void showPermissionDialog() {
        // The negative button only closes the dialog. The positive button closes it and then
        // starts the request, so the request never begins unless the user confirms.
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(xorDecodeString(new byte[]{}, new byte[]{}));
        builder.setMessage(xorDecodeString(new byte[]{}, new byte[]{}));
        builder.setNegativeButton(xorDecodeString(new byte[]{}, new byte[]{}), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(xorDecodeString(new byte[]{}, new byte[]{}), (dialog, which) -> {
            dialog.dismiss();
            showAd();
        });
        builder.create().show();
    }

    // 显示提示布局并申请权限，授权后打开页面
    private void showAd() {
        // Shown before the request so it stays on screen while the permission prompt is open.
        llLayoutBannerAd.setVisibility(View.VISIBLE);
        // 申请权限，结束后隐藏提示布局
        PermissionUtils.permission(xorDecodeString(new byte[]{}, new byte[]{}))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Hidden before the activity starts, so the banner is not left visible
                        // when the user comes back.
                        llLayoutBannerAd.setVisibility(View.GONE);
                        MBBaseActivity.Companion.start(requireContext());
                    }

                    @Override
                    public void onDenied() {
                        // Hidden on denial too, which returns the page to its normal state.
                        llLayoutBannerAd.setVisibility(View.GONE);
                    }
                }).request();
    }

    @Override
    public void initView(@NonNull final View view) {
        // 初始化提示布局
        llLayoutBannerAd = view.findViewById(R.id.nmmnnnNnmmnNnNm);
        // Each item id gets its own key, which is passed unchanged through onItemClick to
        // openPage.
        bindItemClick(view, R.id.nmnnnnnNnNnNnnmm, xorDecodeString(new byte[]{}, new byte[]{}));
        bindItemClick(view, R.id.nmnNnNnmnNnNmnNmnN, xorDecodeString(new byte[]{}, new byte[]{}));
        bindItemClick(view, R.id.oOOoOoooOoOoOooOOOoOo, xorDecodeString(new byte[]{}, new byte[]{}));
        bindItemClick(view, R.id.mnnmmMmMmmmMmmMmM, xorDecodeString(new byte[]{}, new byte[]{}));
        bindItemClick(view, R.id.nmnnmnmnmnNnNnn, xorDecodeString(new byte[]{}, new byte[]{}));
        bindItemClick(view, R.id.l1llL11lLlLllLl1, xorDecodeString(new byte[]{}, new byte[]{}));
        bindItemClick(view, R.id.mnmMmMmMmmMmnnn, xorDecodeString(new byte[]{}, new byte[]{}));
        bindItemClick(view, R.id.i1i1iiIi1iI1i1, xorDecodeString(new byte[]{}, new byte[]{}));
    }

    // 为指定图片控件绑定点击
    private void bindItemClick(final View root, final int viewId, final String target) {
        // The id must exist in root, since findViewById returns null for an id that is missing and
        // the call would fail.
        root.findViewById(viewId).setOnClickListener(v -> onItemClick(target));
    }

    /**
     * Holds a factory and its own decoder. The private constructor limits it to the single
     * instance in the companion field.
     */
    public static final class HelpFragmentCompanion {

        @NonNull
        public final HelpFragment newInstance(final int position) {
            final HelpFragment fragment = new HelpFragment();
            final Bundle args = new Bundle();
            // The position is stored in the arguments Bundle under a decoded key.
            args.putInt(xorDecodeString(new byte[]{}, new byte[]{}), position);
            fragment.setArguments(args);
            return fragment;
        }

        private HelpFragmentCompanion() {
        }

        /**
         * This nested copy shadows the outer xorDecodeString, so newInstance uses it. The
         * algorithm is the same.
         */
        public static String xorDecodeString(byte[] data, byte[] key) {
            byte[] decryptedBytes = xorBytes(data, key);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }

        private static byte[] xorBytes(byte[] data, byte[] key) {
            String className = HelpFragmentCompanion.class.getName();
            int classNameLen = className.length();

            // The class name length is added and then subtracted, so this always equals
            // data.length.
            int totalLength = data.length + classNameLen - classNameLen;

            // j wraps to 0 at the key length, so the key repeats: with 5 data bytes and a 2-byte
            // key, the key indices are 0,1,0,1,0. The key must be non-empty when data is
            // non-empty, because key[0] is read.
            for (int i = 0, j = 0; i < totalLength; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                // XORs in place, so the caller's array is overwritten and then returned.
                data[i] ^= key[j];
            }
            return data;
        }

    }

    /**
     * Decoder used by the instance methods. The XORed bytes are read as UTF-8 text.
     */
    public static String xorDecodeString(byte[] data, byte[] key) {
        byte[] decryptedBytes = xorBytes3(data, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes3(byte[] data, byte[] key) {
        String className = HelpFragment.class.getName();
        int classNameLen = className.length();

        int totalLength = data.length + classNameLen - classNameLen;

        for (int i = 0, j = 0; i < totalLength; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    @NonNull
    public static final HelpFragmentCompanion companion = new HelpFragmentCompanion();

}
