/*
 * Feeds a RecyclerView with one row per team-info entry, each row showing only that entry's team
 * name. The adapter keeps the list it is given without copying it, so edits the caller makes to
 * that list appear after the next notify. refreshData swaps in a list and addData appends to the
 * current one, and both redraw everything.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams;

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
import com.ixnorio.cykjapp.model.bean.SimpleUnitInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructParticipationUnitsAdapter extends RecyclerView.Adapter<ConstructParticipationUnitsAdapter.ViewHolder> {
    private Context mContext;
    private List<SimpleUnitInfoListBean.TeamInfosBean> teamList;

    /**
     * teamList may be null here, in which case getItemCount and addData would throw until getData
     * or refreshData replaces it.
     */
    public ConstructParticipationUnitsAdapter(Context context, List<SimpleUnitInfoListBean.TeamInfosBean> teamList) {
        this.teamList = teamList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_participationunit, viewGroup,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The adapter position indexes teamList directly.
        viewHolder.protypeTxt.setText(teamList.get(i).getTeamName());
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null list is replaced by an empty one, so callers always get a list they can add to.
     */
    public List<SimpleUnitInfoListBean.TeamInfosBean> getData() {
        if (teamList == null) {
            teamList = new ArrayList<>();
        }
        return teamList;
    }

    /**
     * A null argument is ignored and causes no redraw; otherwise the items go into the current
     * list object, which may be the caller's own.
     */
    public void addData(List<SimpleUnitInfoListBean.TeamInfosBean> list) {
        if (list != null) {
            teamList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Null becomes a fresh empty list; any other list is kept as given, not copied.
     */
    public void refreshData(List<SimpleUnitInfoListBean.TeamInfosBean> list) {
        if (list == null) {
            teamList = new ArrayList<>();
        } else {
            teamList = list;
        }
        notifyDataSetChanged();
    }
}
