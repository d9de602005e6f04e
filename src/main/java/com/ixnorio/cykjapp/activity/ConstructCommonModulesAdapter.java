package com.ixnorio.cykjapp.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.CommonModulesBean;
import com.ixnorio.cykjapp.utils.DrawDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模块宫格（企业首页、项目首页共用）。
 * One cell per module the user's auth codes let through (CommonModulesUtils): its icon from
 * DrawDataUtils.getModuleDrawImgForFunctionName by name and code, and its name.
 */
public class ConstructCommonModulesAdapter extends BaseAdapter {
    private final Context mContext;
    private List<CommonModulesBean> modulesList;

    public ConstructCommonModulesAdapter(Context context, List<CommonModulesBean> list) {
        this.mContext = context;
        this.modulesList = list == null ? new ArrayList<CommonModulesBean>() : list;
    }

    @Override
    public int getCount() {
        return modulesList.size();
    }

    @Override
    public CommonModulesBean getItem(int position) {
        return modulesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cy_commonmodules_grid, parent, false);
            holder = new ViewHolder();
            holder.moduleImg = (ImageView) convertView.findViewById(R.id.module_img);
            holder.nameTxt = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommonModulesBean bean = modulesList.get(position);
        holder.nameTxt.setText(bean.getName());
        holder.moduleImg.setImageResource(DrawDataUtils.getModuleDrawImgForFunctionName(bean.getName(), bean.getCodeName()));
        return convertView;
    }

    static class ViewHolder {
        ImageView moduleImg;
        TextView nameTxt;
    }
}
