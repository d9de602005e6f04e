/*
 * Shows a list of worker in/out records in a RecyclerView, one row per record, using the
 * labour-service item layout. The list reference passed to the constructor or to refreshData
 * becomes the adapter's own backing list. addData appends to that list, and each change triggers a
 * full notifyDataSetChanged redraw.
 */
package com.ixnorio.cykjapp.activity.PersonnelAccessRecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.PageWorkerInOutInfoListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstructAccessRecordsAdapter extends RecyclerView.Adapter<ConstructAccessRecordsAdapter.ViewHolder> {

  private Context mContext;
  private List<PageWorkerInOutInfoListBean.ListBean> datas;


  public ConstructAccessRecordsAdapter(Context mContext,
                                       List<PageWorkerInOutInfoListBean.ListBean> datas) {
    this.mContext = mContext;
    this.datas = datas;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_labourservice_list, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {
    holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getRealName()));
    // The career text view holds the in/out direction label.
    holder.careerTxt.setText("方向："+AnalogDataUtils.getinoutflagrType(datas.get(position).getInoutflag()));
    // Shows the identification time in the phone view, or 暂无 when the formatted text contains
    // 1970.
    String datetimes = DateUtil.getDateToString((datas.get(position).getIdentificationTime()), "yyyy-MM-dd HH:mm:ss");
    if (datetimes.contains("1970")){
      holder.phoneTxt.setText("暂无");
    }else{
      holder.phoneTxt.setText(datetimes);
    }
  }

  @Override public int getItemCount() {
    return datas == null ? 0 : datas.size();
  }

  public List<PageWorkerInOutInfoListBean.ListBean> getData() {
    if (datas == null) {
      datas = new ArrayList<>();
    }
    return datas;
  }

  public void addData(List<PageWorkerInOutInfoListBean.ListBean> list) {
    if (list != null) {
      // Appends into the current list object, which after refreshData is the caller's own list, so
      // the caller sees the added items too.
      datas.addAll(list);
      notifyDataSetChanged();
    }

  }

  public void refreshData(List<PageWorkerInOutInfoListBean.ListBean> list) {
    if (list == null) {
      // A null list is replaced by an empty one so later addData and getItemCount calls have a
      // list to work on.
      datas = new ArrayList<>();
    } else {
      datas = list;
    }
    notifyDataSetChanged();
  }


  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name_txt) TextView nameTxt;
    @BindView(R.id.return_btn) ImageButton returnBtn;
    @BindView(R.id.toplayout) RelativeLayout toplayout;
    @BindView(R.id.lineview) RelativeLayout lineview;
    @BindView(R.id.career_txt) TextView careerTxt;
    @BindView(R.id.phone_txt) TextView phoneTxt;
    @BindView(R.id.bottomlayout) RelativeLayout bottomlayout;
    @BindView(R.id.partilayout) RelativeLayout partilayout;

    public ViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind runs ConstructAccessRecordsAdapter$ViewHolder_ViewBinding, which fills
      // the annotated fields from itemView.
      ButterKnife.bind(this, itemView);
    }
  }

}
