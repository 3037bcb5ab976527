package com.garlaren.east.eastapplication.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Gives each inherited option call a named method returning GlideRequestOptions, so calls chain
 * without casts. Every cast assumes the inherited call returns an instance of this class;
 * otherwise it throws ClassCastException.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    public final GlideRequestOptions cloneOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.clone();
        return requestOptions;
    }

    public final GlideRequestOptions centerCropOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.centerCrop();
        return requestOptions;
    }

    public final GlideRequestOptions fitCenterOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.fitCenter();
        return requestOptions;
    }

    public final GlideRequestOptions centerInsideOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.centerInside();
        return requestOptions;
    }

    public final GlideRequestOptions circleCropOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.circleCrop();
        return requestOptions;
    }

    public final GlideRequestOptions noTransformOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.dontTransform();
        return requestOptions;
    }

    public final GlideRequestOptions noAnimationOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.dontAnimate();
        return requestOptions;
    }

    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
        return requestOptions;
    }

    public final GlideRequestOptions overrideSize(int width, int height) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.override(width, height);
        return requestOptions;
    }

    public final GlideRequestOptions priority(Priority priority) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.priority(priority);
        return requestOptions;
    }

    /**
     * option and value share the type T here, which the raw override further down does not
     * enforce.
     */
    public final <T> GlideRequestOptions setOption(com.bumptech.glide.load.Option<T> option, T value) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.set(option, value);
        return requestOptions;
    }

    public final GlideRequestOptions transformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.transform(transformation);
        return requestOptions;
    }

    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.downsample(strategy);
        return requestOptions;
    }

    public final GlideRequestOptions applyOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        GlideRequestOptions requestOptions2 =
            (GlideRequestOptions) super.apply(requestOptions);
        return requestOptions2;
    }

    public final GlideRequestOptions placeholderRes(int resourceId) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.placeholder(resourceId);
        return requestOptions;
    }

    public final GlideRequestOptions signatureKey(com.bumptech.glide.load.Key key) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.signature(key);
        return requestOptions;
    }

    public final GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.diskCacheStrategy(strategy);
        return requestOptions;
    }

    public final GlideRequestOptions decodeType(Class<?> resourceClass) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.decode(resourceClass);
        return requestOptions;
    }

    public final GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
        return requestOptions;
    }

    public final GlideRequestOptions errorRes(int resourceId) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.error(resourceId);
        return requestOptions;
    }

    public final GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
        return requestOptions;
    }

    /**
     * clone() goes through cloneOptions, so it yields a GlideRequestOptions.
     */
    @Override
    public GlideRequestOptions clone() {
        return cloneOptions();
    }

    /**
     * Each override forwards to a named method that calls the superclass directly, so none of
     * these overrides calls back into itself.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(int x0) {
        return placeholderRes(x0);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions override(int x0, int x1) {
        return overrideSize(x0, x1);
    }

    /**
     * The raw parameter types pass unchecked into the generic setOption.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option x0, Object x1) {
        return setOption(x0, x1);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions transform(com.bumptech.glide.load.Transformation x0) {
        return transformation(x0);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.RequestOptions x0) {
        return applyOptions(x0);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions error(int x0) {
        return errorRes(x0);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions signature(com.bumptech.glide.load.Key x0) {
        return signatureKey(x0);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class x0) {
        return decodeType(x0);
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
