package com.tencent.vasdolly.helper;

import android.content.Context;
import unnamed.AppMetaReader;

/**
 * Stand-in for VasDolly's channel reader (not served), which reads the channel written into the APK's
 * signing block. Here the app is not an installed APK, so the channel comes from the manifest
 * meta-data; null when there is none.
 */
public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String channel = AppMetaReader.read(context);
        return channel.isEmpty() ? null : channel;
    }
}
