package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * RequestManager whose builders are GlideRequestBuilder, so callers can chain that type's methods
 * without casting.
 */
public class GlideRequestManager extends RequestManager {


    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The load overrides below route through the typed loaders, so even code calling the base
     * method signatures gets a GlideRequestBuilder.
     */
    @Override
    public RequestBuilder<Drawable> load(File file) {
        return loadFile(file);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder this manager creates comes from asType, and the casts in the loaders below
        // depend on it. If this override returned a plain RequestBuilder, those casts would throw
        // ClassCastException.
        return asType(resourceClass);
    }

    @Override
    public RequestBuilder<Drawable> load(Integer resourceId) {
        return loadResource(resourceId);
    }

    @Override
    public RequestBuilder<Drawable> load(String string) {
        return loadString(string);
    }

    /**
     * Wraps options that are not {@link GlideRequestOptions} before passing them on.
     */
    @NonNull
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // GlideRequestOptions instances pass through unchanged, so they are not wrapped a second
        // time.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    /**
     * Change the method returns type.
     * @param file:  Load file
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadFile(@Nullable File file) {
        // This cast holds only while as() keeps returning GlideRequestBuilder.
        return (GlideRequestBuilder)super.load(file);
    }

    /**
     * change the method returns type.
     * @param resourceId  load resource id
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadResource(@Nullable Integer resourceId) {
        return (GlideRequestBuilder)super.load(resourceId);
    }

    /**
     * change the method returns type.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadString(@Nullable String string) {
        return (GlideRequestBuilder)super.load(string);
    }

    /**
     * change the type of target model = Class<ResourceType>
     * @param resourceClass  the desired resource type.
     * @param <ResourceType> 指定资源类型
     */

    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> asType(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }


    /**
     * Change the return type to Bitmap
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * Change the return type to Drawable
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }




}
