/*
 * Hosts the same top and bottom product pages inside a fragment's vertical pager. It uses the
 * child fragment manager because the pages are nested inside this fragment. It loads no product
 * data itself: changePage switches pages by index, 0 for top and 1 for bottom. release drops the
 * page references and empties the list.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductDetailPagerAdapter;
import com.garlaren.east.eastapplication.ui.BaseFragment;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragment extends BaseFragment {
    @Bind(R.id.view_pager)
    VerticalViewPager view_pager;

    protected ProductDetailTopFragment topFragment;
    protected ProductDetailBottomFragment bottomFragment;

    private List<BaseFragment> list;

    @Override
    public int setLayout() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        topFragment = new ProductDetailTopFragment();
        bottomFragment = new ProductDetailBottomFragment();
        list = new ArrayList<>();
        list.add(topFragment);
        list.add(bottomFragment);
        view_pager.setAdapter(new ProductDetailPagerAdapter(getChildFragmentManager(), mActivity, list));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void scrollTop() {

    }

    public void changePage(int page) {
        view_pager.setCurrentItem(page);
    }

    /**
     * After release, changePage still works because it only uses view_pager, but topFragment and
     * bottomFragment are null.
     */
    public void release() {
        topFragment = null;
        bottomFragment = null;
        if (list != null) {
            list.clear();
            list = null;
        }
    }
}
