/*
 * Binds department entries to rows that open ConstructAddressListCorrelationActivity for the
 * tapped department. SortAdapter builds one of these for the department list in its first row.
 * Apart from the target activity, the rows behave like those of the organization department
 * adapter: the divider is hidden on the last row, the name is formatted through CommonUtils, and
 * the list is kept by reference.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressListCorrelationActivity;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.List;

/**
 * @description :  部门信息
 */


public class SortInDepartmentmentAdapter extends BaseAdapter {
    /**
     * This list is read on every bind and click and is shared with the creator. getCount treats
     * null as zero rows.
     */
    private List<DepartmentInfoBean> departmentList;
    private LayoutInflater inflater;
    private Context mContext;

    public SortInDepartmentmentAdapter(Context context, List<DepartmentInfoBean> departmentList) {

        this.departmentList = departmentList;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Empties the caller's list object in place and refreshes, so other holders of that list also
     * see it empty.
     */
    public void clear() {
        departmentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return departmentList == null ? 0 : departmentList.size();
    }

    @Override
    public Object getItem(int i) {
        return departmentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Text, divider and listener are set again on every call, because convertView may be a
     * recycled row from another position.
     */
    @Override
    public View getView(int position, View convertView,
                        ViewGroup viewGroup) {

        final ViewHolder holder;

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
        // The divider under the row is hidden only for the last department. For example, with two
        // departments it shows under row 0 only.
        holder.LineView.setVisibility(departmentList.size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(departmentList.get(position).getDepartmentName()));
        CommonUtils.setFakeBoldsText(holder.departmentnameTxt);
        // The listener captures this bind's position and reads the list when tapped, so that index
        // must still exist then. The fixed topOverstory extra is sent with the department's id and
        // name.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("topOverstory", "topOverstory");
                bundle.putString("departmentId", departmentList.get(position).getId());
                bundle.putString("departmentName", departmentList.get(position).getDepartmentName());
                IntentUtil.get().goActivity(mContext, ConstructAddressListCorrelationActivity.class, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView departmentnameTxt;
        RelativeLayout parentLayout;
        View LineView;
    }


}
