/*
 * Shows the detail screen for one topic and lets the user comment on it, reply to others, delete
 * their own comment or delete the whole topic. initData reads the topic id and calls
 * getDetailById, and its success stores topicDetail and calls showInfo. showInfo fills the header
 * and image grid, builds the top-level comment template and, only when comments exist, the comment
 * adapter, its listeners and myhandler. The send button passes either publishComment or
 * pubCommentFor to pubComment, chosen by pubFlag. Successful posts and deletions change the list
 * and send a code to myhandler, which updates the expand/collapse row. The activity is pushed onto
 * ActivityStack in initView and removed from it in onDestroy.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ImageRecyAdapter;
import com.garlaren.east.eastapplication.adapter.RecyCommentAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.BaseResultData;
import com.garlaren.east.eastapplication.bean.CommentResultBean;
import com.garlaren.east.eastapplication.bean.CommentVoBean;
import com.garlaren.east.eastapplication.bean.TopicDetailBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PubMsgDetailActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    @BindView(R.id.cirImageView)
    CircleImageView cirImageView;

    @BindView(R.id.recy_pic)
    RecyclerView recy_pic;

    @BindView(R.id.recy_canComment)
    RecyclerView recy_canComment;

    @BindView(R.id.tv_Name)
    TextView tv_Name;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_createTime)
    TextView tv_createTime;

    @BindView(R.id.img_Comment)
    ImageView img_Comment;

    @BindView(R.id.ll_trade_open)
    LinearLayout ll_trade_open;

    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.imt_trade_arrow)
    ImageView imt_trade_arrow;

    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.ll_showRecy)
    LinearLayout ll_showRecy;

    @BindView(R.id.img_biao)
    ImageView img_biao;

    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Id of the comment being replied to, set when another user's comment is tapped and sent as
     * the last publishComment argument; top-level posts send "" instead.
     */
    private String commentId;
    private TopicDetailBean topicDetail;
    private int topicId;
    /**
     * Top-level comment template built in showInfo; it stays null until the detail loads, so
     * tapping send before then does nothing because pubComment returns on null.
     */
    private CommentVoBean publishComment;
    /**
     * Reply template, rebuilt each time another user's comment is tapped, carrying that user's id
     * and name as forWho and forWhoName.
     */
    private CommentVoBean pubCommentFor;
    /**
     * Created in showInfo only when the topic had at least one comment at load time; while null,
     * pubComment clears the input but adds nothing to the list.
     */
    private Handler myhandler;
    /**
     * Read once when the activity is constructed; a null value becomes critic id 0 wherever it is
     * parsed.
     */
    private String userId = GlobalSettings.getUserId();
    //表示发布评论(0)或者回复(1)
    private int pubFlag = 0;
    private RemoveEmoji removeEmoji;

    @Override
    public int setLayout() {
        return R.layout.activity_pub_msg_detail;
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilterWithLimit(et_content, 1500);
    }

    @Override
    public void initData() {
        // The extra key must match the caller's spelling exactly; without the extra the id is 0
        // and is still requested.
        topicId = getIntent().getIntExtra("topciId", 0);
        getDetailById();
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_bt_back, R.id.tv_send,R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                back();
                break;
            case R.id.tv_delete:
                MyListDialog deleteDialog = new MyListDialog(mContext, 1);
                deleteDialog.addItem(getString(R.string.msg_delete), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        batchDelete();
                    }
                }).show();
                break;
            case R.id.tv_send:
                // A reply is sent only for the first send after tapping a comment; pubFlag returns
                // to 0 right after the call even if the text was empty or the request fails.
                if (pubFlag == 0) {
                    pubComment(publishComment, "");
                } else {
                    pubComment(pubCommentFor, commentId);
                    pubFlag = 0;
                }
                break;
        }
    }


    public void getDetailById() {
        RequestExecutor<BaseResultData<TopicDetailBean>> executor = new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().getTopicDetail(topicId), new ProgressSubscriber(mContext) {
            public void onSuccess(BaseResultData<TopicDetailBean> result) {
                // Skips all view updates when the response arrives after the activity is
                // destroyed.
                if (isDestory()) {
                    return;
                }
                // Only code "000000" with non-null data fills the screen; any other result leaves
                // the views empty without a message.
                if (result.getCode().equals("000000")) {
                    if (result.getData() == null) {
                        return;
                    }
                    topicDetail = result.getData();
                    showInfo();
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((BaseResultData<TopicDetailBean>) o);
            }
        });
    }

    private void showInfo() {

        String publisherImageUrl = topicDetail.getPublisherImageUrl();
        String publisherName = topicDetail.getPublisherName();
        String content = topicDetail.getContent();
        final int publisherId = topicDetail.getPublisherId();
        int topicType = topicDetail.getTopicType();
        String createTime = topicDetail.getCreateTime();
        List<String> imgPaths = topicDetail.getImgPaths();
        final List<CommentVoBean> commentVoList = topicDetail.getCommentVoList();

        //准备发布信息
        publishComment = new CommentVoBean();
        publishComment.setCriticUserId(Integer.parseInt(userId == null ? "0" : userId));
        publishComment.setTopicId(topicDetail.getId());
        // forWho 0 marks a top-level comment rather than a reply to a user.
        publishComment.setForWho(0);

        ImageLoader.getInstance().loadCircleAvatar(mActivity, publisherImageUrl
                , cirImageView);
        tv_Name.setText(publisherName == null ? "" : publisherName);
        tv_content.setText(content == null ? "" : content);
        tv_createTime.setText(createTime == null ? "" : createTime);

        // Type 1 gets icon_gong; every other value, including 0, gets icon_xu.
        if (topicType == 1) {
            img_status.setImageResource(R.mipmap.icon_gong);
        } else {
            img_status.setImageResource(R.mipmap.icon_xu);
        }

        // Only visibility is decided here; showImg at the end still builds the grid, even for a
        // null list.
        if (imgPaths == null || imgPaths.isEmpty()) {
            recy_pic.setVisibility(View.GONE);
        } else {
            recy_pic.setVisibility(View.VISIBLE);
        }
        // With no comments, no adapter or handler is created, so a comment posted now is not shown
        // until the detail is loaded again.
        if (commentVoList == null || commentVoList.isEmpty()) {
            ll_showRecy.setVisibility(View.GONE);
            img_biao.setVisibility(View.GONE);
            img_Comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                        return;
                    }
                    KeyboardUtils.showKeyboard(et_content);
                }
            });
        } else {
            ll_showRecy.setVisibility(View.VISIBLE);
            img_biao.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            RecyCommentAdapter recyCommentAdapter = new RecyCommentAdapter(mContext, commentVoList, false);
            recy_canComment.setLayoutManager(linearLayoutManager);
            recy_canComment.setAdapter(recyCommentAdapter);

            imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_down);
            tv_more.setText(getString(R.string.pub_more));
            // The expand row appears from four comments up, e.g. 3 comments hide it and 4 show it,
            // starting in the collapsed state set just above.
            if (commentVoList.size() < 4) {
                ll_trade_open.setVisibility(View.GONE);
            } else {
                ll_trade_open.setVisibility(View.VISIBLE);
            }

            ll_trade_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the adapter's open state and swaps the arrow and label to
                    // match.
                    if (recyCommentAdapter.getIsOpen()) {
                        imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_down);
                        tv_more.setText(getString(R.string.pub_more));
                        recyCommentAdapter.setIsOpen(false);
                    } else {
                        imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_up);
                        tv_more.setText(getString(R.string.pub_close));
                        recyCommentAdapter.setIsOpen(true);
                    }
                }
            });

            // Codes: 1 after a post expands the list when size exceeds 3; 2 after a deletion hides
            // the row when size is under 4; 3 shows the row when size exceeds 3. Any code hides
            // the whole section when the list is empty. Example: 3 comments plus a new one gives
            // size 4, so code 1 expands and shows the row.
            myhandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    int size = commentVoList.size();
                    if (size == 0) {
                        ll_showRecy.setVisibility(View.GONE);
                    }
                    if (msg.what == 1 && size > 3) {
                        imt_trade_arrow.setImageResource(R.mipmap.icon_center_arrow_up);
                        tv_more.setText(getString(R.string.pub_close));
                        recyCommentAdapter.setIsOpen(true);
                        ll_trade_open.setVisibility(View.VISIBLE);
                    }
                    if (msg.what == 2 && size < 4) {
                        ll_trade_open.setVisibility(View.GONE);
                    }
                    if (msg.what == 3 && size > 3) {
                        ll_trade_open.setVisibility(View.VISIBLE);
                    }
                    return false;
                }
            });

            img_Comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                        return;
                    }
                    KeyboardUtils.showKeyboard(et_content);
                }
            });

            recyCommentAdapter.setOnItemClickListener(new RecyCommentAdapter.CommentItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                        return;
                    }

                    switch (view.getId()) {
                        case R.id.tv_content:
                            int criticUserId = commentVoList.get(position).getCriticUserId();
                            String criticUserName = commentVoList.get(position).getCriticUserName();
                            final int commentDbId = commentVoList.get(position).getId();
                            // The tapped comment's author id is compared with the logged-in user
                            // id as a string, so only the author gets the delete dialog; anyone
                            // else starts a reply.
                            if (userId.equals(String.valueOf(criticUserId))) {
                                MyListDialog deleteDialog = new MyListDialog(mContext, 1);
                                deleteDialog.addItem(getString(R.string.msg_delete), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                                    @Override
                                    public void onItemClick(int which) {
                                        deleteComment(commentDbId, recyCommentAdapter,position,myhandler);
                                    }
                                }).show();
                            } else {
                                pubCommentFor = new CommentVoBean();
                                // The reply target id is read from topicDetail's list at the same
                                // adapter position.
                                commentId = String.valueOf(topicDetail.getCommentVoList().get(position).getId());
                                pubCommentFor.setCriticUserId(Integer.parseInt(userId == null ? "0" : userId));
                                pubCommentFor.setTopicId(topicDetail.getId());
                                pubCommentFor.setForWho(criticUserId);
                                pubCommentFor.setForWhoName(criticUserName);
                                // Switches the next send to the reply template; the keyboard opens
                                // on the same input box.
                                pubFlag = 1;
                                KeyboardUtils.showKeyboard(et_content);
                            }
                            break;
                    }
                }
            });
        }
        showImg(imgPaths);
    }

    /**
     * Posts the trimmed input text for the given template; a null template or blank text sends
     * nothing. The constant 1 and commentId are passed through to the request as they are.
     */
    private void pubComment(final CommentVoBean commentVo, String commentId) {
        if (commentVo == null) {
            return;
        }
        //forWho 如果没有就是0，就在评论那块
        final int topicId = commentVo.getTopicId();
        final int criticUserId = Integer.parseInt(userId == null ? "0" : userId);
        int forWho = commentVo.getForWho();
        final String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        RequestExecutor<CommentResultBean> executor = new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().publishComment(topicId, criticUserId
                , forWho, content, 1, commentId), new ProgressSubscriber(mContext) {
            public void onSuccess(CommentResultBean result) {
                if (isDestory()) {
                    return;
                }
                if (result.getCode().equals("000000")) {
                    // Input is cleared and the keyboard hidden even when myhandler is null and the
                    // list will not change.
                    et_content.setText("");
                    KeyboardUtils.clearFocusAndHide(et_content);
                    if (myhandler == null) {
                        return;
                    }
                    // The response data is used as the new comment's id; the entry is built
                    // locally from the request values instead of reloading the topic.
                    int data = result.getData();
                    CommentVoBean comment = new CommentVoBean();
                    comment.setId(data);
                    comment.setCriticUserId(criticUserId);
                    comment.setTopicId(commentVo.getTopicId());
                    comment.setForWho(commentVo.getForWho());
                    comment.setForWhoName(commentVo.getForWhoName());
                    comment.setCriticUserName(GlobalSettings.getUserName());
                    comment.setContent(content);
                    topicDetail.getCommentVoList().add(comment);
                    recy_canComment.getAdapter().notifyDataSetChanged();
                    // Code 1 lets the handler expand the list once it holds more than three
                    // comments.
                    myhandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((CommentResultBean) o);
            }
        });
    }

    /**
     * 删除留言与评论
     */
    public void deleteComment(int commentDbId, final RecyCommentAdapter adapter, final int position, final Handler handler) {
        RequestExecutor<BaseResult> executor = new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().deleteComment(commentDbId), new ProgressSubscriber(mContext) {
            public void onSuccess(BaseResult result) {
                if (isDestory()) {
                    return;
                }
                if (result.code.equals("000000")) {
                    adapter.removeItem(position);
                    if (handler == null) {
                        return;
                    }
                    // Only deletions at positions 0 to 2 notify the handler, which then hides the
                    // expand row if fewer than four comments remain.
                    if (position < 3) {
                        handler.sendEmptyMessage(2);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((BaseResult) o);
            }
        });
    }

    /**
     * Exactly four images use two columns with right padding of dp85, giving a 2×2 block; any
     * other count, including null, uses three columns with no padding.
     */
    private void showImg(List<String> imagePaths) {
        final List<ImageView> shownImages = new ArrayList<>();
        int count = 3;
        if (imagePaths != null && imagePaths.size() == 4) {
            count = 2;
            float dimen = DensityUtils.getDimen(mContext, R.dimen.dp85);
            recy_pic.setPadding(0, 0, (int) dimen, 0);
        } else {
            recy_pic.setPadding(0, 0, 0, 0);
        }

        final ImageRecyAdapter adapter = new ImageRecyAdapter(mContext, imagePaths, shownImages);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, count);
        recy_pic.setLayoutManager(layoutManager);
        recy_pic.setHasFixedSize(true);
        recy_pic.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageRecyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // shownImages is shared with the adapter and the viewer dialog; a tap is ignored
                // while the tapped image has no drawable yet.
                ImageView imageView = shownImages.get(position);
                if (imageView.getDrawable() == null) {
                    return;
                }
                PicShowDialog dialog = new PicShowDialog(mContext, imagePaths, shownImages, position);
                dialog.show();
            }
        });

    }

    /**
     * Deletes this topic by sending its id as a one-element array; with no detail loaded nothing
     * is sent.
     */
    private void batchDelete() {
        if (topicDetail == null) {
            return;
        }
        int[] arr = {topicDetail.getId()};
        RequestExecutor<BaseResult> executor = new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().batchDeleteTopics(arr), new ProgressSubscriber(mContext) {
            public void onSuccess(BaseResult result) {
                if (isDestory()) {
                    return;
                }
                if (result.code.equals("000000")) {
                    EnterpriseInfo enterpriseInfo = EnterpriseInfo.getInstance();
                    // On success the verify step is set to 1 and every activity on ActivityStack
                    // is finished, closing this screen too.
                    enterpriseInfo.setVerifyStep(1);
                    ActivityStack.getInstance().finishAllActivities();
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((BaseResult) o);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Removed from the stack before the superclass teardown so finishAllActivities no longer
        // reaches it.
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
