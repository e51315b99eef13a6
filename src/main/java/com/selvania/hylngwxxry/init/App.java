package com.selvania.hylngwxxry.init;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import unnamed.FontScaler;

/**
 * The application: keeps itself in {@link #globals} for helpers without a context, opens the
 * key-value store and applies the stored font scale to every activity.
 */
public final class App extends Application {

    public static App globals;

    @Override
    public void onCreate() {
        super.onCreate();
        globals = this;
        MMKV.initialize(this);
        FontScaler.init(this);
    }

    @NonNull
    public Context getContext() {
        return this;
    }
}
