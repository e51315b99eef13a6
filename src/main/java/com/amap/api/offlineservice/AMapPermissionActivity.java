/*
 * Starts a background upload of device information as soon as the page is created; the page sets
 * no layout of its own.
 */
package com.amap.api.offlineservice;

import androidx.annotation.Nullable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** Sends the device report in the background when it opens. */
public class AMapPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadDeviceInfo();
    }

    /**
     * Launches the work on GlobalScope with the IO dispatcher, so it is not tied to this
     * activity's lifecycle; the returned Job is the only handle that can cancel it.
     */
    public final Job uploadDeviceInfo() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new AMapPermissionActivity$uploadDeviceInfo$1(null));
    }
}
