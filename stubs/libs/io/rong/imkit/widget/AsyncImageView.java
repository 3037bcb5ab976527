package io.rong.imkit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the RongCloud IM kit's avatar view (not served by any registry): shows the default
 * image and hands the avatar's address to Glide.
 */
public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(String imageUri, int defaultResId) {
        if (defaultResId != 0) setImageResource(defaultResId);
        if (!TextUtils.isEmpty(imageUri)) {
            Glide.with(this).load(imageUri).apply(RequestOptions.placeholderOf(defaultResId)).into(this);
        }
    }
}
