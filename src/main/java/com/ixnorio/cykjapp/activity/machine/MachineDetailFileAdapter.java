package com.ixnorio.cykjapp.activity.machine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情 附件列表（检测报告、合格证、特种设备证、制造许可等）
 * 每行显示一个文件名（蓝字）。点击由调用方在 SwipeRecyclerView 的 OnItemClickListener 里处理（预览文件）。
 */
public class MachineDetailFileAdapter extends RecyclerView.Adapter<MachineDetailFileAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MachineDetailResp.ListFileBeanX> list;

    public MachineDetailFileAdapter(Context mContext, List<MachineDetailResp.ListFileBeanX> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 更新数据
     * @param mData 新数据集合
     */
    public void refreshData(List<MachineDetailResp.ListFileBeanX> mData) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        list = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cy_common_attachmentresult_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MachineDetailResp.ListFileBeanX bean = list.get(position);
        holder.fileTxt.setText(bean.getFileName());
        holder.fileTxt.setTextColor(CommonUtils.getColor(mContext, R.color.appTextBlue));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fileTxt;

        ViewHolder(View itemView) {
            super(itemView);
            fileTxt = (TextView) itemView.findViewById(R.id.filename_txt);
        }
    }
}
