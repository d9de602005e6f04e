/*
 * Shows one bar per statistics entry in a RecyclerView. The row position picks one of four column
 * views. The entry's count is drawn against a maximum shared by all rows, and the entry's name
 * labels the row. refreshData sets the list and the maximum together and redraws, while addData
 * only appends entries and keeps the old maximum. MaxCount starts at 0 and only refreshData
 * changes it.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.getMechanicalStatisticsInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.StringMethodUtils;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramFourColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

import java.util.ArrayList;
import java.util.List;

public class ConstrcutDeviceTypesAnalysisListAdapter
        extends RecyclerView.Adapter<ConstrcutDeviceTypesAnalysisListAdapter.ViewHolder> {
  /**
   * Used to inflate rows, read colours and read the screen width.
   */
  private Context mContext;
  /**
   * Stored as passed and may be null; getItemCount reports 0 for null, and getData replaces null
   * with an empty list.
   */
  private List<getMechanicalStatisticsInfoBean> deviceTypeList;
  /**
   * Shared maximum for every bar; 0 until refreshData sets it.
   */
  private float MaxCount;

  public ConstrcutDeviceTypesAnalysisListAdapter(Context mContext, List<getMechanicalStatisticsInfoBean> deviceTypeList) {
    this.deviceTypeList = deviceTypeList;
    this.mContext = mContext;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
    // parent still supplies layout params.
    View view = LayoutInflater.from(mContext).inflate(R.layout.bar_chartsummary_teamwork_item, viewGroup, false);
    return new ViewHolder(view);
  }

  /**
   * Sets the column visibilities, then gives all four columns data so a hidden column never keeps
   * another row's value, then sets the label and the row width.
   */
  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
    // Picks the column style by position. i=0, 1, 2, 3 give 1, 2, 3, 4, then the cycle repeats.
    // Every branch sets all four visibilities because a recycled
    // holder would otherwise keep the previous row's visible column.
    switch ((i%4)+1) {
      case 1:
      {
        viewHolder.columnOne.setVisibility(View.VISIBLE);
        viewHolder.columnTwo.setVisibility(View.GONE);
        viewHolder.columnThree.setVisibility(View.GONE);
        viewHolder.columnFour.setVisibility(View.GONE);
        break;
      }
      case 2:
      {
        viewHolder.columnOne.setVisibility(View.GONE);
        viewHolder.columnTwo.setVisibility(View.VISIBLE);
        viewHolder.columnThree.setVisibility(View.GONE);
        viewHolder.columnFour.setVisibility(View.GONE);
        break;
      }
      case 3:
      {
        viewHolder.columnOne.setVisibility(View.GONE);
        viewHolder.columnTwo.setVisibility(View.GONE);
        viewHolder.columnThree.setVisibility(View.VISIBLE);
        viewHolder.columnFour.setVisibility(View.GONE);
        break;
      }
      case 4:
      {
        viewHolder.columnOne.setVisibility(View.GONE);
        viewHolder.columnTwo.setVisibility(View.GONE);
        viewHolder.columnThree.setVisibility(View.GONE);
        viewHolder.columnFour.setVisibility(View.VISIBLE);
        break;
      }

      default:
        {
          viewHolder.columnOne.setVisibility(View.VISIBLE);
          viewHolder.columnTwo.setVisibility(View.GONE);
          viewHolder.columnThree.setVisibility(View.GONE);
          viewHolder.columnFour.setVisibility(View.GONE);
        break;
      }

    }

    // The maximum is tested as text, so 20.0f is checked as "20.0". When it passes, each column
    // gets the entry's count against MaxCount: a count of 5 with a maximum of 20 is passed as (5,
    // 20, colour).
    if (!AppUtility.isZero(String.valueOf(MaxCount))) {
      // The count becomes text through +"" and is parsed back, so a count whose text is not a
      // number makes Float.parseFloat throw NumberFormatException.
      viewHolder.columnOne.setData(Float.parseFloat(deviceTypeList.get(i).getCount()+""), MaxCount,
              CommonUtils.getColor(mContext, R.color.txt_question_four)
      );
      viewHolder.columnTwo.setData(Float.parseFloat(deviceTypeList.get(i).getCount()+""), MaxCount,
              CommonUtils.getColor(mContext, R.color.txt_question_six)
      );
      viewHolder.columnThree.setData(Float.parseFloat(deviceTypeList.get(i).getCount()+""), MaxCount,
              CommonUtils.getColor(mContext, R.color.txt_question_eight)
      );
      viewHolder.columnFour.setData(Float.parseFloat(deviceTypeList.get(i).getCount()+""), MaxCount,
              CommonUtils.getColor(mContext, R.color.txt_question_five)
      );

    } else {
      // With no usable maximum, every column gets the fixed value 1 out of 100 instead of the
      // entry's count, so the zero maximum never reaches setData.
      viewHolder.columnOne.setData(Float.parseFloat("1"), 100,
              CommonUtils.getColor(mContext, R.color.txt_question_four)
      );
      viewHolder.columnTwo.setData(Float.parseFloat("1"), 100,
              CommonUtils.getColor(mContext, R.color.txt_question_six)
      );
      viewHolder.columnThree.setData(Float.parseFloat("1"), 100,
              CommonUtils.getColor(mContext, R.color.txt_question_eight)
      );
      viewHolder.columnFour.setData(Float.parseFloat("1"), 100,
              CommonUtils.getColor(mContext, R.color.txt_question_five)
      );
    }

    // The label is the entry's name as returned by StringMethodUtils.getDeviceChartString.
    viewHolder.tvBuildnametxt.setText(StringMethodUtils.getDeviceChartString(deviceTypeList.get(i).getName()));
    // Each row is a fixed share of the screen width. On a 1080-pixel-wide screen, 1080 / 4.5 = 240
    // pixels after the int cast, so four and a half rows span the screen. The height wraps the
    // content.
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.5), ViewGroup.LayoutParams.WRAP_CONTENT);
    // Set again on every bind, so the width follows the current display metrics.
    viewHolder.parentlayout.setLayoutParams(params);
  }

  @Override
  public int getItemCount() {
    return deviceTypeList == null ? 0: deviceTypeList.size();
  }

  /**
   * Creates and keeps an empty list when none is held, so callers always get the adapter's own
   * list back, never null.
   */
  public List<getMechanicalStatisticsInfoBean> getData() {
    if (deviceTypeList == null) {
      deviceTypeList = new ArrayList<>();
    }
    return deviceTypeList;
  }

  /**
   * Appends to the held list, which is the same list object passed to the constructor or to
   * refreshData. Null input is ignored and causes no redraw. MaxCount is not changed, so new
   * counts are scaled against the old maximum.
   */
  public void addData(List<getMechanicalStatisticsInfoBean> datas) {
    if (datas != null) {
      getData().addAll(datas);
      notifyDataSetChanged();
    }
  }

  //刷新数据
  public void refreshData(List<getMechanicalStatisticsInfoBean> datas,float MaxCount) {
    // Null becomes an empty list, so later binds see zero rows instead of a null list.
    if (datas == null) {
      datas = new ArrayList<>();
    }
    this.deviceTypeList = datas;
    // Set before notifyDataSetChanged so the rebinds it triggers use the new maximum.
    this.MaxCount = MaxCount;
    notifyDataSetChanged();
  }


  /**
   * ButterKnife.bind fills these fields from the row's views; each field type must match the view
   * with that id in the row layout.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.column_one)
    BihistogramOneColorColumn columnOne;
    @BindView(R.id.column_two)
    BihistogramThreeColorColumn columnTwo;
    @BindView(R.id.column_three)
    BihistogramFourColorColumn columnThree;
    @BindView(R.id.column_four)
    BihistogramTwoColorColumn columnFour;
    @BindView(R.id.bar_layout)
    LinearLayout barLayout;
    @BindView(R.id.tv_buildnametxt)
    TextView tvBuildnametxt;
    @BindView(R.id.parentlayout)
    RelativeLayout parentlayout;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binding runs once per holder; a recycled holder keeps its fields and is only rebound with
      // data.
      ButterKnife.bind(this, itemView);
    }

  }



}
