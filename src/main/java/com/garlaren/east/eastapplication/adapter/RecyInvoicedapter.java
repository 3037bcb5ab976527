/*
 * Shows a list of InvoiceItemBean entries as invoice rows in a RecyclerView, one item_invoice
 * layout per row, filling six text fields and a default checkbox from each bean. While binding,
 * rows also write their bank name, province, city and area into the shared EnterpriseInfo
 * singleton, but only while its province is still empty, so bind order decides whose bank data
 * ends up there. The three checkboxes of every row share this adapter as click listener and carry
 * the row position as tag, which onClick reads back to find the bean. Only the update box acts: it
 * opens InsertInvoiceActivity for that bean.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.InvoiceItemBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.mine.invoice.InsertInvoiceActivity;

import java.util.List;

public class RecyInvoicedapter extends RecyclerView.Adapter<RecyInvoicedapter.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list, kept by reference. It may be null, which getItemCount reports as zero rows.
     */
    private List<InvoiceItemBean> datas;
    /**
     * Must be an Activity for the update click to work, since onClick casts it before launching
     * InsertInvoiceActivity.
     */
    private Context context;

    public RecyInvoicedapter(Context context, List<InvoiceItemBean> datas) {
        this.context = context;
        this.datas = datas;
    }
    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Every field is read through datas.get(position). The RecyclerView only asks for
        // positions below getItemCount, so datas is non-null here.
        String companyName = datas.get(position).getCompanyName();
        String identificationNo = datas.get(position).getIdentificationNo();
        String depositBank = datas.get(position).getDepositBank();
        String bankAccount = datas.get(position).getBankAccount();
        String mobile = datas.get(position).getMobile();
        String companyAddress = datas.get(position).getCompanyAddress();
        int isDefault = datas.get(position).getIsDefault();
        String bank = datas.get(position).getBank();
        String bankProvince = datas.get(position).getBankProvince();
        String bankCity = datas.get(position).getBankCity();
        String bankArea = datas.get(position).getBankArea();

        // Null bank parts are stored as empty strings, so a row whose province is null or empty
        // leaves the province empty and the next bound row writes all four values again. Example:
        // row 0 has a null province and row 1 has "X". Row 0 writes "", row 1 overwrites with its
        // own values, and row 2 is skipped.
        if (TextUtils.isEmpty(EnterpriseInfo.getInstance().getBankProvince())){
            EnterpriseInfo.getInstance().setBankName(bank==null?"":bank);
            EnterpriseInfo.getInstance().setBankProvince(bankProvince==null?"":bankProvince);
            EnterpriseInfo.getInstance().setBankCity(bankCity==null?"":bankCity);
            EnterpriseInfo.getInstance().setBankArea(bankArea==null?"":bankArea);
        }

        // Null fields become empty text so a recycled view never keeps the previous row's value.
        viewHolder.tv_companyName.setText(companyName ==null?"":companyName);
        viewHolder.tv_taxpayer_code.setText(identificationNo ==null?"":identificationNo);
        viewHolder.tv_bank2.setText(depositBank==null?"":depositBank);
        viewHolder.tv_brank_account2.setText(bankAccount==null?"":bankAccount);
        viewHolder.tv_comp_phone.setText(mobile==null?"":mobile);
        viewHolder.tv_comp_address.setText(companyAddress==null?"":companyAddress);
        // Only the exact value 1 checks the default box; 0, 2 or any other number leaves it
        // unchecked.
        if (isDefault==1){
            viewHolder.cb_setDefault.setChecked(true);
        } else {
            viewHolder.cb_setDefault.setChecked(false);
        }
        // Listeners and tags are set again on every bind because holders are reused for other
        // positions. The tag is what onClick uses to find the bean.
        viewHolder.cb_upDate.setOnClickListener(this);
        viewHolder.cb_Delete.setOnClickListener(this);
        viewHolder.cb_setDefault.setOnClickListener(this);
        viewHolder.cb_upDate.setTag(position);
        viewHolder.cb_Delete.setTag(position);
        viewHolder.cb_setDefault.setTag(position);
        viewHolder.itemView.setTag(position);
    }
    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in onBindViewHolder; the switch then dispatches on which
        // checkbox was clicked.
        int pos = (int) v.getTag();
        switch (v.getId()) {
            case R.id.cb_Delete:
                break;
            case R.id.cb_upDate:
                InvoiceItemBean bean = datas.get(pos);
                InsertInvoiceActivity.launch((Activity)context,bean);
                break;
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated against the parent but not attached (false), so the RecyclerView adds the view
        // itself and the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_companyName)
        TextView tv_companyName;
        @BindView(R.id.tv_taxpayer_code)
        TextView tv_taxpayer_code;
        @BindView(R.id.tv_bank2)
        TextView tv_bank2;
        @BindView(R.id.tv_brank_account2)
        TextView tv_brank_account2;
        @BindView(R.id.tv_comp_phone)
        TextView tv_comp_phone;
        @BindView(R.id.tv_comp_address)
        TextView tv_comp_address;
        @BindView(R.id.cb_setDefault)
        CheckBox cb_setDefault;
        @BindView(R.id.cb_upDate)
        CheckBox cb_upDate;
        @BindView(R.id.cb_Delete)
        CheckBox cb_Delete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through RecyInvoicedapter$ViewHolder_ViewBinding, which
            // throws if any id is missing from item_invoice.
            ButterKnife.bind(this, itemView);
        }
    }

}
