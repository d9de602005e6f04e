/*
 * Shows one person's monthly attendance as a calendar plus a morning and afternoon panel for the
 * chosen day. On create it reads the month label from the intent and the identification time list
 * from the shared cache, then wires the calendar. Each cell gets a marker when that day has a
 * recorded time for both the type 0 and the type 1 records, and tapping a cell refills the panels.
 * Both the marker and the panels scan the same cached list linearly, treating a time that formats
 * into 1970 as no record. Days outside the shown month never get a marker and hide the panels.
 */
package com.ixnorio.cykjapp.activity.AttendancePersonManagement;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.Calendar.CaledarAdapter;
import com.zentarix.common.Calendar.CalendarBean;
import com.zentarix.common.Calendar.CalendarDateView;
import com.zentarix.common.Calendar.CalendarView;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.AttendanceIdentificationTimeInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class ConstructAttendancePersonDetailActivity extends CommonBaseActivity {

    @BindView(R.id.calendarDateView)
    CalendarDateView mCalendarDateView;
    @BindView(R.id.tv_title_center)
    TextView mTitle;
    @BindView(R.id.attendance_title)
    TextView attendanceTitle;
    @BindView(R.id.month_txt)
    TextView mmonthTitle;
    @BindView(R.id.morning_layout)
    LinearLayout morningLayout;
    @BindView(R.id.firstpassin_morningtxt)
    TextView firstpassinMorningTitle;
    @BindView(R.id.firstpassout_morningtxt)
    TextView firstpassoutMorningTitle;
    @BindView(R.id.after_layout)
    LinearLayout afterLayout;
    @BindView(R.id.firstpassin_aftertxt)
    TextView firstpassinAfterTitle;
    @BindView(R.id.firstpassout__aftertxt)
    TextView firstpassout_AfterTitle;

    /**
     * Taken from CommonDataCacheManager in initSource; stays an empty list when the cache is
     * empty, so the calendar shows no markers.
     */
    private List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList;
    /**
     * Filled from the "ThisMonth" extra and only used for the month label.
     */
    private String months;//当前月份数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_attendance_detailinfo);
        ButterKnife.bind(this);
        initSource();

    }

    /**
     * Must run after ButterKnife.bind in onCreate, because it writes to the bound title views.
     */
    public void initSource() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing key gives the empty default; with no intent or no extras the field
                // keeps its initial value.
                months= bundle.getString("ThisMonth","");
            }
        }
        attendanceIdentificationTimeInfoBeanList=new ArrayList<>();
        if(!ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getAttendanceIdentificationTimeList())){
            attendanceIdentificationTimeInfoBeanList=CommonDataCacheManager.getInstance().getAttendanceIdentificationTimeList();
        }
        mTitle.setText("考勤明细");
        mmonthTitle.setText("("+months+"月)");
        CommonUtils.setFakeBoldsText(attendanceTitle);
        CommonUtils.setFakeBoldsText(mTitle);

        // Passes the field list on, so the calendar and the panels read the same data.
        initDates(attendanceIdentificationTimeInfoBeanList);
    }

    public void initDates(final List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList){
        mCalendarDateView.setAdapter(new CaledarAdapter() {
            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
                if (convertView == null) {
                    // Cells are inflated once and reused; the size comes from px, so each cell is
                    // 48 dp square on the system display density.
                    convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar, null);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(px(48), px(48)));
                }
                TextView text = (TextView) convertView.findViewById(R.id.text);
                // On first use the text keeps its layout colours in its tag, so a reused cell that
                // was greyed for another month can get them back.
                if (text.getTag() == null) {
                    text.setTag(text.getTextColors());
                }
                View settlement = convertView.findViewById(R.id.attendance_view);
                // The day is not zero-padded here, for example day 5 becomes "5", and is compared
                // as is with each record's getDay().
                String day = bean.day + "";
                text.setText(day);
                settlement.setVisibility(getisThisMonths(day,bean.mothFlag,attendanceIdentificationTimeInfoBeanList)?View.VISIBLE:View.INVISIBLE);
                // mothFlag other than 0 marks a day from a neighbouring month, drawn in a fixed
                // grey.
                if (bean.mothFlag != 0) {
                    text.setTextColor(0xffababab);
                } else {
                    text.setTextColor((ColorStateList) text.getTag());
                }
                return convertView;
            }
        });
        mCalendarDateView.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CalendarBean bean) {
                // Pads the day to two digits before handing it to setThisMonths, for example 7
                // becomes "07".
                setThisMonths(getDisPlayNumber(bean.day),bean.mothFlag,attendanceIdentificationTimeInfoBeanList);
            }
        });
        // Fills the panels for today on open, with month flag 0 so they are shown.
        setThisMonths(getDisPlayNumber(DateUtil.getCalendarDay(System.currentTimeMillis())), 0,attendanceIdentificationTimeInfoBeanList);

    }

    /**
     * Converts dp to pixels with the system density and rounds half up; for example 48 dp at
     * density 2.75 gives 132 + 0.5, truncated to 132.
     */
    public static int px(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Left-pads single digits with a zero: 3 gives "03", 12 gives "12".
     */
    private String getDisPlayNumber(int number){
        return number < 10 ? "0" + number : "" + number;
    }
    @OnClick(R.id.return_layout)
    public void onClick() {
        finish();
    }




    /**
     * True only when the list holds, for this exact day string, at least one type 0 record and at
     * least one type 1 record whose time is not empty; the order of records does not matter.
     */
    public Boolean getisThisMonths(String day, int mothFlag, List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList){
        String identificationTimeText="";
        Boolean morning_isToDay=false;
        Boolean evening_isToDay=false;

        // Days from other months never get a marker, whatever the data says.
        if(mothFlag!=0){
            return false;
        }
        for(AttendanceIdentificationTimeInfoBean bean :attendanceIdentificationTimeInfoBeanList){
            identificationTimeText= DateUtil.getDateToString(bean.getIdentificationTime(),"yyyy-MM-dd HH:mm:ss");
            // A time that formats into 1970 counts as empty, so such records do not count toward
            // the marker.
            if(identificationTimeText.contains("1970")){
                identificationTimeText="";
            }
            if(TextUtils.equals(day,bean.getDay())){
                if (bean.getType()==0){
                    if(!AppUtility.isEmpty(identificationTimeText)){
                        morning_isToDay=true;
                    }
                }
                if (bean.getType()==1){
                    if(!AppUtility.isEmpty(identificationTimeText)){
                       evening_isToDay=true;
                    }
                }
            }
        }
        // Both halves of the day must have a time; a day with only a morning or only an afternoon
        // record gets no marker.
        if(morning_isToDay&&evening_isToDay){
            return true;
        }
        return false;
    }

    /**
     * Refills the four time labels for one day: type 0 records go to the morning panel and type 1
     * to the afternoon panel. An inoutflag of 0 sets the earliest entry label and 1 sets the
     * latest exit label.
     */
    public void setThisMonths(String day, int mothFlag, List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList){
        String identificationTimeText="";
        String timestring="";
        int itemType=0;
        // The padded day is passed through AnalogDataUtils.getCombinationTrendDate before being
        // compared with getDay(), unlike the marker check, which compares the raw day.
        day= AnalogDataUtils.getCombinationTrendDate(day);

        // For other-month days both panels are hidden and the labels keep their previous text.
        if(mothFlag!=0){
            morningLayout.setVisibility(View.GONE);
            afterLayout.setVisibility(View.GONE);
            return;
        }else {
            morningLayout.setVisibility(View.VISIBLE);
            afterLayout.setVisibility(View.VISIBLE);
        }

        // Resets all labels first, so a day with no matching records shows empty times instead of
        // the previous day's.
        initTimes();
        for(AttendanceIdentificationTimeInfoBean bean :attendanceIdentificationTimeInfoBeanList){
            identificationTimeText= DateUtil.getDateToString(bean.getIdentificationTime(),"yyyy-MM-dd HH:mm:ss");
            if(identificationTimeText.contains("1970")){
                identificationTimeText="";
            }
            // Read for every record, but only used once the day matches.
            itemType=bean.getInoutflag();
            if(TextUtils.equals(day,bean.getDay())){
                // A 1970 or otherwise empty time gives an empty display string; other times are
                // reparsed and shown through DateUtil.getHMS.
                timestring=AppUtility.isEmpty(identificationTimeText)?"":DateUtil.getHMS(DateUtil.getDateLong(identificationTimeText));
                if (bean.getType()==0){//上午
                   // When several records share a day, type and flag, the last one in list order
                   // overwrites the earlier ones.
                   if(itemType==0){//最早时间
                       firstpassinMorningTitle.setText("最早进场时间："+timestring);
                   }else if(itemType==1){//最晚
                       firstpassoutMorningTitle.setText("最晚出场时间："+timestring);
                    }
                }
                if (bean.getType()==1){//下午
                    if(itemType==0){//最早时间
                        firstpassinAfterTitle.setText("最早进场时间："+timestring);
                    }else if(itemType==1){//最晚
                        firstpassout_AfterTitle.setText("最晚出场时间："+timestring);
                    }
                }
            }
        }
    }

    /**
     * 初始化时间
     */
    public void initTimes(){
        firstpassinMorningTitle.setText("最早进场时间："+"");
        firstpassoutMorningTitle.setText("最晚出场时间："+"");
        firstpassinAfterTitle.setText("最早进场时间："+"");
        firstpassout_AfterTitle.setText("最晚出场时间："+"");
    }
}
