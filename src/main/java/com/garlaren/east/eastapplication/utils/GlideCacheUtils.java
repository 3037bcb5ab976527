/*
 * Static helpers that return Glide's photo cache folder and the request manager for a context. The
 * cast assumes Glide.with returns the GlideRequestManager subtype.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

public final class GlideCacheUtils {
    public static File getGlidePhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static GlideRequestManager getGlideRequests(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}
