/*
 * Feeds a RecyclerView of vehicle entry and exit records, where each row shows the plate text, a
 * direction label and a formatted pass time. The adapter keeps one list reference that getData,
 * addData and refreshData share. Every change ends in notifyDataSetChanged, so the whole list is
 * redrawn. A null list counts as empty, and getData or refreshData replace it with a new
 * ArrayList.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.CarWorkerInOutInfoListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class PageCarPassageManagementAdapter extends RecyclerView.Adapter<PageCarPassageManagementAdapter.ViewHolder> {

    private Context mContext;

    private List<CarWorkerInOutInfoListBean.ListBean> datas;

    public PageCarPassageManagementAdapter(Context mContext, List<CarWorkerInOutInfoListBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_carpassage_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CommonUtils.setFakeBoldsText(holder.carnumberTxt);
        // The first row hides its top layout and every other row shows it, so a recycled holder is
        // reset either way.
        holder.topLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.carnumberTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getCarLiscences()));
        holder.carDirectionTxt.setText("方向：" + AnalogDataUtils.getcarinoutflagrType(datas.get(position).getCarDirection()));

        // The raw time is formatted first, and a result containing 1970 is shown as the 暂无
        // placeholder instead.
        String timedata = DateUtil.getDateToString(datas.get(position).getCarItsTime(), "yyyy-MM-dd HH:mm:ss");
        holder.carTimeTxt.setText(timedata.contains("1970") ? "暂无" : timedata);

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }



    public List<CarWorkerInOutInfoListBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }

        return datas;
    }

    /**
     * Appending goes through getData, so it works even when the adapter was built with a null
     * list; a null argument changes nothing and skips the redraw.
     */
    public void addData(List<CarWorkerInOutInfoListBean.ListBean> datas) {
        if (datas != null) {
            getData().addAll(datas);

            notifyDataSetChanged();
        }
    }

    public void refreshData(List<CarWorkerInOutInfoListBean.ListBean> datas) {
        // The caller's list becomes the adapter's own list, not a copy, so later changes to it
        // show up on the next redraw.
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.career_txt)
        TextView carTimeTxt;
        @BindView(R.id.phone_txt)
        TextView carDirectionTxt;
        @BindView(R.id.carnumber_txt)
        TextView carnumberTxt;

        @BindView(R.id.top_layout)
        RelativeLayout topLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
