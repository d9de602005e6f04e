/*
 * Lists third-level question entries as rows with a name and a checkbox, and reports row taps to a
 * listener. The list passed to the constructor or to setList is held by reference. As a result,
 * getRightList and getSelectedItem see any changes the caller makes to an entry's selected flag,
 * and onBindViewHolder picks the checkbox image from that flag. Each holder copies the listener
 * when it is created, so setOnItemClickListener has to run before rows are created if they are to
 * report clicks.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QuestionTreeBean;

import java.util.List;

public class RightQuestionAdapter extends RecyclerView.Adapter<RightQuestionAdapter.ItemViewHolder> {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<QuestionTreeBean.ChildDataBean.ThirdDataBean> mList;
    private RightItemClickListener mItemClickListener;

    //设置数据的点击监听器
    public void setOnItemClickListener(RightQuestionAdapter.RightItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public RightQuestionAdapter(Context mContext, List<QuestionTreeBean.ChildDataBean.ThirdDataBean> list) {
        this.mContext = mContext;
        this.mList = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RightQuestionAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_right_question_layout,parent,false);
        return new RightQuestionAdapter.ItemViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RightQuestionAdapter.ItemViewHolder holder, final int position) {
        QuestionTreeBean.ChildDataBean.ThirdDataBean rightBean = mList.get(position);
        //显示名称
        holder.tvName.setText(rightBean.getName());
        if(rightBean.isSelect()){
            holder.ivCheck.setImageResource(R.mipmap.checkbox_blue_select);
        }else{
            holder.ivCheck.setImageResource(R.mipmap.checkbox_gray_unselect);
        }
        // Grey text applies only when the row is the last one and its name equals this fixed
        // label. At this position the last item checked here is the same entry as rightBean.
        if(position == mList.size()-1 && mList.get(getItemCount()-1).getName().equals("自定义添加描述")){
            holder.tvName.setTextColor(Color.parseColor("#999999"));
        }else{
            holder.tvName.setTextColor(Color.parseColor("#222222"));
        }
        // The last row never shows a checkbox, whatever its select flag; with a single item, that
        // item's checkbox is hidden.
        if(position == getItemCount()-1){
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }else{
            holder.ivCheck.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;

        private RightItemClickListener mListener;

        public ItemViewHolder(View itemView, RightItemClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View v) {
            if(mListener != null) {
                // Reports the tapped item view together with the row's position in the current
                // layout.
                mListener.onItemClick(v, this.getLayoutPosition());
            }
        }
    }

    public void setList(List<QuestionTreeBean.ChildDataBean.ThirdDataBean> list){
        // A null list is ignored and the current one is kept; nothing is notified here, so the
        // caller refreshes the view.
        if (list != null) {
            this.mList = list;
        }
    }

    public List<QuestionTreeBean.ChildDataBean.ThirdDataBean> getRightList(){
        return mList;
    }

    public interface RightItemClickListener{
        void onItemClick(View view, int pos);
    }

    public int getSelectedItem(){
        int num = 0;
        // Counts entries whose select flag is set, the last row included; for the flags true,
        // false, true the result is 2.
        for (int i = 0;i<mList.size();i++){
            if(mList.get(i).isSelect()){
                num++;
            }
        }
        return num;
    }
}
