/*
 * Shows a list of form fields in a RecyclerView, one row per field, with the field name as label
 * and the entered content, or an input prompt when there is none. The adapter works on the list it
 * is given, not a copy. updateSingleStatus and addData change that list in place, refreshData
 * swaps it for another, and each one redraws every row. getFormFieldStatus reads the same list to
 * tell whether anything has been entered yet.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QueryAddFormFieldBean;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class ConstructQueryFormFieldAdapter extends RecyclerView.Adapter<ConstructQueryFormFieldAdapter.ViewHolder> {
    /**
     * Same list object the caller passed in; changes made here are visible to the caller and the
     * other way round.
     */
    private List<QueryAddFormFieldBean> queryFormFieldList;
    private Context mContext;
    public ConstructQueryFormFieldAdapter(Context context, List<QueryAddFormFieldBean> queryFormFieldList) {
        this.queryFormFieldList = queryFormFieldList;
        this.mContext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_addform_inputfield, viewGroup,
                false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.labelTitleTxt.setText(queryFormFieldList.get(position).getFieldName());
        // A row without content gets the prompt "请输入" plus the field name, and its text is emptied
        // so a recycled holder does not keep the previous row's content.
        if(AppUtility.isEmpty(queryFormFieldList.get(position).getFormContent())){
            holder.lablelNameTxt.setHint("请输入"+queryFormFieldList.get(position).getFieldName());
            holder.lablelNameTxt.setText("");
        }else {
            holder.lablelNameTxt.setText(queryFormFieldList.get(position).getFormContent());
        }
        // Debug log of the row position and its content.
        LogUtils.d(position+"分割"+queryFormFieldList.get(position).getFormContent());
    }


    @Override
    public int getItemCount() {
        return this.queryFormFieldList.size();
    }

    /**
     * Position must be within the list, or get throws IndexOutOfBoundsException. The bean is
     * changed in place, so the set call only stores the same object back; all rows are redrawn,
     * not just this one.
     */
    public void updateSingleStatus(int position ,String _formContent) {
        QueryAddFormFieldBean queryFormFieldBean = queryFormFieldList.get(position);
        queryFormFieldBean.setFormContent(_formContent);
        queryFormFieldList.set(position, queryFormFieldBean);
        ConstructQueryFormFieldAdapter.this.notifyDataSetChanged();
    }
    /**
     * Returns true at the first field with non-empty content, and false when none has any or the
     * list is empty. For example, contents ["", "A"] return true at the second item.
     */
    public Boolean getFormFieldStatus(){
        Boolean isOK=false;
        for (QueryAddFormFieldBean _addFormFieldBean:queryFormFieldList
        ) {
            if (AppUtility.isNotEmpty(_addFormFieldBean.getFormContent())){
                isOK=true;
                return isOK;
            }
        }
        return isOK;
    }

    /**
     * Never returns null: a null list is replaced by a new empty one, which also becomes the
     * adapter's own list.
     */
    public List<QueryAddFormFieldBean> getData(){
        if (this.queryFormFieldList == null){
            this.queryFormFieldList = new ArrayList<>();
        }
        return this.queryFormFieldList;
    }

    /**
     * A null argument is ignored. Otherwise the items are appended to the current list, which must
     * not be null.
     */
    public void addData(List<QueryAddFormFieldBean> data){
        if (data != null){
            this.queryFormFieldList.addAll(data);
            notifyDataSetChanged();
        }

    }

    /** 刷新适配器数据
     * @param data
     */
    public void refreshData(List<QueryAddFormFieldBean> data){
        // The adapter now uses the passed list itself; null becomes an empty list so getItemCount
        // keeps working.
        this.queryFormFieldList = data;
        if (this.queryFormFieldList == null){
            this.queryFormFieldList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.labeltitle_txt)
        TextView labelTitleTxt;
        @BindView(R.id.lablelname_txt)
        TextView lablelNameTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
