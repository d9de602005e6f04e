/*
 * Shows enterprise departments as list rows and opens the department-list screen for a row when it
 * is tapped. The adapter keeps the caller's list by reference, so clear() empties that same list
 * before it refreshes. getView reuses row views through a ViewHolder stored as the row's tag, and
 * it rebinds the name, the divider and the click handler on every call.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.List;

public class MuiliEnterPriseDepartmentmentAdapter extends BaseAdapter {
    /**
     * getCount treats a null list as zero rows, but getItem, getView and clear index or clear it
     * directly, so they need it non-null.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList;
    private Context mContext;
    private LayoutInflater inflater;

    public MuiliEnterPriseDepartmentmentAdapter(Context mContext, List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList) {
        this.departmentList = departmentList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void clear() {
        departmentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return departmentList == null ? 0 : departmentList.size();
    }

    @Override
    public Object getItem(int position) {

        return departmentList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MuiliEnterPriseDepartmentmentAdapter.ViewHolder holder;
        // A row is inflated and its child views looked up only when the list view has no recycled
        // view to pass in. Otherwise the holder saved in the tag supplies the views.
        if (convertView == null) {
            holder = new MuiliEnterPriseDepartmentmentAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_cy_construct_departmentinfo, null);
            holder.departmentnameTxt = (TextView) convertView.findViewById(R.id.departmentname_txt);
            holder.LineView = convertView.findViewById(R.id.lineview);
            holder.parentLayout = convertView.findViewById(R.id.parentLayout);


            holder.departmentnameTxt.setTag(position);
            convertView.setTag(holder);
        } else {
            holder = (MuiliEnterPriseDepartmentmentAdapter.ViewHolder) convertView.getTag();
        }
        // Only the last row hides its divider. With 3 departments, position 2 gets GONE while
        // positions 0 and 1 stay VISIBLE. Both states are set because a recycled row may still
        // carry the other one.
        holder.LineView.setVisibility(departmentList.size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(departmentList.get(position).getDeptName()));
        // The listener is replaced on each bind so that a recycled row opens the department now at
        // this position, not the one it showed before.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // A fixed marker entry goes to the next screen together with the department id and
                // name.
                mBundle.putString("topOverstory", "topOverstory");
                mBundle.putString("departmentId", departmentList.get(position).getDeptId());
                mBundle.putString("departmentName", departmentList.get(position).getDeptName());
                IntentUtil.get().goActivity(mContext, ConstructMuiliEnterPriseImDepartmentListActivity.class, mBundle);
            }
        });
        return convertView;
    }


    class ViewHolder {
        TextView departmentnameTxt;
        View LineView;
        RelativeLayout parentLayout;
    }
}
