/*
 * Empty Glide app module; it adds no options or components to the defaults.
 */
package com.garlaren.east.eastapplication.utils;

public final class GlideAppBase extends com.bumptech.glide.module.AppGlideModule {
}
