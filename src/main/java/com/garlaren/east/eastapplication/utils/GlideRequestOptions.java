/*
 * A RequestOptions subclass whose builder calls keep returning GlideRequestOptions. Each final
 * method calls the matching super method and casts the result. The base overrides further down
 * forward to those final methods, so code holding a plain RequestOptions still gets this type
 * back. The casts assume the base methods return this object or a clone of it. GlideRequestBuilder
 * relies on this to copy and edit its options as GlideRequestOptions.
 */
package com.garlaren.east.eastapplication.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    /**
     * super.clone keeps the runtime class, so the cast to GlideRequestOptions holds.
     */
    public final GlideRequestOptions cloneOptions() {
        return (GlideRequestOptions) super.clone();
    }

    public final GlideRequestOptions centerCropOptions() {
        return (GlideRequestOptions) super.centerCrop();
    }

    public final GlideRequestOptions fitCenterOptions() {
        return (GlideRequestOptions) super.fitCenter();
    }

    public final GlideRequestOptions centerInsideOptions() {
        return (GlideRequestOptions) super.centerInside();
    }

    public final GlideRequestOptions circleCropOptions() {
        return (GlideRequestOptions) super.circleCrop();
    }

    public final GlideRequestOptions noTransformOptions() {
        return (GlideRequestOptions) super.dontTransform();
    }

    public final GlideRequestOptions noAnimationOptions() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * This has the same name and parameters as the base method. It overrides that method directly,
     * only narrowing the return type, so no alias name is needed. priority, diskCacheStrategy,
     * downsample, useAnimationPool and skipMemoryCache work the same way.
     */
    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public final GlideRequestOptions overrideSize(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * A typed alias of set. The raw set override below forwards here.
     */
    public final <T> GlideRequestOptions setOption(com.bumptech.glide.load.Option<T> option, T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * Named transformation, not transform, so that the raw transform override can forward here
     * without calling itself.
     */
    public final GlideRequestOptions transformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * GlideRequestBuilder calls this on a new instance to copy in its current options before
     * changing them.
     */
    public final GlideRequestOptions applyOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    public final GlideRequestOptions placeholderRes(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    public final GlideRequestOptions signatureKey(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    public final GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    public final GlideRequestOptions decodeType(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    public final GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    public final GlideRequestOptions errorRes(int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    public final GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * clone() goes through cloneOptions, so it yields a GlideRequestOptions.
     */
    @Override
    public GlideRequestOptions clone() {
        return cloneOptions();
    }

    /**
     * Each override calls the renamed method, which calls the super version. If the override
     * called its own name instead, it would recurse forever.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(int resourceId) {
        return placeholderRes(resourceId);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions override(int width, int height) {
        return overrideSize(width, height);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return setOption(option, value);
    }

    /**
     * The raw Transformation is passed on to the Bitmap-typed method without any check of its
     * resource type.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        return transformation(transformation);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.RequestOptions options) {
        return applyOptions(options);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions error(int resourceId) {
        return errorRes(resourceId);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions signature(com.bumptech.glide.load.Key key) {
        return signatureKey(key);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class resourceClass) {
        return decodeType(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions centerCrop() {
        return centerCropOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions fitCenter() {
        return fitCenterOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions centerInside() {
        return centerInsideOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions circleCrop() {
        return circleCropOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions dontTransform() {
        return noTransformOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions dontAnimate() {
        return noAnimationOptions();
    }
}
