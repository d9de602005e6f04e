/*
 * Shows a list of invitation, application, task, meeting, issue, machine and inspection messages
 * as list rows. onCreateViewHolder inflates one row. onBindViewHolder fills that row's time,
 * title, source line and content text from the item at the given position, choosing the wording by
 * the item's message type and by keywords in its action. The list is held by reference: addData
 * appends to it in place and refreshData replaces it, and both then redraw every row.
 */
package com.tencent.qcloud.tim.demo.main.inVate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstructImScheduleAdapter extends RecyclerView.Adapter<ConstructImScheduleAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy. Changes made to it elsewhere appear only after
     * a notify call.
     */
    private List<ImQueryMsgInfoBean> msgList;
    private Context mContext;
    private int msgType = 0;



    /**
     * list may be null. getItemCount then reports zero, and getData creates an empty list.
     */
    public ConstructImScheduleAdapter(Context context, List<ImQueryMsgInfoBean> list, int type) {
        msgList = list;
        mContext = context;
        msgType = type;
    }

    @NonNull
    @Override
    public ConstructImScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, because RecyclerView
        // attaches item views itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.cy_adapter_item_schecontent, viewGroup, false);
        return new ConstructImScheduleAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructImScheduleAdapter.ViewHolder viewHolder, int i) {
        ImQueryMsgInfoBean imQueryMsgInfoBean = msgList.get(i);
        // The send time is formatted as a string and then parsed back into a Date so that the
        // UIKit helper can produce its time label.
        String createTime = AppUtility.transferLongToDate("yyyy-MM-dd HH:mm:ss",imQueryMsgInfoBean.getSendTime());
        viewHolder.chatTimeTv.setText(DateTimeUtil.getTimeFormatText(AppUtility.StringtoDate(createTime)));
        // A non-empty project serial marks the message as a project message. Otherwise the
        // enterprise name and label are used.
        Boolean checkProject = !ObjectUtils.isEmpty(imQueryMsgInfoBean.getProjectSn());//判断邀请消息为企业还是项目字段
        String type = checkProject ? "项目" : "企业";//企业还是项目
        String projectname = checkProject ? imQueryMsgInfoBean.getProjectName() : imQueryMsgInfoBean.getErpName();//项目/企业名称
        //判断显示邀请内容
        String operatorName = imQueryMsgInfoBean.getSubjectName();//申请人或邀请入账者的名字
        // If the subject id equals the logged-in user's sig, the subject is shown as "你" (you). A
        // missing name is shown as nothing.
        if (TextUtils.equals(imQueryMsgInfoBean.getSubject() ,AppUtility.getBuildLoginUserSig())){
            operatorName = "你";
        }else if (AppUtility.isEmpty(operatorName)){
            operatorName = "";
        }else{
            operatorName = imQueryMsgInfoBean.getSubjectName();
        }
        // The operator is matched against the logged-in nick name, not an id. When they match, the
        // operator is also shown as "你".
        String user="你";
        if (TextUtils.equals(imQueryMsgInfoBean.getOperatorName(),AppUtility.getBuildLoginNickName())){
            user = "你";
        }else {
            user =  imQueryMsgInfoBean.getOperatorName();
        }
        // The source line is hidden by default; types 2 to 7 show it. Any other type leaves the
        // title and content text that the recycled row last displayed.
        viewHolder.titleformName.setVisibility(View.GONE);//来源：
        // Action keywords are checked in order: invite, agree, reject. If none matches, the
        // content text is not updated. Only the invite keyword gives the approval title.
        if (imQueryMsgInfoBean.getMsgType() == 1) {//邀请
            viewHolder.titleformName.setVisibility(View.GONE);//来源：
            viewHolder.titleChatTitle.setText(imQueryMsgInfoBean.getAction().contains("邀请")?"审批":"通知");
            if (imQueryMsgInfoBean.getAction().contains("邀请")) {
                    // Example: operator "A" (not the current user), subject equal to the current
                    // user, project "P" gives “A” 邀请你加入项目“P”.
                    viewHolder.tvChatContent.setText("“" + user + "” 邀请" + operatorName + "加入" + type + "“" + projectname + "”");
                } else if (imQueryMsgInfoBean.getAction().contains("同意")) {
                    viewHolder.tvChatContent.setText("“" + user + "” 同意了" + operatorName + "的邀请，加入" + type + "“" + projectname + "”");
                } else if (imQueryMsgInfoBean.getAction().contains("拒绝")) {
                    viewHolder.tvChatContent.setText("“" + user + "” 拒绝了" + operatorName + "的加入“" + projectname + "” 邀请");
                }
        }else if (imQueryMsgInfoBean.getMsgType() == 0) {//申请
            viewHolder.titleformName.setVisibility(View.GONE);//来源
            viewHolder.titleChatTitle.setText(imQueryMsgInfoBean.getAction().contains("申请")?"审批":"通知");
            if (imQueryMsgInfoBean.getAction().contains("申请")) {
                // The apply wording names only the acting user. The subject name is not used.
                viewHolder.tvChatContent.setText("“" + user + "” 申请加入" + type + "“" + projectname + "”");
            } else if (imQueryMsgInfoBean.getAction().contains("同意")) {
                viewHolder.tvChatContent.setText("“" + user + "” 同意了" + operatorName + "的申请，加入" + type + "“" + projectname + "”");
            } else if (imQueryMsgInfoBean.getAction().contains("拒绝")) {
                viewHolder.tvChatContent.setText("“" + user + "” 拒绝了" + operatorName + "的加入“" + projectname + "” 申请");
            }
        } else if (imQueryMsgInfoBean.getMsgType() == 2) {//工单 任务
            viewHolder.titleformName.setVisibility(View.VISIBLE);//来源：
            viewHolder.titleformName.setText("来源：" + (checkProject ? imQueryMsgInfoBean.getProjectName() : imQueryMsgInfoBean.getErpName()));//来源
            // The title is a notice only when the action contains the task-complete phrase. Every
            // other task action is titled as an approval.
            viewHolder.titleChatTitle.setText(imQueryMsgInfoBean.getAction().contains("完成任务") ? "通知" : "审批");
            // This uses the raw subject value, not the "你"-substituted name, followed directly by
            // the content.
            viewHolder.tvChatContent.setText("“" + imQueryMsgInfoBean.getSubject() + "”" + imQueryMsgInfoBean.getContent());
        } else if (imQueryMsgInfoBean.getMsgType() == 3) {//会议
            viewHolder.titleformName.setVisibility(View.VISIBLE);//来源
            viewHolder.titleformName.setText("来源：" + (checkProject ? imQueryMsgInfoBean.getProjectName() : imQueryMsgInfoBean.getErpName()));//来源
            viewHolder.titleChatTitle.setText("通知");
            String content = imQueryMsgInfoBean.getContent();
            // Time and address are read from the extra payload. Each is wrapped in quotes and then
            // replaces every ${meetingTime} and ${meetingAddress} in the content.
            String imMeetingTime = ObjectUtils.getImMeetingTime(imQueryMsgInfoBean.getExtra());
            String imMeetingAddress = ObjectUtils.getImMeetingAddress(imQueryMsgInfoBean.getExtra());
            // With no content, only the user, the action and the subject name are shown.
            if ( AppUtility.isEmpty(content)){
                viewHolder.tvChatContent.setText("“" + user + "”" + imQueryMsgInfoBean.getAction() + "“" + imQueryMsgInfoBean.getSubjectName() + "”");
            }else {
                viewHolder.tvChatContent.setText("“" + user + "”" + imQueryMsgInfoBean.getAction() + "“" + imQueryMsgInfoBean.getSubjectName() + "”" + content
                        .replace("${meetingTime}", "“" + imMeetingTime+ "”")
                        .replace("${meetingAddress}", "“" +imMeetingAddress + "”")
                );
            }
        } else if (imQueryMsgInfoBean.getMsgType() == 4 || imQueryMsgInfoBean.getMsgType() == 5) {//问题处理
            viewHolder.titleformName.setVisibility(View.VISIBLE);//来源
            // For types 4 and 5, the source line always uses the project name, even when the
            // message is an enterprise message.
            viewHolder.titleformName.setText("来源："+imQueryMsgInfoBean.getProjectName());//来源
            viewHolder.titleChatTitle.setText("通知");
            String content = imQueryMsgInfoBean.getContent();
            // Location and deadline from the extra payload fill the ${location} and ${deadLine}
            // placeholders, each wrapped in quotes.
            String imQuestionLocation = ObjectUtils.getImQuestionLocation(imQueryMsgInfoBean.getExtra());
            String imQuestionDeadLine = ObjectUtils.getImQuestionDeadLine(imQueryMsgInfoBean.getExtra());
            if ( AppUtility.isEmpty(content)){
                viewHolder.tvChatContent.setText("“" + user + "”" + imQueryMsgInfoBean.getAction());
            }else {
                viewHolder.tvChatContent.setText("“" + user + "”" + imQueryMsgInfoBean.getAction() +content
                        .replace("${location}", "“" + imQuestionLocation + "”")
                        .replace("${deadLine}", "“" + imQuestionDeadLine + "”")
                );
            }
        }else if (imQueryMsgInfoBean.getMsgType() == 6) {//机械进出场
            viewHolder.titleformName.setVisibility(View.VISIBLE);//来源
            viewHolder.titleformName.setText("来源："+imQueryMsgInfoBean.getProjectName());//来源
            viewHolder.titleChatTitle.setText("通知");
            String content = imQueryMsgInfoBean.getContent();
            // The next date from the extra payload fills every ${nextDate} placeholder in the
            // content.
            String imMachineNextDate = ObjectUtils.getImMachineNextDate(imQueryMsgInfoBean.getExtra());
            if ( AppUtility.isEmpty(content)){
                // Machine messages start with the raw subject in quotes rather than with the
                // operator.
                viewHolder.tvChatContent.setText("“" + imQueryMsgInfoBean.getSubject() + "”");
            }else {
                viewHolder.tvChatContent.setText("“" + imQueryMsgInfoBean.getSubject() + "”" + content
                        .replace("${nextDate}", "“" + imMachineNextDate + "”")
                );
            }

        }else if (imQueryMsgInfoBean.getMsgType() == 7) {//检查整改
            viewHolder.titleformName.setVisibility(View.VISIBLE);//来源
            viewHolder.titleformName.setText("来源："+imQueryMsgInfoBean.getProjectName());//来源
            viewHolder.titleChatTitle.setText(imQueryMsgInfoBean.getAction().contains("申请") ? "审批" : "通知");
            // User, action, subject name, content and project name are joined with no separators,
            // so the content must supply its own spacing.
            viewHolder.tvChatContent.setText("“" + user + "”"  + imQueryMsgInfoBean.getAction() + operatorName  + imQueryMsgInfoBean.getContent() +  "项目“" + imQueryMsgInfoBean.getProjectName() + "”");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs for it.
        return (msgList == null) ? 0 : msgList.size();
    }

    /**
     * The list is created lazily and stored, so callers always receive the adapter's live list and
     * can change it in place.
     */
    public List<ImQueryMsgInfoBean> getData() {
        if (msgList == null) {
            msgList = new ArrayList<>();
        }
        return msgList;
    }

    /**
     * A null batch is ignored and triggers no redraw. Otherwise the whole list is redrawn, not
     * just the new range.
     */
    public void addData(List<ImQueryMsgInfoBean> msgBeanList) {
        if (msgBeanList != null) {
            msgList.addAll(msgBeanList);
            notifyDataSetChanged();
        }
    }
    public void refreshData(List<ImQueryMsgInfoBean> msgBeanList) {
        // Passing null clears the rows by installing a new empty list.
        msgList = msgBeanList == null ? new ArrayList<>() : msgBeanList;
        notifyDataSetChanged();
    }
    /**
     * The binding class fills these fields through ButterKnife.bind, so they must not be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;//时间
        @BindView(R.id.img_logo)
        ImageView imgLogo;//头像
        @BindView(R.id.title_assiatent_title)
        TextView titleAssiatentTitle;//姓名 加群通知 审批通知
        @BindView(R.id.tv_chat_formname)
        TextView titleformName;//来源(项目名)
        @BindView(R.id.title_chat_title)
        TextView titleChatTitle;//标题  审批/通知
        @BindView(R.id.tv_chat_content)
        TextView tvChatContent;//内容
        @BindView(R.id.lineview)
        View lineview;
        @BindView(R.id.chat_layout)
        LinearLayout chatLayout;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before any field is read, since every field starts out null.
            ButterKnife.bind(this, itemView);

        }
    }
}
