/*
 * Builds an Android TableLayout that lists products and, optionally, a second TableLayout of
 * checkbox rows beside it. The caller first calls initTitle, which stores the editable, priceType
 * and layoutType flags and appends a seven-cell header row. addProductRow, addEditRow and
 * addOrRemoveRows then append read-only, bean-filled or blank rows, or delete one, and they read
 * those same flags so the cells line up under the header. addCheckTitle and addCheckRow fill the
 * check table, and ticking a box reports the row position to the listener. selectLimit decides
 * when a zero price reads as unquoted and when the boxes are locked.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.ui.buy.FinishAskProductTableActivity;

/**
 * Keeps only the mode flags, the layout measures and the cells of the most recently built row; the
 * tables themselves come from the caller, and every row goes straight into them.
 */
public class ProductTableBuilder {

    private Context context;
    /**
     * Pixel paddings converted from 12dp and 8dp. The two-table constructor sets them at once. The
     * single-table constructor leaves them at 0 until initTitle runs, so rows built before that
     * get zero padding.
     */
    private int verticalPadding, horizontalPadding;
    private TableLayout table;
    private TableLayout checkTable;
    /**
     * Passed to setTextSize with COMPLEX_UNIT_PX, so whatever getDimen returns is used as raw
     * pixels.
     */
    private float textSize;
    /**
     * Set only by the two-table constructor; the checkbox callback in addCheckRow calls it.
     */
    private FinishAskProductTableActivity.ProductCheckListener listener;
    private int editable = 0;//1可以编辑  其他不可以编辑
    private int priceType = 0;//1:显示价格列  其他:报价列
    private int layoutType = 0;//0:型号列  其他:价格列

    /**
     * Cells of the row being built. Each row builder replaces all seven, so after a call they
     * point at the last row added; earlier rows can only be reached through table's children.
     */
    private EditText nameEdit;
    private EditText brandEdit;
    private EditText priceEdit;
    private EditText modelEdit;
    private EditText skuEdit;
    private EditText unitEdit;
    private EditText quantityEdit;

    private RemoveEmoji emojiRemover;
    /**
     * The first header cell, kept in a field, whereas the other header cells are locals in
     * initTitle.
     */
    private EditText labelEdit;

    /**
     * A value of 0 keeps zero prices formatted as numbers and disables every box. A value above 7
     * shows ordered rows as selected rather than checked and also disables the boxes. Any other
     * value, negatives included, leaves the boxes active and turns zero prices into the unquoted
     * text.
     */
    private int selectLimit;
    private CharSequence productLabel;

    /**
     * Single-table form: checkTable and listener stay null and selectLimit stays 0, so
     * addCheckTitle and addCheckRow need the other constructor.
     */
    public ProductTableBuilder(Context context, TableLayout table) {
        this.context = context;
        this.table = table;
        textSize = DensityUtils.getDimen(context, R.dimen.f15);

        //去掉表情符号
        emojiRemover = new RemoveEmoji();
    }

    /**
     * Two-table form: check receives the checkbox column and table receives the product rows.
     */
    public ProductTableBuilder(Context context, TableLayout check, TableLayout table, FinishAskProductTableActivity.ProductCheckListener listener, int selectLimit) {
        horizontalPadding = DensityUtils.dpToPx(context, 12.0F);
        verticalPadding = DensityUtils.dpToPx(context, 8.0F);
        this.context = context;
        checkTable = check;
        this.table = table;
        this.listener = listener;
        textSize = DensityUtils.getDimen(context, R.dimen.f15);
        this.selectLimit = selectLimit;

        //去掉表情符号
        emojiRemover = new RemoveEmoji();
    }

    /**
     * Display-only header: not editable, and priceType 1, so in layoutType 0 the last column is
     * headed cl_price.
     */
    public void initTitle(int layoutType) {
        initTitle(0, 1, layoutType);
    }


