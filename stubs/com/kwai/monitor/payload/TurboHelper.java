package com.kwai.monitor.payload;

import android.content.Context;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

/**
 * Stand-in for the Kwai ad-monitoring SDK's channel reader (an ad service, not served): the same
 * channel as the VasDolly stand-in.
 */
public final class TurboHelper {
    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return ChannelReaderUtil.getChannel(context);
    }
}
