/*
 * Shows the second-level entries of a question tree as a RecyclerView list of text rows, colouring
 * each row by its childSelect flag. The adapter never changes selection itself. A row tap goes to
 * the registered MyItemClickListener along with the row index. The caller then updates the flags
 * through getChildList and calls notifyDataSetChanged to repaint.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QuestionTreeBean;

import java.util.List;

public class LeftChildAdapter extends RecyclerView.Adapter<LeftChildAdapter.ViewHolder> {

    private Context context;
    private List<QuestionTreeBean.ChildDataBean> childList;
    private final LayoutInflater inflater;
    private MyItemClickListener mItemClickListener;
    private int mPosition;

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public LeftChildAdapter(Context context, List<QuestionTreeBean.ChildDataBean> childList) {
        this.context = context;
        // The list is kept by reference, not copied, so flag changes made through getChildList
        // appear on the next bind.
        this.childList = childList;
        this.mPosition = 0;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LeftChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_left_child_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LeftChildAdapter.ViewHolder holder, final int position) {
        final QuestionTreeBean.ChildDataBean itemBean = childList.get(position);
        holder.tvChild.setText(childList.get(position).getName());
        // Selected rows get a white background with blue text. All other rows get a light grey
        // background with dark text.
        if (itemBean.isChildSelect()) {
            holder.tvChild.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvChild.setTextColor(Color.parseColor("#007aff"));
        } else {
            holder.tvChild.setBackgroundColor(Color.parseColor("#f5f6fa"));
            holder.tvChild.setTextColor(Color.parseColor("#222222"));
        }
        // position is captured when the row is bound and passed to the listener. The tap does
        // nothing if no listener has been registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return childList == null ? 0 : childList.size();
    }

    public List<QuestionTreeBean.ChildDataBean> getChildList() {
        return childList;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_child) TextView tvChild;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
