/*
 * Adapter that shows one row per project department, giving each row the department's name and a
 * divider. Tapping a row opens ConstructMuiliProjectDepartmentListActivity with that department's
 * id and name in a bundle. Rows are recycled through a ViewHolder stored as the row view's tag.
 * The list passed to the constructor is kept as the same object, so clear() also empties the
 * caller's list.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.List;

public class MuiliPersonProjectDepartmentmentAdapter extends BaseAdapter {
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> departmentList;

    private LayoutInflater inflater;

    private Context mContext;

    public MuiliPersonProjectDepartmentmentAdapter(Context context, List<ImPersonProjectOrgBean.ProjectDepartmentsBean> departmentList) {
        this.departmentList = departmentList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the shared list and notifies the list view, so it redraws with zero rows.
     */
    public void clear() {
        departmentList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows instead of failing here.
        return departmentList == null ? 0 : departmentList.size();
    }

    @Override
    public Object getItem(int position) {
        return departmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow the row's place in the list, not the
        // department.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cy_construct_departmentinfo, null);
            holder.departmentnameTxt = (TextView) convertView.findViewById(R.id.departmentname_txt);
            holder.LineView = convertView.findViewById(R.id.lineview);
            holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.parentLayout);

            holder.departmentnameTxt.setTag(position);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the final row hides its divider; with three departments, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE.
        holder.LineView.setVisibility(departmentList.size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(departmentList.get(position).getDeptName()));

        // The listener is replaced on every bind, so a recycled row opens the department at its
        // current position.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("topOverstory", "topOverstory");
                bundle.putString("departmentId", departmentList.get(position).getDeptId());
                bundle.putString("departmentName", departmentList.get(position).getDeptName());
                IntentUtil.get().goActivity(mContext, ConstructMuiliProjectDepartmentListActivity.class, bundle);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's child views so a recycled row skips repeated findViewById lookups.
     */
    class ViewHolder {
        TextView departmentnameTxt;
        View LineView;
        RelativeLayout parentLayout;
    }
}
