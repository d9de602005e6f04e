package com.ixnorio.cykjapp.activity.WitnessSampling;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.AppLabelInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单分类标签列表适配器（表单录入列表、选择表单分类共用）。
 * 显示当前层级的标签；全部标签集合用来统计每个标签的下级分类数，有下级时在行尾显示数量。
 * 传入的集合按引用保存，不复制。
 */
public class ConstructLabelFormInputAdapter extends RecyclerView.Adapter<ConstructLabelFormInputAdapter.ViewHolder> {
    private Context mContext;
    /** 当前层级显示的标签 */
    private List<AppLabelInfoBean> labelBeanDateList;
    /** 该模块的全部标签（统计下级用） */
    private List<AppLabelInfoBean> allBeanDateList;

    public ConstructLabelFormInputAdapter(Context context, List<AppLabelInfoBean> labelBeanList,
                                          List<AppLabelInfoBean> allBeanList) {
        this.mContext = context;
        this.labelBeanDateList = labelBeanList;
        this.allBeanDateList = allBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_label_forminput, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppLabelInfoBean bean = labelBeanDateList.get(position);
        holder.labelNameTxt.setText(bean.getLabelName());
        int childCount = getChildCount(bean.getId());
        // 有下级分类时显示数量，否则不显示
        if (childCount > 0) {
            holder.labelCountTxt.setVisibility(View.VISIBLE);
            holder.labelCountTxt.setText(childCount + "个分类");
        } else {
            holder.labelCountTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return labelBeanDateList == null ? 0 : labelBeanDateList.size();
    }

    /**
     * 某个标签在全部标签中的直接下级个数
     */
    public int getChildCount(String labelId) {
        int count = 0;
        if (allBeanDateList == null || TextUtils.isEmpty(labelId)) {
            return count;
        }
        for (AppLabelInfoBean bean : allBeanDateList) {
            if (TextUtils.equals(bean.getParentId(), labelId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取数据，为空时初始化
     */
    public List<AppLabelInfoBean> getData() {
        if (labelBeanDateList == null) {
            labelBeanDateList = new ArrayList<>();
        }
        return labelBeanDateList;
    }

    /**
     * 刷新数据：当前层级标签 + 全部标签；null 按空集合处理
     */
    public void refreshData(List<AppLabelInfoBean> labelBeanList, List<AppLabelInfoBean> allBeanList) {
        this.labelBeanDateList = labelBeanList == null ? new ArrayList<AppLabelInfoBean>() : labelBeanList;
        this.allBeanDateList = allBeanList == null ? new ArrayList<AppLabelInfoBean>() : allBeanList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView labelNameTxt;
        TextView labelCountTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            labelNameTxt = itemView.findViewById(R.id.label_name_txt);
            labelCountTxt = itemView.findViewById(R.id.label_count_txt);
        }
    }
}
