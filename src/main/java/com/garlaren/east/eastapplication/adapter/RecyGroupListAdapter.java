/*
 * Binds a list of GroupInfoBean entries to RecyclerView rows inflated from recy_item_group_list.
 * Each row shows a label derived from the user type and an avatar with a type-based fallback. It
 * also shows a name and phone chosen by user type, a marker when the entry is the main group, and
 * a divider hidden on the last row. The caller owns the list: the adapter keeps the reference and
 * reads it on each bind, so changes only appear after a RecyclerView notify call.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;
import com.garlaren.east.eastapplication.ui.rongcloud.ChatDisplayHelper;
import com.garlaren.east.eastapplication.utils.NoUnderlineSpan;

import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

public class RecyGroupListAdapter extends RecyclerView.Adapter<RecyGroupListAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private List<GroupInfoBean> datas;

    public RecyGroupListAdapter(Context context, List<GroupInfoBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the layout params of the row root are applied.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_group_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        dataShow(holder, position);
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * Fills one row from the entry at position. The userType string decides which bean fields
     * appear as the name and the phone.
     */
    private void dataShow(ViewHolder holder, int position) {
        final GroupInfoBean groupInfoBean = datas.get(position);
        String portraitUri = groupInfoBean.getPortraitUri();
        int isMainGroup = groupInfoBean.getIsMainGroup();
        String userId = String.valueOf(groupInfoBean.getUserId());
        String userName = groupInfoBean.getUserName();
        String userType = groupInfoBean.getUserType();
        String cellphone = groupInfoBean.getCellphone();
        String realName = groupInfoBean.getRealName();
        String companyName = groupInfoBean.getCompanyName();
        String brandName = groupInfoBean.getBrandName();
        String serviceScope = groupInfoBean.getServiceScope();

        holder.tvGroupName.setText(ChatDisplayHelper.getInstance().getUserTypeName(userType));
        // A null or empty portrait falls back to the avatar URL that ChatDisplayHelper returns for
        // this user type. no_login_avatar is the placeholder passed to setAvatar.
        if (TextUtils.isEmpty(portraitUri)) {
            String avatarUrl = ChatDisplayHelper.getInstance().getAvatarUrl(userType);
            portraitUri = avatarUrl;
        }
        holder.rcLeft.setAvatar(portraitUri, R.mipmap.no_login_avatar);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        switch (userType) {
            case "1":
                if (userName == null) {
                    userName = "";
                }
                holder.tvUserName.setText(userName);
                holder.tvPhone.setText("");
                break;
            // The name is the company name, with a non-empty brand appended in parentheses:
            // companyName "C" and brandName "B" give "C(B)", and an empty brand gives just "C".
            case "2":
                if (TextUtils.isEmpty(brandName)) {
                    brandName = companyName;
                } else {
                    brandName = companyName + "(" + brandName + ")";
                }
                // When companyName is null, this branch does not set the name text.
                if (companyName != null) {
                    holder.tvUserName.setText(brandName);
                }
                holder.tvPhone.setText("");
                break;
            // Builds the name the same way as case "2", with serviceScope in place of brandName.
            case "3":
                if (TextUtils.isEmpty(serviceScope)) {
                    serviceScope = companyName;
                } else {
                    serviceScope = companyName + "(" + serviceScope + ")";
                }
                if (companyName != null) {
                    holder.tvUserName.setText(serviceScope);
                }
                //不是当前登录用户的电话号码直接显示，自己的电话号码不显示
                if (!TextUtils.equals(userId, GlobalSettings.getUserId())) {
                    if (cellphone == null) {
                        cellphone = "";
                    }
                    holder.tvPhone.setText(cellphone);
                } else {
                    holder.tvPhone.setText("");
                }
                break;
            case "4":
                if (userName == null) {
                    userName = "";
                }
                holder.tvUserName.setText(userName);
                holder.tvPhone.setText("");
                break;
            // Cases "5" and "6" share one branch that shows the real name and the phone, with null
            // values shown as empty text.
            case "5":
            case "6":
                if (realName == null) {
                    realName = "";
                }
                holder.tvUserName.setText(realName);
                if (cellphone == null) {
                    cellphone = "";
                }
                holder.tvPhone.setText(cellphone);
                break;
        }
        // The span goes over the phone text set above, and only when that text is Spannable.
        if (holder.tvPhone.getText() instanceof Spannable) {
            Spannable pNum = (Spannable) holder.tvPhone.getText();
            pNum.setSpan(noUnderlineSpan, 0, pNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Only the value 1 shows the main-group marker. Both branches set visibility because
        // recycled holders keep the previous row's state.
        if (isMainGroup == 1) {
            holder.tvMainGroup.setVisibility(View.VISIBLE);
        } else {
            holder.tvMainGroup.setVisibility(View.GONE);
        }
        // The last row has no divider below it. With 3 entries, position 2 hides vLine while
        // positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the six views of one row. The fields are package-private so that the binding class in
     * this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcLeft)
        AsyncImageView rcLeft;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvMainGroup)
        TextView tvMainGroup;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.vLine)
        View vLine;
        @BindView(R.id.tvPhone)
        TextView tvPhone;

        public ViewHolder(View view) {
            super(view);
            // Looks up the views and fills the annotated fields before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }

    }

}
