/*
 * Drives the first level of a three-level question picker. Each row shows a category name and a
 * badge counting the chosen third-level items beneath it; when expanded, it also shows a nested
 * LeftChildAdapter list of its second-level entries. Binding a row recomputes that count with
 * getSelectedItem, which also rewrites the firstSelect and twoSelect flags on the beans. Tapping a
 * second-level entry makes it the only selected one in its list, stores its id in selectId, and
 * hands its third-level items to the shared RightQuestionAdapter, so the right pane follows the
 * left choice. Whether a row is expanded comes from each bean's childShow flag.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixnorio.cykjapp.view.BadgeView;

import java.util.ArrayList;
import java.util.List;

public class LeftFirstChoiceAdapter extends RecyclerView.Adapter<LeftFirstChoiceAdapter.ViewHolder>{

    private Context context;
    private List<QuestionTreeBean> firstLists;
    private final LayoutInflater inflater;
    private MyItemClickListener mItemClickListener;

    public void setOnItemClickListener(MyItemClickListener listener){
        this.mItemClickListener = listener;
    }
    private int mIndex;
    /**
     * Adapter for the right-hand pane. It receives the third-level list of whichever second-level
     * entry was tapped last.
     */
    RightQuestionAdapter rightAdapter;
    /**
     * Points to the child adapter built for the most recently bound expanded row. isSelectTag
     * works through it.
     */
    private LeftChildAdapter childAdapter;
    private String selectId; //选中的二级条目ID

    public LeftFirstChoiceAdapter(Context context, List<QuestionTreeBean> firstLists,RightQuestionAdapter rightAdapter) {
        this.context = context;
        this.firstLists = firstLists;
        this.rightAdapter = rightAdapter;
        inflater = LayoutInflater.from(context);
        mIndex = 0;
        // selectId keeps this starting value until a second-level entry is tapped.
        selectId = "";
    }

    @Override
    public LeftFirstChoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_left_choice, parent, false);
        return new LeftFirstChoiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LeftFirstChoiceAdapter.ViewHolder holder, final int position) {
        holder.tvFirst.setText(firstLists.get(position).getName());
        // The badge is hidden when no third-level item under this row is selected, and firstSelect
        // is set to match. For example, entries with 2 and 1 chosen items give 3, so the badge is
        // shown and firstSelect becomes true.
        if(getSelectedItem(position)==0){
            holder.tvBagNum.setVisibility(View.INVISIBLE);
            firstLists.get(position).setFirstSelect(false);
        }else{
            holder.tvBagNum.setVisibility(View.VISIBLE);
            firstLists.get(position).setFirstSelect(true);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });

        final List<QuestionTreeBean.ChildDataBean> childDataList;
        // An expanded row builds a new LeftChildAdapter over this bean's own child list on every
        // bind, so selection state lives in the beans rather than in the adapter.
        if (firstLists.get(position).isChildShow()) {
            holder.ivFold.setImageResource(R.mipmap.icon_expand_triangle);
            mIndex = position;
            childDataList = firstLists.get(position).getChildDataBeanList();
            final LeftChildAdapter groupAdapter = new LeftChildAdapter(context, childDataList);
            childAdapter = groupAdapter;
            holder.rvSecondary.setLayoutManager(new LinearLayoutManager(context));
            holder.rvSecondary.setAdapter(childAdapter);
            // Alpha is set to fully opaque here and to zero when collapsed, together with the
            // visibility change.
            holder.rvSecondary.setAlpha(1.0f);
            holder.rvSecondary.setVisibility(View.VISIBLE);

            // The inner position parameter is the tapped second-level index and hides the outer
            // row position.
            childAdapter.setOnItemClickListener(new LeftChildAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                        groupAdapter.setmPosition(position);
                    // After this loop, exactly one entry in this second-level list has childSelect
                    // set to true: the one that was tapped.
                    for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                        if (i == position){
                            groupAdapter.getChildList().get(position).setChildSelect(true);
                        }else {
                            groupAdapter.getChildList().get(i).setChildSelect(false);
                        }
                    }
                    // The chosen entry's id is recorded before the right pane is refilled.
                    selectId = groupAdapter.getChildList().get(position).getId();
                    groupAdapter.notifyDataSetChanged();
                    // Passes the same list the child adapter shows, so the index points at the
                    // tapped entry.
                    requestRightData(position,childDataList);
                }
            });

        } else {
            holder.ivFold.setImageResource(R.mipmap.icon_collapse_triangle);
            holder.rvSecondary.setAlpha(0.0f);
            holder.rvSecondary.setVisibility(View.GONE);
        }
        // Counted again after the expand logic. The badge text is set to the total even when the
        // badge is hidden.
        int size = getSelectedItem(position);

        holder.tvBagNum.setText(String.valueOf(size));

    }

    @Override
    public int getItemCount() {
        return firstLists == null ? 0 : firstLists.size();
    }

    public void refreshData(List<QuestionTreeBean> treeBeanList) {
        // A null list is replaced by an empty ArrayList, so getItemCount and binding never see
        // null.
        firstLists = treeBeanList ==null? new ArrayList<QuestionTreeBean>() : treeBeanList;
        notifyDataSetChanged();
    }

    public List<QuestionTreeBean> getFirstLists() {
        return firstLists;
    }

    /**
     * Replaces the right adapter's data with the third-level items of the entry at position in
     * childDataList, then asks it to redraw.
     */
    public void requestRightData(int position,List<QuestionTreeBean.ChildDataBean> childDataList){
        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataList = childDataList.get(position).getThirdDataBeanList();
        rightAdapter.setList(thirdDataList);

        rightAdapter.notifyDataSetChanged();
    }

    //判断右侧是否有选中的巡查问题
    public boolean isSelectTag(int position,List<QuestionTreeBean.ChildDataBean> childDataList) {
        // Stops at the first selected third-level item. The result is also written to that entry's
        // twoSelect flag through childAdapter, so a row must already have been bound expanded, and
        // childDataList must be the list that adapter shows.
        boolean isSelect = false;
        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataList = childDataList.get(position).getThirdDataBeanList();
        for (int j = 0; j < thirdDataList.size(); j++) {
            if (thirdDataList.get(j).isSelect()) {
                isSelect = true;
                break;
            }
        }
        childAdapter.getChildList().get(position).setTwoSelect(isSelect);
        childAdapter.notifyDataSetChanged();
        return isSelect;
    }

    public String getSelectId() {
        return selectId;
    }


    /**
     * Counts the selected third-level items across all second-level entries of the given row, and
     * sets each entry's twoSelect to whether it has at least one. For example, entries with 2, 0
     * and 1 selected return 3 and set twoSelect to true, false, true.
     */
    public int getSelectedItem(int position){
        int selectItem = 0;
        // The lists are cast to ArrayList, so the bean getters must return ArrayList instances or
        // this throws ClassCastException.
        ArrayList<QuestionTreeBean.ChildDataBean> childDataBeans = (ArrayList<QuestionTreeBean.ChildDataBean>) firstLists.get(position).getChildDataBeanList();
        for (int i = 0; i < childDataBeans.size(); i++) {
            int selectCount = 0;
            ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean> secondDataBeans = (ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean>) childDataBeans.get(i).getThirdDataBeanList();
            for (int j = 0; j < secondDataBeans.size(); j++) {
                if(secondDataBeans.get(j).isSelect()){
                    selectCount ++;
                    selectItem++;
                }
            }
            if(selectCount > 0){
                childDataBeans.get(i).setTwoSelect(true);
            }else {
                childDataBeans.get(i).setTwoSelect(false);
            }
        }
        return selectItem;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The holder's fields are filled by ButterKnife.bind in the constructor, through
     * LeftFirstChoiceAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.tv_bag_num)
        BadgeView tvBagNum;
        @BindView(R.id.iv_fold)
        ImageView ivFold;
        @BindView(R.id.rv_Secondary)
        RecyclerView rvSecondary;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
