package com.garlaren.east.eastapplication.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Gives each inherited option call a named method returning GlideRequestOptions, so calls chain
 * without casts. Every cast assumes the inherited call returns an instance of this class;
 * otherwise it throws ClassCastException.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.e implements Cloneable {

    public final GlideRequestOptions cloneOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.a();
        return requestOptions;
    }

    public final GlideRequestOptions centerCropOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.d();
        return requestOptions;
    }

    public final GlideRequestOptions fitCenterOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.e();
        return requestOptions;
    }

    public final GlideRequestOptions centerInsideOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.f();
        return requestOptions;
    }

    public final GlideRequestOptions circleCropOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.g();
        return requestOptions;
    }

    public final GlideRequestOptions noTransformOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.h();
        return requestOptions;
    }

    public final GlideRequestOptions noAnimationOptions() {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.i();
        return requestOptions;
    }

    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.a(sizeMultiplier);
        return requestOptions;
    }

    public final GlideRequestOptions overrideSize(int width, int height) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.a(width, height);
        return requestOptions;
    }

    public final GlideRequestOptions priority(Priority priority) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.a(priority);
        return requestOptions;
    }

    /**
     * option and value share the type T here, which the raw override further down does not
     * enforce.
     */
    public final <T> GlideRequestOptions setOption(com.bumptech.glide.load.d<T> option, T value) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.a(option, value);
        return requestOptions;
    }

    public final GlideRequestOptions transformation(com.bumptech.glide.load.h<Bitmap> transformation) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.a(transformation);
        return requestOptions;
    }

    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.a(strategy);
        return requestOptions;
    }

    public final GlideRequestOptions applyOptions(com.bumptech.glide.request.e requestOptions) {
        GlideRequestOptions requestOptions2 =
            (GlideRequestOptions) super.a(requestOptions);
        return requestOptions2;
    }

    public final GlideRequestOptions placeholderRes(int resourceId) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.a(resourceId);
        return requestOptions;
    }

    public final GlideRequestOptions signatureKey(com.bumptech.glide.load.c key) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.b(key);
        return requestOptions;
    }

    public final GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.h strategy) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.b(strategy);
        return requestOptions;
    }

    public final GlideRequestOptions decodeType(Class<?> resourceClass) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.b(resourceClass);
        return requestOptions;
    }

    public final GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.a(useAnimationPool);
        return requestOptions;
    }

    public final GlideRequestOptions errorRes(int resourceId) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) super.b(resourceId);
        return requestOptions;
    }

    public final GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        GlideRequestOptions requestOptions =
            (GlideRequestOptions) super.b(skipMemoryCache);
        return requestOptions;
    }

    /**
     * clone() goes through cloneOptions, the same path as the a() override, so both yield a
     * GlideRequestOptions.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    /**
     * Each override forwards to a named method that calls the superclass directly, so none of
     * these overrides calls back into itself.
     */
    @Override
    public com.bumptech.glide.request.e a() {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.request.e a(float x0) {
        return sizeMultiplier(x0);
    }

    /**
     * a(int) maps to placeholderRes and b(int) maps to errorRes. The overloads differ only by
     * letter and argument type, so this mapping has to match the superclass exactly.
     */
    @Override
    public com.bumptech.glide.request.e a(int x0) {
        return placeholderRes(x0);
    }

    @Override
    public com.bumptech.glide.request.e a(int x0, int x1) {
        return overrideSize(x0, x1);
    }

    @Override
    public com.bumptech.glide.request.e a(Priority x0) {
        return priority(x0);
    }

    /**
     * The raw parameter types pass unchecked into the generic setOption.
     */
    @Override
    public com.bumptech.glide.request.e a(com.bumptech.glide.load.d x0, Object x1) {
        return setOption(x0, x1);
    }

    @Override
    public com.bumptech.glide.request.e a(com.bumptech.glide.load.h x0) {
        return transformation(x0);
    }

    @Override
    public com.bumptech.glide.request.e a(DownsampleStrategy x0) {
        return downsample(x0);
    }

    @Override
    public com.bumptech.glide.request.e a(com.bumptech.glide.request.e x0) {
        return applyOptions(x0);
    }

    /**
     * a(boolean) maps to useAnimationPool and b(boolean) maps to skipMemoryCache; keep the pair in
     * step with the superclass.
     */
    @Override
    public com.bumptech.glide.request.e a(boolean x0) {
        return useAnimationPool(x0);
    }

    @Override
    public com.bumptech.glide.request.e b(int x0) {
        return errorRes(x0);
    }

    @Override
    public com.bumptech.glide.request.e b(com.bumptech.glide.load.c x0) {
        return signatureKey(x0);
    }

    @Override
    public com.bumptech.glide.request.e b(com.bumptech.glide.load.engine.h x0) {
        return diskCacheStrategy(x0);
    }

    @Override
    public com.bumptech.glide.request.e b(Class x0) {
        return decodeType(x0);
    }

    @Override
    public com.bumptech.glide.request.e b(boolean x0) {
        return skipMemoryCache(x0);
    }

    @Override
    public com.bumptech.glide.request.e d() {
        return centerCropOptions();
    }

    @Override
    public com.bumptech.glide.request.e e() {
        return fitCenterOptions();
    }

    @Override
    public com.bumptech.glide.request.e f() {
        return centerInsideOptions();
    }

    @Override
    public com.bumptech.glide.request.e g() {
        return circleCropOptions();
    }

    @Override
    public com.bumptech.glide.request.e h() {
        return noTransformOptions();
    }

    @Override
    public com.bumptech.glide.request.e i() {
        return noAnimationOptions();
    }
}
