/*
 * Lists departments by name inside the first row of PersonSelectSortAdapter, and opens the branch
 * person picker for the department that is tapped. Each name passes through
 * CommonUtils.getEmptyPersonData before it is shown, and the divider is hidden on the last row.
 * The list is the one the caller passes in, so clear() empties the caller's list too.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.List;

public class SortPersonInDepartmentmentAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The same list object the caller holds; PersonSelectSortAdapter passes its
     * DepartmentInfoBeanDateList here.
     */
    private List<DepartmentInfoBean> departmentList;
    private LayoutInflater inflater;

    public SortPersonInDepartmentmentAdapter(Context mContext, List<DepartmentInfoBean> departmentList) {
        this.departmentList = departmentList;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return departmentList == null ? 0 : departmentList.size();
    }

    @Override
    public Object getItem(int position) {
        return departmentList.get(position);
    }

    /**
     * Empties the shared list in place, so the owner of the list sees no departments either, then
     * redraws.
     */
    public void clear(){
        departmentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated only when no recycled view is given, and their children are cached in
        // a ViewHolder tag as in the person list.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cy_construct_departmentinfo, null);
            viewHolder.departmentnameTxt=(TextView)convertView.findViewById(R.id.departmentname_txt);
            viewHolder.LineView=convertView.findViewById(R.id.lineview);
            viewHolder.parentLayout=(RelativeLayout)convertView.findViewById(R.id.parentLayout);
            viewHolder.departmentnameTxt.setTag(position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The divider is hidden only on the last row: with 3 departments, positions 0 and 1 show
        // it and position 2 does not.
        viewHolder.LineView.setVisibility(departmentList.size()-1==position?View.GONE:View.VISIBLE);
        viewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(this.departmentList.get(position).getDepartmentName()));
        //部门信息
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(departmentList.get(position).getId()+"相关Id");
                Bundle bundle=new Bundle();
                // The picker receives the tapped department's id and name, plus an empty
                // departmentTextString.
                bundle.putString("departmentId",departmentList.get(position).getId());
                bundle.putString("departmentName",  departmentList.get(position).getDepartmentName());
                bundle.putString("departmentTextString","");
                IntentUtil.get().goActivity(mContext, ConstructSelectBranchPersonHelpActivity.class,bundle);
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
