/*
 * Shows a list of users in a RecyclerView, with one extra header row at position 0 for a separate
 * user. getItemViewType splits positions into header and body, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder shifts body positions down by one to index datas. Both
 * holders show a display name, phone, strong point and rounded portrait. Body rows also wire their
 * select view to the shared click listener and tag it with the list index, so the listener can
 * tell which user was picked.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.rongbean.UserBean;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class RecyChangManagerPubAdapter extends RecyclerView.Adapter {

    /**
     * View type codes; the code only compares them, so they just have to differ.
     */
    private final int HEADERVIEW = 1;
    private final int BODYVIEW = 2;
    private List<UserBean> datas;
    private UserBean headerUserBean;
    private View.OnClickListener onClickListener;
    private Context context;

    public RecyChangManagerPubAdapter(Context context, List<UserBean> datas, UserBean headerUserBean, View.OnClickListener onClickListener) {
        this.datas = datas;
        this.headerUserBean = headerUserBean;
        this.onClickListener = onClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With a null list no rows are shown, not even the header; otherwise the count is list
        // size plus the header, e.g. 3 users give 4 rows.
        if (datas == null) {
            return 0;
        }
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADERVIEW;
        } else {
            return BODYVIEW;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == HEADERVIEW) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.setData(headerUserBean);
        } else {
            // Position 0 is the header, so body position 3 reads datas index 2.
            int index = position - 1;
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setData(datas.get(index), onClickListener, index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADERVIEW) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_chang_sys_user, parent, false);
            return new HeaderHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chang_manager, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Views are bound through ButterKnife in the constructor; setData fills them from the single
     * header user.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader0)
        ImageView imgHeader0;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCellPhone)
        TextView tvCellPhone;
        @BindView(R.id.tvCan)
        TextView tvCan;

        HeaderHolder(View headerView) {
            super(headerView);
            ButterKnife.bind(this, headerView);
        }

        public void setData(UserBean headerUserBean) {
            String realName = headerUserBean.getRealName();
            String userName = headerUserBean.getUserName();
            String cellphone = headerUserBean.getCellphone();
            String portraitUri = headerUserBean.getPortraitUri();
            String strongPoint = headerUserBean.getStrongPoint();
            // When the real name is null or empty the user name is shown instead; null values are
            // then written as empty text.
            if (TextUtils.isEmpty(realName)) {
                realName = userName;
            }
            tvName.setText(realName == null ? "" : realName);
            tvCellPhone.setText(cellphone == null ? "" : cellphone);
            tvCan.setText(strongPoint == null ? "" : strongPoint);
            // The corner radius is the dp8 dimension cast to int pixels; the portrait URI and the
            // R.mipmap.rongheader resource both go to the loader.
            int roundValue = (int) DensityUtils.getDimen(tvName.getContext(), R.dimen.dp8);
            ImageLoader.getInstance().loadRoundedImage(context, portraitUri, R.mipmap.rongheader, roundValue, imgHeader0);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader)
        ImageView imgHeader;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCellPhone)
        TextView tvCellPhone;
        @BindView(R.id.tvCan)
        TextView tvCan;
        @BindView(R.id.tvSelect)
        TextView tvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(UserBean userBean, View.OnClickListener listener, int index) {
            String realName = userBean.getRealName();
            String userName = userBean.getUserName();
            String cellphone = userBean.getCellphone();
            String portraitUri = userBean.getPortraitUri();
            String strongPoint = userBean.getStrongPoint();

            if (TextUtils.isEmpty(realName)) {
                realName = userName;
            }
            int roundValue = (int) DensityUtils.getDimen(tvName.getContext(), R.dimen.dp8);
            ImageLoader.getInstance().loadRoundedImage(context, portraitUri, R.mipmap.rongheader,
                    roundValue, imgHeader);
            tvName.setText(realName == null ? "" : realName);
            tvCellPhone.setText(cellphone == null ? "" : cellphone);
            tvCan.setText(strongPoint == null ? "" : strongPoint);

            // The listener receives the tvSelect view itself, and its tag holds the datas index
            // rather than the adapter position. The tag is rewritten on every bind because holders
            // are reused for other positions.
            tvSelect.setOnClickListener(listener);

            tvSelect.setTag(index);
        }
    }
}
