/*
 * Lets the user pick one or more brands for a given type and hands the choice back to the caller
 * through an EventBus event. launch puts typeId and position into the Intent, and the lifecycle
 * hooks read them back. initData then fetches the whole brand list, and a successful response
 * fills brandList and binds a fresh adapter to it. The keyboard search action does not filter the
 * list; it moves an exact name match to the top. Commit gathers the checked brands into
 * comma-joined id and name strings, posts them with the stored position, and closes the screen.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BrandListScreenAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BrandBean;
import com.garlaren.east.eastapplication.bean.BrandSelectEvent;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectBrandActivity extends BaseActivity {

    /**
     * Rebuilt on every successful response and null until the first one, which is why search
     * checks it before notifying.
     */
    private BrandListScreenAdapter brandScreenAdapter;

    @BindView(R.id.brand_list_View)
    ListView brand_list_View;

    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Holds the list from the last successful response and stays null until then; search and
     * commit both treat null as not loaded yet. The adapter wraps this same list, so reordering it
     * in place and then notifying is enough to update the view.
     */
    private List<BrandBean.DataBean> brandList;

    private String typeId;

    /**
     * Not used here except to be copied unchanged into the posted event, so the receiver can match
     * the result to its own slot.
     */
    private int mPosition;

    /**
     * Does nothing when typeId is null or empty, so the screen never opens without a type to
     * query.
     */
    public static void launch(Activity from, String typeId, int position) {
        if (!TextUtils.isEmpty(typeId)) {
            Intent intent = new Intent(from, SelectBrandActivity.class);
            intent.putExtra("typeId", typeId);
            intent.putExtra("position", position);
            from.startActivity(intent);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_brand;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.more2_select_brand);
    }

    @Override
    public void initView() {
        initToolBar();
        mPosition = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initData() {
        typeId = getIntent().getStringExtra("typeId");
        // An empty search name asks for the unfiltered list of the type.
        getBrandList("");
    }

    @Override
    public void initListener() {
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and false is returned in every case, so the
                // event is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = et_content.getText().toString().trim();

                    if (TextUtils.isEmpty(searchStr)) {
                        ToastCommom.createToastConfig()
                                .ToastShow(GlobalApplication.context, getString(R.string.more2_input_brand));
                    } else {
                        if (brandList != null) {
                            int pos = -1;

                            // Scans for the first brand whose name equals the trimmed text
                            // exactly, case included. For example, in [A, B, C] a search for "C"
                            // gives pos 2; C is removed and reinserted at index 0, giving [C, A,
                            // B].
                            for (int i = 0; i < brandList.size(); i++) {
                                BrandBean.DataBean brand = brandList.get(i);
                                if (brand.getName().equals(searchStr)) {
                                    pos = i;
                                    break;
                                }
                            }

                            if (pos != -1) {
                                BrandBean.DataBean brand = brandList.get(pos);
                                brandList.remove(pos);
                                brandList.add(0, brand);
                                if (brandScreenAdapter != null) {
                                    brandScreenAdapter.notifyDataSetChanged();
                                }
                                // The keyboard is hidden only on a match, so after a miss the user
                                // can retype straight away.
                                KeyboardUtils.clearFocusAndHideKeyboard(et_content);
                            } else {
                                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,
                                        getResources().getString(R.string.brand_search_empty));
                            }
                        } else {
                            ToastCommom.createToastConfig()
                                    .ToastShow(GlobalApplication.context, getString(R.string.brand_loading));
                        }
                    }
                }
                return false;
            }
        });
    }

    @OnClick({ R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Built by appending "id," and "name," for each checked brand, in the list's
                // current order.
                String ids = "";
                String names = "";
                if (brandList != null) {
                    for (BrandBean.DataBean brand : brandList) {
                        if (brand.getIsChecked()) {
                            ids += brand.getId() + ",";
                            names += brand.getName() + ",";
                        }
                    }
                }

                // An empty ids string means nothing is checked or the list never loaded. Otherwise
                // the trailing comma is cut: checked ids 4 and 9 build "4,9,", which becomes
                // "4,9".
                if (!TextUtils.isEmpty(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                    names = names.substring(0, names.length() - 1);
                    BrandSelectEvent brandInfo = new BrandSelectEvent();
                    brandInfo.position = mPosition;
                    brandInfo.brandIds = ids;
                    brandInfo.brandNames = names;
                    // Posted on the default bus before finishing, so the receiver gets the event
                    // as this screen closes.
                    EventBus.getDefault().post(brandInfo);
                    finish();
                } else {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,
                            getString(R.string.more2_at_least_brand));
                }
                break;
        }
    }

    /**
     * Sends typeId, the search name and the current language. Only initData calls it here, and
     * always with an empty name.
     */
    public void getBrandList(String searchName) {

        new RxHttp<BaseListResult<BrandBean.DataBean>>().send(
                ApiManager.getService().brandSearch(typeId, searchName, GlobalParam.getLanguage()),
                new Response<BaseListResult<BrandBean.DataBean>>(mContext, true, new Response.onCancelRequestListener() {
                    @Override
                    public void onCancelRequest() {
                        // Cancelling the request closes the screen, since without a list there is
                        // nothing to choose from.
                        finish();
                    }
                }) {
                    @Override
                    public void onNext(BaseListResult<BrandBean.DataBean> brandBeanBaseListResult) {
                        super.onNext(brandBeanBaseListResult);
                        // Only the response code "200" counts as success. Any other code shows the
                        // server's desc and leaves brandList and the adapter unchanged.
                        if (brandBeanBaseListResult.response.equals("200")) {
                            brandList = brandBeanBaseListResult.data;
                            brandScreenAdapter = new BrandListScreenAdapter(mContext, brandList);
                            brand_list_View.setAdapter(brandScreenAdapter);
                        } else {
                            ToastCommom.createToastConfig()
                                    .ToastShow(mContext, brandBeanBaseListResult.desc);
                        }
                    }
                });
    }
}
