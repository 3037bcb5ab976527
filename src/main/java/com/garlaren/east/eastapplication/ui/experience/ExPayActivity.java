/*
 * Shows a payment page that fills the buyer's name, phone and address from GlobalSettings and
 * strikes through the total price. A tap on the ll_alipay row moves on to the pay-success page.
 * Views are bound through the companion binding class, which routes taps on tv_pay and ll_alipay
 * into onClick.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

public class ExPayActivity extends BaseActivity {

    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.tv_address) TextView tv_address;

    @BindView(R.id.tv_total_price) TextView tv_total_price;

    @BindView(R.id.ll_alipay) LinearLayout ll_alipay;


    /**
     * Starts this page from the given activity with no extras, so all shown data comes from
     * GlobalSettings.
     */
    public static void launch(Activity activity ) {
        Intent intent = new Intent(activity, ExPayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay);
    }

    @Override
    public void initData() {
        String name = GlobalSettings.getRealName();
        String phone = GlobalSettings.getPhone();
        // String concatenation turns a null part into the text "null", so this value has no
        // empty-string fallback like name and phone; two empty parts give a single space.
        String address = GlobalSettings.getAddress() +" "+GlobalSettings.getAddressDetail();
        tv_name.setText(name == null ?"":name);
        tv_phone.setText(phone == null ?"":phone);
        tv_address.setText(address);


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Registering here lets ActivityStack calls made later in the flow, such as
        // finishAllActivities on the pay-success page, close this page too.
        ActivityStack.getInstance().pushActivity(this);
        initToolBar();
        // Strike-through is added to the existing paint flags, so other flags on this text are kept.
        tv_total_price.getPaint().setFlags(tv_total_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    @OnClick({R.id.tv_pay, R.id.ll_alipay})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.ll_alipay:
                // Opens the pay-success page without finishing this one; it stays registered in
                // ActivityStack.
                ExPaySuccActivity.launch(mActivity);
                break;
        }
    }
    @Override
    public int setLayout() {
        return R.layout.ex_activity_pay;
    }
}
