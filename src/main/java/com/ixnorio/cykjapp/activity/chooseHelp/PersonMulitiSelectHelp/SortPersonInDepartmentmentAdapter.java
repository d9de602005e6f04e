/*
 * Shows a list of departments, used as the nested list on the first row of
 * PersonSelectSortAdapter. Each row shows the department name passed through
 * CommonUtils.getEmptyPersonData, with a divider under every row except the last. Tapping a row
 * opens ConstructSelectMuiltiPersonHelpActivity with that department's id and name.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp;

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

    /**
     * This is the caller's own list object, not a copy, so clear() also empties the list held by
     * whoever passed it in.
     */
    private List<DepartmentInfoBean> departmentList;
    /**
     * 上下文对象
     **/
    private Context mContext;
    private LayoutInflater inflater;

    public SortPersonInDepartmentmentAdapter(Context context, List<DepartmentInfoBean> departmentList) {
        this.departmentList = departmentList;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Empties the shared list and redraws with zero rows.
     */
    public void clear() {
        departmentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return null == departmentList ? 0 : departmentList.size();
    }

    @Override
    public Object getItem(int position) {
        return departmentList.get(position);
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_cy_construct_departmentinfo, null);
            viewHolder.departmentnameTxt = (TextView) view.findViewById(R.id.departmentname_txt);
            viewHolder.LineView = view.findViewById(R.id.lineview);
            viewHolder.parentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
            viewHolder.departmentnameTxt.setTag(position);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The divider is hidden only on the last row. For example, 3 departments show lines under
        // rows 0 and 1 but not row 2. Recycled views require this to be set on every bind.
        viewHolder.LineView.setVisibility(departmentList.size() - 1 == position ? View.GONE : View.VISIBLE);//线条配置
        viewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(departmentList.get(position).getDepartmentName()));

        /**
         * 去跳转
         */
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d(departmentList.get(position).getId() + "相关Id");
                Bundle bundle = new Bundle();
                bundle.putString("departmentId", departmentList.get(position).getId());
                bundle.putString("departmentName", departmentList.get(position).getDepartmentName());
                // The target screen receives an empty departmentTextString together with the
                // department id and name.
                bundle.putString("departmentTextString", "");
                IntentUtil.get().goActivity(mContext, ConstructSelectMuiltiPersonHelpActivity.class, bundle);

            }
        });
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        RelativeLayout parentLayout;
        TextView departmentnameTxt;
        View LineView;
    }
}
