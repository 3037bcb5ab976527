/*
 * Binds the inquiry-upload screen's views into the fields of an UploadInquiryActivity and routes
 * clicks on eight views to that activity's single onClick method. unbind undoes all of this. The
 * constructor looks up each view by id in the source view and casts it to the field's declared
 * type. It keeps a private reference to every clickable view so the listener can be removed later.
 * The target reference is set by the constructor and cleared first in unbind, so a second unbind
 * call fails instead of clearing twice. Because all clicks reach one handler, that handler must
 * tell the views apart by id.
 */
package com.garlaren.east.eastapplication.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class UploadInquiryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private UploadInquiryActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners. ll_upAsk, ll_city,
   * ll_invoice_type and ll_date have no field on the target, so these references are the only
   * handles on them.
   */
  private View viewUploadPic;

  private View viewGetCode;

  private View viewUpload;

  private View viewImgCode;

  private View viewUpAsk;

  private View viewCity;

  private View viewInvoiceType;

  private View viewDate;

  /**
   * Every lookup here is required. If an id is absent from source, or the view is not the expected
   * class, Utils throws at once, so the layout ids and these fields must stay in step.
   */
  public UploadInquiryActivity_ViewBinding(final UploadInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.etproject = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'etproject'", EditText.class);
    target.etUploadName = Utils.findRequiredViewAsType(source, R.id.et_uploadName, "field 'etUploadName'", EditText.class);
    target.etUploadMobile = Utils.findRequiredViewAsType(source, R.id.et_uploadMobile, "field 'etUploadMobile'", EditText.class);
    target.etUploadSMSCode = Utils.findRequiredViewAsType(source, R.id.et_uploadSMSCode, "field 'etUploadSMSCode'", EditText.class);
    // For click targets the view is fetched untyped first. The same instance is then cast into the
    // field, stored for unbind and given a listener. The description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled on the main thread, so a rapid double tap reaches onClick once. p0 is the clicked
    // view, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCodeisLogin = Utils.findRequiredViewAsType(source, R.id.ll_CodeisLogin, "field 'llCodeisLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'iv_uploadPic' and method 'onClick'");
    target.iv_uploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'iv_uploadPic'", LinearLayout.class);
    viewUploadPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rvPicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_Upload, "field 'btUpload' and method 'onClick'");
    target.btUpload = Utils.castView(view, R.id.bt_Upload, "field 'btUpload'", Button.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_getGoods = Utils.findRequiredViewAsType(source, R.id.et_getGoods, "field 'et_getGoods'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.ll_postAddress = Utils.findRequiredViewAsType(source, R.id.ll_postAddress, "field 'll_postAddress'", LinearLayout.class);
    target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
    target.tv_Xing2 = Utils.findRequiredViewAsType(source, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", LinearLayout.class);
    // rl_address_line, fast_jiaoyan and v_info are kept as plain View, so no cast is done and any
    // widget type with that id is accepted.
    target.rl_address_line = Utils.findRequiredView(source, R.id.rl_address_line, "field 'rl_address_line'");
    view = Utils.findRequiredView(source, R.id.img_code, "field 'img_code' and method 'onClick'");
    target.img_code = Utils.castView(view, R.id.img_code, "field 'img_code'", ImageView.class);
    viewImgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fast_jiaoyan = Utils.findRequiredView(source, R.id.fast_jiaoyan, "field 'fast_jiaoyan'");
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_pic_code = Utils.findRequiredViewAsType(source, R.id.et_pic_code, "field 'et_pic_code'", EditText.class);
    target.et_invoice_type = Utils.findRequiredViewAsType(source, R.id.et_invoice_type, "field 'et_invoice_type'", TextView.class);
    target.tv_deadTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_deadTimeStr, "field 'tv_deadTimeStr'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.v_info = Utils.findRequiredView(source, R.id.v_info, "field 'v_info'");
    target.ll_picCode = Utils.findRequiredViewAsType(source, R.id.ll_picCode, "field 'll_picCode'", LinearLayout.class);
    // These four containers are clickable but have no field on the activity. The description names
    // only the method, and the stored view is their only reference.
    view = Utils.findRequiredView(source, R.id.ll_upAsk, "method 'onClick'");
    viewUpAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'onClick'");
    viewInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadInquiryActivity target = this.target;
    // Reading and nulling target before anything else makes a second call throw
    // IllegalStateException rather than run the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound view tree.
    target.etproject = null;
    target.etUploadName = null;
    target.etUploadMobile = null;
    target.etUploadSMSCode = null;
    target.tv_get_code = null;
    target.llCodeisLogin = null;
    target.iv_uploadPic = null;
    target.rvPicList = null;
    target.btUpload = null;
    target.ll_parent = null;
    target.et_company_name = null;
    target.et_getGoods = null;
    target.tv_city = null;
    target.et_address = null;
    target.ll_postAddress = null;
    target.tv_Xing1 = null;
    target.tv_Xing2 = null;
    target.rl_address = null;
    target.rl_address_line = null;
    target.img_code = null;
    target.fast_jiaoyan = null;
    target.et_remark = null;
    target.et_pic_code = null;
    target.et_invoice_type = null;
    target.tv_deadTimeStr = null;
    target.ll_info = null;
    target.v_info = null;
    target.ll_picCode = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the target activity and would otherwise keep calling into it.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewUploadPic.setOnClickListener(null);
    viewUploadPic = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewImgCode.setOnClickListener(null);
    viewImgCode = null;
    viewUpAsk.setOnClickListener(null);
    viewUpAsk = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewInvoiceType.setOnClickListener(null);
    viewInvoiceType = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
  }
}
