/*
 * Exposes the provider's static content URI through a holder object, whose constructors are
 * private or take an unused marker argument.
 */
package com.sigmob.sdk;

import androidx.annotation.NonNull;
import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SigmobFileProvider$Companion {
    private SigmobFileProvider$Companion() {
    }

    @NonNull
    public final Uri getCONTENT_URI() {
        return SigmobFileProvider.CONTENT_URI;
    }

    public SigmobFileProvider$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
