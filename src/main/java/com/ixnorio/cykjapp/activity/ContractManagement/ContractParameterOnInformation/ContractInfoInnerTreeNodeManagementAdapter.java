/*
 * Renders one group's contract nodes as list rows, numbers each row from the group position it is
 * given, and opens a details screen when a row is tapped. The constructor stores the caller's list
 * and derives prePosition from the group position. getView then reads every shown field straight
 * from that list, so the list's order and contents decide what each row displays. The list is
 * shared with whoever passed it in, so clear() empties the caller's list too.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ContractInfoTreeNodeBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.io.Serializable;
import java.util.List;

public class ContractInfoInnerTreeNodeManagementAdapter extends BaseAdapter {

    private List<ContractInfoTreeNodeBean> listFileBeenList;
    private Context mContext;
    private LayoutInflater inflater;
    private String groupId;
    /**
     * One-based group number used as the prefix of row names; the constructor sets it to the given
     * group position plus one.
     */
    private int prePosition = 0;

    public ContractInfoInnerTreeNodeManagementAdapter(Context mContext,
                                                      List<ContractInfoTreeNodeBean> listFileBeenList, String groptId,int groupposition) {
        this.listFileBeenList = listFileBeenList;
        this.mContext = mContext;
        this.groupId = groptId;
        // Example: group position 0 gives prefix 1, so rows read as "1" or "1.0", "1.1" and so on
        // before the node name.
        prePosition = groupposition+1;
        inflater = LayoutInflater.from(mContext);
    }



    /**
     * Empties the list passed to the constructor, not a copy, and then redraws.
     */
    public void clear() {
        listFileBeenList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return listFileBeenList == null ? 0 : listFileBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        return listFileBeenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ContractInfoInnerTreeNodeManagementAdapter.ViewHolder viewHolder;//声明的ViewHolder实例
        // Views are looked up only when a row is first inflated; recycled rows get them back from
        // the tag.
        if (convertView == null) {
            viewHolder = new ContractInfoInnerTreeNodeManagementAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.cy_item_contractinfo_nodelist, null);
            viewHolder.contractNameTxt = (TextView) convertView.findViewById(R.id.name_txt);
            viewHolder.contractTypeTxt = (TextView) convertView.findViewById(R.id.type_txt);
            viewHolder.contractDateTxt = (TextView) convertView.findViewById(R.id.date_txt);
            viewHolder.contentTxt = (RelativeLayout) convertView.findViewById(R.id.partilayout);
            viewHolder.senceBtn = (ImageButton) convertView.findViewById(R.id.sence_btn);
            viewHolder.Line =  convertView.findViewById(R.id.lineview);
            CommonUtils.setFakeBoldsText(viewHolder.contractNameTxt);
            viewHolder.contentTxt.setTag(position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ContractInfoInnerTreeNodeManagementAdapter.ViewHolder) convertView.getTag();
        }
        // Example: with prePosition 1, a node at position 2 whose parent id differs from groupId
        // is named "1.2" followed by its name, while one whose parent id equals groupId gets just
        // "1" before its name.
        String posiname = prePosition+"."+position;
        viewHolder.contractNameTxt.setText(TextUtils.equals(listFileBeenList.get(position).getParentId(),groupId)?prePosition+listFileBeenList.get(position).getName():posiname+listFileBeenList.get(position).getName());
        viewHolder.contractTypeTxt.setText("合同类型："+AnalogDataUtils.getContractType(listFileBeenList.get(position).getContractType()));

        // The same parent-id test as the name picks which of the two icons is shown.
        viewHolder.senceBtn.setImageDrawable(CommonUtils.getDrawable(mContext,TextUtils.equals(listFileBeenList.get(position).getParentId(),groupId)?R.mipmap.icon_construct_contrct_zhu:R.mipmap.icon_construct_contrct_buchong));
        String time = DateUtil.getDateToString(listFileBeenList.get(position).getSigningDate(), "yyyy-MM-dd");
        // A formatted date that contains 1970 is replaced by the placeholder text.
        viewHolder.contractDateTxt.setText(new StringBuilder().append("签订日期：").append(time.contains("1970") ? "暂无" : time).toString());
        // Hides the divider only under the last row.
        viewHolder.Line.setVisibility(position == listFileBeenList.size()-1 ? View.GONE : View.VISIBLE);

        // A new listener is set on every bind so that it captures this row's position rather than
        // the position a recycled view was first built for.
        viewHolder.contentTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the node as a Serializable, together with groupId, to the details screen.
                bundle.putSerializable("ContractInfoTreeNodeBeanInDetails",(Serializable) listFileBeenList.get(position));
                bundle.putString("ContractInfoTreeNodeGroupId",groupId);

                IntentUtil.get().goActivity(mContext, ConstructContractInfoTreeNodeListInDetailsActivity.class, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        RelativeLayout contentTxt;
        TextView contractNameTxt, contractTypeTxt, contractDateTxt;
        ImageButton senceBtn;
        View Line;
    }

}
