/*
 * Adapter that shows lift work records as rows of the cy_item_liftlist_inloadrecord layout, each
 * with its load, alert status and work-cycle time. The constructor, getData, addData and
 * refreshData all act on one list field. getData turns null into an empty list so addData can
 * append, and refreshData replaces the list. Both changes call notifyDataSetChanged so every row
 * is rebound. onBindViewHolder fills the three text views from the record at the given position.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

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
import com.ixnorio.cykjapp.model.bean.pageLiftWorkDataBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

  public class ConsstructLoadingRecordInPlatistAdapter extends RecyclerView.Adapter<ConsstructLoadingRecordInPlatistAdapter.ViewHolder> {
      private Context mContext;
      /**
       * Holds the caller's list as passed, with no copy, and may stay null until getData or
       * refreshData assigns one.
       */
      private List<pageLiftWorkDataBean.ListBean> datas;

      public ConsstructLoadingRecordInPlatistAdapter(Context context, List<pageLiftWorkDataBean.ListBean> data) {
          this.mContext = context;
          this.datas = data;

      }

      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          View v = LayoutInflater.from(mContext).inflate(R.layout.cy_item_liftlist_inloadrecord, parent, false);
          return new ConsstructLoadingRecordInPlatistAdapter.ViewHolder(v);
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, int position) {
          // Unlike the history adapter, this one chooses the load text by the load value itself:
          // an empty theLoad gives 暂无, and anything else reads as 载重:<value>t.
          if(AppUtility.isEmpty(datas.get(position).getTheLoad())){
              holder.weightTxt.setText("暂无");
          }else {
              holder.weightTxt.setText("载重:"+datas.get(position).getTheLoad()+"t");
          }

          // The status text is derived from the rise alert state, and the text color is then
          // looked up from that text rather than from the raw state, so both mappings must agree
          // on the same strings.
          String staues=AnalogDataUtils.getLiftLoadRecodeStatus(datas.get(position).getRiseAlertState());
          holder.stateTxt.setText(staues);
          holder.stateTxt.setTextColor(CommonUtils.getColor(mContext,
                  ColorDataUtils.getLiftInLoadRecordColorInName(staues)));

          String workCycleTime = DateUtil.getDateToString(datas.get(position).getWorkCycleCurrentTimeDate(), "yyyy年MM月dd日 HH:mm:ss");
          // Any formatted work-cycle time containing "1970" is replaced with 暂无.
          holder.nameTxt.setText(workCycleTime.contains("1970") ? "暂无" : workCycleTime);
          CommonUtils.setFakeBoldsText(holder.nameTxt);

      }

      @Override
      public int getItemCount() {
          return datas == null ? 0 : datas.size();
      }

      /**
       * 获取当前适配器中的数据
       */
      public List<pageLiftWorkDataBean.ListBean> getData() {
          if (datas == null) {
              datas = new ArrayList<>();
          }
          return datas;
      }

      /**
       * 添加数据
       *
       * @param data 更新的数据
       */
      public void addData(List<pageLiftWorkDataBean.ListBean> data) {
          // Null input is skipped without a redraw.
          if (null != data) {
              getData().addAll(data);
              notifyDataSetChanged();
          }
      }

      /**
       * 刷新数据
       *
       * @param data 更新的数据
       */
      public void refreshData(List<pageLiftWorkDataBean.ListBean> data) {
          // Null becomes a new empty list, so the count and later appends work on a non-null list.
          this.datas = data == null ? new ArrayList<pageLiftWorkDataBean.ListBean>() : data;
          notifyDataSetChanged();
      }


      class ViewHolder extends RecyclerView.ViewHolder {

          @BindView(R.id.name_txt)
          TextView nameTxt;
          @BindView(R.id.return_btn)
          ImageButton returnBtn;
          @BindView(R.id.toplayout)
          RelativeLayout toplayout;
          @BindView(R.id.lineview1)
          RelativeLayout lineview1;
          @BindView(R.id.lineview2)
          View lineview2;
          @BindView(R.id.lineview)
          RelativeLayout lineview;
          @BindView(R.id.weight_txt)
          TextView weightTxt;
          @BindView(R.id.state_txt)
          TextView stateTxt;
          @BindView(R.id.bottomlayout)
          RelativeLayout bottomlayout;
          @BindView(R.id.partilayout)
          RelativeLayout partilayout;

          public ViewHolder(View view) {
              super(view);
              ButterKnife.bind(this, view);
          }
      }

  }
