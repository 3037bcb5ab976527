package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Typed builder whose named methods cast inherited results back to GlideRequestBuilder. The
 * overrides at the end forward into those named methods.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.f<TranscodeType> implements Cloneable {

    GlideRequestBuilder(Glide glide,
                        com.bumptech.glide.g requestManager, Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.h<Bitmap> transformation) {
        // Uses the value of a() directly when it is already a GlideRequestOptions; otherwise b is
        // applied to a new GlideRequestOptions. The result is assigned back to b, so later calls
        // in the chain see it. circleCrop, placeholder and error follow the same pattern.
        b = (a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) a()
                : new GlideRequestOptions().applyOptions(b)).transformation(transformation);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> circleCrop() {
        b = (a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) a()
                : new GlideRequestOptions().applyOptions(b)).circleCropOptions();
        return this;
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        b = (a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) a()
                : new GlideRequestOptions().applyOptions(b)).placeholderRes(resourceId);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        b = (a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) a()
                : new GlideRequestOptions().applyOptions(b)).errorRes(resourceId);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> withTransition(com.bumptech.glide.h<?, ? super TranscodeType> transitionOptions) {
        // Each cast assumes the inherited call returns an instance of this builder class;
        // otherwise it throws ClassCastException.
        GlideRequestBuilder<TranscodeType> requestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.a(transitionOptions);
        return requestBuilder;
    }

    public GlideRequestBuilder<TranscodeType> withListener(com.bumptech.glide.request.d<TranscodeType> requestListener) {
        GlideRequestBuilder<TranscodeType> requestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.a(requestListener);
        return requestBuilder;
    }

    public GlideRequestBuilder<TranscodeType> applyOptions(com.bumptech.glide.request.e requestOptions) {
        GlideRequestBuilder<TranscodeType> requestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.a(requestOptions);
        return requestBuilder;
    }

    public GlideRequestBuilder<TranscodeType> fromFile(File fileObject) {
        GlideRequestBuilder<TranscodeType> requestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.a(fileObject);
        return requestBuilder;
    }

    public GlideRequestBuilder<TranscodeType> fromInteger(Integer resId) {
        GlideRequestBuilder<TranscodeType> requestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.a(resId);
        return requestBuilder;
    }

    public GlideRequestBuilder<TranscodeType> fromObject(Object model) {
        GlideRequestBuilder<TranscodeType> requestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.a(model);
        return requestBuilder;
    }

    public GlideRequestBuilder<TranscodeType> fromString(String stringValue) {
        GlideRequestBuilder<TranscodeType> requestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.a(stringValue);
        return requestBuilder;
    }

    /**
     * clone() and the b() override both go through cloneBuilder.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
    }

    public GlideRequestBuilder<TranscodeType> cloneBuilder() {
        GlideRequestBuilder<TranscodeType> doubleTypeRequestBuilder = (GlideRequestBuilder<TranscodeType>)
                super.b();
        return doubleTypeRequestBuilder;
    }

    /**
     * These overrides call the named methods, which call super, so no override calls itself.
     */
    @Override
    public com.bumptech.glide.f a(com.bumptech.glide.h x0) {
        return withTransition(x0);
    }

    @Override
    public com.bumptech.glide.f a(com.bumptech.glide.request.d x0) {
        return withListener(x0);
    }

    @Override
    public com.bumptech.glide.f a(com.bumptech.glide.request.e x0) {
        return applyOptions(x0);
    }

    @Override
    public com.bumptech.glide.f a(File x0) {
        return fromFile(x0);
    }

    @Override
    public com.bumptech.glide.f a(Integer x0) {
        return fromInteger(x0);
    }

    @Override
    public com.bumptech.glide.f a(Object x0) {
        return fromObject(x0);
    }

    @Override
    public com.bumptech.glide.f a(String x0) {
        return fromString(x0);
    }

    @Override
    public com.bumptech.glide.f b() {
        return cloneBuilder();
    }

}
