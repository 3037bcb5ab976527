/*
 * A RequestBuilder subclass whose chained calls keep returning GlideRequestBuilder. Each base
 * method it overrides (transition, listener, apply, the load overloads and clone) forwards to a
 * differently named method. That method calls the super version and casts the result back. The
 * option shortcuts route their changes through GlideRequestOptions, so the builder's options end
 * up as that subclass. The constructor is package-private, so instances are created only by code
 * in this package.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    GlideRequestBuilder(Glide glide,
                        com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Uses the value of getMutableOptions() directly when it is already a GlideRequestOptions;
        // otherwise requestOptions is applied to a new GlideRequestOptions. The result is assigned
        // back to requestOptions, so later calls
        // in the chain see it. circleCrop, placeholder and error follow the same pattern.
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions()
                : new GlideRequestOptions().applyOptions(requestOptions)).transformation(transformation);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> circleCrop() {
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions()
                : new GlideRequestOptions().applyOptions(requestOptions)).circleCropOptions();
        return this;
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions()
                : new GlideRequestOptions().applyOptions(requestOptions)).placeholderRes(resourceId);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions()
                : new GlideRequestOptions().applyOptions(requestOptions)).errorRes(resourceId);
        return this;
    }

    /**
     * Calls super.transition rather than transition. The override below forwards back here, so
     * calling this.transition would loop without end. The same holds for withListener,
     * applyOptions and the from* methods.
     */
    public GlideRequestBuilder<TranscodeType> withTransition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    public GlideRequestBuilder<TranscodeType> withListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    public GlideRequestBuilder<TranscodeType> applyOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * The from* methods are the typed forms of load. The cast relies on the base load returning
     * this builder.
     */
    public GlideRequestBuilder<TranscodeType> fromFile(File fileObject) {
        return (GlideRequestBuilder<TranscodeType>) super.load(fileObject);
    }

    public GlideRequestBuilder<TranscodeType> fromInteger(Integer resId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resId);
    }

    public GlideRequestBuilder<TranscodeType> fromObject(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    public GlideRequestBuilder<TranscodeType> fromString(String stringValue) {
        return (GlideRequestBuilder<TranscodeType>) super.load(stringValue);
    }

    /**
     * clone() goes through cloneBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return cloneBuilder();
    }

    /**
     * Uses super.clone so that the clone override above does not call itself. The copy keeps its
     * runtime class, which makes the cast hold.
     */
    public GlideRequestBuilder<TranscodeType> cloneBuilder() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Base-type overrides with raw return types. A caller holding a plain RequestBuilder still
     * goes through this class's methods and gets this class's instance back.
     */
    @Override
    public com.bumptech.glide.RequestBuilder transition(com.bumptech.glide.TransitionOptions transitionOptions) {
        return withTransition(transitionOptions);
    }

    @Override
    public com.bumptech.glide.RequestBuilder listener(com.bumptech.glide.request.RequestListener requestListener) {
        return withListener(requestListener);
    }

    @Override
    public com.bumptech.glide.RequestBuilder apply(com.bumptech.glide.request.RequestOptions options) {
        return applyOptions(options);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(File file) {
        return fromFile(file);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Integer resourceId) {
        return fromInteger(resourceId);
    }

    /**
     * Overload resolution picks the File, Integer or String form when the argument's static type
     * matches. Any other model comes here.
     */
    @Override
    public com.bumptech.glide.RequestBuilder load(Object model) {
        return fromObject(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String string) {
        return fromString(string);
    }

}
