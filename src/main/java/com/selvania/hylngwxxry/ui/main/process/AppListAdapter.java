/*
 * Feeds a RecyclerView with one row per PackageInfo, showing each application's label and icon as
 * loaded through the supplied PackageManager. onCreateViewHolder inflates a row layout and wraps
 * it in VH, which looks up the icon and label views once; onBindViewHolder then fills those views
 * from the list entry at the row's position. The list and PackageManager are stored as passed and
 * not modified here, and the item count is read from the list on every call. Static XOR helpers
 * turn byte arrays into the strings used as messages for the Kotlin null checks.
 */
package com.selvania.hylngwxxry.ui.main.process;

import androidx.annotation.NonNull;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.VH> {

    @NonNull
    private final static String constantText = decode(new byte[]{}, new byte[]{});

    @NonNull
    public final static Companion Companion = new Companion(null);

    // XORs the input in place with the key, repeating the key as needed
    private final static byte[] xorBytes(byte[] input, byte[] key) {
        int byteLen = input.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so the loop visits each input index
        // exactly once.
        for (int i = 0; i < byteLen + AppListAdapter.class.getName().length() - AppListAdapter.class.getName().length(); i++) {
            // Example: with a key of length 3 and input of length 5, keyIndex runs 0, 1, 2, 0, 1.
            if (keyIndex >= keyLen)
                keyIndex = 0;
            input[i] ^= key[keyIndex];
            keyIndex++;
        }
        return input;
    }

    /**
     * Decodes the XOR result as UTF-8. Because xorBytes works in place, the input array is changed
     * as a side effect.
     */
    public static String decode(byte[] input, byte[] key) {
        return new String(xorBytes(input, key), StandardCharsets.UTF_8);
    }

    @NonNull
    private final List<PackageInfo> packageInfos;
    @NonNull
    private final PackageManager packageManager;

    /**
     * Holds no state or behaviour. The public constructor ignores its marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {

        // XORs the input in place with the key, repeating the key as needed
        private static byte[] xorBytes(byte[] input, byte[] key) {
            int byteLen = input.length;
            int keyLen = key.length;
            int keyIndex = 0;
            for (int i = 0; i < byteLen + VH.class.getName().length() - VH.class.getName().length(); i++) {
                if (keyIndex >= keyLen)
                    keyIndex = 0;
                input[i] ^= key[keyIndex];
                keyIndex++;
            }
            return input;
        }

        public static String decode(byte[] input, byte[] key) {
            return new String(xorBytes(input, key), StandardCharsets.UTF_8);
        }

        @NonNull
        private final TextView label;
        @NonNull
        private final ImageView icon;

        /**
         * Finds the icon and label once per inflated row, so binding does not search the view tree
         * again. A missing id fails its null check here rather than later at bind time.
         */
        public VH(@NonNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decode(new byte[]{}, new byte[]{}));
            View icon = view.findViewById(R.id.llLllllLlLlL1lL11);
            Intrinsics.checkNotNullExpressionValue(icon, decode(new byte[]{}, new byte[]{}));
            this.icon = (ImageView) icon;
            View label = view.findViewById(R.id.l11lLlLllLllll1);
            Intrinsics.checkNotNullExpressionValue(label, decode(new byte[]{}, new byte[]{}));
            this.label = (TextView) label;
        }

        @NonNull
        public final TextView getLabel() {
            return label;
        }

        @NonNull
        public final ImageView getIcon() {
            return icon;
        }
    }

    /**
     * Callback shape that pairs a row position and its holder with a Wi-Fi ScanResult.
     */
    public interface ScanResultListener {
        void onResult(int pos, @NonNull ScanResult result, @NonNull VH holder);
    }

    /**
     * The unchecked cast lets a list of any PackageInfo subtype be stored as List<PackageInfo>.
     * The list is kept by reference, so later changes the caller makes to it show up in
     * getItemCount.
     */
    public AppListAdapter(@NonNull List<? extends PackageInfo> packageInfos, @NonNull PackageManager packageManager) {
        super();
        Intrinsics.checkNotNullParameter(packageInfos, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(packageManager, decode(new byte[]{}, new byte[]{}));
        this.packageInfos = (List<PackageInfo>) packageInfos;
        this.packageManager = packageManager;
    }

    @Override
    public int getItemCount() {
        int size = this.packageInfos.size();
        decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(decode(new byte[]{}, new byte[]{})).append(size);

        return size;
    }

    @NonNull
    public final PackageManager getPackageManager() {
        return this.packageManager;
    }

    @Override
    @NonNull
    public AppListAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.l1lLlL111lL1l1, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, decode(new byte[]{}, new byte[]{}));
        return new AppListAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppListAdapter.VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decode(new byte[]{}, new byte[]{}));
        // position must lie between 0 and getItemCount() - 1. The label and icon are loaded again
        // on every bind rather than cached.
        PackageInfo pkgInfo = this.packageInfos.get(position);
        ApplicationInfo appInfo = pkgInfo.applicationInfo;
        holder.getLabel().setText(appInfo.loadLabel(this.packageManager));
        holder.getIcon().setImageDrawable(appInfo.loadIcon(this.packageManager));
    }

    @NonNull
    public final List<PackageInfo> getPackageInfos() {
        return this.packageInfos;
    }
}
