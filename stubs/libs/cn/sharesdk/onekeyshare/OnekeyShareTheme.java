package cn.sharesdk.onekeyshare;

/**
 * Stand-in for ShareSDK OnekeyShare's share-panel theme (not served by any registry).
 */
public enum OnekeyShareTheme {
    CLASSIC
}
