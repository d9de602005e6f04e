/*
 * Lists the recorded fields of one form entry, one row per field with its name and value, in a
 * view mode or an edit mode chosen through refreshData. Edit mode shows an arrow button on each
 * row and a prompt for empty values. View mode hides the button and shows "暂无数据" for empty values.
 * updateSingleStatus writes one new value into the list it holds and redraws.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.EditAndDetailFormInput;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QueryFormInputRecordBean;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class ConstructEditFormFieldAdapter extends RecyclerView.Adapter<ConstructEditFormFieldAdapter.ViewHolder> {
    private List<QueryFormInputRecordBean> queryFormFieldList;
    private Context mContext;
    /**
     * Set only by refreshData and unboxed in onBindViewHolder, so refreshData has to run before
     * any row is bound.
     */
    private Boolean isEdit;
    public ConstructEditFormFieldAdapter(Context context, List<QueryFormInputRecordBean> queryFormFieldList) {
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
        // Empty value: edit mode sets the empty text so the "请输入" hint with the field name shows;
        // view mode shows a placeholder instead.
        if(AppUtility.isEmpty(queryFormFieldList.get(position).getFieldVal())){
            if(isEdit) {
                holder.lablelNameTxt.setText(queryFormFieldList.get(position).getFieldVal());
                holder.lablelNameTxt.setHint("请输入"+queryFormFieldList.get(position).getFieldName());
            }else {
                holder.lablelNameTxt.setText("暂无数据");
            }
        }else {
            // A non-empty value shows the same way in both modes.
            holder.lablelNameTxt.setText(queryFormFieldList.get(position).getFieldVal());
        }
        // Set on every bind, because holders are recycled across mode switches.
        holder.toBtn.setVisibility(isEdit?View.VISIBLE:View.GONE);

    }


    @Override
    public int getItemCount() {
        return this.queryFormFieldList.size();
    }
    /**
     * Position must be valid, or get throws. The bean is changed in place, so a caller holding the
     * same list sees the new value.
     */
    public void updateSingleStatus(int position ,String _formContent) {
        QueryFormInputRecordBean queryFormInputRecordBean = queryFormFieldList.get(position);
        queryFormInputRecordBean.setFieldVal(_formContent);
        queryFormFieldList.set(position, queryFormInputRecordBean);
        ConstructEditFormFieldAdapter.this.notifyDataSetChanged();
    }
    /**
     * Never returns null; a null list is replaced by an empty one kept as the adapter's list.
     */
    public List<QueryFormInputRecordBean> getData(){
        if (this.queryFormFieldList == null){
            this.queryFormFieldList = new ArrayList<>();
        }
        return this.queryFormFieldList;
    }

    /**
     * A null argument is ignored; otherwise items are appended to the current list.
     */
    public void addData(List<QueryFormInputRecordBean> data){
        if (data != null){
            this.queryFormFieldList.addAll(data);
            notifyDataSetChanged();
        }

    }

    /** 刷新适配器数据
     * @param data
     */
    public void refreshData(List<QueryFormInputRecordBean> data ,Boolean _isEdit){
        // Replaces the list and the mode together; a null list becomes empty. Passing the same
        // list back keeps it shared with the caller.
        this.queryFormFieldList = data;
        this.isEdit=_isEdit;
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
        @BindView(R.id.to_btn)
        ImageButton toBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
