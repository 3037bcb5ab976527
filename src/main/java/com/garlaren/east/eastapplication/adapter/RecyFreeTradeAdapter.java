/*
 * Shows free-trade topics as RecyclerView rows, one per topic. Each row has the publisher's avatar
 * and name, a collapsible text, an image grid and a comment list that can be expanded. Binding a
 * row wires its click handlers to popups and dialogs that let the user write, reply to or delete
 * comments, and delete the topic itself. These actions go to the API through RequestExecutor, and
 * a successful reply changes the shared data list. A per-row Handler then brings the comment
 * toggle in line with the new comment count. The expand state of each text is stored by position,
 * so it survives recycling and row removal.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CommentResultBean;
import com.garlaren.east.eastapplication.bean.CommentVoBean;
import com.garlaren.east.eastapplication.bean.TopicDetailBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.home.freetrade.FreeTradeListActivity;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.view.CircleImageView;
import com.garlaren.east.eastapplication.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public  class RecyFreeTradeAdapter extends RecyclerView.Adapter<RecyFreeTradeAdapter.ViewHolder> implements ExpandableTextView.OnExpandListener{
    private Context context;
    private List<TopicDetailBean> data;
    private PicShowDialog dialog;
    private int etvWidth;
    /**
     * Maps an adapter position to the expand state its ExpandableTextView last reported. A
     * position with no entry binds with state 0. Keys are re-indexed when a topic is removed.
     */
    private SparseArray<Integer> mPositionsAndStates;
    private PopupHelper dialogUtils;
    /**
     * While true, rows bind with a placeholder avatar, and the flag is handed to each image grid
     * adapter. setScrolling changes it, and only rows bound after that call are affected.
     */
    private boolean isScrolling=false;
    private FreeTradeListActivity activity;
    private RemoveEmoji removeEmoji;
    /**
     * The comment-input popup that is open now. Its dismiss listener sets it back to null.
     */
    private  PopupWindow popupWindow=null;
    /**
     * Told the position of a row when its comment list or its text collapses.
     */
    private FreeCallBack freeCallBack;

    public RecyFreeTradeAdapter(Context context, List<TopicDetailBean> data) {
        this.mPositionsAndStates = new SparseArray<>();
        this.context=context;
        this.data=data;
        this.removeEmoji=new RemoveEmoji();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_status)
        ImageView img_status;
        @BindView(R.id.cirImageView)
        CircleImageView cirImageView;
        @BindView(R.id.tv_PublisherName)
        TextView tv_title;
        @BindView(R.id.tv_content)
        ExpandableTextView tv_content;
        @BindView(R.id.recy_pic)
        RecyclerView recy_pic;
        @BindView(R.id.img_Comment)
        ImageView img_Comment;
        @BindView(R.id.recy_canComment)
        RecyclerView recy_canComment;
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.img_biao)
        ImageView img_biao;
        @BindView(R.id.ll_trade_open)
        LinearLayout ll_trade_open;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.imt_trade_arrow)
        ImageView imt_trade_arrow;
        @BindView(R.id.ll_showRecy)
        LinearLayout ll_showRecy;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mview= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_free_trade,parent,false);
        return new ViewHolder(mview);
    }


    @Override
    public int getItemCount() {
        // A null data list counts as an empty adapter.
        return data==null?0:data.size();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TopicDetailBean info = data.get(position);
        // Click handlers read the position back from these tags instead of capturing it.
        holder.img_Comment.setTag(position);
        holder.tv_delete.setTag(position);
        String title=info.getPublisherName();
        String content=info.getContent();
        String url=info.getPublisherImageUrl();
        final int publisherId=info.getPublisherId();
        int topicType=info.getTopicType();
        String time=info.getCreateTime();
        final List<String> imgPath = info.getImgPaths();
        boolean isOpen = info.isOpen();
        // A topic without comments gets an empty list, which a first comment is added to.
        if (info.getCommentVoList()==null) info.setCommentVoList(new ArrayList<CommentVoBean>());
        final List<CommentVoBean> commentVoList=info.getCommentVoList();
        //处理头像
        if (!TextUtils.isEmpty(url)){
            // The resize suffix is added only to a non-empty URL, which asks for a 120-pixel-high
            // avatar.
            url=url+"?x-oss-process=image/resize,h_120";
        }
        if(!isScrolling){
            ImageLoader.getInstance().loadLoginAvatar(context,url,holder.cirImageView);
        }else {
            ImageLoader.getInstance().loadResource(context,R.mipmap.noimage,holder.cirImageView);
        }
        holder.tv_title.setText(title==null?"":title);
        holder.tv_createTime.setText(time==null?"":time);
        // Width is 0 until the first content view has been laid out. Posting the read defers it
        // until after layout. Binds that happen before then pass 0 to updateForRecyclerView.
        if(etvWidth==0){
            holder.tv_content.post(new Runnable() {
                @Override
                public void run() {
                    etvWidth=holder.tv_content.getWidth();
                }
            });
        }
        holder.tv_content.setTag(position);
        holder.tv_content.setExpandListener(this);
        Integer tmpStatus=mPositionsAndStates.get(position);
        // A position that has never expanded or shrunk defaults to state 0.
        tmpStatus=tmpStatus==null?0:tmpStatus;
        holder.tv_content.updateForRecyclerView(content, etvWidth, tmpStatus);
        // Topic type 1 gets one status icon; every other value, including 0, gets the other.
        if(topicType==1){
            holder.img_status.setImageResource(R.mipmap.icon_gong);
        }else {
            holder.img_status.setImageResource(R.mipmap.icon_xu);
        }
        if(imgPath==null||imgPath.isEmpty()){
            holder.recy_pic.setVisibility(View.GONE);
        }else {
            holder.recy_pic.setVisibility(View.VISIBLE);
        }
        //展示评论列表
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
         final RecyCommentAdapter recyCommentAdapter=new RecyCommentAdapter(context, commentVoList,false);
        holder.recy_canComment.setLayoutManager(linearLayoutManager);
        holder.recy_canComment.setAdapter(recyCommentAdapter);
        // The handler is created for each bind and captures this row's views and its comment
        // adapter. It reads the comment count at the time a message is handled, so the count
        // already includes the comment just added or removed. What 1 means after a new comment:
        // with more than 3 comments the toggle is shown in its "close" state; otherwise the toggle
        // is hidden and row arg1 is rebound. In both cases the list is opened. What 2 means after
        // a deletion: the toggle hides below 4 comments, and the whole comment area hides at 0.
        // What 3 means: the toggle shows above 3 comments.
        final Handler myhandler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
               int commentCount=commentVoList.size();
                if (msg.what==1){
                    if (commentCount>3){
                        holder.imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_up);
                        holder.tv_more.setText(context.getString(R.string.pub_close));
                        holder.ll_trade_open.setVisibility(View.VISIBLE);
                    }else {
                        holder.ll_trade_open.setVisibility(View.GONE);
                        notifyItemChanged(msg.arg1);
                    }
                    recyCommentAdapter.setIsOpen(true);
                }
                if (msg.what==2&&commentCount<4){
                    holder.ll_trade_open.setVisibility(View.GONE);
                    if (commentCount==0){
                        holder.ll_showRecy.setVisibility(View.GONE);
                        holder.img_biao.setVisibility(View.GONE);
                    }
                }
                if (msg.what==3&&commentCount>3){
                    holder.ll_trade_open.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        holder.img_Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // An unauthenticated user is redirected to log in, and no popup opens.
              if(!GlobalSettings.checkLoginOrRedirect((Activity) context,true))return;
              CommentVoBean commentVoBean=new CommentVoBean();
              //评论的主题
              commentVoBean.setTopicId(info.getId());
              commentVoBean.setCriticUserId(Integer.parseInt(GlobalSettings.getUserId()));
              // forWho 0 and an empty comment id mark a comment on the topic itself rather than a
              // reply.
              commentVoBean.setForWho(0);
              // The position comes from the tag set during bind, so a recycled holder reports the
              // row it shows now.
              commentVoBean.setPositionItemPub((Integer) v.getTag());
              showBottomMenu(commentVoBean,position,myhandler,"");
            }
        });
        // The list cannot be null here because it was defaulted above. An empty list hides the
        // comment area and the marker icon.
        if(commentVoList==null||commentVoList.isEmpty()){
            holder.ll_showRecy.setVisibility(View.GONE);
            holder.img_biao.setVisibility(View.GONE);
        }else {
            holder.ll_showRecy.setVisibility(View.VISIBLE);
            holder.img_biao.setVisibility(View.VISIBLE);
            holder.imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_down);
            holder.tv_more.setText(context.getString(R.string.pub_more));
            //展示更多功能
            if (commentVoList.size()<4){
                holder.ll_trade_open.setVisibility(View.GONE);
            }else {
                holder.ll_trade_open.setVisibility(View.VISIBLE);
            }
            // Each click flips the comment adapter's open flag and the arrow and label with it.
            // Only the collapse path notifies freeCallBack.
            holder.ll_trade_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      if (recyCommentAdapter.getIsOpen()){
                          holder.imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_down);
                          holder.tv_more.setText(context.getString(R.string.pub_more));
                          recyCommentAdapter.setIsOpen(false);
                          freeCallBack.onCollapsed(position);
                      }else {
                          holder.imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_up);
                          holder.tv_more.setText(context.getString(R.string.pub_close));
                          recyCommentAdapter.setIsOpen(true);
                      }
                }
            });
            recyCommentAdapter.setOnItemClickListener(new RecyCommentAdapter.CommentItemClickListener() {
                @Override
                public void onItemClick(View v, final int positionItem) {
                    if(!GlobalSettings.checkLoginOrRedirect((Activity) context,true))return;
                    switch (v.getId()){
                        case R.id.tv_content:
                            final int commentUserId=commentVoList.get(positionItem).getCriticUserId();
                            String commentUserName=commentVoList.get(positionItem).getCriticUserName();
                            final int id=commentVoList.get(positionItem).getId();
                            int commentItemid=commentVoList.get(positionItem).getCommentId();
                            // A comment id of 0 means the tapped comment has no parent, so its own
                            // id becomes the parent for the reply. A reply to a reply keeps the
                            // existing parent id.
                            if (commentItemid==0){
                                commentItemid=info.getCommentVoList().get(positionItem).getId();
                            }
                            final int commentId=commentItemid;
                            //判断是否是自己的评论
                            if (GlobalSettings.getUserId().equals(String.valueOf(commentUserId))){
                                //属于自己的评论
                                MyListDialog listDialog=new MyListDialog(context,1);
                                listDialog.addItem(context.getString(R.string.msg_delete), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                                            @Override
                                            public void onItemClick(int which) {
                                                deleteComment(id,recyCommentAdapter,positionItem,myhandler);
                                            }
                                        });
                                listDialog.show();
                            }else {
                               //不属于自己的评论
                                CommentVoBean commentVoBean=new CommentVoBean();
                                commentVoBean.setCriticUserId(Integer.parseInt(GlobalSettings.getUserId()));
                                //评论的主题
                                commentVoBean.setTopicId(info.getId());
                                commentVoBean.setForWho(commentUserId);
                                commentVoBean.setForWhoName(commentUserName);
                                commentVoBean.setPositionItemPub(position);
                                showBottomMenu(commentVoBean,position,myhandler,String.valueOf(commentId));
                            }

                            break;
                    }
                }
            });
        }

        // Only the topic's publisher sees the delete button.
        if(GlobalSettings.getUserId().equals(String.valueOf(publisherId))){
            holder.tv_delete.setVisibility(View.VISIBLE);
        }else {
            holder.tv_delete.setVisibility(View.GONE);
        }
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the tag when the click happens, and the id is looked
                // up in data at that moment.
                final int itemPosition = (Integer) v.getTag();
                final int[] ids=new int[]{data.get(itemPosition).getId()};
                MyListDialog listDialog=new MyListDialog(context,1);
                listDialog.addItem(context.getString(R.string.msg_delete), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        batchDelete(ids,itemPosition);
                    }
                }).show();
            }
        });
        showImg(holder, imgPath);
        holder.itemView.setTag(position);
    }

    /**
     * Deletes topics on the server. Only the success code "000000" removes the row at position,
     * shifts the stored expand states and refreshes every row. Any other code leaves the list
     * unchanged.
     */
    public void batchDelete(final int[] ids,final int position){

        RequestExecutor<BaseResult> executor=new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().batchDeleteTopics(ids), new ProgressSubscriber<BaseResult>(context){
            @Override
            public void onNext(BaseResult o){
                super.onNext(o);
                String code=o.code;
                switch (code){
                    case "000000":
                        data.remove(position);
                        shiftStatesAfterRemoval(position);
                        notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Rebuilds the expand-state map so that it follows the shortened list. Keys below the removed
     * position are kept, the removed key is dropped, and higher keys move down by one. For
     * example, removing 2 from keys {1, 2, 3} gives {1, 2}, where the new 2 holds the state of the
     * old 3.
     */
    private void shiftStatesAfterRemoval(int removed){
        SparseArray<Integer> shifted=new SparseArray<>();
        for(int i=0;i<mPositionsAndStates.size();i++){
            int key=mPositionsAndStates.keyAt(i);
            if(key<removed){
                shifted.put(key,mPositionsAndStates.valueAt(i));
            }else if(key>removed){
                shifted.put(key-1,mPositionsAndStates.valueAt(i));
            }
        }
        mPositionsAndStates=shifted;
    }

    /**
     * Deletes one comment on the server. On success it removes the comment from the row's comment
     * adapter. Message 2 is sent only when the removed index was among the first three.
     */
    public void deleteComment(final int id, final RecyCommentAdapter recyCommentAdapter, final int positionItem, final Handler handler){

        RequestExecutor<BaseResult> executor=new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().deleteComment(id), new ProgressSubscriber<BaseResult>(context){
            @Override
            public void onNext(BaseResult o){
                super.onNext(o);
                String code=o.code;
                switch (code){
                    case "000000":
                        recyCommentAdapter.removeItem(positionItem);
                        if (handler!=null){
                            if (positionItem<3){
                                handler.sendEmptyMessage(2);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Closes the image viewer, the popups and the comment popup, and drops the references to them.
     * After this, the next showBottomMenu builds a new PopupHelper.
     */
    public void clear(){
        if(dialog!=null) {
            dialog.cancel();
            dialog=null;
        }
        if (dialogUtils!=null){
            dialogUtils.dismissPopups();
            dialogUtils=null;
        }
        if (popupWindow!=null){
            popupWindow.dismiss();
            popupWindow=null;
        }
    }
    /**
     * Sets up a row's image grid. Exactly 4 images use 2 columns plus right padding, which gives a
     * 2x2 block; any other count uses 3 columns with no padding. imgList is handed to both the
     * grid adapter and the viewer dialog.
     */
    private void showImg(RecyFreeTradeAdapter.ViewHolder holder, final List<String> imgPaths) {
        int columnCount=3;
        final List<ImageView> imgList=new ArrayList<>();
        if(imgPaths!=null&&imgPaths.size()==4){
            columnCount=2;
            //设置内边距
            holder.recy_pic.setPadding(0,0, (int) DensityUtils.getDimen(context,R.dimen.dp85),0);
        }else {
            holder.recy_pic.setPadding(0,0,0,0);
        }
        ImageRecyAdapter imageRecyAdapter=new ImageRecyAdapter(context,imgPaths,imgList,isScrolling);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
        holder.recy_pic.setLayoutManager(layoutManager);
        holder.recy_pic.setHasFixedSize(true);
        holder.recy_pic.setAdapter(imageRecyAdapter);
        imageRecyAdapter.setOnItemClickListener(new ImageRecyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int positionItem) {
                Drawable drawable = imgList.get(positionItem).getDrawable();
                // A tap on an image that has no drawable yet opens nothing.
                if(drawable==null) return;
                dialog=new PicShowDialog(context,imgPaths,imgList,positionItem);
                dialog.show();
            }
        });
    }

    @Override
    public void onExpand(ExpandableTextView view) {
        Object obj = view.getTag();
        if(obj!=null&&obj instanceof Integer){
            mPositionsAndStates.put((Integer) obj, view.getExpandState());
        }
    }

    @Override
    public void onShrink(ExpandableTextView view) {
        Object obj = view.getTag();
        if(obj!=null&&obj instanceof Integer){
            mPositionsAndStates.put((Integer) obj, view.getExpandState());
            freeCallBack.onCollapsed((Integer) obj);
        }
    }


    /**
     * Without a handler, a successful comment rebinds row pos through notifyItemChanged instead of
     * sending a message.
     */
    public void showBottomMenu(CommentVoBean info,int pos) {
        showBottomMenu(info,pos,null,"");
    }
    /**
     * Opens a bottom popup for entering a comment on info's topic, and sends it when the user taps
     * send. The context must be a FreeTradeListActivity, because it is cast to one and its window
     * and ll_parent anchor the popup. commentId is sent as the parent id and is empty for a
     * comment on the topic.
     */
    public void showBottomMenu(final CommentVoBean info, final int pos, final Handler myhandler, final String commentId) {

        if (activity==null)
        {
            activity= (FreeTradeListActivity) context;
        }
        if(dialogUtils==null)
            dialogUtils = new PopupHelper(context);
        View v= View.inflate(context,R.layout.comment_content,null);
        final EditText etContent = (EditText) v.findViewById(R.id.et_content);
        TextView tv_send = (TextView) v.findViewById(R.id.tv_send);
        // The emoji filter, with a limit of 1500, is applied to the input before the keyboard
        // opens.
        removeEmoji.applyEmojiFilterWithLimit(etContent,1500);
        KeyboardUtils.toggleKeyboard(etContent,true);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int topicId = info.getTopicId();
                int userId =Integer.parseInt(GlobalSettings.getUserId());
                int forWho=info.getForWho();
                final String content = etContent.getText().toString().trim();
                // Blank or whitespace-only input is ignored, and the popup stays open.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // popupWindow has already been assigned by showBottomPopup below, because a send
                // tap can only happen after the popup is shown.
                popupWindow.dismiss();
                final CommentVoBean commentVo=new CommentVoBean();
                // The local copy takes the critic id that callers set to the current user. It is
                // built only for adding to the list after the server accepts the comment.
                commentVo.setCriticUserId(info.getCriticUserId());
                commentVo.setCriticUserName(GlobalSettings.getUserName());
                commentVo.setContent(content);
                commentVo.setForWho(info.getForWho());
                commentVo.setForWhoName(info.getForWhoName());
                RequestExecutor<CommentResultBean> executor=new RequestExecutor<>();
                executor.execute(RetrofitClient.getApiService().publishComment(topicId,userId,forWho,content,1,commentId), new ProgressSubscriber<CommentResultBean>(context){
                    @Override
                    public void onNext(CommentResultBean o){
                        super.onNext(o);
                        String code=o.getCode();
                        switch (code){
                            case "000000":
                                // This local variable hides the data field, so the list is reached
                                // through RecyFreeTradeAdapter.this.data.
                                int data = o.getData();
                                commentVo.setId(data);
                                // The new comment goes into the topic's own list, which is the
                                // same list the row's comment adapter shows. This is why the
                                // handler's count and a rebind both see it.
                                RecyFreeTradeAdapter.this.data.get(pos).getCommentVoList().add(commentVo);
                                KeyboardUtils.clearFocusAndHide(etContent);
                                //发送Handler消息
                                Message message=new Message();
                                message.what=1;
                                message.arg1=pos;
                                if (myhandler==null){
                                    notifyItemChanged(pos);
                                }else {
                                    myhandler.sendMessage(message);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        // When the popup is dismissed, the listener hides the keyboard and clears the field, so
        // clear() skips a popup that is already gone.
        popupWindow=dialogUtils.showBottomPopup(v, activity.getWindow(), activity.ll_parent, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
                KeyboardUtils.clearFocusAndHide(etContent);
                RecyFreeTradeAdapter.this.popupWindow=null;
            }
        });
    }
    public void setFreeCallBack(FreeCallBack freeCallBack) {
        this.freeCallBack = freeCallBack;
    }
    public interface FreeCallBack{
        void onCollapsed(int pos);
    }
    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }
}
