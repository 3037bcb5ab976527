/*
 * Shows a three-page swipeable guide, with an indicator row linked to the ViewPager. Each page
 * inflates the same item layout and gets its own splash background by position. Only the last page
 * shows the entry button. Tapping that button stores isFirst as false in preferences, opens
 * MainActivity and closes this screen.
 */
package com.garlaren.east.eastapplication.ui.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.PageIndicatorHelper;
import com.garlaren.east.eastapplication.utils.PreferenceHelper;

/**
 * Description :第一次进入的引导页
 */
public class FirstActivity extends BaseActivity{
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;

    @Override
    public int setLayout() {
        return R.layout.activity_first;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewPager.setAdapter(new FirstPagerAdapter());
        // Uses the same count, 3, that getCount returns, so the indicator row and the adapter
        // agree on how many pages there are.
        PageIndicatorHelper.setupIndicators(mContext,3,viewPager,ll_indicator,null);
    }

    @Override
    public void initListener() {

    }

    class FirstPagerAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            // Fixed at three pages, which matches the three positions handled in instantiateItem.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated view itself, so an identity check matches the value
            // that instantiateItem returns.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView done in instantiateItem when the pager drops a page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The layout is inflated without attaching it, because it is added to the container
            // explicitly before returning.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.layout_first_item,container,false);
            TextView tv_index = (TextView) childView.findViewById(R.id.tv_index);
            RelativeLayout rl_parent = (RelativeLayout) childView.findViewById(R.id.rl_parent);

            // Only position 2, the last page, shows the entry text, so the guide can only be left
            // from its final page.
            if(position == 2){
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setText("立即进入");
            }else {
                tv_index.setVisibility(View.GONE);
            }
            // splash1 is the starting value, so any position outside 0 to 2 falls through the
            // default branch and keeps it.
            int bgResource = R.drawable.splash1;


            switch (position){
                case 0:
                bgResource = R.drawable.splash1;
                    break;
                case 1:
                    bgResource = R.drawable.splash2;
                    break;
                case 2:
                    bgResource = R.drawable.splash3;
                    break;
                    default:
                        break;

            }
            rl_parent.setBackgroundResource(bgResource);
            tv_index.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the guide as seen before leaving. Calling finish() after starting
                    // MainActivity closes this screen, so Back from MainActivity does not come
                    // back to it.
                    PreferenceHelper.getInstance().putBoolean("isFirst", false);
                    Intent intent = new Intent(FirstActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            // The pager needs instantiateItem to add the page itself, and returning the same view
            // lets isViewFromObject match it.
            container.addView(childView);
            return childView;
        }
    }
}
