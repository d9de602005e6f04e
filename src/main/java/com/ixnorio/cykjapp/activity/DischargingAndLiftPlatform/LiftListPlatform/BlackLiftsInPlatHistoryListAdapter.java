/*
 * Adapter that turns a list of lift platform history records into rows of the
 * cy_item_labourservice_inblacklist layout, showing each record's time, height and load. All
 * methods work on one shared list: the constructor stores it as given, getData creates an empty
 * one when it is null, addData appends into it and refreshData replaces it. Each change calls
 * notifyDataSetChanged so every row is rebound. onBindViewHolder reads the record at the given
 * position and writes its fields into the holder's text views.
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
import com.ixnorio.cykjapp.model.bean.pageLiftPlatformDataInHistoryBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

  public class BlackLiftsInPlatHistoryListAdapter extends RecyclerView.Adapter<BlackLiftsInPlatHistoryListAdapter.ViewHolder> {
      private Context mContext;
      /**
       * This is the caller's list itself, not a copy, so addData also grows the list the caller
       * passed in; it may be null until getData or refreshData runs.
       */
      private List<pageLiftPlatformDataInHistoryBean.ListBean> datas;

      public BlackLiftsInPlatHistoryListAdapter(Context context, List<pageLiftPlatformDataInHistoryBean.ListBean> data) {
          this.mContext = context;
          this.datas = data;

      }

      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          View v = LayoutInflater.from(mContext).inflate(R.layout.cy_item_labourservice_inblacklist, parent, false);
          return new BlackLiftsInPlatHistoryListAdapter.ViewHolder(v);
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, int position) {
          // Whether the load is shown depends on the record's device serial, not on the weight: a
          // record whose deviceSn is empty shows 暂无 even when it carries a weight.
          if(AppUtility.isEmpty(datas.get(position).getDeviceSn())){
              holder.phoneTxt.setText("暂无");
          }else {
              holder.phoneTxt.setText("载重:"+datas.get(position).getRealTimeLiftingWeight()+"t");
          }

          // Hidden on every bind; the time, height and load views carry all the row text.
          holder.titleTxt.setVisibility(View.GONE);
          holder.stateTxt.setText("高度："+datas.get(position).getRealTimeHeight()+"m");
          holder.stateTxt.setTextColor(CommonUtils.getColor(mContext, R.color.font_text_hint_color));
          // Any formatted time containing "1970" is shown as 暂无, so a record whose hoist time
          // falls in that year reads as having no time.
          String hoistTime = DateUtil.getDateToString(datas.get(position).getHoistTimeDate(), "yyyy年MM月dd日 HH:mm:ss");
          holder.nameTxt.setText(hoistTime.contains("1970") ? "暂无" : hoistTime);
          CommonUtils.setFakeBoldsText(holder.nameTxt);

      }

      @Override
      public int getItemCount() {
          return datas == null ? 0 : datas.size();
      }

      /**
       * 获取当前适配器中的数据
       */
      public List<pageLiftPlatformDataInHistoryBean.ListBean> getData() {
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
      public void addData(List<pageLiftPlatformDataInHistoryBean.ListBean> data) {
          // A null argument is ignored and triggers no redraw; otherwise the new rows are appended
          // after the existing ones.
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
      public void refreshData(List<pageLiftPlatformDataInHistoryBean.ListBean> data) {
          // A null argument becomes a fresh empty list, so getItemCount returns 0 and a later
          // addData has a list to append to.
          this.datas = data == null ? new ArrayList<pageLiftPlatformDataInHistoryBean.ListBean>() : data;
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
          @BindView(R.id.title_txt)
          TextView titleTxt;
          @BindView(R.id.state_txt)
          TextView stateTxt;
          @BindView(R.id.phone_txt)
          TextView phoneTxt;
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
