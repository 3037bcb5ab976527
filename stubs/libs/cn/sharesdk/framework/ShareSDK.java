package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's entry point (ShareSDK is not served by any registry): hands out the
 * named platform, which answers that it is not available.
 */
public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
