/*
 * Shows the photos attached to one protocol in a swipeable pager, or a plain detail layout when
 * there are none; the protocol is fetched by its protocol number. A static launch puts protocolNo,
 * flag and, in the longer form, orderId and state into the intent. initData reads them back and
 * starts the request. The response fills datas, which both the pager adapter and the page-change
 * toast read. flag decides whether the view-order text is shown, and state picks which order
 * screen a tap on it opens.
 */
package com.garlaren.east.eastapplication.ui.mine.protocol;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProtocolLineBean;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.order.CloseOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.FinishOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WaitGetOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WaitPayOrderActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * 合同拍照
 */

public class ProtocolDetail extends BaseActivity {

  @BindView(R.id.ll_detail)
  LinearLayout ll_detail;
  @BindView(R.id.ll_detail_pic)
  LinearLayout ll_detail_pic;
  @BindView(R.id.pager)
  ViewPager mPager;
  @BindView(R.id.tv_view_order)
  TextView tv_view_order;
  private PagerAdapter pagerAdapter;
  private List<ProtocolLineBean.DataBean.ProtocolPhotoListBean> datas;
  /**
   * protocolNo starts empty and is replaced in initData by the intent extra, which is null when
   * the caller supplied none.
   */
  private String quoteNo, protocolNo = "";
  /**
   * When photos are shown, flag 1 hides the view-order text and every other value shows it.
   */
  private int flag = 0;
  private int orderId, state;

  /**
   * 合同拍照详情
   */
  private void getContractDetailLine() {
    // A null number skips the request, so the views keep their inflated visibility.
    if (protocolNo == null) {
      return;
    }
    new RequestExecutor<ProtocolLineBean>().execute(RetrofitClient.getApiService().getProtocolInfo(protocolNo),
        new ProgressSubscriber(mContext, true) {
          @Override
          public void onNext(Object o) {
            onSuccess((ProtocolLineBean) o);
          }

          public void onSuccess(ProtocolLineBean bean) {
            // If the activity has finished before the reply arrives, its views are not touched.
            if (isDestory()) {
              return;
            }
            // Only the response code "000000" is acted on; any other code leaves the screen
            // unchanged.
            switch (bean.getCode()) {
              case "000000":
                // A data object without a protocol stops here, before getQuoteNo would be called
                // on null.
                if (bean.getData() != null && bean.getData().getProtocol() == null) {
                  return;
                }
                if (bean.getData() != null) {
                  quoteNo = bean.getData().getProtocol().getQuoteNo();
                }
                // Null data gives a null list, which falls into the no-photo branch below.
                datas = bean.getData() == null ? null : bean.getData().getProtocolPhotoList();
                if (bean.getData() != null && datas != null && !datas.isEmpty()) {
                  ll_detail_pic.setVisibility(View.VISIBLE);
                  if (flag == 1) {
                    tv_view_order.setVisibility(View.GONE);
                  } else {
                    tv_view_order.setVisibility(View.VISIBLE);
                  }
                  ll_detail.setVisibility(View.GONE);
                  // The adapter is built only after datas is assigned, because getCount and
                  // instantiateItem read the field directly.
                  loadViewPager();
                  ll_detail_pic.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      ToastUtils.getInstance().showBottomToast(getString(R.string.protocol_toast1));
                    }
                  }, 500);
                } else {
                  ll_detail_pic.setVisibility(View.GONE);
                  tv_view_order.setVisibility(View.GONE);
                  ll_detail.setVisibility(View.VISIBLE);
                }
                break;
              default:
                break;
            }
          }
        });
  }

  /**
   * This form puts no orderId or state, so initData reads both as 0, and state 0 later routes the
   * view-order tap to the wait-pay screen.
   */
  public static void launch(Activity activity, String protocolNo, int flag) {
    Intent intent = new Intent(activity, ProtocolDetail.class);
    intent.putExtra("protocolNo", protocolNo);
    intent.putExtra("flag", flag);
    activity.startActivity(intent);
  }

  public static void launch(Activity activity, String protocolNo, int id, int flag, int state) {
    Intent intent = new Intent(activity, ProtocolDetail.class);
    intent.putExtra("protocolNo", protocolNo);
    intent.putExtra("orderId", id);
    intent.putExtra("flag", flag);
    intent.putExtra("state", state);
    activity.startActivity(intent);
  }

  private void loadViewPager() {
    pagerAdapter = new PagerAdapter() {
      @Override
      public boolean isViewFromObject(View view, Object object) {
        // Each page object is the PhotoView itself, so an identity comparison is enough.
        return view == object;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that the pager discards, so the container holds only live pages.
        container.removeView((View) object);
      }

      @Override
      public int getCount() {
        return datas == null ? 0 : datas.size();
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets a new fit-centred PhotoView, with its image loaded from that photo's
        // getOrgPath value.
        PhotoView img = new PhotoView(mActivity);
        img.enable();
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getInstance().loadStringPlain(mContext, datas.get(position).getOrgPath(), img);
        container.addView(img);
        return img;
      }
    };
    mPager.setAdapter(pagerAdapter);
  }

  @Override
  public int setLayout() {
    return R.layout.activity_protocol_detail;
  }

  @Override
  public String getToolbarTitle() {
    return getString(R.string.view_xieyi);
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    protocolNo = intent.getStringExtra("protocolNo");
    orderId = intent.getIntExtra("orderId", 0);
    // These two reads go through getExtras(); both launch methods always put flag, so the bundle
    // exists when the activity is opened through them.
    flag = intent.getExtras().getInt("flag", 0);
    state = intent.getExtras().getInt("state", 0);
    getContractDetailLine();
  }

  @Override
  public void initListener() {
    mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int position) {
        // Example: on the third of five photos, position is 2, so the toast reads prot_di + "3" +
        // prot_zhang + " / " + order_center_typenum + "5" + prot_zhang.
        String photoQuantity = String.valueOf(datas.size());
        String prot_zhang = getString(R.string.prot_di) + String.valueOf((position + 1))
            + getString(R.string.prot_zhang);
        String photoQuantity_tv =
            getString(R.string.order_center_typenum) + photoQuantity + getString(
                R.string.prot_zhang);
        String zho = prot_zhang + " / " + photoQuantity_tv;
        ToastUtils.getInstance().showBottomToast(zho);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @Override
  public void initView() {
    initToolBar();
  }

  @Override
  protected void onDestroy() {
    pagerAdapter = null;
    super.onDestroy();
  }

  @OnClick(R.id.tv_view_order)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_view_order:
        // 70 and 80 open the wait-get screen, 85 and 90 the finish screen, and the listed values
        // from 0 to 60 the wait-pay screen. 99 opens the close screen, which receives no state.
        // Any other value, such as 45, does nothing.
        switch (state) {
          case 70:
          case 80:
            WaitGetOrderActivity.launch(mActivity, orderId, state);
            break;
          case 85:
          case 90:
            FinishOrderActivity.launch(mActivity, orderId, state);
            break;
          case 0:
          case 10:
          case 20:
          case 30:
          case 40:
          case 41:
          case 44:
          case 50:
          case 60:
            WaitPayOrderActivity.launch(mActivity, orderId, state);
            break;
          case 99:
            CloseOrderActivity.launch(mActivity, orderId);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }
}
