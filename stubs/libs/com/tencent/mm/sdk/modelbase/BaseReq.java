package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's request base type (com.tencent.mm.sdk is not served by any
 * registry).
 */
public abstract class BaseReq {
}
