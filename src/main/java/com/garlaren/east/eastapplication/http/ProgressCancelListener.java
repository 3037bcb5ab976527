/*
 * Callback a loading dialog uses to stop the request it belongs to.
 */
package com.garlaren.east.eastapplication.http;

public interface ProgressCancelListener {
    void onCancel();
}
