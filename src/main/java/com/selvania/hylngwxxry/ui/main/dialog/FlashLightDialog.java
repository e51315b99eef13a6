/*
 * Shows a full-screen dialog that switches a camera torch on while its view exists and off when
 * the view is destroyed. onCreateView styles the dialog window and inflates the layout.
 * onViewCreated then finds the first camera that reports an available flash, stores its id and
 * turns the torch on. cameraManager and cameraId are shared with setTorch, which does nothing
 * while cameraId is null. Tapping the root view dismisses the dialog, and the resulting
 * onDestroyView turns the torch off.
 */
package com.selvania.hylngwxxry.ui.main.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Dialog;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.selvania.hylngwxxry.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class FlashLightDialog extends DialogFragment {

    private CameraManager cameraManager;
    /**
     * Stays null until a camera with a flash is found. setTorch checks it before any torch call.
     */
    @Nullable
    private String cameraId;
    private boolean torchOn;

    /**
     * Decodes the in-place XOR result as UTF-8. Here it builds the null-check messages and the
     * system service name.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data with the repeating key in place.
    private static byte[] xor(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < dataLength) {
            // Wraps the key index so the key repeats. An empty key with non-empty data throws
            // ArrayIndexOutOfBoundsException at key[0].
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        // A tap anywhere on the root view dismisses the dialog.
        view.findViewById(R.id.flash_light_root).setOnClickListener(v -> dismiss());

        // The result is cast to CameraManager, so the decoded name must select a service of that
        // type or the cast throws ClassCastException.
        Object systemService = requireContext().getSystemService(decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(systemService, decode(new byte[]{}, new byte[]{}));
        cameraManager = (CameraManager) systemService;
        // A CameraAccessException while listing cameras or reading their characteristics skips the
        // assignment below, so cameraId keeps its earlier value.
        try {
            if (cameraManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            }
            String[] ids = cameraManager.getCameraIdList();
            Intrinsics.checkNotNullExpressionValue(ids, decode(new byte[]{}, new byte[]{}));
            String found = null;
            for (String id : ids) {
                CameraCharacteristics chars = cameraManager.getCameraCharacteristics(id);
                Boolean flash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Only an explicit TRUE counts. A null FLASH_INFO_AVAILABLE value is treated as no
                // flash, and the loop stops at the first match.
                if (Intrinsics.areEqual(flash, Boolean.TRUE)) {
                    found = id;
                    break;
                }
            }
            // If no camera reports a flash, found stays null and later setTorch calls do nothing.
            cameraId = found;
        } catch (CameraAccessException e) {
        }

        // Runs after the lookup so that the torch request uses the id just found.
        setTorch(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, decode(new byte[]{}, new byte[]{}));
        // getDialog, its window and the window attributes are each null-checked before styling,
        // and the layout is inflated regardless.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.dialog_background);
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
            // Centred, full size in both dimensions. Together with the zeroed decor padding, this
            // makes the dialog cover the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        return inflater.inflate(R.layout.dialog_flash_light, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turning the torch off here covers every way the view is torn down, including dismissal
        // from the root tap.
        setTorch(false);
    }

    /**
     * torchOn changes only after setTorchMode returns without throwing. A missing id or a
     * CameraAccessException leaves it unchanged.
     */
    private void setTorch(boolean on) {
        try {
            if (cameraId != null) {
                CameraManager manager = cameraManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                }
                manager.setTorchMode(cameraId, on);
                torchOn = on;
            }
        } catch (CameraAccessException e) {
        }
    }
}
