/*
 * One order list page inside ExOrderFormActivity's pager; its pay label opens ExPayActivity.
 * initData reads the "state" value that the activity sets for each tab, defaulting to 0.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseFragment;

public class ExOrderFragment extends BaseFragment {
    @BindView(R.id.ll_parent)
    FrameLayout ll_parent;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    private String orderCode;
    private int mState;
    private void getOrderData(boolean isFirstly, boolean isLoadMore) {

    }

    @Override
    public void initListener() {

        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the payment screen from the host activity held in mActivity.
                ExPayActivity.launch(mActivity);
            }
        });


    }

    @Override
    public int setLayout() {
        return R.layout.ex_fragment_order_list;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        // getArguments returns null for a fragment built without setArguments; each fragment
        // created in ExOrderFormActivity gets a bundle.
        mState = getArguments().getInt("state", 0);
    }

    @Override
    public void scrollTop() {

    }

    @Override
    public void onResume() {
        super.onResume();
  
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
