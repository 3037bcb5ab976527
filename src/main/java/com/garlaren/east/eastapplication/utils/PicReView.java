/*
 * Full-screen dialog that pages through images in zoomable views and lets the user toggle each
 * image's selection against a shared PageConfig count and limit. On back or commit it reconciles
 * the caller's mItems list and then fires ResultCallback. loadData must run before the dialog is
 * first shown, because onCreate and the adapter read selectedImages, currentPos and pos. Each
 * toggle goes through setSelection, which flags the image and its path-matched entry in mItems and
 * moves the PageConfig count by one. The total it returns drives the commit label.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.library.PhotoView;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.MyViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PicReView extends Dialog {
    /**
     * The caller's current selection; entries are matched against selectedImages by path, not by
     * identity.
     */
    private ArrayList<ImageEntity> mItems;
    /**
     * The images actually paged; the adapter count, the title and the selector all index into this
     * list.
     */
    private ArrayList<ImageEntity> selectedImages;
    private TextView tvEnsure;
    protected TextView tvTitle;
    private ImageView imgSelector;
    private boolean isSelected;
    private MyViewPager viewPager;
    private ViewPagerAdapter pageAdapter;
    /**
     * Chooses which reconciliation pressBack and pressCommit perform.
     */
    private boolean isSelect = false;
    /**
     * The page now shown; updated in onPageSelected and used by the selector toggle and the title.
     */
    private int currentPos = 0;
    private Disposable disposable;
    private LinearLayout ll_point;
    private List<View> views = new ArrayList<View>();
    private LayoutAnimationController lac;
    private LinearLayout.LayoutParams paramsL = new LinearLayout.LayoutParams(10, 10);
    /**
     * The initial page from loadData, also passed to setCurrentItem in onCreate; it is reset to -1
     * on the first scroll-state change so it stops matching any page.
     */
    private int pos;
    private int flag = 0;
    private Context context;

    public PicReView(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    /**
     * Stores references rather than copies, so selection changes made here show up in the caller's
     * lists; pos seeds both the initial page and currentPos.
     */
    public void loadData(ArrayList<ImageEntity> list, ArrayList<ImageEntity> selectedImages, int pos, boolean isSelect) {
        this.selectedImages = selectedImages;
        this.mItems = list;
        this.currentPos = pos;
        this.pos = pos;
        this.isSelect = isSelect;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picreview);
        // The window fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        LinearLayout layout_selector = (LinearLayout) findViewById(R.id.layout_selector);
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
        tvEnsure.setEnabled(true);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        imgSelector = (ImageView) findViewById(R.id.img_selector);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressBack();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressCommit();
            }
        });
        layout_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回是否可选，正处于不可能选状态，吐司提示
                onItemSelect(currentPos, !imgSelector.isSelected());
            }
        });
        viewPager = (MyViewPager) findViewById(R.id.viewPager);
        ll_point = (LinearLayout) findViewById(R.id.ll_point);
        // The setCurrentItem call below relies on the adapter already being attached.
        initMyPageAdapter();
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots exist only once views has been filled; without them, only currentPos, the
                // title and the selector are updated.
                if (views.size() != 0) {
                    if (views.get(position) != null) {
                        for (int i = 0; i < views.size(); i++) {
                            if (i == position) {
                                views.get(i).setBackgroundResource(R.drawable.point_focus2);
                            } else {
                                views.get(i).setBackgroundResource(R.drawable.point_normal2);
                            }
                        }
                    }
                }
                currentPos = position;
                asyncSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any drag or settle clears pos, so it no longer marks the page that was first
                // opened.
                pos = -1;
            }
        });
        // Initializes the title, the selector and the commit label from the total already held in
        // PageConfig.
        asyncShow(PageConfig.getInstance().getCount());
    }

    private void asyncShow(int size) {
        asyncSelected();
        // A zero total disables commit, so nothing can be committed while no image is chosen.
        boolean buttonEnabled = size > 0;
        tvEnsure.setText(getEnsureText(size));
        tvEnsure.setEnabled(buttonEnabled);
    }

    /**
     * For example, size 3 with a limit of 9 yields the commit string followed by (3/9), while size
     * 0 yields the bare commit string.
     */
    private String getEnsureText(int size) {
        if (size == 0)
            return context.getString(R.string.commit);
        return context.getString(R.string.commit) + "(" + size + "/" + PageConfig.getInstance().getLimit() + ")";
    }

    /**
     * Creates and attaches the adapter only once; later calls just refresh the existing one.
     */
    private void initMyPageAdapter() {
        if (pageAdapter == null) {
            pageAdapter = new ViewPagerAdapter();
            if (viewPager != null) {
                viewPager.setAdapter(pageAdapter);
            }
        } else {
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pages over selectedImages, inflating a fresh page for each position and removing it in
     * destroyItem. isViewFromObject works because instantiateItem returns the page view itself as
     * its key.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return selectedImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.item_pic_show, null);
            ImageView bg = (ImageView) view.findViewById(R.id.bg);
            // With flag 1, the background shows on every page except the initial one; with flag 0,
            // it shows on every page and the image is loaded.
            if (flag == 1) {
                if (pos != position) {
                    bg.setVisibility(View.VISIBLE);
                }
            }
            PhotoView imageView = (PhotoView) view.findViewById(R.id.pic_pv);
            imageView.enable();
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            String imgUrl = selectedImages.get(position).getPath();

            if (flag == 0) {
                bg.setVisibility(View.VISIBLE);
                // Loads the image into the zoomable view, with noimage as the placeholder.
                ImageLoader.getInstance().loadWithTransform(context, imgUrl, R.mipmap.noimage, imageView, 200);
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private void initPoint() {
        views.clear();
        ll_point.removeAllViews();
        if (selectedImages.size() == 1) {
            ll_point.setVisibility(View.GONE);
            return;
        }
        disposable = Flowable.fromIterable(selectedImages)
                .map(new Function<ImageEntity, View>() {
                    private int count;
                    private View point;
                    @Override
                    public View apply(ImageEntity selectedGridImageBeen) throws Exception {
                        count++;
                        point = new View(context);
                        int margin = (int) DensityUtils.getDimen(context,R.dimen.dp5);
                        int marginTop = (int) DensityUtils.getDimen(context,R.dimen.dp2);
                        paramsL.setMargins(margin, marginTop, 0, margin);
                        point.setLayoutParams(paramsL);
                        if (count == pos) {
                            point.setBackgroundResource(R.drawable.point_focus2);
                        } else {
                            point.setBackgroundResource(R.drawable.point_normal2);
                        }
                        return point;
                    }
                })
                .onBackpressureBuffer()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        views.add(view);
                        ll_point.addView(view);
                    }
                });
    }

    /**
     * Deselecting always proceeds; selecting is refused with a toast only when PageConfig reports
     * no remaining slots and the image is not already selected.
     */
    private void onItemSelect(int currentPos, boolean isBntChecked) {
        ImageEntity selectedGridImageBeen = selectedImages.get(currentPos);
        if (!PageConfig.getInstance().hasRemaining() && !selectedGridImageBeen.isSelected()) {
            //吐司提示最大可选张数
            Toast.makeText(context, context.getString(R.string.ps_max_count_tips, "" + PageConfig.getInstance().getLimit()), Toast.LENGTH_SHORT).show();
            return;
        }
        // The new total drives the commit label.
        asyncShow(setSelection(selectedGridImageBeen, isBntChecked));
    }

    /**
     * 回调预览框变化选项
     */
    private void pressBack() {
        // In isSelect mode, back re-selects every image the user cleared, adding one to the shared
        // count for each, so leaving undoes all deselections.
        if (isSelect) {
            for (ImageEntity bean : selectedImages) {
                if (!bean.isSelected()) {
                    setSelection(bean, true);
                }
            }
        } else {
            // Otherwise, each image's flag is restored to whether its path appears in mItems; for
            // example, an image selected during preview but absent from mItems is cleared and the
            // count drops by one.
            for (ImageEntity bean : selectedImages) {
                boolean exist = false;
                for (ImageEntity selectedBean : mItems) {
                    if (selectedBean.getPath().equals(bean.getPath())) {
                        exist = true;
                    }
                }
                if (exist && !bean.isSelected()) {
                    setSelection(bean, true);
                }
                if (!exist && bean.isSelected()) {
                    setSelection(bean, false);
                }
            }
        }
        goBack();
    }

    /**
     * Marks the image and moves the shared PageConfig count by one, returning the new total.
     * Entries in mItems are matched by path, so the matching entry follows even when it is a
     * different object.
     */
    private int setSelection(ImageEntity bean, boolean selected) {
        bean.setSelected(selected);
        for (ImageEntity imageEntity : mItems) {
            if (imageEntity.getPath().equals(bean.getPath())) {
                imageEntity.setSelected(selected);
            }
        }
        return PageConfig.getInstance().addCount(selected ? 1 : -1);
    }

    /**
     * 回调预览框最终选择
     */
    private void pressCommit() {
        // Removing shifts the next element into slot i, so i-- makes the loop re-examine that
        // slot. For [A selected, B cleared, C cleared], removing B at index 1 moves C to index 1,
        // which is checked next.
        if (isSelect) {
            for (int i = 0; i < selectedImages.size(); i++) {
                if (!selectedImages.get(i).isSelected()) {
                    selectedImages.remove(i);
                    i--;
                }
            }
        } else {
            // Otherwise, mItems gains each selected image whose path it lacks and loses each
            // cleared image it holds; the selection flags themselves stay as they are.
            for (ImageEntity bean : selectedImages) {
                boolean exist = false;
                for (ImageEntity selectedBean : mItems) {
                    if (selectedBean.getPath().equals(bean.getPath())) {
                        exist = true;
                    }
                }
                if (!exist && bean.isSelected()) {
                    mItems.add(bean);
                }
                if (exist && !bean.isSelected()) {
                    mItems.remove(bean);
                }
            }
        }
        goBack();
    }

    /**
     * Needs a non-empty selectedImages and a currentPos inside it, since get throws otherwise; for
     * example, currentPos 0 of 5 images gives the title 1/5.
     */
    private void asyncSelected() {
        tvTitle.setText(getTitleText());
        isSelected = selectedImages.get(currentPos).isSelected();
        imgSelector.setSelected(isSelected);
    }

    private String getTitleText() {
        return (currentPos + 1) + "/" + selectedImages.size();
    }

    public void setOnCallBackListener(PicReView.ResultCallback onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * 预览图片关闭监听
     */
    public interface ResultCallback {
        void onCallBack(int value);
    }

    @Override
    public void onBackPressed() {
        pressBack();
    }

    /**
     * Does not dismiss the dialog itself. It stops the dot subscription if one is still live and
     * then calls the listener with 0, so setOnCallBackListener must have been called before any
     * back or commit.
     */
    private void goBack() {
        if (disposable != null)
            if (!disposable.isDisposed())
                disposable.dispose();
        this.onCallBackListener.onCallBack(0);
    }

    private PicReView.ResultCallback onCallBackListener;
}
