package io.rong.imkit.fragment;

/**
 * Stand-in for the RongCloud IM kit's list-loading callback (not served by any registry).
 */
public interface IHistoryDataResultCallback<T> {
    void onResult(T data);
}
