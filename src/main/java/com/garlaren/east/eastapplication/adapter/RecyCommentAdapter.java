/*
 * Lists comments, each rendered as one highlighted line, either "critic: content" or "critic
 * <reply> target: content". isOpen decides whether all comments are shown or only the first three.
 * setIsOpen and removeItem change that state and redraw the whole list. Taps on a comment's text
 * go to the CommentItemClickListener with the position stored in the view's tag. The class also
 * opens a bottom popup for editing a quantity on cartProd; the popup, its helper and its text
 * watcher live in fields and are cleared when the popup is dismissed.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CommentVoBean;
import com.garlaren.east.eastapplication.bean.GetCartDataBean;
import com.garlaren.east.eastapplication.utils.EditChangedListener;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.SpanHighlighter;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.List;

public class RecyCommentAdapter extends RecyclerView.Adapter<RecyCommentAdapter.ViewHolder> {

    /**
     * When false, getItemCount caps the list at three rows.
     */
    private boolean isOpen = false;
    private List<CommentVoBean> commentVoList;
    private CommentItemClickListener myItemClickListener;
    private Context context;
    private PopupWindow popupWindow = null;
    private EditText et_mass_num;
    private EditChangedListener editChangedListener;
    private PopupHelper dialogUtils;
    private GetCartDataBean cartProd;

    public RecyCommentAdapter(Context context, List<CommentVoBean> commentVoList, boolean isOpen) {
        this.context = context;
        this.commentVoList = commentVoList;
        this.isOpen = isOpen;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    @Override
    public int getItemCount() {
        if (commentVoList == null) {
            return 0;
        }
        int size = commentVoList.size();
        if (isOpen) {

            return size;
        } else {
            // Collapsed state: 5 comments show 3 rows, 2 comments show 2.
            if (size > 3) {
                return 3;
            } else {
                return size;
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String criticUserName = commentVoList.get(position).getCriticUserName();
        String content = commentVoList.get(position).getContent();

        int forWho = commentVoList.get(position).getForWho();
        String forWhoName = commentVoList.get(position).getForWhoName();

        // Null or empty parts become "" so the concatenations below never insert the text "null".
        if (TextUtils.isEmpty(criticUserName)) {
            criticUserName = "";
        }
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        if (TextUtils.isEmpty(forWhoName)) {
            forWhoName = "";
        }
        SpannableString hightString = null;
        // A positive forWho marks a reply, and both names are highlighted in col_red1 in "A
        // <pub_answer> B<pub_maohao>content". Otherwise only the critic's name is highlighted in
        // "A<pub_maohao>content".
        if (forWho > 0) {
            String[] strOwn = new String[]{criticUserName, forWhoName};
            String totalStr = criticUserName + " " + context.getString(R.string.pub_answer) + " " + forWhoName + context.getString(R.string.pub_maohao) + content;
            hightString = SpanHighlighter.getInstance().highlight(ContextCompat.getColor(context, R.color.col_red1), totalStr, strOwn);
        } else {
            String totalStr = criticUserName + context.getString(R.string.pub_maohao) + content;
            hightString = SpanHighlighter.getInstance().highlight(ContextCompat.getColor(context, R.color.col_red1), totalStr, criticUserName);
        }

        holder.tv_content.setText(hightString);
        // The click reads its position from the tag set just below at bind time.
        // myItemClickListener must be set through setOnItemClickListener before any tap, because
        // it is called without a null check.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClickListener.onItemClick(v, (int) v.getTag());
            }
        });
        holder.itemView.setTag(position);
        holder.tv_content.setTag(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recy_comment, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Removes the item from the same list object the caller passed in, then redraws every row
     * because all later positions shift. index must be within the list, or List.remove throws.
     */
    public void removeItem(int index) {
        commentVoList.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Every row is redrawn because the row count switches between at most three and the full size.
     */
    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_CriticUserName)
        TextView tv_CriticUserName;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_maohao)
        TextView tv_maohao;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CommentItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(CommentItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;

    }

    //    弹出输入界面
    public void showBottomMenu(LinearLayout view, int pos) {
        // The PopupHelper is created on first use and reused until the dismiss callback nulls it.
        // context must be an Activity, since its window is passed to the popup after the cast
        // below.
        if (dialogUtils == null) {
            this.dialogUtils = new PopupHelper(context);
        }
        final View popView = View.inflate(context, R.layout.layout_product_startmass, null);
        et_mass_num = (EditText) popView.findViewById(R.id.et_mass_num);
        TextView tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        TextView tv_submit = (TextView) popView.findViewById(R.id.tv_submit);
        TextView iv_unit = (TextView) popView.findViewById(R.id.iv_unit);
        TextView prod_mass_info = (TextView) popView.findViewById(R.id.prod_mass_info);


        // A watcher is created only when none exists. Dismissal nulls it, so the next popup gets a
        // fresh one configured with 20 and TYPE_NUMBER.
        if (editChangedListener == null) {
            editChangedListener = new EditChangedListener(context, et_mass_num, 20, EditChangedListener.TYPE_NUMBER);
            et_mass_num.addTextChangedListener(editChangedListener);
        }

        Activity activity = (Activity) context;

        int startMass = cartProd.getStartMass();
        String unit = cartProd.getUnit();

        final NumberFormatter instance = NumberFormatter.getInstance();
        // The field is prefilled with the current add count formatted by NumberFormatter, with the
        // cursor at the end. The info line is product_startmass followed by the minimum and the
        // unit, e.g. start mass 5 and unit "kg" append "5kg".
        String addCountStr = instance.formatNumber(cartProd.getAddCount());
        KeyboardUtils.toggleKeyboard(et_mass_num, true);
        String startMassStr = String.valueOf(startMass);
        et_mass_num.setText(addCountStr);
        et_mass_num.setSelection(addCountStr.length());
        iv_unit.setText(unit);
        prod_mass_info.setText(context.getString(R.string.product_startmass) + startMassStr + unit);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input counts as 0 and is written back into the field. A value below
                // startMass shows an error toast and keeps the popup open, e.g. with startMass 10,
                // an input of 8 is rejected and 10 is accepted.
                String massStr = et_mass_num.getText().toString().trim();
                if (TextUtils.isEmpty(massStr)) {
                    et_mass_num.setText("0");
                    et_mass_num.setSelection("0".length());
                    massStr = "0";
                }
                double aDouble = Double.valueOf(massStr);
                if (aDouble < startMass) {
                    ToastUtils.getInstance().showErrorToast(context.getString(R.string.prod_toast_info));
                    return;
                }

                // On acceptance the popup closes, the new count is stored on cartProd, and only
                // row pos is redrawn.
                popupWindow.dismiss();

                int id = cartProd.getId();
                cartProd.setAddCount(aDouble);
                notifyItemChanged(pos);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The returned window is kept in popupWindow, which the submit and cancel handlers
        // dismiss. The dismiss callback drops the watcher, helper and window references and hides
        // the keyboard, so the next call builds them again.
        popupWindow = dialogUtils.showBottomPopup(popView, activity.getWindow(), view,
                new PopupHelper.OnPopupDismissListener() {

                    @Override
                    public void onDismissed(PopupWindow popupWindow) {
                        if (editChangedListener != null) {
                            editChangedListener = null;
                        }
                        if (dialogUtils != null) {
                            dialogUtils = null;
                        }
                        if (RecyCommentAdapter.this.popupWindow != null) {
                            RecyCommentAdapter.this.popupWindow = null;
                        }
                        KeyboardUtils.clearFocusAndHide(et_mass_num);
                    }
                });
    }
}
