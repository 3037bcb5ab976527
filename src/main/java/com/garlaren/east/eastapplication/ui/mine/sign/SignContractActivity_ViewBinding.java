/*
 * Wires the views of a SignContractActivity into its fields and sends clicks on three of them to
 * the activity's single onClick method. The constructor looks up each view by resource id under
 * the given source view. The three clickable views are also kept in this object, so unbind can
 * detach their listeners after it has nulled the activity's fields. unbind may run only once; a
 * second call throws, because the first one clears target.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SignContractActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this object fills in. unbind sets it to null, and a null value
     * here is how a repeated unbind is detected.
     */
    private SignContractActivity target;

    /**
     * These are held apart from the activity's fields so that unbind can still reach the three
     * clickable views after it has nulled those fields.
     */
    private View viewLlBrand;
    private View viewTvCommit;
    private View viewLlProtocol;

    /**
     * Every lookup below is "required", so a missing id or a view of another class throws instead
     * of leaving the field null. The quoted description strings only feed that error message.
     */
    public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
        this.target = target;

        View view;
        target.et_other_desc = Utils.findRequiredViewAsType(source, R.id.et_other_desc, "field 'et_other_desc'", EditText.class);
        target.et_name1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'et_name1'", EditText.class);
        target.et_card_num1 = Utils.findRequiredViewAsType(source, R.id.et_card_num1, "field 'et_card_num1'", EditText.class);
        target.et_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'et_phone1'", EditText.class);
        target.et_name2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'et_name2'", EditText.class);
        target.et_card_num2 = Utils.findRequiredViewAsType(source, R.id.et_card_num2, "field 'et_card_num2'", EditText.class);
        target.et_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'et_phone2'", EditText.class);
        target.et_brand_name = Utils.findRequiredViewAsType(source, R.id.et_brand_name, "field 'et_brand_name'", EditText.class);
        target.et_brand_account = Utils.findRequiredViewAsType(source, R.id.et_brand_account, "field 'et_brand_account'", EditText.class);
        // The view is fetched as a plain View first because the same instance is cast into the
        // field, kept in viewTvCommit and given the listener. The debouncing listener drops rapid
        // repeat clicks before they reach onClick.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_taxpayer_code = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_code, "field 'tv_taxpayer_code'", TextView.class);
        target.tv_comp_phone = Utils.findRequiredViewAsType(source, R.id.tv_comp_phone, "field 'tv_comp_phone'", TextView.class);
        target.tv_comp_address = Utils.findRequiredViewAsType(source, R.id.tv_comp_address, "field 'tv_comp_address'", TextView.class);
        target.et_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'et_invoice_title'", EditText.class);

        target.ll_sign_comp = Utils.findRequiredViewAsType(source, R.id.ll_sign_comp, "field 'll_sign_comp'", LinearLayout.class);
        target.ll_sign_one = Utils.findRequiredViewAsType(source, R.id.ll_sign_one, "field 'll_sign_one'", LinearLayout.class);

        target.tv_circle2 = Utils.findRequiredViewAsType(source, R.id.tv_circle2, "field 'tv_circle2'", TextView.class);
        target.tv_circle3 = Utils.findRequiredViewAsType(source, R.id.tv_circle3, "field 'tv_circle3'", TextView.class);
        target.img_right_arrow = Utils.findRequiredViewAsType(source, R.id.img_right_arrow, "field 'img_right_arrow'", ImageView.class);
        // ll_brand follows the same pattern as tv_commit, so the activity's onClick must tell its
        // three click sources apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_brand, "field 'll_brand' and method 'onClick'");
        target.ll_brand = Utils.castView(view, R.id.ll_brand, "field 'll_brand'", LinearLayout.class);
        viewLlBrand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        // The layout id ll_protocol is stored in the field ll_kaiPiao. The error text names only
        // the field, so a failure here reports ll_kaiPiao, not the id.
        view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'll_kaiPiao' and method 'onClick'");
        target.ll_kaiPiao = Utils.castView(view, R.id.ll_protocol, "field 'll_kaiPiao'", LinearLayout.class);
        viewLlProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
        target.tv_bank2 = Utils.findRequiredViewAsType(source, R.id.tv_bank2, "field 'tv_bank2'", TextView.class);
        target.tv_brank_account2 = Utils.findRequiredViewAsType(source, R.id.tv_brank_account2, "field 'tv_brank_account2'", TextView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    /**
     * Copies target into a local before clearing the member, so the rest of the method can still
     * null the activity's fields. Throws IllegalStateException if the bindings were already
     * cleared.
     */
    @Override
    public void unbind() {
        SignContractActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity keeps no references to its views
        // after unbinding.
        target.et_other_desc = null;
        target.et_name1 = null;
        target.et_card_num1 = null;
        target.et_phone1 = null;
        target.et_name2 = null;
        target.et_card_num2 = null;
        target.et_phone2 = null;
        target.et_brand_name = null;
        target.et_brand_account = null;
        target.tv_commit = null;

        target.tv_taxpayer_code = null;
        target.tv_comp_phone = null;
        target.tv_comp_address = null;
        target.et_invoice_title = null;
        target.ll_sign_comp = null;
        target.ll_sign_one = null;

        target.tv_circle2 = null;
        target.tv_circle3 = null;
        target.img_right_arrow = null;
        target.ll_brand = null;

        target.tv_bank = null;
        target.tv_remark = null;
        target.ll_kaiPiao = null;

        target.tv_companyName = null;
        target.tv_bank2 = null;
        target.tv_brank_account2 = null;
        target.ll_parent = null;

        // Detaching the listeners releases the anonymous classes, which capture target. These
        // views are reached through this object's own fields, because the matching activity fields
        // were nulled just above.
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewLlBrand.setOnClickListener(null);
        viewLlBrand = null;
        viewLlProtocol.setOnClickListener(null);
        viewLlProtocol = null;
    }
}
