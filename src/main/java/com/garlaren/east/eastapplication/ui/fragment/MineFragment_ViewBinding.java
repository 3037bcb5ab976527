/*
 * Finds the views of MineFragment's layout inside a source view, stores them in the fragment's
 * fields, and attaches click listeners to 24 views that all forward to the fragment's one
 * onClick(View) method. The constructor does every lookup at once, so a missing or mistyped id
 * fails when binding rather than on first use. The binding also keeps its own reference to each
 * view that has a listener. unbind() undoes this in two passes: it clears the fragment's view
 * fields, then detaches each listener and drops the stored view. It may run only once, because it
 * clears target, which it also uses to detect a repeat call.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private MineFragment target;
    /**
     * Holds each view that got a click listener, kept only so unbind can detach it; ten of them
     * (viewSet to viewPartner) have no matching fragment field, so this binding holds the only
     * reference to them.
     */
    private View viewLogin0;
    private View viewLogin1;
    private View viewJifen;
    private View viewMyBuy;
    private View viewBupin;
    private View viewProtocol;
    private View viewShipAddress;
    private View viewInvoiceInfo;
    private View viewNews;
    private View viewProduct;
    private View viewMyBrand;
    private View viewStore;
    private View viewOrder;
    private View viewThird;
    private View viewSet;
    private View viewSubject;
    private View viewReadState;
    private View viewMyPub;
    private View viewWaitPost;
    private View viewWaitGetgood;
    private View viewSigned;
    private View viewFinishOrder1;
    private View viewClosed1;
    private View viewPartner;

    /**
     * source is the root searched for every id, and target is the fragment whose fields are
     * filled. Each required lookup throws if the id is missing, and the quoted description is used
     * in that error message.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so one View instance can both be cast into a fragment
        // field and be given a listener.
        View view;
        // Views used only for display are found and cast in one call; if the layout uses another
        // widget class for the id, binding fails here and the error names the field.
        target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
        target.imgMsg = Utils.findRequiredViewAsType(source, R.id.imgMsg, "field 'imgMsg'", ImageView.class);
        // Clickable views that also have a field take two steps: findRequiredView gets the plain
        // View, castView narrows it for the field, and the uncast reference goes into viewLogin0
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ll_login0, "field 'll_login0' and method 'onClick'");
        target.ll_login0 = Utils.castView(view, R.id.ll_login0, "field 'll_login0'", LinearLayout.class);
        viewLogin0 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The
        // anonymous class captures target, so the view holds a reference to the fragment until
        // unbind removes this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onClick, so the fragment must tell views apart by
                // v's id; a new clickable view also needs a branch for its id there.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login1, "field 'll_login1' and method 'onClick'");
        // ll_login1 is cast to RelativeLayout while ll_login0 is a LinearLayout; castView checks
        // against the class given here, so changing the widget type in the layout means changing
        // this class too.
        target.ll_login1 = Utils.castView(view, R.id.ll_login1, "field 'll_login1'", RelativeLayout.class);
        viewLogin1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.jifen_num = Utils.findRequiredViewAsType(source, R.id.jifen_num, "field 'jifen_num'", TextView.class);
        target.red_Point = Utils.findRequiredViewAsType(source, R.id.red_Point, "field 'red_Point'", TextView.class);
        target.red_buy = Utils.findRequiredViewAsType(source, R.id.red_buy, "field 'red_buy'", TextView.class);
        target.img_buy = Utils.findRequiredViewAsType(source, R.id.img_buy, "field 'img_buy'", ImageView.class);
        target.red_protocol = Utils.findRequiredViewAsType(source, R.id.red_protocol, "field 'red_protocol'", TextView.class);
        target.red_myPub = Utils.findRequiredViewAsType(source, R.id.red_myPub, "field 'red_myPub'", TextView.class);
        target.tv_seller_icon = Utils.findRequiredViewAsType(source, R.id.tv_seller_icon, "field 'tv_seller_icon'", TextView.class);
        target.img_seller_arrow = Utils.findRequiredViewAsType(source, R.id.img_seller_arrow, "field 'img_seller_arrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.jifen, "field 'jifen' and method 'onClick'");
        target.jifen = Utils.castView(view, R.id.jifen, "field 'jifen'", LinearLayout.class);
        viewJifen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These fields are kept as plain View with no cast, so any widget class in the layout is
        // accepted for these ids.
        target.v_more_buy = Utils.findRequiredView(source, R.id.v_more_buy, "field 'v_more_buy'");
        target.v_more_buy1 = Utils.findRequiredView(source, R.id.v_more_buy1, "field 'v_more_buy1'");
        target.v_more_buy2 = Utils.findRequiredView(source, R.id.v_more_buy2, "field 'v_more_buy2'");
        target.v_news = Utils.findRequiredView(source, R.id.v_news, "field 'v_news'");
        target.v_myBrand = Utils.findRequiredView(source, R.id.v_myBrand, "field 'v_myBrand'");
        view = Utils.findRequiredView(source, R.id.ll_my_buy, "field 'll_my_buy' and method 'onClick'");
        target.ll_my_buy = Utils.castView(view, R.id.ll_my_buy, "field 'll_my_buy'", LinearLayout.class);
        viewMyBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Bupin, "field 'll_Bupin' and method 'onClick'");
        target.ll_Bupin = Utils.castView(view, R.id.ll_Bupin, "field 'll_Bupin'", LinearLayout.class);
        viewBupin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'll_protocol' and method 'onClick'");
        target.ll_protocol = Utils.castView(view, R.id.ll_protocol, "field 'll_protocol'", LinearLayout.class);
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ship_address, "field 'll_ship_address' and method 'onClick'");
        target.ll_ship_address = Utils.castView(view, R.id.ll_ship_address, "field 'll_ship_address'", LinearLayout.class);
        viewShipAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invoice_info, "field 'll_invoice_info' and method 'onClick'");
        target.ll_invoice_info = Utils.castView(view, R.id.ll_invoice_info, "field 'll_invoice_info'", LinearLayout.class);
        viewInvoiceInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_news, "field 'll_news' and method 'onClick'");
        target.ll_news = Utils.castView(view, R.id.ll_news, "field 'll_news'", LinearLayout.class);
        viewNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product, "field 'll_product' and method 'onClick'");
        target.ll_product = Utils.castView(view, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        viewProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_myBrand, "field 'll_myBrand' and method 'onClick'");
        target.ll_myBrand = Utils.castView(view, R.id.ll_myBrand, "field 'll_myBrand'", LinearLayout.class);
        viewMyBrand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The counters and badges bound here only receive values from the fragment; they get no
        // listeners.
        target.red_wait_post = Utils.findRequiredViewAsType(source, R.id.red_wait_post, "field 'red_wait_post'", TextView.class);
        target.red_wait_getgoods = Utils.findRequiredViewAsType(source, R.id.red_wait_getgoods, "field 'red_wait_getgoods'", TextView.class);
        target.tv_ProductNum = Utils.findRequiredViewAsType(source, R.id.tv_ProductNum, "field 'tv_ProductNum'", TextView.class);
        target.tv_BrandNum = Utils.findRequiredViewAsType(source, R.id.tv_BrandNum, "field 'tv_BrandNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_store, "field 'll_store' and method 'onClick'");
        target.ll_store = Utils.castView(view, R.id.ll_store, "field 'll_store'", LinearLayout.class);
        viewStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.v_store = Utils.findRequiredView(source, R.id.v_store, "field 'v_store'");
        target.vbpLine = Utils.findRequiredView(source, R.id.vbpLine, "field 'vbpLine'");
        target.vBuyLine = Utils.findRequiredView(source, R.id.vBuyLine, "field 'vBuyLine'");
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'll_order' and method 'onClick'");
        target.ll_order = Utils.castView(view, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        viewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vOrder = Utils.findRequiredView(source, R.id.vOrder, "field 'vOrder'");
        // llOrderStatus is bound for the fragment's use only; clicks on the order status entries
        // are wired on the separate child views further down.
        target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.llOrderStatus, "field 'llOrderStatus'", LinearLayout.class);
        target.vThird = Utils.findRequiredView(source, R.id.vThird, "field 'vThird'");
        view = Utils.findRequiredView(source, R.id.llThird, "field 'llThird' and method 'onClick'");
        target.llThird = Utils.castView(view, R.id.llThird, "field 'llThird'", LinearLayout.class);
        viewThird = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, views get a listener but no fragment field, which is why each description
        // names only the method; the binding field is the only thing that keeps a reference to
        // them.
        view = Utils.findRequiredView(source, R.id.rel_set, "method 'onClick'");
        viewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_subject, "method 'onClick'");
        viewSubject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clReadState, "method 'onClick'");
        viewReadState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_myPub, "method 'onClick'");
        viewMyPub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Wait_post, "method 'onClick'");
        viewWaitPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Wait_getgood, "method 'onClick'");
        viewWaitGetgood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signed, "method 'onClick'");
        viewSigned = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_finish_order1, "method 'onClick'");
        viewFinishOrder1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_closed1, "method 'onClick'");
        viewClosed1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last listener bound; unbind must detach the same set of 24 views, so a new clickable
        // view needs a matching field here and a matching line in unbind.
        view = Utils.findRequiredView(source, R.id.llPartner, "method 'onClick'");
        viewPartner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Runs in two passes, first nulling the fragment's view fields and then detaching listeners
     * and dropping the binding's own view references.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // On a second call target is already null, so this throws a clear error instead of a
        // NullPointerException on the cleared viewLogin0 below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later line throws, a repeat call still stops
        // at the check above.
        this.target = null;

        // Drops the fragment's hold on every bound view; after this, fragment code that reads
        // these fields gets null, which is why callbacks that can outlive the views must check
        // them first.
        target.civ_avatar = null;
        target.rl_header = null;
        target.tv_login = null;
        target.tv_name = null;
        target.refreshLayout = null;
        target.imgMsg = null;
        target.ll_login0 = null;
        target.ll_login1 = null;
        target.jifen_num = null;
        target.red_Point = null;
        target.red_buy = null;
        target.img_buy = null;
        target.red_protocol = null;
        target.red_myPub = null;
        target.tv_seller_icon = null;
        target.img_seller_arrow = null;
        target.jifen = null;
        target.v_more_buy = null;
        target.v_more_buy1 = null;
        target.v_more_buy2 = null;
        target.v_news = null;
        target.v_myBrand = null;
        target.ll_my_buy = null;
        target.ll_Bupin = null;
        target.ll_protocol = null;
        target.ll_ship_address = null;
        target.ll_invoice_info = null;
        target.ll_news = null;
        target.ll_product = null;
        target.ll_myBrand = null;
        target.red_wait_post = null;
        target.red_wait_getgoods = null;
        target.tv_ProductNum = null;
        target.tv_BrandNum = null;
        target.ll_store = null;
        target.v_store = null;
        target.vbpLine = null;
        target.vBuyLine = null;
        target.ll_order = null;
        target.vOrder = null;
        target.llOrderStatus = null;
        target.vThird = null;
        target.llThird = null;

        // Removing the listener drops the view's reference to the captured fragment, and nulling
        // the field drops the binding's reference to the view; all 24 stored views are handled
        // this way.
        viewLogin0.setOnClickListener(null);
        viewLogin0 = null;
        viewLogin1.setOnClickListener(null);
        viewLogin1 = null;
        viewJifen.setOnClickListener(null);
        viewJifen = null;
        viewMyBuy.setOnClickListener(null);
        viewMyBuy = null;
        viewBupin.setOnClickListener(null);
        viewBupin = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
        viewShipAddress.setOnClickListener(null);
        viewShipAddress = null;
        viewInvoiceInfo.setOnClickListener(null);
        viewInvoiceInfo = null;
        viewNews.setOnClickListener(null);
        viewNews = null;
        viewProduct.setOnClickListener(null);
        viewProduct = null;
        viewMyBrand.setOnClickListener(null);
        viewMyBrand = null;
        viewStore.setOnClickListener(null);
        viewStore = null;
        viewOrder.setOnClickListener(null);
        viewOrder = null;
        viewThird.setOnClickListener(null);
        viewThird = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewSubject.setOnClickListener(null);
        viewSubject = null;
        viewReadState.setOnClickListener(null);
        viewReadState = null;
        viewMyPub.setOnClickListener(null);
        viewMyPub = null;
        viewWaitPost.setOnClickListener(null);
        viewWaitPost = null;
        viewWaitGetgood.setOnClickListener(null);
        viewWaitGetgood = null;
        viewSigned.setOnClickListener(null);
        viewSigned = null;
        viewFinishOrder1.setOnClickListener(null);
        viewFinishOrder1 = null;
        viewClosed1.setOnClickListener(null);
        viewClosed1 = null;
        viewPartner.setOnClickListener(null);
        viewPartner = null;
    }
}
