/*
 * Looks up the widgets of QiyeProvedActivity from a root view, assigns them to the activity's
 * fields, and undoes that in unbind. Six views get a debounced click listener that forwards to the
 * activity's single onClick, which has to branch on the view id. The commit button, the logo and
 * certificate rows, the bar update text, the company address row and the back button are also kept
 * in this object's fields so their listeners can be removed. The back button exists only here,
 * with no activity field. unbind is allowed once; a repeat call throws.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class QiyeProvedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; the null check in unbind relies on this.
     */
    private QiyeProvedActivity target;

    /**
     * Kept apart from the activity's fields because those are nulled before listeners are removed,
     * and iv_bt_back has no activity field.
     */
    private View viewTvCommit;
    private View viewRlLogo;
    private View viewRlCer;
    private View viewTvBarUpdate;
    private View viewLlCompanyAddress;
    private View viewIvBtBack;

    public QiyeProvedActivity_ViewBinding(final QiyeProvedActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is independent of the others. If any id is missing or has the wrong type,
        // the constructor throws partway through and leaves the fields assigned before it in
        // place.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        viewTvCommit = view;
        // The debounced listener lets only the first click of a burst in one main-thread pass
        // through to onClick, which keeps a fast double tap on commit from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType fails with the quoted field name when the id is absent or the
        // view is not of the given class.
        target.et_comp_name = Utils.findRequiredViewAsType(source, R.id.et_comp_name, "field 'et_comp_name'", EditText.class);
        target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.sv_Comp = Utils.findRequiredViewAsType(source, R.id.sv_Comp, "field 'sv_Comp'", ScrollView.class);
        target.et_telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'et_telephone'", EditText.class);
        // These image fields get no listener here; of the logo and certificate views, only rl_Logo
        // and rl_cer report clicks.
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.img_load1 = Utils.findRequiredViewAsType(source, R.id.img_load1, "field 'img_load1'", ImageView.class);
        target.tv_upInfo = Utils.findRequiredViewAsType(source, R.id.tv_upInfo, "field 'tv_upInfo'", TextView.class);
        target.img_load2 = Utils.findRequiredViewAsType(source, R.id.img_load2, "field 'img_load2'", ImageView.class);
        target.tv_cerInfo = Utils.findRequiredViewAsType(source, R.id.tv_cerInfo, "field 'tv_cerInfo'", TextView.class);
        // The row is needed both as a RelativeLayout field and as the click source, so it is found
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.rl_Logo, "field 'rl_Logo' and method 'onClick'");
        target.rl_Logo = Utils.castView(view, R.id.rl_Logo, "field 'rl_Logo'", RelativeLayout.class);
        viewRlLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cer, "field 'rl_cer' and method 'onClick'");
        target.rl_cer = Utils.castView(view, R.id.rl_cer, "field 'rl_cer'", RelativeLayout.class);
        viewRlCer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_sXing2 = Utils.findRequiredViewAsType(source, R.id.tv_sXing2, "field 'tv_sXing2'", TextView.class);
        target.img_comp_cer = Utils.findRequiredViewAsType(source, R.id.img_comp_cer, "field 'img_comp_cer'", ImageView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
        // tv_bar_update is both displayed through its field and clickable; its listener is
        // remembered for unbind like the others.
        view = Utils.findRequiredView(source, R.id.tv_bar_update, "field 'tv_bar_update' and method 'onClick'");
        target.tv_bar_update = Utils.castView(view, R.id.tv_bar_update, "field 'tv_bar_update'", TextView.class);
        viewTvBarUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_social_credit = Utils.findRequiredViewAsType(source, R.id.et_social_credit, "field 'et_social_credit'", EditText.class);
        target.et_legal_person = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'et_legal_person'", EditText.class);
        target.et_registered_capital = Utils.findRequiredViewAsType(source, R.id.et_registered_capital, "field 'et_registered_capital'", EditText.class);
        target.et_fax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'et_fax'", EditText.class);
        target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
        target.et_address_detail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
        target.et_linkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'et_linkman'", EditText.class);
        // The address row is clickable, while tv_company_address and et_address_detail above are
        // only bound as fields.
        view = Utils.findRequiredView(source, R.id.ll_company_address, "field 'll_company_address' and method 'onClick'");
        target.ll_company_address = Utils.castView(view, R.id.ll_company_address, "field 'll_company_address'", LinearLayout.class);
        viewLlCompanyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_info1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tv_info1'", TextView.class);
        target.tv_info2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tv_info2'", TextView.class);
        // Bound for its click only, so the error text names just the method.
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        viewIvBtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        QiyeProvedActivity target = this.target;
        // Calling unbind a second time ends here with an exception rather than touching a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above holds for any later call.
        this.target = null;

        // Every field set in the constructor is nulled, so the activity keeps no view references
        // after unbinding.
        target.tv_commit = null;
        target.et_comp_name = null;
        target.tv_Xing1 = null;
        target.ll_parent = null;
        target.sv_Comp = null;
        target.et_telephone = null;
        target.img_logo = null;
        target.img_load1 = null;
        target.tv_upInfo = null;
        target.img_load2 = null;
        target.tv_cerInfo = null;
        target.rl_Logo = null;
        target.rl_cer = null;
        target.tv_sXing2 = null;
        target.img_comp_cer = null;
        target.et_remark = null;
        target.tv_bar_title = null;
        target.tv_bar_update = null;
        target.et_social_credit = null;
        target.et_legal_person = null;
        target.et_registered_capital = null;
        target.et_fax = null;
        target.tv_company_address = null;
        target.et_address_detail = null;
        target.et_linkman = null;
        target.ll_company_address = null;
        target.tv_info1 = null;
        target.tv_info2 = null;

        // Listeners are removed because each one references the activity through the captured
        // target.
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewRlLogo.setOnClickListener(null);
        viewRlLogo = null;
        viewRlCer.setOnClickListener(null);
        viewRlCer = null;
        viewTvBarUpdate.setOnClickListener(null);
        viewTvBarUpdate = null;
        viewLlCompanyAddress.setOnClickListener(null);
        viewLlCompanyAddress = null;
        viewIvBtBack.setOnClickListener(null);
        viewIvBtBack = null;
    }
}
