package com.sigmob.sdk;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NonNull2;

public final class SigmobFileProvider$Companion {
    private SigmobFileProvider$Companion() {
    }

    @NonNull2
    public final Uri getCONTENT_URI() {
        return SigmobFileProvider.CONTENT_URI;
    }

    public SigmobFileProvider$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
