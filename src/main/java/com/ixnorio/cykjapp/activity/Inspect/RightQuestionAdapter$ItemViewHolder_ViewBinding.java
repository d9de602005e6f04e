/*
 * Connects an ItemViewHolder to the views inside its row. The constructor looks up tvName and
 * ivCheck in the source view by id, and unbind later clears both fields. findRequiredViewAsType
 * throws an exception naming the field when the id is missing or belongs to a view of another
 * type.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class RightQuestionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private RightQuestionAdapter.ItemViewHolder target;

    @UiThread
    public RightQuestionAdapter$ItemViewHolder_ViewBinding(RightQuestionAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RightQuestionAdapter.ItemViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivCheck = null;
    }
}