    /**
     * Fixes layoutType at 0 (the model-column layout) and lets the caller pick editability and the
     * price heading.
     */
    public void initTitle(int editable, int priceType) {
        initTitle(editable, priceType, 0);
    }
    /**
     * The row builders read the flags stored here, so calling this first keeps each row's cells
     * under the matching heading. It also recomputes both paddings, sets a white background and
     * appends the header as a table child, and addOrRemoveRows counts that child in its indexes.
     */
    public void initTitle(int editable, int priceType, int layoutType) {
        this.editable = editable;
        this.priceType = priceType;
        this.layoutType = layoutType;
        horizontalPadding = DensityUtils.dpToPx(context, 12.0F);
        verticalPadding = DensityUtils.dpToPx(context, 8.0F);
        productLabel = context.getString(R.string.cl_name2);

        table.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        TableRow tableRow = new TableRow(context);
        labelEdit = new EditText(context);
        // These locals hide the fields of the same names, so building the header leaves the row
        // fields untouched.
        EditText nameEdit = new EditText(context);
        EditText brandEdit = new EditText(context);
        EditText priceEdit = new EditText(context);
        EditText modelEdit = new EditText(context);
        EditText skuEdit = new EditText(context);
        EditText unitEdit = new EditText(context);
        labelEdit.setBackgroundResource(R.drawable.etshape11);
        nameEdit.setBackgroundResource(R.drawable.etshape11);
        brandEdit.setBackgroundResource(R.drawable.etshape11);
        priceEdit.setBackgroundResource(R.drawable.etshape11);
        modelEdit.setBackgroundResource(R.drawable.etshape11);
        skuEdit.setBackgroundResource(R.drawable.etshape11);
        unitEdit.setBackgroundResource(R.drawable.etshape11);
        labelEdit.setText(productLabel);
        nameEdit.setText(context.getString(R.string.cl_pinpai));
        // For layoutType 0 the headings are label, cl_pinpai, cl_sku, cl_sku1, cl_unit, cl_num,
        // then cl_price or cl_baojia. For any other value, cl_price moves to third place and
        // cl_num closes the row, which is where the row builders put the price view and the
        // quantity.
        if(layoutType == 0) {
            brandEdit.setText(context.getString(R.string.cl_sku));
            priceEdit.setText(context.getString(R.string.cl_sku1));
            modelEdit.setText(context.getString(R.string.cl_unit));
            skuEdit.setText(context.getString(R.string.cl_num));
            // priceType only changes the header in layoutType 0; in the other layout the last
            // heading is always cl_num.
            if (priceType == 1) {
                unitEdit.setText(context.getString(R.string.cl_price));
            } else {
                unitEdit.setText(context.getString(R.string.cl_baojia));
            }
        } else {
            brandEdit.setText(context.getString(R.string.cl_price));
            priceEdit.setText(context.getString(R.string.cl_sku));
            modelEdit.setText(context.getString(R.string.cl_sku1));
            skuEdit.setText(context.getString(R.string.cl_unit));
            unitEdit.setText(context.getString(R.string.cl_num));
        }
        labelEdit.setMinWidth(200);
        nameEdit.setMinWidth(200);
        brandEdit.setMinWidth(200);
        priceEdit.setMinWidth(200);
        modelEdit.setMinWidth(200);
        skuEdit.setMinWidth(200);
        unitEdit.setMinWidth(200);

        labelEdit.setHeight(45);
        nameEdit.setHeight(45);
        brandEdit.setHeight(45);
        priceEdit.setHeight(45);
        modelEdit.setHeight(45);
        skuEdit.setHeight(45);
        unitEdit.setHeight(45);
        // Widths and heights here are in pixels.
        labelEdit.setGravity(Gravity.CENTER);
        nameEdit.setGravity(Gravity.CENTER);
        brandEdit.setGravity(Gravity.CENTER);
        priceEdit.setGravity(Gravity.CENTER);
        modelEdit.setGravity(Gravity.CENTER);
        skuEdit.setGravity(Gravity.CENTER);
        unitEdit.setGravity(Gravity.CENTER);
        labelEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        nameEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        brandEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        priceEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        modelEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        skuEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        unitEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        labelEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nameEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        brandEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        priceEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        modelEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        skuEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        unitEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Header cells are EditTexts like the data cells but are disabled so their labels cannot
        // be typed over.
        labelEdit.setEnabled(false);
        nameEdit.setEnabled(false);
        brandEdit.setEnabled(false);
        priceEdit.setEnabled(false);
        modelEdit.setEnabled(false);
        skuEdit.setEnabled(false);
        unitEdit.setEnabled(false);
        tableRow.addView(labelEdit);
        tableRow.addView(nameEdit);
        tableRow.addView(brandEdit);
        tableRow.addView(priceEdit);
        tableRow.addView(modelEdit);
        tableRow.addView(skuEdit);
        tableRow.addView(unitEdit);
        table.addView(tableRow);
    }

