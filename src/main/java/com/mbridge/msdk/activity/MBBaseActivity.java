/*
 * Lists installed packages after a scan animation. The package list is read at once in onCreate,
 * but the adapter is built from it only when ScanView reports that the scan has finished.
 * Companion.start opens the page, and onDestroy detaches the listener and stops scanning.
 */
package com.mbridge.msdk.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.ui.main.process.AppListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ScanView;

/** App scan page: one pass of the {@code ScanView} radar, then the list of installed apps. */
public class MBBaseActivity extends AppCompatActivity {

    /**
     * Static launcher, used instead of building the intent by hand.
     */
    public static final Companion Companion = new Companion();

    private ScanView scanView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_scan);
        scanView = findViewById(R.id.scan_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PackageManager packageManager = getPackageManager();
        // Flags 0 asks for basic PackageInfo only; which packages are returned depends on the
        // platform's package visibility rules.
        List<PackageInfo> apps = packageManager.getInstalledPackages(0);
        // The list has no adapter, so it stays empty, until onScanFinished fires.
        scanView.setScanListener(new ScanView.ScanListener() {
            @Override
            public void onScanFinished() {
                recyclerView.setAdapter(new AppListAdapter(apps, packageManager));
            }

            @Override
            public void onScanStarted() {
            }
        });
        scanView.startScan();
        scanView.stopScanning();
    }

    @Override
    public void onDestroy() {
        // Clearing the listener before stopping means no scan callback can reach the page being
        // destroyed.
        scanView.setScanListener(null);
        scanView.stopScanning();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, MBBaseActivity.class));
        }
    }
}
