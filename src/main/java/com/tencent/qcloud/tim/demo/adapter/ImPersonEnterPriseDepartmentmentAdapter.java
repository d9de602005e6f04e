/*
 * Shows enterprise departments as a list with one row per entry, each row giving the department
 * name and a divider. Tapping a row opens ConstructEnterPriseImDepartmentListActivity for that
 * department. The adapter holds the caller's list itself, not a copy, so clear() empties that same
 * list before redrawing.
 */
package com.tencent.qcloud.tim.demo.adapter;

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
import com.tencent.qcloud.tim.demo.main.ConstructEnterPriseImDepartmentListActivity;

import java.util.List;

public class ImPersonEnterPriseDepartmentmentAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList;
    private Context mContext;


    /**
     * Empties the shared list in place, then calls notifyDataSetChanged so the ListView shows zero
     * rows at once.
     */
    public void clear() {
        departmentList.clear();
        notifyDataSetChanged();
    }

    public ImPersonEnterPriseDepartmentmentAdapter(Context context, List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList) {
        this.departmentList = departmentList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getView for a row in that case.
        return departmentList == null ? 0 : departmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return departmentList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row layout is inflated and its three views looked up only when no recycled row is
        // passed in; a recycled row brings its holder back through its tag.
        ViewHolder ViewHolder = null;
        if (convertView == null) {
            ViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cy_construct_departmentinfo, null);
            ViewHolder.departmentnameTxt = (TextView) convertView.findViewById(R.id.departmentname_txt);
            ViewHolder.LineView = convertView.findViewById(R.id.lineview);
            ViewHolder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.parentLayout);

            ViewHolder.departmentnameTxt.setTag(position);
            convertView.setTag(ViewHolder);
        } else {
            ViewHolder = (ViewHolder) convertView.getTag();
        }
        // The divider is hidden only on the last row, e.g. with three departments row 2 has none
        // while rows 0 and 1 keep theirs.
        ViewHolder.LineView.setVisibility(departmentList.size() - 1 == position ? View.GONE : View.VISIBLE);
        ViewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(departmentList.get(position).getDeptName()));

        // The listener is set again on every bind, recycled rows included, so each tap uses the
        // position the row is showing now.
        ViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes three string extras: a fixed marker under topOverstory, plus the tapped
                // department's id and name.
                bundle.putString("topOverstory", "topOverstory");
                bundle.putString("departmentId", departmentList.get(position).getDeptId());
                bundle.putString("departmentName", departmentList.get(position).getDeptName());
                IntentUtil.get().goActivity(mContext, ConstructEnterPriseImDepartmentListActivity.class, bundle);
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
