package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's QZone platform (not served by any registry): its name and share
 * parameters; ShareSDK.getPlatform(NAME) gives a platform that is not available.
 */
public class QZone {
    public static final String NAME = "QZone";

    public static class ShareParams extends Platform.ShareParams {
    }
}
