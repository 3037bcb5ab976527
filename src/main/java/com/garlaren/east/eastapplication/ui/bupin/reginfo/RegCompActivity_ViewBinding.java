/*
 * Binds the views of a RegCompActivity layout to the activity's fields and sends clicks on five of
 * those views to the activity's single onClick method. The constructor looks up each view by id
 * under the given root view. For each clickable view it also keeps the view in a field of its own,
 * so that unbind can later take the listener off. unbind clears every field it set and every
 * listener it attached. It may run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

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

public class RegCompActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, set in the constructor and nulled first thing in unbind; null is
     * the marker that the bindings are already cleared.
     */
    private RegCompActivity target;
    /**
     * The five click-target views are kept only so unbind can detach their listeners; backView is
     * the only one not also stored on the activity.
     */
    private View commitView;
    private View logoView;
    private View cerView;
    private View companyAddressView;
    private View backView;

    /**
     * The view argument is the root searched for every id; findRequiredView throws if an id is
     * absent, and the quoted description names the field or method in that error.
     */
    public RegCompActivity_ViewBinding(RegCompActivity target, View view) {
        this.target = target;
        // Looked up once and then cast, because the same view object fills the activity field and
        // carries the click listener.
        View commitView = Utils.findRequiredView(view, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(commitView, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        this.commitView = commitView;
        // DebouncingOnClickListener drops a click that arrives before a previous one has been
        // handled, so a fast double tap reaches onClick once.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five listeners forward to the same target.onClick, which tells the views
                // apart by id; each anonymous listener holds a reference to target until unbind
                // removes it.
                target.onClick(view);
            }
        });
        target.et_comp_name = Utils.findRequiredViewAsType(view, R.id.et_comp_name, "field 'et_comp_name'", EditText.class);
        target.tv_Xing1 = Utils.findRequiredViewAsType(view, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
        target.tv_Xing2 = Utils.findRequiredViewAsType(view, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
        target.ll_parent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.sv_Comp = Utils.findRequiredViewAsType(view, R.id.sv_Comp, "field 'sv_Comp'", ScrollView.class);
        target.et_telephone = Utils.findRequiredViewAsType(view, R.id.et_telephone, "field 'et_telephone'", EditText.class);
        target.img_logo = Utils.findRequiredViewAsType(view, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.img_load1 = Utils.findRequiredViewAsType(view, R.id.img_load1, "field 'img_load1'", ImageView.class);
        target.tv_upInfo = Utils.findRequiredViewAsType(view, R.id.tv_upInfo, "field 'tv_upInfo'", TextView.class);
        target.img_load2 = Utils.findRequiredViewAsType(view, R.id.img_load2, "field 'img_load2'", ImageView.class);
        target.tv_cerInfo = Utils.findRequiredViewAsType(view, R.id.tv_cerInfo, "field 'tv_cerInfo'", TextView.class);
        View logoView = Utils.findRequiredView(view, R.id.rl_Logo, "field 'rl_Logo' and method 'onClick'");
        target.rl_Logo = Utils.castView(logoView, R.id.rl_Logo, "field 'rl_Logo'", RelativeLayout.class);
        this.logoView = logoView;
        logoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View cerView = Utils.findRequiredView(view, R.id.rl_cer, "field 'rl_cer' and method 'onClick'");
        target.rl_cer = Utils.castView(cerView, R.id.rl_cer, "field 'rl_cer'", RelativeLayout.class);
        this.cerView = cerView;
        cerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_sXing2 = Utils.findRequiredViewAsType(view, R.id.tv_sXing2, "field 'tv_sXing2'", TextView.class);
        target.img_comp_cer = Utils.findRequiredViewAsType(view, R.id.img_comp_cer, "field 'img_comp_cer'", ImageView.class);
        target.et_remark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_bar_title = Utils.findRequiredViewAsType(view, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
        target.et_social_credit = Utils.findRequiredViewAsType(view, R.id.et_social_credit, "field 'et_social_credit'", EditText.class);
        target.et_legal_person = Utils.findRequiredViewAsType(view, R.id.et_legal_person, "field 'et_legal_person'", EditText.class);
        target.et_registered_capital = Utils.findRequiredViewAsType(view, R.id.et_registered_capital, "field 'et_registered_capital'", EditText.class);
        View companyAddressView = Utils.findRequiredView(view, R.id.ll_company_address, "field 'll_company_address' and method 'onClick'");
        target.ll_company_address = Utils.castView(companyAddressView, R.id.ll_company_address, "field 'll_company_address'", LinearLayout.class);
        this.companyAddressView = companyAddressView;
        companyAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.et_address_detail = Utils.findRequiredViewAsType(view, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
        target.et_linkman = Utils.findRequiredViewAsType(view, R.id.et_linkman, "field 'et_linkman'", EditText.class);
        target.et_fax = Utils.findRequiredViewAsType(view, R.id.et_fax, "field 'et_fax'", EditText.class);
        target.tv_company_address = Utils.findRequiredViewAsType(view, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
        target.tv_info1 = Utils.findRequiredViewAsType(view, R.id.tv_info1, "field 'tv_info1'", TextView.class);
        target.tv_info2 = Utils.findRequiredViewAsType(view, R.id.tv_info2, "field 'tv_info2'", TextView.class);
        target.tv_bar_update = Utils.findRequiredViewAsType(view, R.id.tv_bar_update, "field 'tv_bar_update'", TextView.class);
        // The back button is bound for its click only; the activity gets no field for it, so
        // unbind clears no target field for it.
        View backView = Utils.findRequiredView(view, R.id.iv_bt_back, "method 'onClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be nulled before the activity's fields are cleared,
        // which makes any later call fail the null check.
        RegCompActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_commit = null;
            target.et_comp_name = null;
            target.tv_Xing1 = null;
            target.tv_Xing2 = null;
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
            target.et_social_credit = null;
            target.et_legal_person = null;
            target.et_registered_capital = null;
            target.ll_company_address = null;
            target.et_address_detail = null;
            target.et_linkman = null;
            target.et_fax = null;
            target.tv_company_address = null;
            target.tv_info1 = null;
            target.tv_info2 = null;
            target.tv_bar_update = null;
            // Detaching listeners drops the references the anonymous listeners hold to the
            // activity; nulling the view fields alone would leave the views pointing at it.
            this.commitView.setOnClickListener((View.OnClickListener) null);
            this.commitView = null;
            this.logoView.setOnClickListener((View.OnClickListener) null);
            this.logoView = null;
            this.cerView.setOnClickListener((View.OnClickListener) null);
            this.cerView = null;
            this.companyAddressView.setOnClickListener((View.OnClickListener) null);
            this.companyAddressView = null;
            this.backView.setOnClickListener((View.OnClickListener) null);
            this.backView = null;
        }
    }
}
