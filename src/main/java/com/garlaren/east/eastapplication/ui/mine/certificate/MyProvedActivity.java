/*
 * Collects a person's name, phone, email, an 18-character ID number and optional front and back
 * ID-card photos, and submits them for certification. initData formats the hint text and calls
 * initInfo, which reads two status values from EnterpriseInfo and makes the form read-only,
 * directly editable, or locked until the cb_update box is checked. A photo is picked in four
 * steps: a permission check, selectPic's camera/gallery sheet, onActivityResult, then a crop
 * screen; the position field records which card side the cropped image belongs to. On commit, the
 * fields and any cropped files become multipart parts. They are sent as an update when userId is
 * positive and as an insert otherwise, and success shows a popup that posts an UpdateUserBean
 * event and closes the screen.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivityT;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MyProvedActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so the three
     * values must stay distinct.
     */
    public static final int PHOTOZOOM = 0;                          //相册选取
    public static final int PHOTOTAKE = 1;                          //相机拍摄
    public static final int IMAGE_COMPLETE = 2;                     //图片裁剪返回
    private RemoveEmoji removeEmoji;


    @BindView(R.id.tv_tishi)
    TextView tv_tishi;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    @BindView(R.id.ll_btn_load)
    LinearLayout ll_btn_load;

    @BindView(R.id.ll_show_pic)
    LinearLayout ll_show_pic;

    @BindView(R.id.img_CardFront)
    ImageView img_CardFront;

    @BindView(R.id.img_CardBack)
    ImageView img_CardBack;

    @BindView(R.id.ll_tishi)
    LinearLayout ll_tishi;

    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;

    @BindView(R.id.tv_Xing2)
    TextView tv_Xing2;

    @BindView(R.id.tv_Xing3)
    TextView tv_Xing3;

    @BindView(R.id.tv_Xing4)
    TextView tv_Xing4;

    @BindView(R.id.tv_Xing11)
    TextView tv_Xing11;

    @BindView(R.id.tv_Xing12)
    TextView tv_Xing12;

    @BindView(R.id.img_arrow)
    ImageView img_arrow;

    @BindView(R.id.et_Name)
    EditText et_Name;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_Email)
    EditText et_Email;

    @BindView(R.id.et_MyCard)
    EditText et_MyCard;

    @BindView(R.id.cb_update)
    CheckBox cb_update;

    /**
     * Views inside the success popup, looked up again each time showBottomMenu inflates a new
     * popup layout.
     */
    private TextView tv_context,tv_submit,tv_toast_title;


    @BindView(R.id.tv_PublisherName)
    TextView tv_title;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Parsed from GlobalSettings in initInfo; a positive value adds an id part and selects the
     * update request on commit, and also fills the form fields, while zero or less sends an
     * insert.
     */
    private int userId;
    /**
     * Values shown in the form; initInfo sets every one of them to an empty string before the
     * fields and images are filled from them.
     */
    private String userName,userPhone,userEmail,userCardNo,userCard_f,userCard_b;
    private int userCertifStatus,userStatus;

    /**
     * Set in initInfo when either status equals 2; the two card image click cases then return at
     * once, so no photo picker opens.
     */
    private boolean flag = false;//true 已认证或已激活，不可编辑
    /**
     * Which card side the next cropped image belongs to, 1 for front and 2 for back; set by the
     * image clicks, read in onActivityResult, and saved with the instance state so it survives
     * recreation while the camera or crop screen is in front.
     */
    private int position=0;
    /**
     * Kept in step with ll_show_pic's visibility and the arrow icon by the ll_btn_load click; it
     * starts at 0 to match the panel hidden in initData.
     */
    private int flag1 = 0; //0 隐藏 1 显示
    /**
     * Held so the popup's own button and onDestroy can both dismiss it.
     */
    private PopupWindow popupWindow = null;
    /**
     * Paths returned by the crop screen; on commit each is attached only when it is set and the
     * file still exists.
     */
    private String cardFrontPicFilePath;
    private String cardBackPicFilePath;
    private String photoSaveName;

    /**
     * Output file returned by takePhoto; saved and restored with the instance state so the
     * PHOTOTAKE result can still find it after recreation.
     */
    private File file;
    private PhotoPicker getPhoto;

    private MyListDialog myListDialog;
    private PopupHelper dialogUtils;

    @Override
    public int setLayout() {
        return R.layout.activity_mine_one_ca;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MyProvedActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        removeEmoji = new RemoveEmoji();//屏蔽emoji
        // Only the name and email fields get the filter; phone and ID number are left without it.
        removeEmoji.applyEmojiFilter(et_Name);
        removeEmoji.applyEmojiFilter(et_Email);
        // selectPic and showBottomMenu use these helpers, so they must be created here before any
        // click; onDestroy drops them.
        getPhoto = new PhotoPicker(mActivity);
        dialogUtils = new PopupHelper(mContext);
    }

    @Override
    public void initListener() {
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after a camera photo was started; restore reads the key back only when
        // present, so a null file stays null.
        if (file != null) {
            outState.putString("cameraFile", file.getAbsolutePath());
        }
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraFile = savedInstanceState.getString("cameraFile");
        if (cameraFile != null) {
            file = new File(cameraFile);
        }
        // Falls back to the current position when the key is absent.
        position = savedInstanceState.getInt("position", position);
    }

    @OnClick({R.id.iv_bt_back,R.id.ll_btn_load,R.id.img_CardFront,R.id.img_CardBack,R.id.cb_update,
            R.id.tv_commit})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_bt_back:         //返回
                finish();
                break;
            case R.id.tv_commit:         //提交
                // Values are trimmed, so blank input fails the emptiness checks below.
                String name = et_Name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String email = et_Email.getText().toString().trim();
                String myCard = et_MyCard.getText().toString().trim();

                // Fields are checked in form order and only the first empty one is reported.
                if(TextUtils.isEmpty(name)){
                    ToastUtils.getInstance().showErrorToast(getString(R.string.mine_my_name));
                    return;
                }else if(TextUtils.isEmpty(phone)){
                    ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_phone_hint));
                    return;
                }else if(TextUtils.isEmpty(email)){
                    ToastUtils.getInstance().showErrorToast(getString(R.string.mine_ca_inemail2));
                    return;
                }else if(TextUtils.isEmpty(myCard)){
                    ToastUtils.getInstance().showErrorToast(getString(R.string.mine_ca_mycard));
                    return;
                }

                // Only the length is checked, not the characters: a 17 or 19 character value is
                // rejected, any 18 characters pass.
                if (myCard.length() != 18) { //身份证是18位
                    ToastUtils.getInstance().showErrorToast(getString(R.string.contract_cardnum3_error));
                    return;
                }

                // Each text value becomes its own part keyed by part name, so the map is sent as
                // one multipart request.
                Map<String, RequestBody> params = new HashMap<>();
                params.put("userId",getTextRequestBody(GlobalSettings.getUserId()));
                params.put("personName",getTextRequestBody(name));
                params.put("personPhone", getTextRequestBody(phone));
                params.put("personEmail", getTextRequestBody(email));
                params.put("idCardNo ", getTextRequestBody(myCard));
                params.put("categery", getTextRequestBody( String.valueOf(0)));

                // The id part is added only for an existing record; the same userId test below
                // picks update or insert.
                if(userId>0){
                    params.put("id", getTextRequestBody( String.valueOf(userId)));
                }

                // Fixed values sent on every submit, whatever the form holds.
                params.put("enterpriseType",getTextRequestBody("1"));
                params.put("cardType",getTextRequestBody("1"));

                if(!TextUtils.isEmpty(cardFrontPicFilePath)){
                    File file = new File(cardFrontPicFilePath);
                    if(file.exists()){
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // The key carries a filename into the part header, so the part is sent as
                        // a file field named positiveimage_img with the local file's name; the
                        // back image below uses the same form.
                        params.put("positiveimage_img\"; filename=\"" + file.getName(), body);
                    }
                }
                if(!TextUtils.isEmpty(cardBackPicFilePath)){
                    File file = new File(cardBackPicFilePath);
                    if(file.exists()){
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        params.put("flipimage_img\"; filename=\"" + file.getName(), body);
                    }
                }

                // Positive userId calls updateEnterprisePic, otherwise insertEnterprise; both
                // handle the reply in the same way.
                if(userId > 0){
                    RequestExecutor<BaseResult> executor = new RequestExecutor<>();
                    executor.execute(RetrofitClient.getApiService().updateEnterprisePic(params),new ProgressSubscriber<BaseResult>(mContext) {
                        public void onSuccess(BaseResult result) {
                            // Skips all UI work if the activity was destroyed before the reply
                            // came back.
                            if(isDestory()){
                                return;
                            }
                            if (result.code.equals("000000")) {  //修改成功
                                showBottomMenu();
                            } else {
                                // On any code other than "000000" the server's desc text is shown
                                // and the form stays open for another attempt.
                                ToastUtils.getInstance().showErrorToast(result.desc);
                            }
                        }

                        @Override
                        public void onNext(BaseResult result) {
                            onSuccess(result);
                        }
                    });

                }else{
                    RequestExecutor<BaseResult> executor = new RequestExecutor<>();
                    executor.execute(RetrofitClient.getApiService().insertEnterprise(params),new ProgressSubscriber<BaseResult>(mContext) {
                        public void onSuccess(BaseResult result) {
                            if(isDestory()){
                                return;
                            }
                            if (result.code.equals("000000")) {  //提交成功
                                showBottomMenu();
                            } else {
                                ToastUtils.getInstance().showErrorToast(result.desc);
                            }
                        }

                        @Override
                        public void onNext(BaseResult result) {
                            onSuccess(result);
                        }
                    });
                }

                break;
            case R.id.cb_update:   //修改
                // The box has already toggled when onClick runs, so checked means the user just
                // asked to edit: images and fields are enabled and turned red, the box reads
                // cancel and commit appears; unchecked reverses each step back to gray, update and
                // a hidden commit.
                if(cb_update.isChecked()){   //可更改
                    img_CardFront.setEnabled(true);
                    img_CardBack.setEnabled(true);

                    et_Name.setEnabled(true);
                    et_phone.setEnabled(true);
                    et_Email.setEnabled(true);
                    et_MyCard.setEnabled(true);

                    et_Name.setTextColor(ContextCompat.getColor(mContext,R.color.col_red2));
                    et_phone.setTextColor(ContextCompat.getColor(mContext,R.color.col_red2));
                    et_Email.setTextColor(ContextCompat.getColor(mContext,R.color.col_red2));
                    et_MyCard.setTextColor(ContextCompat.getColor(mContext,R.color.col_red2));

                    cb_update.setText(getString(R.string.cancel));

                    tv_commit.setVisibility(View.VISIBLE);

                }else{
                    img_CardFront.setEnabled(false);
                    img_CardBack.setEnabled(false);
                    et_Name.setEnabled(false);
                    et_phone.setEnabled(false);
                    et_Email.setEnabled(false);
                    et_MyCard.setEnabled(false);

                    et_Name.setTextColor(ContextCompat.getColor(mContext,R.color.main_gray4));
                    et_phone.setTextColor(ContextCompat.getColor(mContext,R.color.main_gray4));
                    et_Email.setTextColor(ContextCompat.getColor(mContext,R.color.main_gray4));
                    et_MyCard.setTextColor(ContextCompat.getColor(mContext,R.color.main_gray4));

                    cb_update.setText(getString(R.string.update));

                    tv_commit.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_btn_load:
                // Each tap flips the panel, the arrow icon and flag1 together.
                if(flag1 ==0){//显示
                    img_arrow.setImageResource(R.mipmap.center_icon_arrow_up);
                    ll_show_pic.setVisibility(View.VISIBLE);
                    flag1=1;
                }else{
                    img_arrow.setImageResource(R.mipmap.center_icon_arrow_down);
                    ll_show_pic.setVisibility(View.GONE);
                    flag1=0;
                }
                break;
            case R.id.img_CardFront:
                if(flag) return; //不可编辑时不选择图片
                // position is set before the permission request so that the later crop result is
                // stored for this side.
                position=1;
                // selectPic opens only when requestPermission returns true; otherwise this click
                // opens nothing.
                if (PermissionUtils.getInstance()
                        .requestPermission(mActivity, PermissionUtils.PERMISSION_STORAGE)) {
                    selectPic();
                }
                break;
            case R.id.img_CardBack:
                if(flag) return;
                position=2;
                if (PermissionUtils.getInstance()
                        .requestPermission(mActivity, PermissionUtils.PERMISSION_STORAGE)) {
                    selectPic();
                }
                break;
        }
    }


    /**
     * 底部照片选择
     */
    private void selectPic() {

        // The dialog is built once and reused; clearing its items before adding them again keeps
        // repeated taps from stacking duplicate entries.
        if (myListDialog == null){
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }

        myListDialog
                .addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The listener's position parameter shadows the field of the same name, so
                        // the card side stored in the field is untouched; the returned file is
                        // kept for the PHOTOTAKE result.
                        file = getPhoto.takePhoto(PHOTOTAKE);
                    }
                })
                .addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor,new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getPhoto.openGallery(PHOTOZOOM);
                    }
                })
                .show();
    }

    @Override
    public void initData() {
        // Colors every match of the contract_remark_info text inside the hint text in col_red2.
        tv_tishi.setText(matcherSearchTitle(ContextCompat.getColor(mContext,R.color.col_red2),
                getString(R.string.mine_one_tishi),getString(R.string.contract_remark_info)));
        // The panel starts collapsed, matching flag1 at 0; initInfo then forces it open in the
        // read-only case.
        img_arrow.setImageResource(R.mipmap.center_icon_arrow_down);
        ll_show_pic.setVisibility(View.GONE);
        initInfo();
    }

    private void initInfo() {
        // Both statuses come from the EnterpriseInfo singleton; a value of 2 in either one makes
        // the whole form read-only.
        userCertifStatus = EnterpriseInfo.getInstance().getUserCertifStatus();
        userStatus = EnterpriseInfo.getInstance().getUserStatus();

        // Integer.parseInt throws NumberFormatException when the stored id is null or not a whole
        // number.
        userId = Integer.parseInt(GlobalSettings.getUserId());
        // Every shown value starts as an empty string; the setText and image calls below use
        // these.
        userName = "";
        userPhone = "";
        userEmail = "";
        userCardNo = "";
        userCard_f = "";
        userCard_b = "";

        // Commit starts hidden; it is shown below only when userCertifStatus is under 2 and
        // userStatus is not 1.
        tv_commit.setVisibility(View.GONE);
        // The title is set for userStatus first and replaced when userCertifStatus is 2, so with
        // both at 2 the certification title wins.
        if (userCertifStatus == 2 ||userStatus == 2) {//只读显示
            flag = true;
            tv_title.setText(getString(R.string.mine_my_sh2));
            if(userCertifStatus == 2) {
                tv_title.setText(getString(R.string.mine_my_caed));
            }
            tv_Xing1.setVisibility(View.INVISIBLE);
            tv_Xing2.setVisibility(View.INVISIBLE);
            tv_Xing3.setVisibility(View.INVISIBLE);
            tv_Xing4.setVisibility(View.INVISIBLE);

            tv_Xing11.setVisibility(View.INVISIBLE);
            tv_Xing12.setVisibility(View.INVISIBLE);

            cb_update.setVisibility(View.INVISIBLE);

            ll_tishi.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);

            // The toggle row is hidden and the image panel forced open, so both card images show
            // without the expand step.
            ll_btn_load.setVisibility(View.GONE);
            ll_show_pic.setVisibility(View.VISIBLE);

            et_Name.setText(userName);
            et_phone.setText(userPhone);
            et_Email.setText(userEmail);
            et_MyCard.setText(userCardNo);

            ImageLoader.getInstance().loadString(mContext, userCard_f, img_CardFront);
            ImageLoader.getInstance().loadString(mContext,userCard_b,img_CardBack);

            // Images and fields are disabled; together with flag set above, the image click cases
            // also return early.
            img_CardFront.setEnabled(false);
            img_CardBack.setEnabled(false);
            // A side with no stored image is hidden rather than shown empty.
            if(TextUtils.isEmpty(userCard_f)){
                img_CardFront.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(userCard_b)){
                img_CardBack.setVisibility(View.GONE);
            }

            et_Name.setEnabled(false);
            et_phone.setEnabled(false);
            et_Email.setEnabled(false);
            et_MyCard.setEnabled(false);

        }else{

            // Required markers and the edit box are shown by default; the checks below narrow
            // this.
            tv_title.setText(getString(R.string.mine_my_ca));
            tv_Xing1.setVisibility(View.VISIBLE);
            tv_Xing2.setVisibility(View.VISIBLE);
            tv_Xing3.setVisibility(View.VISIBLE);
            tv_Xing4.setVisibility(View.VISIBLE);

            tv_Xing11.setVisibility(View.VISIBLE);
            tv_Xing12.setVisibility(View.VISIBLE);
            cb_update.setVisibility(View.VISIBLE);

            // With userCertifStatus below 2 the form is directly editable: commit shows and the
            // edit box is hidden.
            if (userCertifStatus < 2){
                tv_commit.setVisibility(View.VISIBLE);
                cb_update.setVisibility(View.INVISIBLE);
            }

            // userStatus 1 overrides the step above: fields and images start locked, commit is
            // hidden and the edit box shown, so the user must check it to edit; e.g.
            // userCertifStatus 0 with userStatus 1 ends with commit hidden and the box visible.
            if(userStatus == 1){
                tv_title.setText(getString(R.string.mine_my_sh1));
                tv_commit.setVisibility(View.GONE);
                cb_update.setVisibility(View.VISIBLE);
                img_CardFront.setEnabled(false);
                img_CardBack.setEnabled(false);
                et_Name.setEnabled(false);
                et_phone.setEnabled(false);
                et_Email.setEnabled(false);
                et_MyCard.setEnabled(false);

                tv_Xing1.setVisibility(View.INVISIBLE);
                tv_Xing2.setVisibility(View.INVISIBLE);
                tv_Xing3.setVisibility(View.INVISIBLE);
                tv_Xing4.setVisibility(View.INVISIBLE);
            }
            // For an existing record, both card image markers are hidden first; for a side that
            // gets the placeholder drawable below, its marker is shown again.
            if(userId > 0){
                tv_Xing11.setVisibility(View.GONE);
                tv_Xing12.setVisibility(View.GONE);

                et_Name.setText(userName);
                et_phone.setText(userPhone);
                et_Email.setText(userEmail);
                et_MyCard.setText(userCardNo);
                if(TextUtils.isEmpty(userCard_f)){
                    img_CardFront.setImageResource(R.mipmap.cardfront);
                    tv_Xing11.setVisibility(View.VISIBLE);
                }else{
                    ImageLoader.getInstance().loadString(mContext,userCard_f,img_CardFront);
                }
                if(TextUtils.isEmpty(userCard_f)){
                    img_CardBack.setImageResource(R.mipmap.cardback);
                    tv_Xing12.setVisibility(View.VISIBLE);
                }else{
                    ImageLoader.getInstance().loadString(mContext,userCard_b,img_CardBack);
                }
            }

        }
    }

    private RequestBody getTextRequestBody(String paramsValue) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plan"), paramsValue);
        return requestBody;
    }

    /**
     * keyword is compiled as a regular expression and every non-overlapping match gets its own
     * color span; e.g. text "abcab" with keyword "ab" is colored at 0-2 and 3-5, and
     * metacharacters in keyword change what matches.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        Pattern p = Pattern.compile(keyword);
        Matcher m = p.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored and the stored
        // paths stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTOZOOM:         //相册选取
                    if (data == null) {
                        return;
                    }
                    // The gallery URI is turned into a file path for the crop screen, whose result
                    // returns here as IMAGE_COMPLETE.
                    String realPath = ImageFileUtils.getInstance().getRealPath(this,data.getData());
                    intent = new Intent(this, CropPhotoActivityT.class);
                    intent.putExtra("path",realPath);
                    startActivityForResult(intent, IMAGE_COMPLETE);

                    break;
                case PHOTOTAKE:         //相机拍摄
                    // Reads the file set by takePhoto in selectPic or restored from saved state.
                    String cameraPath = file.getAbsolutePath();
                    intent = new Intent(this, CropPhotoActivityT.class);
                    intent.putExtra("path",cameraPath);
                    startActivityForResult(intent, IMAGE_COMPLETE);

                    break;
                case IMAGE_COMPLETE:
                    String newPath = "";
                    // The crop result is routed by position; any value other than 1 or 2 leaves
                    // both paths and images unchanged.
                    switch (position) {

                        case 1:         //身份证正面
                            newPath =  data.getStringExtra("path");
                            // The path is kept for upload on commit, the cropped file is shown,
                            // and this side's required marker is hidden.
                            cardFrontPicFilePath = newPath;
                            File file = new File(cardFrontPicFilePath);
                            ImageLoader.getInstance().loadFile(mContext,file,img_CardFront);
                            tv_Xing11.setVisibility(View.GONE);
                            break;
                        case 2:         //身份证背面图片
                            newPath =  data.getStringExtra("path");
                            cardBackPicFilePath = newPath;
                            File file2 = new File(cardBackPicFilePath);
                            ImageLoader.getInstance().loadFile(mContext,file2,img_CardBack);
                            tv_Xing12.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        // An open popup is dismissed before the activity goes; the helper references are then
        // dropped.
        if(popupWindow!=null){
            popupWindow.dismiss();
            popupWindow=null;
        }
        if(getPhoto!=null){
            getPhoto = null;
        }
        if(myListDialog!=null){
            myListDialog = null;
        }
        if(dialogUtils!=null){
            dialogUtils =null;
        }

        super.onDestroy();
    }

    //提交成功提示PopupWindow
    public void showBottomMenu() {
        // A new layout is inflated on each call and the three TextView fields are pointed at its
        // views.
        View contentView = View.inflate(mActivity, R.layout.dialog_submit, null);
        //设置部件
        tv_toast_title = (TextView)contentView.findViewById(R.id.tv_toast_title);
        tv_context = (TextView)contentView.findViewById(R.id.tv_context);
        tv_submit = (TextView)contentView.findViewById(R.id.tv_submit);
        tv_context.setText(getString(R.string.cer_toast_context));
        tv_context.setGravity(Gravity.CENTER);
        tv_toast_title.setVisibility(View.GONE);
        //绑定点击事件
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.col_red2) );
                // popupWindow is assigned only after this listener is created, but it is read at
                // click time, after showCenterPopup has returned and stored it.
                popupWindow.dismiss();

                UpdateUserBean msg = new UpdateUserBean();
                msg.certifStatus = true;
                // Posted on the default EventBus before finish, with certifStatus true, so any
                // registered subscriber hears of the submission.
                EventBus.getDefault().post(msg);

                finish();
            }
        });
        // The returned popup is stored for the button listener and for onDestroy.
        popupWindow = dialogUtils.showCenterPopup(contentView,mActivity.getWindow(),ll_parent,null);
    }

}
