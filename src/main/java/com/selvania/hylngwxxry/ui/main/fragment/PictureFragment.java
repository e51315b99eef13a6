/*
 * Displays a single image with rounded corners, chosen by an integer type kept in the fragment's
 * arguments. The companion's newInstance stores the type in a Bundle. initView gets the drawable
 * from getIconResource and loads it with Glide. The XOR helpers produce the Bundle key strings
 * from byte arrays.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selvania.hylngwxxry.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimensionUtil;

public final class PictureFragment extends BaseFragment {

    @NonNull
    public static final PictureCompanion COMPANION = new PictureCompanion(null);
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_ALTERNATE = 1;

    @Override
    public void initView(@NonNull View view) {
        ImageView iconImg = view.findViewById(R.id.l1lLlLlLlllL1lLl);
        // Glide applies the transforms in the order given, so the image is first center-cropped to
        // the view and then its corners are rounded with a radius from DimensionUtil.dp(16.0F).
        Glide.with(requireActivity()).load(getIconResource()).transform(
                new CenterCrop(), new RoundedCorners(DimensionUtil.dp(16.0F))).into(iconImg);
    }

    /**
     * Maps the stored type to a drawable. TYPE_ALTERNATE gets its own image. TYPE_DEFAULT, an
     * unknown value such as 5, null arguments, or a missing key (getInt then returns 0) all end on
     * the default drawable.
     */
    private int getIconResource() {
        Bundle arguments = getArguments();
        Integer fragmentType = arguments != null ? arguments.getInt(xorDecodeString8(new byte[]{}, new byte[]{})) : null;
        if (fragmentType != null && fragmentType == TYPE_ALTERNATE) {
            return R.drawable.i11iIi1iIiI1iIi1;
        } else if (fragmentType != null && fragmentType == TYPE_DEFAULT) {
            return R.drawable.nmnnnNmnNnmnNnNmnN;
        }
        return R.drawable.nmnnnNmnNnmnNnNmnN;
    }

    public PictureFragment() {
        super(R.layout.llLlll11llLllLlL);
    }

    /**
     * Turns the XORed bytes into a UTF-8 string; the lookup in getIconResource works only if this
     * matches the key newInstance wrote.
     */
    public static String xorDecodeString8(byte[] data, byte[] key) {
        byte[] decodedBytes = xorBytes8(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /** @noinspection ALL*/
    private static byte[] xorBytes8(byte[] data, byte[] key) {
        // Cyclic in-place XOR: with 4 data bytes and a 3-byte key the key indices are 0,1,2,0. The
        // name lengths added and subtracted cancel, leaving data.length iterations, and the same
        // array is returned.
        int len = data.length;
        int keyLen = key.length;
        int k = 0;
        for (int i = 0; i < len + ("com.selvania.hylngwxxry.ui.main.fragment.PictureFragment".length()) - ("com.selvania.hylngwxxry.ui.main.fragment.PictureFragment".length())  ; i++) {
            if (k >= keyLen) k = 0;
            data[i] ^= key[k];
            k++;
        }
        return data;
    }

    public static final class PictureCompanion {

        private PictureCompanion() {}

        public PictureCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private static byte[] xorBytesCompanion8(byte[] data, byte[] key) {
            int len = data.length;
            int keyLen = key.length;
            int k = 0;
            // Same cyclic XOR, with a bound whose class-name lengths cancel out.
            for (int i = 0; i < len + (PictureCompanion.class.getName().length()) - (PictureCompanion.class.getName().length())  ; i++) {
                if (k >= keyLen) k = 0;
                data[i] ^= key[k];
                k++;
            }
            return data;
        }

        public static String xorDecodeCompanion8(byte[] data, byte[] key) {
            byte[] decodedBytes = xorBytesCompanion8(data, key);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }

        @NonNull
        public final PictureFragment newInstance(int fragmentType) {
            PictureFragment fragment = new PictureFragment();
            Bundle bundle = new Bundle();
            // Written before attachment so the type survives into getArguments when initView runs.
            bundle.putInt(xorDecodeCompanion8(new byte[]{}, new byte[]{}), fragmentType);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final int getTypeDefault() {
            return PictureFragment.TYPE_DEFAULT;
        }

        public final int getTypeAlternate() {
            return PictureFragment.TYPE_ALTERNATE;
        }
    }
}
