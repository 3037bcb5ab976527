/*
 * Shows MessageListBean.DataBean messages in a RecyclerView with two modes held in the public
 * state field. At 0 (browsing), each row shows its point area, and a tap marks an unread message
 * read on the server and opens a page chosen from the message's urlparm. At any other value
 * (editing), a checkbox is shown and a tap toggles the bean's delete flag. Row and checkbox clicks
 * both reach this adapter's onClick, which finds the bean by the position tag set in showView.
 * Each toggle posts an UpdateUserBean with select set to the default EventBus. Visibility is set
 * only in showView, so changing state needs a rebind to show.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.MessageListBean;
import com.garlaren.east.eastapplication.bean.MsgDetailBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.buy.FinishAskProductTableActivity;
import com.garlaren.east.eastapplication.ui.mine.order.OrderFormActivity;
import com.garlaren.east.eastapplication.utils.DateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyMsgAdapter extends RecyclerView.Adapter<RecyMsgAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Used for inflation and cast to Activity when launching pages, so taps only work when it is
     * an Activity.
     */
    private Context context;
    private List<MessageListBean.DataBean> list;

    /**
     * showView and onClick test only for 0, so every other value acts as edit mode.
     */
    public int state = 0;// 0 浏览 1 编辑

    public RecyMsgAdapter(Context context, List<MessageListBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        showView(holder, position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rellayout_btn:
                // The tag holds the position from the last showView; rows shifted without a rebind
                // would point at the wrong bean.
                int pos = (int) v.getTag();
                MessageListBean.DataBean dataBean = list.get(pos);
                String isRead = dataBean.getIsRead();
                if (state==0) {
                    // Only the string "0" triggers the read request. Navigation below runs whether
                    // or not the message was unread.
                    if (isRead.equals("0")){
                        toReadState(list.get(pos).getId());
                    }
                    //跳转相应页面
                    try {
                        // Exceptions from parsing urlparm, such as a non-numeric status, or from
                        // launching are caught and only printed, so a bad message does not crash
                        // the click.
                        toSomePage(pos);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    selectItem(v);
                }
                break;
            case R.id.cb_check:
                selectItem(v);
                break;
        }

    }

    private void toSomePage(int pos) {
        //获取参数字符串
        String urlparm = list.get(pos).getUrlparm();
        // urlparm is a list of key=value items separated by "|". Example: "purchaseNo=P1|status=3"
        // sets purchaseNo to P1, status to 3 and type to 1, then opens
        // FinishAskProductTableActivity. "orderId=9|orderStatus=70" sets type to 2 and calls
        // toOrderList(70).
        if (TextUtils.isEmpty(urlparm)) return;
        int status=0;
        String purchaseNo="";
        int type=0;
        // A string without "|" is ignored entirely, even a lone "status=3", so at least two items
        // or a trailing bar are needed.
        if (urlparm.contains("|")){
            // split takes a regex, so the bar is wrapped in a character class. Empty pieces from
            // doubled bars are skipped below.
            String[] split = urlparm.split("[|]");
            for (String item: split){
                if (!TextUtils.isEmpty(item)){
                    item = item.trim();
                    //询采购状态
                    if (item.startsWith("purchaseNo=")) {
                        // orderId and purchaseNo share one variable, and status and orderStatus
                        // share another. Whichever key comes last in the string wins, and it also
                        // sets type.
                        purchaseNo = item.substring("purchaseNo=".length());
                    }
                    if (item.startsWith("status=")) {
                        status = Integer.parseInt(item.substring("status=".length()));
                        type = 1;
                    }
                    //订单号
                    if (item.startsWith("orderId=")) {
                        purchaseNo = item.substring("orderId=".length());
                    }
                    if (item.startsWith("orderStatus=")) {
                        status = Integer.parseInt(item.substring("orderStatus=".length()));
                        type = 2;
                    }

                }
            }
            // type stays 0 when neither status key appears, and then nothing is launched. For
            // orders only the status is passed on; the order number is not used.
            if (type==1){
                //进入询价单状态
                FinishAskProductTableActivity.launch((Activity) context,status, purchaseNo);
            } else if (type==2){

                toOrderList(status);
            }

        }

    }

    //按用户类型把订单状态对应到订单列表的页签
    private void toOrderList(int orderStatus) {
        // Seller types 1 and 2 differ only for status 60, which opens tab 1 for type 1 and tab 2
        // for type 2. Other seller types, and statuses not listed, open nothing. Example: type 2
        // with status 60 calls OrderFormActivity.launch(context, 2, false).
        int type = GlobalSettings.getSellerType();
        switch (type){
            case 1:
                switch (orderStatus){
                    case 0:
                    case 10:
                    case 20:
                    case 30:
                    case 40:
                    case 41:
                    case 44:
                    case 50:
                    case 60:
                        OrderFormActivity.launch((Activity)context,1,false);
                        break;
                    case 70:
                    case 80:
                        OrderFormActivity.launch((Activity)context,2,false);
                        break;
                    case 85:
                        OrderFormActivity.launch((Activity)context,3,false);
                        break;
                    case 90:
                        OrderFormActivity.launch((Activity)context,4,false);
                        break;
                    case 99:
                        OrderFormActivity.launch((Activity)context,5,false);
                        break;
                }
                break;
            case 2:
                switch (orderStatus){
                    case 0:
                    case 10:
                    case 20:
                    case 30:
                    case 40:
                    case 41:
                    case 44:
                    case 50:
                        OrderFormActivity.launch((Activity)context,1,false);
                        break;
                    case 60:
                    case 70:
                    case 80:
                        OrderFormActivity.launch((Activity)context,2,false);
                        break;
                    case 85:
                        OrderFormActivity.launch((Activity)context,3,false);
                        break;
                    case 90:
                        OrderFormActivity.launch((Activity)context,4,false);
                        break;
                    case 99:
                        OrderFormActivity.launch((Activity)context,5,false);
                        break;
                }
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's. Attach is false so the
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.message_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    private void showView(ViewHolder holder, int position) {
        MessageListBean.DataBean bean = list.get(position);
        holder.tvContext.setText("");
        holder.tvDate.setText("");
        String message = bean.getMessage();
        String isRead = bean.getIsRead();
        // In edit mode the delete flag is the selection mark, with 1 meaning selected; it drives
        // the checkbox.
        int isDelete = bean.getDelete();
        String createDate = bean.getCreateDate();

        holder.rellayout_btn.setTag(position);
        holder.cb_check.setTag(position);

        holder.tvContext.setText(message==null?"":message);
        // Only "1" hides the unread marker; any other value shows it. INVISIBLE keeps the marker's
        // space so the row layout does not shift.
        if (isRead.equals("1")){
            holder.img_msgread_state.setVisibility(View.INVISIBLE);
        } else {
            holder.img_msgread_state.setVisibility(View.VISIBLE);
        }
        if (isDelete==1){
            holder.cb_check.setChecked(true);
        } else {
            holder.cb_check.setChecked(false);
        }
        // createDate is reformatted by DateUtils to year-month-day hour:minute.
        holder.tvDate.setText(DateUtils.getInstance().formatDateString(createDate,"yyyy-MM-dd HH:mm",0));
        //重点 ： 设置状态
        if (state==0){
            holder.ll_point.setVisibility(View.VISIBLE);
            holder.cb_check.setVisibility(View.GONE);
        } else {
            // Edit mode hides the point area and shows the checkbox in its place.
            holder.ll_point.setVisibility(View.GONE);
            holder.cb_check.setVisibility(View.VISIBLE);
            // The checkbox listener is attached only in edit mode. In browse mode the box is GONE,
            // so no click can reach it.
            holder.cb_check.setOnClickListener(this);
        }
        holder.rellayout_btn.setOnClickListener(this);
        // The divider is hidden on the first row only.
        if (position==0){
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setTag(position);
    }

    //编辑状态
    private void selectItem(View view) {
        // Flips the delete flag between 0 and 1, rebinds that row so its checkbox follows, then
        // posts the event.
        int pos = (int) view.getTag();
        MessageListBean.DataBean bean = list.get(pos);
        int delete = bean.getDelete();
        if (delete==1) {//选中删除
            bean.setDelete(0);
        } else {
            bean.setDelete(1);
        }
        notifyItemChanged(pos);
        UpdateUserBean updateUserBean = new UpdateUserBean();
        updateUserBean.select = true;
        EventBus.getDefault().post(updateUserBean);
    }

    /**
     * position must be a valid index into list, otherwise remove throws. The rows below are bound
     * again, so their position tags follow the shift.
     */
    public void removeItem(int position){
        list.remove(position);
        notifyItemRemoved(position);
        // Example: with 5 items, removing 1 leaves 4, so the range starts at 1 and covers 3 rows.
        // Old rows 2–4 now sit at 1–3 and get their tags renumbered.
        notifyItemRangeChanged(position, list.size() - position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_msgread_state)
        ImageView img_msgread_state;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvContext)
        TextView tvContext;
        @BindView(R.id.rellayout_btn)
        LinearLayout rellayout_btn;
        @BindView(R.id.cb_check)
        CheckBox cb_check;
        @BindView(R.id.ll_point)
        LinearLayout ll_point;
        @BindView(R.id.v_line)
        View v_line;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvDate.setText("");
            tvContext.setText("");
        }
    }

    private void toReadState(int messageId) {
        // Fetches the message detail with the current user id. Only a reply with code "000000"
        // marks the local copy read and redraws the list, so a failed request leaves the unread
        // marker.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getMessageById(GlobalSettings.getUserId()
                ,String.valueOf(messageId)),new ProgressSubscriber(context){
            public void handleDetail(MsgDetailBean msgDetailBean) {
                super.onNext(msgDetailBean);
                if (msgDetailBean.getCode().equals("000000")) {
                    // Searches by id rather than position because the list may change while the
                    // request is in flight. Only the first match is updated.
                    for (int i = 0; i < list.size(); i++) {
                        MessageListBean.DataBean dataBean = list.get(i);
                        if (messageId == dataBean.getId()) {
                            dataBean.setIsRead("1");
                            break;
                        }
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onNext(Object o) {
                // onNext receives Object, and the cast relies on getMessageById yielding a
                // MsgDetailBean.
                handleDetail((MsgDetailBean) o);
            }
        });
    }
}
