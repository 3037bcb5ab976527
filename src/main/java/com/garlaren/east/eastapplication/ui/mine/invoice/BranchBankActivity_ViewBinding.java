/*
 * Butter Knife binding for BranchBankActivity: assigns its parent layout and branch list by id,
 * with no click handlers; unbind clears both fields and throws if it is called twice.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class BranchBankActivity_ViewBinding implements Unbinder {
    private BranchBankActivity target;


    public BranchBankActivity_ViewBinding(BranchBankActivity target, View source) {
        this.target = target;

        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.branch_List = Utils.findRequiredViewAsType(source, R.id.branch_List, "field 'branch_List'", ListView.class);

    }

    @Override
    public void unbind() {
        BranchBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_parent = null;
        target.branch_List = null;
    }
}
