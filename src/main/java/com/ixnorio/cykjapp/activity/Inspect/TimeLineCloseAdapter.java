/*
 * Builds the rows of a vertical timeline in a ListView, one row per InspectTimeInfoBean. getView
 * reuses row views through a ViewHolder stored as the view's tag and sets the connecting lines
 * from the row's place in the list. It then loads the avatar and styles the marker and caption
 * from the entry's action code, and fills both the time and the date labels from the entry's
 * timestamp. refreshData swaps in a new list and redraws. The activity is kept in a static field
 * and passed to the image loader.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.InspectTimeInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeLineCloseAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor's list, which is held by reference; getCount and getItem read
     * whichever list is current.
     */
    private List<InspectTimeInfoBean> traceList = new ArrayList<>();
    /**
     * Static, so every instance shares it, and each new adapter replaces the activity that earlier
     * instances use for image loading.
     */
    private static Activity mActivity;

    public TimeLineCloseAdapter(Context context, List<InspectTimeInfoBean> traceList, Activity activity) {
        this.context = context;
        this.traceList = traceList;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return traceList.size();
    }

    @Override
    public InspectTimeInfoBean getItem(int position) {
        return traceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when refreshData supplies a list in a different order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final InspectTimeInfoBean questionTraceBean = getItem(position);
        View view;
        ViewHolder holder;

        // A recycled row already carries its holder as a tag. A new row is inflated against the
        // parent without being attached, and its views are looked up once.
        if (null != convertView) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_timeline_close, parent, false);
            holder.tvAcceptTime = view.findViewById(R.id.step_tv_time);
            holder.tvAcceptDeta = view.findViewById(R.id.step_tv_deta);
            holder.tvAcceptStation = view.findViewById(R.id.step_tv_des);
            holder.tvDot = view.findViewById(R.id.tvDot);
            holder.rlPoint = view.findViewById(R.id.rl_point);
            holder.tvTopLine = view.findViewById(R.id.tvTopLine);
            holder.tvLine = view.findViewById(R.id.tvLine);
            holder.tvInner = view.findViewById(R.id.tvInner);
            holder.imgAvatar = view.findViewById(R.id.step_img_photo);
            view.setTag(holder);
        }

        // The first row hides the line above and the inner mark, and the last row hides the line
        // below. For three entries, rows 0, 1 and 2 show below-only, both, and above-only. With
        // one entry the first branch wins, so its line below stays visible.
        if (position == 0) {
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvTopLine.setVisibility(View.INVISIBLE);
            holder.tvInner.setVisibility(View.INVISIBLE);
        } else if (position == traceList.size() - 1) {
            //最后一个不需要显示
            holder.tvLine.setVisibility(View.INVISIBLE);
            holder.tvTopLine.setVisibility(View.VISIBLE);
            holder.tvInner.setVisibility(View.VISIBLE);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvTopLine.setVisibility(View.VISIBLE);
            holder.tvInner.setVisibility(View.VISIBLE);
        }

        //头像显示
        final String url = "service-file/downloadFile?fileInfoId=" + questionTraceBean.getAvatarUuid();
        DownFileCallloadingUtil.GlideLoadPreView(url, holder.imgAvatar, mActivity, R.drawable.icon_buildannotation);

        // Every branch sets the avatar, dot and point visibility, text size and colour again,
        // because a recycled row still holds the previous entry's styling.
        if (questionTraceBean.getAction() == 1) {
            holder.imgAvatar.setVisibility(View.VISIBLE);
            holder.tvDot.setText("创");
            holder.tvDot.setVisibility(View.VISIBLE);
            holder.tvDot.setBackgroundResource(R.drawable.construct_point_create);
            holder.rlPoint.setVisibility(View.GONE);
            // Actions 1 and 5 and the fallback take their title from
            // AnalogDataUtils.getIssuseQuestionTitle for the type stored in AppUtility, not from
            // the entry, so every row shows the same title.
            String station = questionTraceBean.getUserName() + "创建了" + AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType());
            holder.tvAcceptStation.setText(station);
            holder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(holder.tvAcceptStation);
        } else if (questionTraceBean.getAction() == 2) {
            holder.imgAvatar.setVisibility(View.VISIBLE);
            holder.tvDot.setText("整");
            holder.tvDot.setVisibility(View.VISIBLE);
            holder.tvDot.setBackgroundResource(R.drawable.construct_point_zheng);
            holder.rlPoint.setVisibility(View.GONE);
            String station = questionTraceBean.getUserName() + "提交了整改";
            holder.tvAcceptStation.setText(station);
            holder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(holder.tvAcceptStation);
        } else if (questionTraceBean.getAction() == 3) {
            holder.imgAvatar.setVisibility(View.VISIBLE);
            holder.tvDot.setText("验");
            holder.tvDot.setVisibility(View.VISIBLE);
            holder.tvDot.setBackgroundResource(R.drawable.construct_point_done);
            holder.rlPoint.setVisibility(View.GONE);
            String station = questionTraceBean.getUserName() + "验收通过了本次整改";
            holder.tvAcceptStation.setText(station);
            holder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(holder.tvAcceptStation);
        } else if (questionTraceBean.getAction() == 4) {
            String station = questionTraceBean.getUserName() + "驳回了本次整改";
            holder.tvDot.setText("驳");
            holder.tvDot.setVisibility(View.VISIBLE);
            holder.tvDot.setBackgroundResource(R.drawable.construct_point_err);
            holder.rlPoint.setVisibility(View.GONE);
            holder.tvAcceptStation.setText(station);
            holder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(holder.tvAcceptStation);
            holder.imgAvatar.setVisibility(View.VISIBLE);
        } else if (questionTraceBean.getAction() == 5) {
            holder.imgAvatar.setVisibility(View.VISIBLE);
            holder.tvDot.setText("完");
            holder.tvDot.setVisibility(View.VISIBLE);
            holder.tvDot.setBackgroundResource(R.drawable.construct_point_questiondone);
            holder.rlPoint.setVisibility(View.GONE);
            holder.tvAcceptStation.setText(AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType()) + "完成!");
            holder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(holder.tvAcceptStation);
        } else {
            holder.tvDot.setVisibility(View.GONE);
            holder.rlPoint.setVisibility(View.VISIBLE);
            String station = questionTraceBean.getUserName() + "查看了" + AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType());
            holder.tvAcceptStation.setText(station);
            holder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.black99));
            holder.imgAvatar.setVisibility(View.GONE);
        }
        // Both labels come from the same timestamp, formatted through two different DateUtil
        // methods.
        holder.tvAcceptTime.setText(DateUtil.getDateToStringTotimeDivision(questionTraceBean.getAt()));
        holder.tvAcceptDeta.setText(DateUtil.getDateToStringToMonthDivision(questionTraceBean.getAt()));
        // valueOf("END") resolves to TruncateAt.END, so long captions are cut off at the end.
        holder.tvAcceptStation.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        return view;
    }

    public void refreshData(List<InspectTimeInfoBean> list) {
        // The new list is kept by reference and must not be null, since getCount calls size on it.
        traceList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public TextView tvDot;
        public TextView tvAcceptTime;
        public TextView tvAcceptDeta;
        public ImageView imgAvatar;
        public TextView tvAcceptStation;
        public TextView tvTopLine;
        public TextView tvLine;
        public TextView tvInner;
        public RelativeLayout rlPoint;
    }
}
