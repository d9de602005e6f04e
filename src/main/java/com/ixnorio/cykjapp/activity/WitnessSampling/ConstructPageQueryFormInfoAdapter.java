/*
 * Shows a list of form entries, one row per bean, each displaying that bean's form name. A tap on
 * a row's choose label is reported to a single registered listener, along with the row position
 * and its bean. The list passed in is held by reference, so addData appends into the caller's
 * list, while refreshData swaps in a new reference; both redraw every row. A null list counts as
 * zero rows until getData, addData or refreshData replaces it.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QueryPageFormInfosListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单选择列表适配器
 */
public class ConstructPageQueryFormInfoAdapter extends RecyclerView.Adapter<ConstructPageQueryFormInfoAdapter.ViewHolder> {
    private Context mContext;
    private List<QueryPageFormInfosListBean.ListBean> formList;
    private OnChooseClikItemListener onItemListener;

    public ConstructPageQueryFormInfoAdapter(Context context, List<QueryPageFormInfosListBean.ListBean> forms)
    {
        formList = forms;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.build_forminfo_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.formTxt.setText(formList.get(position).getFormName());
        // The listener field is read at click time, so a listener set after binding still gets the
        // tap; with none set, the tap is ignored.
        holder.chooseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemClick(position,formList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return formList == null ? 0: formList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.form_txt)
        TextView formTxt;
        @BindView(R.id.choose_txt)
        TextView chooseTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Creates an empty list on demand, so addData and other callers never get null.
     */
    public List<QueryPageFormInfosListBean.ListBean> getData()
    {
        if (formList == null)
        {
            formList = new ArrayList<>();
        }
        return formList;
    }

    public void addData(List<QueryPageFormInfosListBean.ListBean> datas)
    {
        // A null batch is ignored and triggers no redraw.
        if (datas != null) {
            getData().addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<QueryPageFormInfosListBean.ListBean> datas)
    {
        // Null becomes an empty list, so the rows clear instead of keeping stale data.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        formList = datas;
        notifyDataSetChanged();
    }

    public interface OnChooseClikItemListener {
        void onItemClick(int position, QueryPageFormInfosListBean.ListBean bean);
    }

    public void setOnItemClickLisener(OnChooseClikItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

}
