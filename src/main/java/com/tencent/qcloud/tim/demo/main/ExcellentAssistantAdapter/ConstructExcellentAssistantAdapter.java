package com.tencent.qcloud.tim.demo.main.ExcellentAssistantAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DrawDataUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.tencent.qcloud.tim.demo.utils.ImComUtilsUtils;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders assistant messages, building each row's text from msgType, the action keyword, and
 * placeholders filled in from extra.
 */
public class ConstructExcellentAssistantAdapter extends RecyclerView.Adapter<ConstructExcellentAssistantAdapter.ViewHolder> {

    private Context mContext;
    private List<ImQueryMsgInfoBean> imQueryMsgList;


    /**
     * Keeps the caller's list by reference, so addData() changes that same list.
     */
    public ConstructExcellentAssistantAdapter(Context mContext, List<ImQueryMsgInfoBean> imQueryMsgList) {
        this.imQueryMsgList = imQueryMsgList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_cy_im_itemassistant, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvImname.setText(AnalogDataUtils.getMsgInfoTitleData(imQueryMsgList.get(position).getMsgType()));
        holder.newpersonPhoto.setImageDrawable(CommonUtils.getDrawable(mContext, DrawDataUtils.getMsgInfoTitleDrawable(imQueryMsgList.get(position).getMsgType())));
        // The epoch time is formatted to seconds and parsed back, so milliseconds are dropped
        // before the relative-time text is built.
        String sendTime = AppUtility.transferLongToDate("yyyy-MM-dd HH:mm:ss", imQueryMsgList.get(position).getSendTime());
        holder.tvPersonTimes.setText(DateTimeUtil.getTimeFormatText(AppUtility.StringtoDate(sendTime)));
        updateUnread(holder.tvPersonUnreadMsg, ImComUtilsUtils.getImIntengerValue(imQueryMsgList.get(position).getUnReadNumber()));
        // A non-empty projectSn selects the project label and project name; otherwise the other
        // label and getErpName() are used.
        Boolean projectSn = !ObjectUtils.isEmpty(imQueryMsgList.get(position).getProjectSn());
        String type = projectSn ? "项目" : "企业";
        String content = projectSn ? imQueryMsgList.get(position).getProjectName() : imQueryMsgList.get(position).getErpName();
        String subject = "";
        // When the subject is the logged-in user's sig, a fixed literal replaces the name; if
        // subjectName is empty, subject stays "".
        if (TextUtils.equals(imQueryMsgList.get(position).getSubject(), AppUtility.getBuildLoginUserSig())) {
            subject = "你";
        } else if (!AppUtility.isEmpty(imQueryMsgList.get(position).getSubjectName())) {
            subject = imQueryMsgList.get(position).getSubjectName();
        }
        String person = "";
        // The operator is matched by nickname, not by sig as the subject is.
        if (TextUtils.equals(imQueryMsgList.get(position).getOperatorName(), AppUtility.getBuildLoginNickName())) {
            person = "你";
        } else {
            person = imQueryMsgList.get(position).getOperatorName();
        }
        // msgType values outside 0–7 leave the message text unchanged.
        switch (imQueryMsgList.get(position).getMsgType()) {
            case 0:
                // Keywords are checked in order with contains(), so the first match wins; when
                // none matches, the text is not set.
                if (imQueryMsgList.get(position).getAction().contains("申请")) {
                    holder.tvPersonMsg.setText("“" + person + "” 申请加入" + type + "待审批");
                } else if (imQueryMsgList.get(position).getAction().contains("同意")) {
                    holder.tvPersonMsg.setText("“" + person + "” 同意了" + subject + "的申请，加入" + type + "“" + content + "”");
                } else if (imQueryMsgList.get(position).getAction().contains("拒绝")) {
                    holder.tvPersonMsg.setText("“" + person + "” 拒绝了" + subject + "的加入“" + content + "” 申请");
                }
                break;
            case 1:
                if (imQueryMsgList.get(position).getAction().contains("邀请")) {
                    holder.tvPersonMsg.setText("“" + person + "” 邀请" + subject + "加入" + type + "“" + content + "”");
                } else if (imQueryMsgList.get(position).getAction().contains("同意")) {
                    holder.tvPersonMsg.setText("“" + person + "” 同意了" + subject + "的邀请，加入" + type + "“" + content + "”");
                } else if (imQueryMsgList.get(position).getAction().contains("拒绝")) {
                    holder.tvPersonMsg.setText("“" + person + "” 拒绝了" + subject + "的加入“" + content + "” 邀请");
                }
                break;
            case 2:
                holder.tvPersonMsg.setText("“" + imQueryMsgList.get(position).getSubject() + "”" + imQueryMsgList.get(position).getContent());
                break;
            case 3:
                String action = imQueryMsgList.get(position).getContent();
                String meetingTime = ObjectUtils.getImMeetingTime(imQueryMsgList.get(position).getExtra());
                String meetingAddress = ObjectUtils.getImMeetingAddress(imQueryMsgList.get(position).getExtra());
                if (AppUtility.isEmpty(action)) {
                    holder.tvPersonMsg.setText("“" + person + "”" + imQueryMsgList.get(position).getAction() + "“" + imQueryMsgList.get(position).getSubjectName() + "”");

                } else {
                    // Each ${meetingTime} and ${meetingAddress} placeholder is replaced with the
                    // quoted value taken from extra.
                    holder.tvPersonMsg.setText("“" + person + "”" + imQueryMsgList.get(position).getAction() + "“" + imQueryMsgList.get(position).getSubjectName() + "”" + action.replace("${meetingTime}", "“" + meetingTime + "”")
                            .replace("${meetingAddress}", "“" + meetingAddress + "”"));

                }
                break;
            case 4:
            case 5:
                String questionAction = imQueryMsgList.get(position).getContent();
                String questionLocation = ObjectUtils.getImQuestionLocation(imQueryMsgList.get(position).getExtra());
                String questionDeadLine = ObjectUtils.getImQuestionDeadLine(imQueryMsgList.get(position).getExtra());
                if (AppUtility.isEmpty(questionAction)) {
                    holder.tvPersonMsg.setText("“" + person + "”" + imQueryMsgList.get(position).getAction() + questionAction);
                } else {
                    // Cases 4 and 5 share one template, filling ${location} and ${deadLine} from
                    // extra.
                    holder.tvPersonMsg.setText("“" + person + "”" + imQueryMsgList.get(position).getAction() + questionAction.replace("${location}", "“" + questionLocation + "”")
                            .replace("${deadLine}", "“" + questionDeadLine + "”"));
                }
                break;
            case 6:
                String machineAction = imQueryMsgList.get(position).getContent();
                String machineNextDate = ObjectUtils.getImMachineNextDate(imQueryMsgList.get(position).getExtra());
                if (AppUtility.isEmpty(machineAction)) {
                    holder.tvPersonMsg.setText("“" + imQueryMsgList.get(position).getSubject() + "”" + machineAction);
                } else {
                    // ${nextDate} is filled from extra; the row opens with the raw subject, not
                    // the "you" substitution.
                    holder.tvPersonMsg.setText("“" + imQueryMsgList.get(position).getSubject() + "”" + machineAction.replace("${nextDate}", "“" + machineNextDate + "”"));
                }
                break;
            case 7:
                holder.tvPersonMsg.setText("“" + person + "”" + imQueryMsgList.get(position).getAction() + subject + imQueryMsgList.get(position).getContent() + "项目“" + imQueryMsgList.get(position).getProjectName() + "”");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return imQueryMsgList.size();
    }

    /**
     * Creates an empty list on demand, so callers never get null back.
     */
    public List<ImQueryMsgInfoBean> getData() {
        if (imQueryMsgList == null) {
            imQueryMsgList = new ArrayList<>();
        }
        return imQueryMsgList;
    }

    /**
     * A null batch is ignored and does not trigger a refresh.
     */
    public void addData(List<ImQueryMsgInfoBean> data) {
        if (data != null) {
            this.imQueryMsgList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list instead of copying it; null becomes a new empty list.
     */
    public void refreshData(List<ImQueryMsgInfoBean> data) {
        this.imQueryMsgList = data == null ? new ArrayList<ImQueryMsgInfoBean>() : data;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newperson_photo)
        ImageView newpersonPhoto;
        @BindView(R.id.tv_imname)
        TextView tvImname;
        @BindView(R.id.tv_person_times)
        TextView tvPersonTimes;
        @BindView(R.id.tv_person_msg)
        TextView tvPersonMsg;
        @BindView(R.id.tv_person_unreadMsg)
        UnreadCountTextView tvPersonUnreadMsg;
        @BindView(R.id.lineview)
        View lineview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hides the badge when the count is 0 or less, but still sets its text. For example, 5 shows
     * "5" and 150 shows "99+".
     */
    public void updateUnread(UnreadCountTextView tv, int unreadCount) {
        if (unreadCount > 0) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        String unreadStr = unreadCount + "";
        if (unreadCount > 99) {
            unreadStr = 99 + "+";
        }
        tv.setText(unreadStr);
    }
}
