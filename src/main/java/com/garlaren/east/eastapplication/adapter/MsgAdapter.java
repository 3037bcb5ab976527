/*
 * Lists messages, each with an unread marker, a date cut to minutes and a tap area that deletes
 * the row. Both actions go out through the EventBus as a MessageParam. A tap on an unread row
 * posts its position as read. A delete first collapses the row over ANIMATION_DURATION
 * milliseconds and then posts its index. A collapsed row is left GONE, so its holder is flagged
 * needInflate and getView builds a fresh row instead of reusing it.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.MessageListBean;
import com.garlaren.east.eastapplication.ui.activity.mine.mymsg.MessageParam;
import com.garlaren.east.eastapplication.utils.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgAdapter extends BaseAdapter {
    LayoutInflater inflater;

    List<MessageListBean.DataBean> list;
    /**
     * Length of the collapse animation in milliseconds.
     */
    private final int ANIMATION_DURATION = 200;
    Context context;
    public MsgAdapter(Context context, List<MessageListBean.DataBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MessageListBean.DataBean  info = (MessageListBean.DataBean ) getItem(position);

        View view = null;

        // New rows get a holder straight away; recycled rows keep theirs unless they were
        // collapsed.
        if (convertView == null) {
            view = inflater.inflate(R.layout.message_item, null);

            ViewHolder vh = new ViewHolder(view);
            view.setTag(vh);
        } else {

           ViewHolder vh = (ViewHolder) convertView.getTag();

           // a collapsed (deleted) row cannot be reused
           if (vh.needInflate) {
               view = inflater.inflate(R.layout.message_item, null);

               vh = new ViewHolder(view);
               view.setTag(vh);
           } else {
               view = convertView;
           }
        }

        final ViewHolder vh = (ViewHolder) view.getTag();
        // An IsRead of "0" marks the message unread: the marker shows and a tap posts this
        // position. Other values hide the marker and remove the listener, so a recycled row cannot
        // post a stale position.
        if(info.getIsRead().equals("0")){
            vh.img_msgread_state.setVisibility(View.VISIBLE);
            vh.rellayout_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageParam messageParam=new MessageParam();
                    messageParam.setRead(position);
                    EventBus.getDefault().post(messageParam);
                    messageParam.setRead(0);
                }
            });

        }else{
            vh.img_msgread_state.setVisibility(View.INVISIBLE);
            vh.rellayout_btn.setOnClickListener(null);
        }

        // Parsing and formatting with the same pattern cuts the shown date to minutes, because
        // parse ignores trailing text such as seconds. On ParseException the raw date text and the
        // message are shown instead.
        SimpleDateFormat sdf = new  SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        try {
            Date date =sdf.parse(info.getCreateDate());
            vh.tvDate.setText(sdf.format(date));
            vh.tvContext.setText(info.getMessage());
        } catch (ParseException e) {
            e.printStackTrace();
            vh.tvDate.setText(info.getCreateDate());
            vh.tvContext.setText(info.getMessage());
        }

        // The click listener captures this exact row view so the collapse runs on the row that was
        // tapped.
        final View itemView = view;
        vh.l_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps are ignored so one row does not start a second collapse.
                if (!ViewUtils.isFastDoubleClick()) {
                    deleteCell(itemView, position);
                }
            }
        });

        return view;
    }

    /**
     * Collapses v. When the animation ends, it flags the holder needInflate and posts index so a
     * subscriber can drop the item; the list itself is not changed here.
     */
    private void deleteCell(final View v, final int index) {

        final Animation.AnimationListener al = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {

                ViewHolder vh = (ViewHolder) v.getTag();
                vh.needInflate = true;
                MessageParam messageParam=new MessageParam();
                messageParam.setIndex(index);
                EventBus.getDefault().post(messageParam);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        };

        collapse(v, al);
    }


    /**
     * Shrinks the layout height linearly from the measured height; for example, 120 pixels becomes
     * 60 at half time. At the end the view is set GONE instead of being given a height of zero.
     * The changed layout height stays on the view, which is why the row must not be reused.
     */
    private void collapse(final View v, Animation.AnimationListener al) {
        final int initialHeight = v.getMeasuredHeight();
        Animation anim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation system that the transformation changes the view's bounds.
                return true;
            }
        };

        if (al != null) {
            anim.setAnimationListener(al);
        }
        anim.setDuration(ANIMATION_DURATION);
        v.startAnimation(anim);
    }


    static class ViewHolder {
        @Bind(R.id.img_msgread_state) ImageView img_msgread_state;
        @Bind(R.id.tvDate) TextView tvDate;
        @Bind(R.id.tvContext) TextView tvContext;
        @Bind(R.id.l_layout) LinearLayout l_layout;
        @Bind(R.id.rellayout_btn) RelativeLayout rellayout_btn;
        /**
         * Set once the row has been collapsed; false for every new holder.
         */
        public boolean needInflate;



        private ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);

            needInflate = false;
        }
    }
}
