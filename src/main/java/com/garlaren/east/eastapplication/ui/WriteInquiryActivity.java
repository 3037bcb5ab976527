/*
 * Opens the inquiry form by hosting a WriteInquiryFragment and passing it the launch options. The
 * launch overloads put flag, and optionally a page number or a list of cart items, into the
 * Intent. initView reads them back, registers the activity with ActivityStack and sets the header.
 * initData, which needs those values, hands them to the fragment in a Bundle. The header offers a
 * back button and, in mode 2, a checkbox that jumps to the main screen.
 */
package com.garlaren.east.eastapplication.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.bean.GetCartDataBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.utils.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class WriteInquiryActivity extends BaseActivity {


    private int mPage = 0;
    public int mFlag;
    @BindView(R.id.tv_PublisherName)
    TextView tv_title;
    @BindView(R.id.cb_toIndex)
    CheckBox cb_toIndex;
    @BindView(R.id.ll_parent)
    public LinearLayout ll_parent;
    public List<CategoryBean> categoryList;
    private List<GetCartDataBean> cartDatas;
    /**
     * Only flag is set, so page and cartDatas read back as 0 and null.
     */
    public static void launch(Activity activity, int flag) {
        Intent intent = new Intent(activity, WriteInquiryActivity.class);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, int  flag, int page) {
        Intent intent = new Intent(activity, WriteInquiryActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("page", page);
        activity.startActivity(intent);
    }
    /**
     * cartDatas must be an ArrayList or null; any other List makes the cast throw
     * ClassCastException.
     */
    public static void launch(Activity activity,  List<GetCartDataBean> cartDatas,int flag){
        Intent intent = new Intent(activity, WriteInquiryActivity.class);
        intent.putParcelableArrayListExtra("cartDatas", (ArrayList<? extends Parcelable>) cartDatas);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);

    }
    @Override
    public int setLayout() {
        return R.layout.activity_write_inquiry;
    }

    public WriteInquiryFragment inquiryDetailFragment;

    @Override
    public void initData() {
        inquiryDetailFragment = new WriteInquiryFragment();
        Bundle bundle = new Bundle();
        // mFlag travels as a String while mPage stays an int, so the fragment has to read each
        // with the matching getter.
        bundle.putString("mFlag", String.valueOf(mFlag));
        bundle.putInt("mPage", mPage);
        bundle.putParcelableArrayList("cartDatas", (ArrayList<? extends Parcelable>) cartDatas);
        inquiryDetailFragment.setArguments(bundle);
        // replace puts the fragment into fl_container and swaps out whatever was there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, inquiryDetailFragment).commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);// 将当前activity添加到堆栈中

        Intent intent = getIntent();
        // Missing extras default to 0 for flag and page, and to null for cartDatas.
        mFlag = intent.getIntExtra("flag", 0);
        mPage = intent.getIntExtra("page", 0);
        cartDatas=intent.getParcelableArrayListExtra("cartDatas");
        cb_toIndex.setVisibility(View.GONE);
        // Flag 1 titles the form as an inquiry. Flag 2 also shows the cb_toIndex checkbox, with
        // the ask-price title. Any other flag keeps the checkbox hidden and the layout's own
        // title.
        switch (mFlag) {
            case 1:
                tv_title.setText(getString(R.string.inquiry_title));
                break;
            case 2:
                cb_toIndex.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.ask_price));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        inquiryDetailFragment = null;
        super.onDestroy();
    }

    @OnClick({R.id.iv_bt_back, R.id.cb_toIndex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            // Ticking the checkbox opens the main screen, sets the shared status code to 1 and
            // closes this screen.
            case R.id.cb_toIndex:
                MainActivity.launch(mActivity);
                EnterpriseInfo.getInstance().setStatusCode(1);
                finish();
                break;
        }
    }
}
