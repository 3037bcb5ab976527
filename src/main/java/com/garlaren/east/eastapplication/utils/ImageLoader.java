/*
 * Offers one-call helpers that load an image into an ImageView through the request manager that
 * GlideCacheUtils returns for a given context. Each helper starts a load from a resource id, a
 * File or a string path or URL, then adds its own mix of Glide options before calling into. An
 * error drawable is shown when the load fails, a placeholder is shown while it is running, and
 * transforms such as circle crop, rounded corners or a cross-fade change how the result is drawn.
 * The single shared instance holds no per-load state; each call builds and starts its own request.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.listener.OnDoneListener;

import java.io.File;
import java.util.Random;

public class ImageLoader {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {

    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Seeded with a fixed value, so it produces the same number sequence on every process start.
     */
    private Random random = new Random(1000);



    /**
     * 直接加载本地资源
     *
     * @param context      上下文，传入上下文是为了在与生命周期相关联，
     *                     亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param drawableId   图片资源的ID
     * @param imageView    加载的目标imageView
     */
    public void loadResource(Context context, int drawableId, ImageView imageView) {
        // No placeholder or error drawable is set, so a failed load leaves the view with whatever
        // Glide shows by default.
        GlideCacheUtils.getGlideRequests(context)
                .loadResource(drawableId)
                .into(imageView);
    }
    public void loadFileWithPlaceholder(Context context, File file,
                                  int defaultDrawbleId, ImageView imageView) {

        // The given drawable is used only when the load fails; nothing is shown in the view while
        // the file is decoding.
        GlideCacheUtils.getGlideRequests(context)
                .loadFile(file)
                .error(defaultDrawbleId)
                .into(imageView);
    }

    public void loadFile(Context context, File file, ImageView imageView) {

        GlideCacheUtils.getGlideRequests(context)
                .loadFile(file)
                .into(imageView);
    }
    /**
     *
     * 带圆角
     *
     * @param context          上下文，传入上下文是为了在与生命周期相关联，
     *                         亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param path             图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *                         也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param defaultDrawbleId 加载失败时的默认图的ID
     * @param radius           圆角值
     * @param imageView        加载的目标imageView
     */
    public void loadRoundedImage(Context context, String path, int defaultDrawbleId,
                                 int radius, ImageView imageView) {

        // RoundedCorners takes the radius in pixels, so callers must convert from dp themselves;
        // the error drawable is used if the path cannot be loaded.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(path)
                .error(defaultDrawbleId)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))
                .into(imageView);
    }

    public void loadStringWithPlaceholder(Context context, String string,
                                        int defaultDrawbleId, ImageView imageView) {

        GlideCacheUtils.getGlideRequests(context)
                .loadString(string)
                .error(defaultDrawbleId)
                .into(imageView);
    }
    /**
     *
     * @param context           上下文，传入上下文是为了在与生命周期相关联，
     *                          亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param path              图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *                          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param defaultDrawbleId  图片加载错误时默认的占位符ID
     * @param imageView         目标imageView
     * @param placeHolder       渐显动画的时长
     */
    public void loadWithTransform(Context context, String path, int defaultDrawbleId,
                                  ImageView imageView, int placeHolder) {

        // Despite its name, the last parameter is the cross-fade duration in milliseconds passed
        // to withCrossFade, for example 300 for a fade lasting 0.3 seconds.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(path)
                .error(defaultDrawbleId)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(placeHolder))
                .into(imageView);
    }


    /**
     * 加载图片并监听图片加载完成事件
     *
     * @param context          上下文，传入上下文是为了在与生命周期相关联，
     *                         亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param url              图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *                         也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param imageView        加载的目标imageView
     * @param listener         图片加载完成的监听器
     */
    public void loadWithListener(Context context, String url,
                                 int defaultDrawbleId, final ImageView imageView, final OnDoneListener listener) {

        // The listener only reports success: onDone runs when the resource is ready, and a failed
        // load calls nothing on it. The listener must not be null, or the success callback throws.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(url)
                .error(defaultDrawbleId)
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable in the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Called before Glide puts the image in the view; returning false lets
                        // Glide still do that.
                        listener.onDone();
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 加载图片，加载失败时显示默认图片
     *
     * @param context      上下文，传入上下文是为了在与生命周期相关联，
     *                     亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     *
     * @param url      图片地址
     * @param imageView    加载的目标imageView
     */
    public void loadWithDefaultPlaceholder(Context context, String url, ImageView imageView) {
        // Uses one fixed app drawable as the failure image, so callers need not pass one.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(url)
                .error(R.mipmap.index_img_goods01)
                .into(imageView);
    }

    /**
     * 加载图片，加载过程中显示占位图
     * @param context           上下文，传入上下文是为了在与生命周期相关联，
     *                          亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param string             图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *                          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param fallbackResourceId  加载中显示的占位图资源id
     * @param imageView         目标imageView
     */
    public void loadWithFallback(Context context, String string,
                                 int fallbackResourceId, ImageView imageView){
        final String imageName = String.valueOf(random.nextInt());

        // The resource is shown only while the request is running; if the load fails, no separate
        // error drawable is set.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(string)
                .placeholder(fallbackResourceId)
                .into(imageView);
    }

    /**
     *
     * @param context     上下文，传入上下文是为了在与生命周期相关联，
     *                      亦可使用activity,fragment支持生命周期的对象来替代context
     * @param string  图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param imageView    目标imageView
     */
    public void loadString(Context context, String string, ImageView imageView) {
        // Plain load with no placeholder, error image or transform.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(string)
                .into(imageView);

    }

    /**
     *
     * @param context           上下文，传入上下文是为了在与生命周期相关联，
     *                          亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param string             图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *                          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param placeHolder 加载中时显示的占位图
     * @param imageView         目标imageView
     */
    public void loadWithError(Context context, String string,
                              int placeHolder, ImageView imageView) {

        // Only a placeholder is applied, shown while loading; no error drawable is set for a
        // failed load.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(string)
                .placeholder(placeHolder)
                .into(imageView);
    }

    /**
     * 加载字符串资源
     * @param context   上下文，传入上下文是为了在与生命周期相关联，
     *                    亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param string   图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param imageView     加载的目标imageView
     */
    public void loadStringSimple(Context context, String string, ImageView imageView) {
        // Same request chain as loadString, with no extra options.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(string)
                .into(imageView);
    }

    /**
     * 加载字符串资源(无占位图)
     * @param context 上下文，传入上下文是为了在与生命周期相关联，
     *                  亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param string   图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param imageView    加载的目标imageView
     */
    public void loadStringPlain(Context context, String string, ImageView imageView) {
        // Same request chain as loadString, with no extra options.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(string)
                .into(imageView);
    }

    /**
     * 加载圆形头像
     * @param context  上下文，传入上下文是为了在与生命周期相关联，
     *                   亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param url       图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param imageView 加载的目标imageView
     */
    public void loadCircleAvatar(Context context, String url, ImageView imageView) {

        // The same avatar drawable serves as both placeholder and error image, and circleCrop
        // clips the loaded image to a circle.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(url)
                .placeholder(R.mipmap.center_icon_touxiang01)
                .error(R.mipmap.center_icon_touxiang01)
                .circleCrop()
                .into(imageView);

    }

    /**
     * 加载圆形头像 (有占位图片)
     * @param context 上下文，传入上下文是为了在与生命周期相关联，
     *                  亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param url         图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param imageView     加载的目标imageView
     */
    public void loadLoginAvatar(Context context, String url, ImageView imageView) {

        // Like loadCircleAvatar, but uses the logged-out avatar drawable for both loading and
        // failure.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(url)
                .placeholder(R.mipmap.no_login_avatar)
                .error(R.mipmap.no_login_avatar)
                .circleCrop()
                .into(imageView);

    }

    /**
     * 加载图片,占位图为默认的图片
     * @param context  上下文，传入上下文是为了在与生命周期相关联，
     *                   亦可使用activity,fragment支持生命周期的对象来替代<strong>context</strong>
     * @param url        图片地址，可以是远程图片（形如"http://www.xxx.xxx/myImage1"）
     *          也可以是本地图库图图片（形如"/sdcard/myImage1.png"）也可以是资源文件
     * @param imageView   加载的目标imageView
     */
    public void loadPlaceholderImage(Context context, String url, ImageView imageView) {

        // The same drawable covers both the loading state and a failed load.
        GlideCacheUtils.getGlideRequests(context)
                .loadString(url)
                .error(R.mipmap.place_holder1)
                .placeholder(R.mipmap.place_holder1)
                .into(imageView);
    }
}
