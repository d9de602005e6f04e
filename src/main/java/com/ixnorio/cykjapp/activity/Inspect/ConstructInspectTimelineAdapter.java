/*
 * Renders an inspection item's history as a vertical timeline in a ListView, one row per
 * InspectTimeInfoBean. getView recycles row views through a ViewHolder kept in the view tag, then
 * sets the row in three steps. First it shows or hides the connector lines by the row's position.
 * Then it styles the dot, avatar and text by the bean's action code. Last it writes the formatted
 * time values. The adapter reads its rows from a list reference it shares with the caller, and
 * refreshData swaps that reference and asks the list to redraw.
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

public class ConstructInspectTimelineAdapter extends BaseAdapter {
    /**
     * The three type codes are read only by getItemViewType, which picks one by the row's distance
     * from the end of the list; getView itself never branches on them.
     */
    private static final int TYPE_FINISH = 101;
    private static final int TYPE_UNFINISH = 102;
    private static final int TYPE_ERROR = 103;
    private Context context;
   private Activity mActivity;

    /**
     * The constructor replaces this empty list with the caller's list, so the caller's later
     * changes show up on the next redraw; a null list makes getCount and getItem throw.
     */
    private List<InspectTimeInfoBean> traceList = new ArrayList<>();

    public ConstructInspectTimelineAdapter(Context context, List<InspectTimeInfoBean> data,Activity mActivity) {
        super();
        this.context = context;
        this.traceList = data;
        this.mActivity=mActivity;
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
        // The row id is simply the position, so ids are not stable across refreshData when rows
        // are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        InspectTimeInfoBean timelinesBean = getItem(position);
        // A recycled row already carries its ViewHolder in the tag; only a fresh inflate looks up
        // the child views, so every branch below must reset each property it touches or a recycled
        // row keeps stale styling.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_construct_inspect_timeline, parent, false);
            viewHolder.tvAcceptTime = (TextView) convertView.findViewById(R.id.step_tv_time);
            viewHolder.tvAcceptDeta = (TextView) convertView.findViewById(R.id.step_tv_deta);
            viewHolder.tvAcceptStation = (TextView) convertView.findViewById(R.id.step_tv_des);
            viewHolder.tvDot = (TextView) convertView.findViewById(R.id.tvDot);
            viewHolder.rlPoint = (RelativeLayout) convertView.findViewById(R.id.rl_point);
            viewHolder.tvTopLine = (TextView) convertView.findViewById(R.id.tvTopLine);
            viewHolder.tvLine = (TextView) convertView.findViewById(R.id.tvLine);
            viewHolder.tvInner = (TextView) convertView.findViewById(R.id.tvInner);

            viewHolder.imgAvatar = (ImageView) convertView.findViewById(R.id.step_img_photo);
            convertView.setTag(viewHolder);
        }

        // The connector lines depend only on position. With 3 rows, row 0 hides the top line and
        // the inner mark, row 2 hides the bottom line, and row 1 shows all three. A single-row
        // list takes the first branch because position 0 is tested first.
        if (position == 0) {
            viewHolder.tvLine.setVisibility(View.VISIBLE);
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
            viewHolder.tvInner.setVisibility(View.INVISIBLE);
        } else if(position == traceList.size()-1) {
            viewHolder.tvLine.setVisibility(View.INVISIBLE);
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvInner.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvLine.setVisibility(View.VISIBLE);
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvInner.setVisibility(View.VISIBLE);
        }
        // The avatar request is built from the bean's avatar uuid and sent for every row, with a
        // fallback drawable. It is sent before the action branch, so rows that later hide the
        // avatar still issue the load.
        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+timelinesBean.getAvatarUuid(),viewHolder.imgAvatar,mActivity,R.drawable.icon_buildannotation);

        // Action codes 1 to 5 each get a one-character badge with its own background, a visible
        // avatar, a hidden rl_point and 14sp bold text in the theme color. Code 1 and code 5 add a
        // title taken from the app-wide question type rather than from the bean.
        if (timelinesBean.getAction() == 1) {
            viewHolder.imgAvatar.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setText("创");
            viewHolder.tvDot.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.construct_point_create);
            viewHolder.rlPoint.setVisibility(View.GONE);
            viewHolder.tvAcceptStation.setText(timelinesBean.getUserName()+"创建了"+ AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType()));
            viewHolder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(viewHolder.tvAcceptStation);
        }else if (timelinesBean.getAction() == 2) {//提交
            viewHolder.imgAvatar.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setText("整");
            viewHolder.tvDot.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.construct_point_zheng);
            viewHolder.rlPoint.setVisibility(View.GONE);
            viewHolder.tvAcceptStation.setText(timelinesBean.getUserName()+"提交了整改");
            viewHolder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(viewHolder.tvAcceptStation);
        }else if (timelinesBean.getAction() == 3) {//验收
            viewHolder.imgAvatar.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setText("验");
            viewHolder.tvDot.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.construct_point_done);
            viewHolder.rlPoint.setVisibility(View.GONE);
            viewHolder.tvAcceptStation.setText(timelinesBean.getUserName()+"验收通过了本次整改");
            viewHolder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            CommonUtils.setFakeBoldsText(viewHolder.tvAcceptStation);
        }else if (timelinesBean.getAction() == 4) {//退回
            viewHolder.tvDot.setText("驳");
            viewHolder.tvDot.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.construct_point_err);
            viewHolder.rlPoint.setVisibility(View.GONE);
            viewHolder.tvAcceptStation.setText(timelinesBean.getUserName()+"驳回了本次整改");
            viewHolder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));
            viewHolder.imgAvatar.setVisibility(View.VISIBLE);

            CommonUtils.setFakeBoldsText(viewHolder.tvAcceptStation);
        }else if (timelinesBean.getAction() == 5) {//完成
            viewHolder.imgAvatar.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setText("完");
            viewHolder.tvDot.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.construct_point_questiondone);
            viewHolder.rlPoint.setVisibility(View.GONE);
            // Unlike the other branches, this text carries no user name, only the question title
            // from the global question type.
            viewHolder.tvAcceptStation.setText(AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType())+"完成!");
            viewHolder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.base_theme));

            CommonUtils.setFakeBoldsText(viewHolder.tvAcceptStation);
        }else{
            // Any other action code, including 0 or a negative value, gets the plain style. The
            // badge and the avatar are hidden, rl_point is shown, and the text is 12sp grey with
            // the fake bold turned off. Turning it off matters, because a recycled bold row would
            // otherwise stay bold.
            viewHolder.tvDot.setVisibility(View.GONE);
            viewHolder.rlPoint.setVisibility(View.VISIBLE);
            viewHolder.tvAcceptStation.setText(timelinesBean.getUserName()+"查看了"+AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType()));
            viewHolder.tvAcceptStation.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.black99));
            viewHolder.imgAvatar.setVisibility(View.GONE);
            CommonUtils.setFakeBoldsTextEnable(viewHolder.tvAcceptStation);
        }
        // Both text views are filled from the same getAt value, each through a different DateUtil
        // formatter.
        viewHolder.tvAcceptTime.setText(DateUtil.getDateToStringTotimeDivision(timelinesBean.getAt()));
        viewHolder.tvAcceptDeta.setText(DateUtil.getDateToStringToMonthDivision(timelinesBean.getAt()));
        // valueOf("END") resolves to TruncateAt.END, so a long line of text is cut at its tail.
        viewHolder.tvAcceptStation.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are counted from the end of the list. With 5 rows, position 3 gives
        // TYPE_ERROR, position 4 gives TYPE_UNFINISH and positions 0 to 2 give TYPE_FINISH. With 1
        // row, position 0 gives TYPE_UNFINISH, because size minus 2 is -1 and matches no position.
        if (position == traceList.size() - 2) {
            return TYPE_ERROR;
        } else if (position == traceList.size() - 1) {
            return TYPE_UNFINISH;
        } else {
            return TYPE_FINISH;
        }
    }

    /**
     * Holds the child views found at inflate time, so rebinding a recycled row skips the
     * findViewById calls.
     */
    static class ViewHolder {
        public TextView tvAcceptStation;
        public TextView tvAcceptTime;
        public TextView tvAcceptDeta;

        public TextView tvDot;
        public RelativeLayout rlPoint;
        public TextView tvLine;
        public TextView tvTopLine;
        public TextView tvInner;
        public ImageView imgAvatar;

    }
    /**
     * Stores the given list by reference, without copying it, and then triggers a redraw. Every
     * later getCount, getItem and getView call reads this new list.
     */
    public void refreshData(List<InspectTimeInfoBean> traceList) {
        this.traceList = traceList;
        notifyDataSetChanged();
    }
}