    /**
     * Uses checkTable, so it is only valid after the two-table constructor. Inflating with
     * tableRow as the parent and attachToRoot false lets the inflater build TableRow layout params
     * from the XML before the view is added by hand.
     */
    public void addCheckTitle() {
        checkTable.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        TableRow tableRow = new TableRow(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.textview_single, tableRow, false);
        tableRow.addView(inflate);
        checkTable.addView(tableRow);
    }

    /**
     * Appends one read-only row for a bean. In layoutType 0 the cells hold name, brand, model,
     * sku, unit and quantity, then the price when priceType is 1. Otherwise they hold name, brand,
     * the inflated price view, model, sku, unit and quantity.
     */
    public void addProductRow(TableProductBean bean) {
        // Beans with same equal to 1 add no row; addCheckRow skips the same beans, so feeding both
        // methods one list keeps the two tables row-aligned.
        if (bean.getSame() == 1) {
            return;
        }
        final int backColor = bean.getBackColor();
        TableRow tableRow = new TableRow(context);
        nameEdit = new EditText(context);
        brandEdit = new EditText(context);
        priceEdit = new EditText(context);
        modelEdit = new EditText(context);
        skuEdit = new EditText(context);
        unitEdit = new EditText(context);
        quantityEdit = new EditText(context);

        nameEdit.setMinWidth(200);
        brandEdit.setMinWidth(200);
        priceEdit.setMinWidth(200);
        modelEdit.setMinWidth(200);
        skuEdit.setMinWidth(200);
        unitEdit.setMinWidth(200);
        quantityEdit.setMinWidth(200);

        nameEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        brandEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        priceEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        modelEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        skuEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        unitEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        quantityEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nameEdit.setGravity(Gravity.CENTER);
        brandEdit.setGravity(Gravity.CENTER);
        priceEdit.setGravity(Gravity.CENTER);
        modelEdit.setGravity(Gravity.CENTER);
        skuEdit.setGravity(Gravity.CENTER);
        unitEdit.setGravity(Gravity.CENTER);
        quantityEdit.setGravity(Gravity.CENTER);
        nameEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        brandEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        priceEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        modelEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        skuEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        unitEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
        quantityEdit.setTextColor(ContextCompat.getColor(context, R.color.fuse));

        // With priceType 1 the last cell shows the formatted price in gray. When layoutType is not
        // 0, the quantity below overwrites that text, because the price then sits in the inflated
        // view. Padding is set only in this branch; otherwise the cells keep the EditText default.
        if(priceType == 1) {
            nameEdit.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            brandEdit.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            priceEdit.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            modelEdit.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            skuEdit.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            unitEdit.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            quantityEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            double price = bean.getPrice();
            String price1 = NumberFormatter.getInstance().format2(price);
            quantityEdit.setText(price1);
        }
        nameEdit.setText(bean.getProd_Name());
        brandEdit.setText(bean.getBrand());
        // Inflated with no parent for every row, but added to the row only when layoutType is not
        // 0.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_price_chang, null);

        RelativeLayout line2 = view.findViewById(R.id.rel_layout);
        EditText et_3 = view.findViewById(R.id.et_3);
        ImageView img_new = view.findViewById(R.id.img_new);

        // The marker shows only when times is above 1: times 2 shows it, times 1 hides it.
        // addEditRow uses above 0 instead.
        if (bean.getTimes() > 1) {
            img_new.setVisibility(View.VISIBLE);
        } else {
            img_new.setVisibility(View.GONE);
        }
        double mPrice = bean.getPrice();
        String price;
        // A zero price reads as buy_unquoted only when selectLimit is nonzero. With selectLimit 0
        // (the single-table constructor), 0.0 goes through format2 like any other price.
        if (mPrice == 0d && selectLimit != 0) {
            price = context.getString(R.string.buy_unquoted);
        } else {
            price = NumberFormatter.getInstance().format2(mPrice);
        }
        et_3.setText(price);
        if (layoutType == 0) {
            priceEdit.setText(bean.getModel());
            modelEdit.setText(bean.getSku());
            skuEdit.setText(bean.getUnit());
            // In layoutType 0 the sixth cell carries the quantity, and quantityEdit keeps the
            // price or stays empty.
            unitEdit.setText(NumberFormatter.getInstance().formatNumber(bean.getQuantity()));
        } else {
            modelEdit.setText(bean.getModel());
            skuEdit.setText(bean.getSku());
            unitEdit.setText(bean.getUnit());
            quantityEdit.setText(NumberFormatter.getInstance().formatNumber(bean.getQuantity()));
        }

        //backColor非0且为偶数时整行使用另一种背景
        int background;
        // Example: backColor 0 or 3 gives etshape1 to every cell and leaves the price view's own
        // background. backColor 2 gives etshape12 to every cell and to the price view's
        // rel_layout.
        if (backColor == 0 || (backColor & 1) != 0) {
            background = R.drawable.etshape1;
            nameEdit.setBackgroundResource(R.drawable.etshape1);
            brandEdit.setBackgroundResource(R.drawable.etshape1);
            priceEdit.setBackgroundResource(R.drawable.etshape1);
        } else {
            background = R.drawable.etshape12;
            nameEdit.setBackgroundResource(R.drawable.etshape12);
            brandEdit.setBackgroundResource(R.drawable.etshape12);
            priceEdit.setBackgroundResource(R.drawable.etshape12);
            line2.setBackgroundResource(R.drawable.etshape12);
        }
        modelEdit.setBackgroundResource(background);
        skuEdit.setBackgroundResource(background);
        unitEdit.setBackgroundResource(background);
        quantityEdit.setBackgroundResource(background);

        // Every cell is disabled whatever editable says; rows from this method are display only.
        nameEdit.setEnabled(false);
        brandEdit.setEnabled(false);
        priceEdit.setEnabled(false);
        modelEdit.setEnabled(false);
        skuEdit.setEnabled(false);
        unitEdit.setEnabled(false);
        quantityEdit.setEnabled(false);

        tableRow.addView(nameEdit);
        tableRow.addView(brandEdit);
        // The third slot holds either priceEdit or the price view, so the row always has seven
        // children under the seven-cell header.
        if (layoutType == 0) {
            tableRow.addView(priceEdit);
        } else {
            tableRow.addView(view);
        }
        tableRow.addView(modelEdit);
        tableRow.addView(skuEdit);
        tableRow.addView(unitEdit);
        tableRow.addView(quantityEdit);
        table.addView(tableRow);

    }

