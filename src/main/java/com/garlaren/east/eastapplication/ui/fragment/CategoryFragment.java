/*
 * Hosts two tabs, categories and brands, as child fragments swapped into main_fl through a radio
 * group. Only one child is kept at a time. Switching away calls clearData on the other child and
 * drops it, so it is built afresh when shown again. page chooses the starting tab and is applied
 * to the radio buttons in initData and whenever the fragment is shown again. Header clicks open
 * the message center, after a login check, or the search screen.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.home.SearchActivity;
import com.garlaren.east.eastapplication.ui.mine.mymsg.MessageCenter;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.ImageLoader;

/**
 * 分类界面.
 */
public class CategoryFragment extends BaseFragment {
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.main_fl)
    FrameLayout main_fl;
    @BindView(R.id.rb_Category)
    RadioButton rb_Category;
    @BindView(R.id.rb_Brand)
    RadioButton rb_Brand;
    @BindView(R.id.imgStatusBar)
    ImageView imgStatusBar;
    /**
     * Set in initView; setTabSelection needs it, so initView must run before initData.
     */
    private FragmentManager fragmentManager;
    private BaseFragment brandFragment;//品牌界面
    private BaseFragment childCategoryFragment;//分类界面
    private int page = 0;//供[0, 1]选择打开"分类/品牌"

    @Override
    public int setLayout() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView() {
        // Lollipop and newer get a plain white bar; older versions load an image into it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgStatusBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        } else {
            ImageLoader.getInstance().loadResource(mActivity, R.mipmap.index_bg_top, imgStatusBar);
        }
        fragmentManager = getChildFragmentManager();
    }

    @Override
    public void initListener() {
        /***
         * 此回调为选择"分类/品牌"操作(以主界面的标签容器"radio_group"为载体)
         */
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int buttonId) {
                // Defaults to 0, so any button other than rb_Brand shows the category tab. The
                // listener also fires when setSelect changes the checked button.
                int index = 0;
                switch (buttonId) {
                    case R.id.rb_Brand: //点到"品牌"标签
                        index = 1;
                        break;
                    case R.id.rb_Category://点到"分类"标签
                        page = 0;
                        break;
                }
                //在标签点击完毕后,最终传递"分类/品牌"界面索引过去
                setTabSelection(index);
            }
        });
    }


    @Override
    public void initData() {
        setSelect();
        setTabSelection(page);//0为显示"分类"界面、1为显示"品牌"界面
    }

    @Override
    public void scrollTop() {

    }

    @OnClick({R.id.ll_search, R.id.tv_message, R.id.tv_fresh})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_message://消息盒子
                // If the check fails, nothing is opened.
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                    return;
                }
                intent = new Intent(mActivity, MessageCenter.class);
                break;
            case R.id.ll_search://单独搜索框
                this.intent = new Intent(mActivity, SearchActivity.class);
                intent = this.intent;
                break;
            // Other ids, such as tv_fresh, leave intent null, so no activity starts.
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Takes effect at the next setSelect, from initData or when the fragment is shown again.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onDestroy() {
        if (brandFragment != null) {
            brandFragment = null;
        }
        if (childCategoryFragment != null) {
            childCategoryFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLog.logInfo(getClass(), "CategoryFragment:onHiddenChanged()");
        // Hiding calls onPause, which here only logs. Showing again re-applies page to the radio
        // buttons.
        if (hidden) {
            onPause();
        } else {
            setSelect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.logInfo(getClass(), "分类页:onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo(getClass(), "分类页:onResume()");
    }

    /**
     * Values other than 0 and 1 leave the buttons unchanged.
     */
    private void setSelect() {
        switch (page) {
            case 0:
                rb_Category.setChecked(true);
                break;
            case 1:
                rb_Brand.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * 根据索引"index"切换显示"分类/品牌"界面
     * (由两个不同的fragment碎片共同实现界面显示)
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case 0://分类界面
                if (childCategoryFragment == null) {
                    childCategoryFragment = new ChildCategoryFragment();
                }
                // commit only schedules the replace, so clearData runs on the outgoing brand
                // fragment before it is removed from the container.
                transaction.replace(R.id.main_fl, childCategoryFragment).commit();
                if (brandFragment != null) {
                    brandFragment.clearData();
                    brandFragment = null;
                }

                break;
            case 1://品牌界面
                if (brandFragment == null) {
                    brandFragment = new BrandFragment();
                }
                transaction.replace(R.id.main_fl, brandFragment).commit();
                if (childCategoryFragment != null) {
                    childCategoryFragment.clearData();
                    childCategoryFragment = null;
                }
                break;
            // For any other index the transaction is started but never committed.
            default:
                break;
        }
    }
}
