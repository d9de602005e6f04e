/*
 * Draws the task's activity timeline, one row per dynamic entry, with the row's icon, label and
 * extras chosen by the entry's actionType. Types 0, 2, 3 and 4 each show a lettered dot with their
 * own background. Type 1 shows a plain point, a remark line and, when the entry has files, a
 * nested attachment list backed by a new BuildDynamicAttachmentInfoAdapter. Rows are reused
 * through a ViewHolder, so each property that one type changes must be set again for every other
 * type. As in the attachment adapter, the list handed to the constructor is kept by reference, and
 * deleteItem and clear change the caller's list.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.TaskDetailResp;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ConstructTimelineAdapter extends BaseAdapter {
    /**
     * Null is allowed only until refreshData runs; getCount reports zero rows while it is null.
     */
    private List<TaskDetailResp.TaskDynamicInfoListBean> list;
    private LayoutInflater flater;
    private Context context;

    public ConstructTimelineAdapter(Context context,
                                    List<TaskDetailResp.TaskDynamicInfoListBean> objects) {
        this.context = context;
        this.list = objects;
        flater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void deleteItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void modi() {
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void refreshData(List<TaskDetailResp.TaskDynamicInfoListBean> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        this.list = beans;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = flater.inflate(R.layout.item_construct_timeline, null);
            viewHolder.nameTxt = convertView.findViewById(R.id.name_txt);
            viewHolder.donesubscribeTxt = convertView.findViewById(R.id.donesubscribe_txt);
            viewHolder.actioncontentTxt = convertView.findViewById(R.id.actioncontent_txt);
            viewHolder.innerDotTxt = convertView.findViewById(R.id.tvDot);
            viewHolder.monthTxt = convertView.findViewById(R.id.step_tv_deta);
            viewHolder.mililonTxt = convertView.findViewById(R.id.step_tv_time);
            viewHolder.innerPoint = convertView.findViewById(R.id.inner_point);
            viewHolder.attachmentDymiclayout = convertView.findViewById(R.id.attachment_dymiclayout);
            viewHolder.attchmentresultList = convertView.findViewById(R.id.attchmentresult_list);
            viewHolder.nameTxt.setTag(Integer.valueOf(position));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TaskDetailResp.TaskDynamicInfoListBean bean = list.get(position);
        viewHolder.nameTxt.setText(bean.getUserName());
        // Type 1 shows the plain innerPoint; every other type shows the lettered dot, so these two
        // views are never visible together.
        viewHolder.innerPoint.setVisibility(bean.getActionType() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.innerDotTxt.setVisibility(bean.getActionType() == 1 ? View.GONE : View.VISIBLE);
        // The remark line appears only for types 1 and 2; the prefix is one label for type 1 and
        // the other label for all other types, and that other label is only ever seen for type 2.
        viewHolder.donesubscribeTxt.setVisibility(bean.getActionType() == 1 || bean.getActionType() == 2 ? View.VISIBLE : View.GONE);
        viewHolder.donesubscribeTxt.setText(bean.getActionType() == 1 ? "\u76f8\u5173\u8bf4\u660e:" + CommonUtils.getEmptyPersonData(bean.getContentRemark()) : "\u9a73\u56de\u8bf4\u660e:" + CommonUtils.getEmptyPersonData(bean.getContentRemark()));
        // The attachment block needs both type 1 and a non-empty file list; an empty list hides it
        // even for a submission.
        viewHolder.attachmentDymiclayout.setVisibility(bean.getActionType() == 1 && !ObjectUtils.isEmpty(bean.getTaskFileInfoList()) ? View.VISIBLE : View.GONE);
        // Date and time are both taken from the same createTime and are split into two text views
        // by two DateUtil formatters.
        viewHolder.monthTxt.setText(DateUtil.getDateToStringToMonthDivision(bean.getCreateTime()));
        viewHolder.mililonTxt.setText(DateUtil.getDateToStringTotimeDivision(bean.getCreateTime()));
        // a recycled row may have hidden the action text for a finished task
        viewHolder.actioncontentTxt.setVisibility(View.VISIBLE);

        // Types outside 0 to 4 match no case, so the dot text, dot background and action text keep
        // what the row last showed.
        switch (bean.getActionType()) {
            case 0:
                viewHolder.innerDotTxt.setText("\u521b");
                viewHolder.innerDotTxt.setBackgroundResource(R.drawable.construct_point_create);
                viewHolder.actioncontentTxt.setText("\u521b\u5efa\u4e86\u4efb\u52a1");
                break;
            case 1:
                viewHolder.actioncontentTxt.setText("\u63d0\u4ea4\u4e86\u4efb\u52a1\u5b8c\u6210\u60c5\u51b5");
                if (!ObjectUtils.isEmpty(bean.getTaskFileInfoList())) {
                    viewHolder.attchmentresultList.setAdapter(new BuildDynamicAttachmentInfoAdapter(context, bean.getTaskFileInfoList()));
                }
                break;
            case 2:
                viewHolder.innerDotTxt.setText("\u9a73");
                viewHolder.innerDotTxt.setBackgroundResource(R.drawable.construct_point_err);
                viewHolder.actioncontentTxt.setText("\u9a73\u56de\u4e86\u4efb\u52a1");
                break;
            case 3:
                viewHolder.innerDotTxt.setText("\u9a8c");
                viewHolder.innerDotTxt.setBackgroundResource(R.drawable.construct_point_yan);
                viewHolder.actioncontentTxt.setText("\u9a8c\u6536\u4e86\u4efb\u52a1");
                break;

            case 4:
                viewHolder.innerDotTxt.setText("\u5b8c");
                viewHolder.innerDotTxt.setBackgroundResource(R.drawable.construct_point_done);
                viewHolder.actioncontentTxt.setVisibility(View.GONE);
                viewHolder.nameTxt.setText("\u4efb\u52a1\u5b8c\u6210");
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView nameTxt, donesubscribeTxt, monthTxt, mililonTxt, innerDotTxt, actioncontentTxt;
        RelativeLayout innerPoint;
        RelativeLayout attachmentDymiclayout;
        MyListView attchmentresultList;
    }
}