    /**
     * Appends one checkbox row to checkTable. position is stored as the tag on the box and its
     * parent and is handed back unchanged to listener.onProductChecked, so it should be whatever
     * index the caller uses to find the bean.
     */
    public void addCheckRow(TableProductBean bean, int position) {
        if (bean.getSame() == 1) {
            return;
        }
        int backColor = bean.getBackColor();
        final int order = bean.getOrdered();
        TableRow tableRow = new TableRow(context);
        tableRow.setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(context).inflate(R.layout.item_select, tableRow, false);
        LinearLayout parentLayout = view.findViewById(R.id.ll_parent);
        final CheckBox checkBox = view.findViewById(R.id.cb_check);
        checkBox.setTag(Integer.valueOf(position));
        parentLayout.setTag(Integer.valueOf(position));
        // The initial state is set before the change listener is attached, so building the row
        // reports nothing. With selectLimit above 7, an ordered row is marked with setSelected,
        // which leaves the checked state alone and fires no checked-change callback.
        if (order == 1) {
            if (selectLimit > 7) {
                checkBox.setSelected(true);
            } else {
                checkBox.setChecked(true);
            }
        } else {
            checkBox.setChecked(false);
        }
        // With a nonzero selectLimit, rows priced at 0 hide the box, matching the unquoted text in
        // addProductRow. The row itself is still added, so alignment with the product table holds.
        if (bean.getPrice() == 0d && selectLimit != 0) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        // Example: selectLimit 8 or 0 disables both the box and its parent layout; selectLimit 3
        // leaves both active.
        if (selectLimit > 7 || selectLimit == 0) {
            checkBox.setEnabled(false);
            parentLayout.setEnabled(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Covers the selectLimit-above-7 mode, in which the box only shows a selected
                // state and nothing is reported.
                if (selectLimit > 7) {
                    return;
                }
                int index = (Integer) button.getTag();
                // Locks this row's anonymous listener object, not the builder, so rows do not
                // share the lock.
                synchronized (this) {
                    listener.onProductChecked(index, checked);
                }
            }
        });
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // order is captured when the row is built. A click therefore sets the box to false
                // for a row that started ordered and to true otherwise, rather than flipping the
                // current state. setChecked only reaches the change listener when the value
                // actually changes.
                checkBox.setChecked(order != 1);
            }
        });
        // Same parity rule as the product rows: backColor 2 gives etshape11, while 0 or 3 gives
        // etshape2.
        parentLayout.setBackgroundResource(backColor != 0 && (backColor & 1) == 0 ? R.drawable.etshape11 : R.drawable.etshape2);
        tableRow.addView(view);
        checkTable.addView(tableRow);
    }

    /**
     * action 0 appends length blank rows and ignores position. Any other action deletes the table
     * child at position, and that index counts the header row added by initTitle.
     */
    public void addOrRemoveRows(final int length, int action, final int position) {
        if (action == 0) {
            // A length of 0 or less adds nothing. Blank rows always use the fixed cell order name,
            // brand, price, model, sku, unit, quantity, whatever layoutType is.
            for (int i = 0; i < length; i++) {

                TableRow tableRow = new TableRow(context);
                nameEdit = new EditText(context);
                brandEdit = new EditText(context);
                priceEdit = new EditText(context);
                modelEdit = new EditText(context);
                skuEdit = new EditText(context);
                unitEdit = new EditText(context);
                quantityEdit = new EditText(context);

                nameEdit.setBackgroundResource(R.drawable.etshape1);
                brandEdit.setBackgroundResource(R.drawable.etshape1);
                priceEdit.setBackgroundResource(R.drawable.etshape1);
                modelEdit.setBackgroundResource(R.drawable.etshape1);
                skuEdit.setBackgroundResource(R.drawable.etshape1);
                unitEdit.setBackgroundResource(R.drawable.etshape1);
                // The seventh cell is set apart with etshape12; below, it is always disabled and
                // gets no padding.
                quantityEdit.setBackgroundResource(R.drawable.etshape12);

                nameEdit.setMinWidth(200);
                brandEdit.setMinWidth(200);
                priceEdit.setMinWidth(200);
                modelEdit.setMinWidth(200);
                skuEdit.setMinWidth(200);
                unitEdit.setMinWidth(200);
                quantityEdit.setMinWidth(200);
                nameEdit.setGravity(Gravity.CENTER);
                brandEdit.setGravity(Gravity.CENTER);
                priceEdit.setGravity(Gravity.CENTER);
                modelEdit.setGravity(Gravity.CENTER);
                skuEdit.setGravity(Gravity.CENTER);
                unitEdit.setGravity(Gravity.CENTER);
                quantityEdit.setGravity(Gravity.CENTER);
                // Blank rows always get both paddings, unlike the bean rows, where priceType 1
                // drops the vertical part.
                nameEdit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                brandEdit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                priceEdit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                modelEdit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                skuEdit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                unitEdit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                nameEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                brandEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                priceEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                modelEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                skuEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                unitEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                quantityEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                quantityEdit.setEnabled(false);
                // editable 1 opens the first six cells for input; quantityEdit stays disabled in
                // both branches.
                if(editable == 1) {
                    nameEdit.setEnabled(true);
                    brandEdit.setEnabled(true);
                    priceEdit.setEnabled(true);
                    modelEdit.setEnabled(true);
                    skuEdit.setEnabled(true);
                    unitEdit.setEnabled(true);
                    nameEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    brandEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    priceEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    modelEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    skuEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    unitEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    // The sixth cell is the one addEditRow fills with the quantity in layoutType
                    // 0, so it accepts digits and a decimal point.
                    unitEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                    // Each row built here and in addEditRow gets its own six watchers. The length
                    // caps passed are 80 for name, 50 for brand, price and model, and 30 for sku
                    // and unit.
                    nameEdit.addTextChangedListener(new EditChangedListener(context, nameEdit, 80, 0));
                    brandEdit.addTextChangedListener(new EditChangedListener(context, brandEdit, 50, 0));
                    priceEdit.addTextChangedListener(new EditChangedListener(context, priceEdit, 50, 0));
                    skuEdit.addTextChangedListener(new EditChangedListener(context, skuEdit, 30, 0));
                    modelEdit.addTextChangedListener(new EditChangedListener(context, modelEdit, 50, 0));
                    unitEdit.addTextChangedListener(new EditChangedListener(context, unitEdit, 30, EditChangedListener.TYPE_NUMBER));
                } else {
                    nameEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    brandEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    priceEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    modelEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    skuEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    unitEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
                    quantityEdit.setTextColor(ContextCompat.getColor(context, R.color.fuse));

                    nameEdit.setEnabled(false);
                    brandEdit.setEnabled(false);
                    priceEdit.setEnabled(false);
                    modelEdit.setEnabled(false);
                    skuEdit.setEnabled(false);
                    unitEdit.setEnabled(false);
                }
                // Applied to all seven cells, whether or not the row is editable.
                emojiRemover.applyEmojiFilter(nameEdit);
                emojiRemover.applyEmojiFilter(brandEdit);
                emojiRemover.applyEmojiFilter(priceEdit);
                emojiRemover.applyEmojiFilter(modelEdit);
                emojiRemover.applyEmojiFilter(skuEdit);
                emojiRemover.applyEmojiFilter(unitEdit);
                emojiRemover.applyEmojiFilter(quantityEdit);
                tableRow.addView(nameEdit);
                tableRow.addView(brandEdit);
                tableRow.addView(priceEdit);
                tableRow.addView(modelEdit);
                tableRow.addView(skuEdit);
                tableRow.addView(unitEdit);
                tableRow.addView(quantityEdit);
                table.addView(tableRow);
            }
        } else {
            // position must be a valid child index of table, or getChildAt returns null.
            final TableRow tableRow = (TableRow) table.getChildAt(position);
            EditText edit = (EditText) tableRow.getChildAt(0);
            EditText edit1 = (EditText) tableRow.getChildAt(1);
            EditText edit2 = (EditText) tableRow.getChildAt(2);
            EditText edit3 = (EditText) tableRow.getChildAt(3);
            EditText edit4 = (EditText) tableRow.getChildAt(4);
            EditText edit5 = (EditText) tableRow.getChildAt(5);
            // Only the first six cells decide whether the row counts as empty, and the quantity
            // text is ignored. Example: six cells that trim to "" give an empty allStr, so the row
            // is removed without asking; a single "  A" trims to "A" and opens the confirm dialog
            // instead.
            String s0 = edit.getText().toString().trim();
            String s1 = edit1.getText().toString().trim();
            String s2 = edit2.getText().toString().trim();
            String s3 = edit3.getText().toString().trim();
            String s4 = edit4.getText().toString().trim();
            String s5 = edit5.getText().toString().trim();
            String allStr = s0 + s1 + s2 + s3 + s4 + s5;
            if (TextUtils.isEmpty(allStr)) {
                table.removeViewAt(position);
                ToastUtils.getInstance().showShortSuccessToast(context.getString(R.string.buy_del_succ));
            } else {
                // The first handler (cancel) does nothing and leaves the row in place; the second
                // removes the child at the position captured when the dialog opened.
                DialogUtils.showTitleCheckboxDialog(context, "", context.getString(R.string.buy_del_info), context.getString(R.string.cancel), context.getString(R.string.buy_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        table.removeViewAt(position);
                        ToastUtils.getInstance().showShortSuccessToast(context.getString(R.string.buy_del_succ));
                    }
                });
            }
        }
    }


    /**
     * Appends a row filled from a bean, editable when editable is 1. Unlike addProductRow, it does
     * not skip beans whose same value is 1, and it has no check-table partner.
     */
    public void addEditRow(final TableProductBean bean) {
        TableRow tableRow = new TableRow(context);
        nameEdit = new EditText(context);
        brandEdit = new EditText(context);
        priceEdit = new EditText(context);
        modelEdit = new EditText(context);
        skuEdit = new EditText(context);
        unitEdit = new EditText(context);
        quantityEdit = new EditText(context);

        nameEdit.setBackgroundResource(R.drawable.etshape1);
        brandEdit.setBackgroundResource(R.drawable.etshape1);
        priceEdit.setBackgroundResource(R.drawable.etshape1);
        modelEdit.setBackgroundResource(R.drawable.etshape1);
        skuEdit.setBackgroundResource(R.drawable.etshape1);
        unitEdit.setBackgroundResource(R.drawable.etshape1);

        nameEdit.setMinWidth(200);
        brandEdit.setMinWidth(200);
        priceEdit.setMinWidth(200);
        modelEdit.setMinWidth(200);
        skuEdit.setMinWidth(200);
        unitEdit.setMinWidth(200);
        quantityEdit.setMinWidth(200);

        nameEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        brandEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        priceEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        modelEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        skuEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        unitEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        quantityEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nameEdit.setGravity(Gravity.CENTER);
        brandEdit.setGravity(Gravity.CENTER);
        priceEdit.setGravity(Gravity.CENTER);
        modelEdit.setGravity(Gravity.CENTER);
        skuEdit.setGravity(Gravity.CENTER);
        unitEdit.setGravity(Gravity.CENTER);
        quantityEdit.setGravity(Gravity.CENTER);
        // The watchers are attached here, before the bean's values are written below, so those
        // setText calls also pass through them.
        if(editable == 1) {
            nameEdit.setEnabled(true);
            brandEdit.setEnabled(true);
            priceEdit.setEnabled(true);
            modelEdit.setEnabled(true);
            skuEdit.setEnabled(true);
            unitEdit.setEnabled(true);

            nameEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            brandEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            priceEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            modelEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            skuEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            unitEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            unitEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            nameEdit.addTextChangedListener(new EditChangedListener(context, nameEdit, 80, 0));
            brandEdit.addTextChangedListener(new EditChangedListener(context, brandEdit, 50, 0));
            priceEdit.addTextChangedListener(new EditChangedListener(context, priceEdit, 50, 0));
            skuEdit.addTextChangedListener(new EditChangedListener(context, skuEdit, 30, 0));
            modelEdit.addTextChangedListener(new EditChangedListener(context, modelEdit, 50, 0));
            unitEdit.addTextChangedListener(new EditChangedListener(context, unitEdit, 30, EditChangedListener.TYPE_NUMBER));

        } else {
            nameEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            brandEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            priceEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            modelEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            skuEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            unitEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            quantityEdit.setTextColor(ContextCompat.getColor(context, R.color.fuse));

            nameEdit.setEnabled(false);
            brandEdit.setEnabled(false);
            priceEdit.setEnabled(false);
            modelEdit.setEnabled(false);
            skuEdit.setEnabled(false);
            unitEdit.setEnabled(false);
        }
        // In every mode the last cell stays read-only.
        quantityEdit.setEnabled(false);
        emojiRemover.applyEmojiFilter(nameEdit);
        emojiRemover.applyEmojiFilter(brandEdit);
        emojiRemover.applyEmojiFilter(priceEdit);
        emojiRemover.applyEmojiFilter(modelEdit);
        emojiRemover.applyEmojiFilter(skuEdit);
        emojiRemover.applyEmojiFilter(unitEdit);
        emojiRemover.applyEmojiFilter(quantityEdit);

        // priceType 1 puts the formatted price in the last cell and uses horizontal-only padding.
        // Otherwise the last cell shows getSybol in the fuse color. When layoutType is not 0, the
        // quantity written through temEdit replaces either text.
        if(priceType == 1) {
            nameEdit.setPadding(horizontalPadding,0,horizontalPadding,0);
            brandEdit.setPadding(horizontalPadding,0,horizontalPadding,0);
            priceEdit.setPadding(horizontalPadding,0,horizontalPadding,0);
            modelEdit.setPadding(horizontalPadding,0,horizontalPadding,0);
            skuEdit.setPadding(horizontalPadding,0,horizontalPadding,0);
            unitEdit.setPadding(horizontalPadding,0,horizontalPadding,0);

            quantityEdit.setBackgroundResource(R.drawable.etshape1);
            quantityEdit.setTextColor(ContextCompat.getColor(context, R.color.main_gray7));
            double price = bean.getPrice();
            String price1 = NumberFormatter.getInstance().format2(price);
            quantityEdit.setText(price1);
        } else {
            nameEdit.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
            brandEdit.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
            priceEdit.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
            modelEdit.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
            skuEdit.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
            unitEdit.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);

            quantityEdit.setBackgroundResource(R.drawable.etshape12);
            quantityEdit.setTextColor(ContextCompat.getColor(context, R.color.fuse));
            // String.valueOf turns whatever getSybol returns into its default text form.
            quantityEdit.setText(String.valueOf(bean.getSybol()));
        }
        nameEdit.setText(bean.getProd_Name());
        brandEdit.setText(bean.getBrand());
        // temEdit picks the cell that gets the quantity: unitEdit (sixth) for layoutType 0,
        // quantityEdit (seventh) otherwise. Both branches set it, so it is never null when used.
        EditText temEdit = null;
        View view = null;
        if (layoutType == 0) {
            priceEdit.setText(bean.getModel());
            modelEdit.setText(bean.getSku());
            skuEdit.setText(bean.getUnit());
            temEdit = unitEdit;
        } else {
            view = View.inflate(context, R.layout.item_price_chang, null);
            EditText et_3 = view.findViewById(R.id.et_3);
            ImageView img_new = view.findViewById(R.id.img_new);
            double price = bean.getPrice();
            String price1 = NumberFormatter.getInstance().format2(price);
            et_3.setText(price1);
            // Here the marker shows once times is above 0; for example, times 1 shows it.
            if (bean.getTimes() > 0) {
                img_new.setVisibility(View.VISIBLE);
            } else {
                img_new.setVisibility(View.GONE);
            }
            modelEdit.setText(bean.getModel());
            skuEdit.setText(bean.getSku());
            unitEdit.setText(bean.getUnit());
            temEdit = quantityEdit;
        }
        temEdit.setText(NumberFormatter.getInstance().formatNumber(bean.getQuantity()));
        tableRow.addView(nameEdit);
        tableRow.addView(brandEdit);
        // priceEdit is styled in both layouts but joins the row only in layoutType 0; otherwise
        // the inflated price view fills the third column.
        if (layoutType == 0) {
            tableRow.addView(priceEdit);
        } else {
            tableRow.addView(view);
        }
        tableRow.addView(modelEdit);
        tableRow.addView(skuEdit);
        tableRow.addView(unitEdit);
        tableRow.addView(quantityEdit);

        table.addView(tableRow);
    }

}
