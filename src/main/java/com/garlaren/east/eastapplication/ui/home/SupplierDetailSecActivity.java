/*
 * Shows a supplier's certification details. The logo and name come from the launching Intent,
 * while the audit date, address and certificate images come from one network request started in
 * initData. The response callback stores the image paths and enterpriseType in fields, and the
 * click handler and openPicDetail later read them to build parallel lists of image views and paths
 * for PicShowDialog. Before that response arrives these fields are empty, so clicking an image
 * opens nothing. A dialog that is still showing is cancelled in onDestroy.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.SupplierCerDetailBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierDetailSecActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_login_time)
    TextView tv_login_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.img_yyzz)
    ImageView img_yyzz;
    @BindView(R.id.img_zzjgdm)
    ImageView img_zzjgdm;
    @BindView(R.id.img_swdjz)
    ImageView img_swdjz;
    @BindView(R.id.img_pp01)
    ImageView img_pp01;

    /**
     * Read from GlobalSettings in initData; 0 selects the date pattern with Chinese unit
     * characters, and any other value selects the dash-separated one.
     */
    private int language;
    private String enterpriseId;

    /**
     * Image paths filled by the response; a null or empty path leaves that image out of the viewer
     * list.
     */
    private String businessimage;
    private String organizationalimage;
    private String taximage;
    private String fitimage;
    private String authCertificate;

    private int enterpriseType;//边贸:1 一般:其他

    /**
     * Kept so onDestroy can cancel a dialog that is still on screen.
     */
    private PicShowDialog dialog;

    /**
     * imgs and imgPaths are parallel lists rebuilt on each openPicDetail call, so index i of one
     * matches index i of the other.
     */
    private List<ImageView> imgs;//图片集合
    private List<String> imgPaths;

    @Override public int setLayout() {
        return R.layout.activity_sec_supplier_detail;
    }

    @Override public String getToolbarTitle() {
        return getString(R.string.supplier_title);
    }

    @Override public void initView() {
        initToolBar();
    }

    @Override public void initData() {

        // The three extras use the keys written by launch, and enterpriseId is also kept in a
        // field.
        Intent intent = getIntent();
        String brandLogo = intent.getStringExtra("brandLogo");
        String supplierName = intent.getStringExtra("supplierName");
        enterpriseId = intent.getStringExtra("enterpriseId");
        language = GlobalSettings.getLanguage();

        // The request is asynchronous, so the logo and name below appear before the certificate
        // data arrives.
        getSupplierData(enterpriseId);

        ImageLoader.getInstance().loadWithDefaultPlaceholder(mContext, brandLogo, iv_img);

        // A missing name extra is shown as an empty string.
        tv_supplier_name.setText(supplierName==null?"":supplierName);

    }

    @Override public void initListener() {

    }

    @OnClick({ R.id.img_yyzz, R.id.img_zzjgdm, R.id.img_swdjz,R.id.img_pp01 })
    public void onClick(View view) {
        // position is an index into the list openPicDetail will build, so it counts the non-empty
        // images that come before the clicked one in that list.
        int position = 0;
        switch (view.getId()) {
            case R.id.img_yyzz:
                position = 0;
                openPicDetail(position);
                break;
            case R.id.img_zzjgdm:
                // For enterpriseType 1 the list starts with businessimage only when it is
                // non-empty. For example, an empty business image puts the organizational image at
                // index 0, and a non-empty one puts it at index 1.
                position = enterpriseType == 1 ? countPaths(businessimage) : 1;
                openPicDetail(position);
                break;
            case R.id.img_swdjz:
                position = enterpriseType == 1 ? countPaths(businessimage, organizationalimage) : 2;
                openPicDetail(position);
                break;
            case R.id.img_pp01:
                // For enterpriseType 1 the certificate follows the non-empty ones of three images.
                // Otherwise it follows the fitimage entry when that is non-empty. Until the
                // response arrives, enterpriseType is 0 and every path is null, so no dialog
                // opens.
                if(enterpriseType==1){
                    position = countPaths(businessimage, organizationalimage, taximage);
                    openPicDetail(position);
                }else{
                    openPicDetail(countPaths(fitimage));
                }
                break;
        }
    }

    /**
     * Counts the arguments that are neither null nor empty, using the same test openPicDetail uses
     * to include a path; countPaths("a", null, "") returns 1.
     */
    private int countPaths(String... paths) {
        int n = 0;
        for (String p : paths) {
            if (!TextUtils.isEmpty(p)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Static entry point; the extra keys here must match the ones initData reads.
     */
    public static void launch(Activity activity, String enterpriseId,String brandLogo,String supplierName) {
        Intent intent = new Intent(activity, SupplierDetailSecActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("brandLogo", brandLogo);
        intent.putExtra("supplierName", supplierName);
        activity.startActivity(intent);
    }


    private void openPicDetail(int position) {
        // The lists are reused across clicks and cleared first, so entries from an earlier click
        // cannot shift the indices.
        if(imgs==null){
            imgs = new ArrayList<>();
        }else{
            imgs.clear();
        }

        if(imgPaths==null){
            imgPaths = new ArrayList<>();
        }else{
            imgPaths.clear();
        }

        // The order of these additions fixes the indices that onClick computes, so changing it
        // means changing onClick too.
        if(enterpriseType==1){//边贸供应商

            if (!TextUtils.isEmpty(businessimage)) {
                imgs.add(img_yyzz);
                imgPaths.add(businessimage);
            }

            if (!TextUtils.isEmpty(organizationalimage)) {
                imgs.add(img_zzjgdm);
                imgPaths.add(organizationalimage);
            }

            if (!TextUtils.isEmpty(taximage)) {
                imgs.add(img_swdjz);
                imgPaths.add(taximage);
            }

        }else{//一般供应商

            if (!TextUtils.isEmpty(fitimage)) {
                imgs.add(img_yyzz);
                imgPaths.add(fitimage);
            }

        }

        // The authorization certificate is appended last in both branches, so its index equals the
        // number of other non-empty entries.
        if (!TextUtils.isEmpty(authCertificate)) {
            imgs.add(img_pp01);
            imgPaths.add(authCertificate);
        }

        int imgNum = imgs.size();
        int imgPathNum = imgPaths.size();


        // With no non-empty path there is nothing to show.
        if (imgNum == 0 || imgPathNum == 0) {
            return;
        }

        if (imgNum != imgPathNum) {
            return;
        }

        // A position past the last entry returns without a dialog; e.g. clicking img_pp01 with an
        // empty authCertificate and two other images gives position 2 in a list of size 2.
        if (position > (imgPathNum - 1)) {
            return;
        }

        // A new dialog is created on each click, and the field keeps only the latest one.
        dialog = new PicShowDialog(mActivity, imgPaths, imgs, position);

        dialog.show();

    }


    private void getSupplierData(String enterpriseId) {

        // onNext casts the response to SupplierCerDetailBean, so the service call must produce
        // that type.
        new RequestExecutor<Object>().execute(RetrofitClient.getApiService().getCompanyCertificateDetail(enterpriseId),
            new ProgressSubscriber(mContext, true) {
                @Override public void onNext(Object obj) {
                    // The response can arrive after the activity is destroyed; returning then
                    // avoids updating released views.
                    if (isDestory()) {
                        return;
                    }

                    SupplierCerDetailBean bean = (SupplierCerDetailBean) obj;

                    // Fields and views are updated only when the code equals this string. Any
                    // other code shows the bean's value as an error toast and leaves the image
                    // fields empty, so image clicks do nothing.
                    if (bean.getCode().equals("000000")) {

                        // enterpriseType is stored before the images load because it decides which
                        // views receive which paths.
                        enterpriseType = bean.getObj().getEnterpriseType();

                        String auditDate = bean.getObj().getAuditDate();

                        bean.getObj().getCompanyAddress();

                        businessimage = bean.getObj().getBusinessimage();
                        organizationalimage = bean.getObj().getOrganizationalimage();
                        taximage = bean.getObj().getTaximage();
                        fitimage = bean.getObj().getFitimage();

                        authCertificate = bean.getObj().getAuthCertificate();

                        String loginTime = "";

                        // The same audit date string is formatted with one of two patterns, chosen
                        // by language.
                        if(language==0){
                            loginTime = DateUtils.getInstance().formatDateString(auditDate, "yyyy年MM月dd日", 0);
                        }else{
                            loginTime = DateUtils.getInstance().formatDateString(auditDate, "yyyy-MM-dd", 0);
                        }

                        SupplierCerDetailBean.ObjBean.RegionBean regionBean = bean.getObj().getRegion();

                        String region = "";
                        // A null region leaves the address blank; otherwise province, city and
                        // area are joined by single spaces.
                        if(regionBean!=null){
                            region = regionBean.getProvinceName() + " " + regionBean.getCityName() + " " + regionBean.getAreaName() ;
                        }

                        tv_login_time.setText(loginTime);
                        tv_address.setText(region);

                        //展示的图片
                        if(enterpriseType==1){//边贸供应商
                            // For enterpriseType 1 each of the three views gets its own image;
                            // otherwise only img_yyzz is loaded, with fitimage, in the same order
                            // openPicDetail uses.
                            ImageLoader.getInstance()
                                .loadWithDefaultPlaceholder(mContext, businessimage, img_yyzz);
                            ImageLoader.getInstance()
                                .loadWithDefaultPlaceholder(mContext, organizationalimage,
                                    img_zzjgdm);
                            ImageLoader.getInstance()
                                .loadWithDefaultPlaceholder(mContext, taximage, img_swdjz);
                        }else{
                            ImageLoader.getInstance()
                                .loadWithDefaultPlaceholder(mContext, fitimage,
                                    img_yyzz);
                        }

                        ImageLoader.getInstance()
                            .loadWithDefaultPlaceholder(mContext, authCertificate, img_pp01);

                    } else {
                        ToastUtils.getInstance().showErrorToast(bean.getValue());
                    }

                }
            });
    }

    /**
     * activity销毁
     */
    @Override protected void onDestroy() {
        // Cancelling a dialog that is still showing before super.onDestroy keeps it from outliving
        // the activity's window.
        if(dialog!=null&&dialog.isShowing()){
            dialog.cancel();
            dialog = null;
        }
        super.onDestroy();
    }


}
