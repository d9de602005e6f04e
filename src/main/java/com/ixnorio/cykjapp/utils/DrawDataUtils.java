/*
 * Maps list positions, module names and message types to drawable resource ids used as icons.
 * getPositionColor chooses a meeting icon from position % 5, and getCurrentPosition turns position
 * % 4 into a small index. In both, the default branch shares the first case.
 * getModuleDrawImgForFunctionName matches the exact module label and falls back to the new-person
 * icon. getMsgInfoTitleDrawable does the same for numeric message types, with the invite icon as
 * its fallback.
 */
package com.ixnorio.cykjapp.utils;

import android.text.TextUtils;

import com.ixnorio.cykjapp.R;

/**
 * Drawdata
 */

public class DrawDataUtils {
    /**
     * @param position 角标
     * @return 图片id
     */
    public static int getPositionColor(int position){
        // position % 5 is 0 to 4 for non-negative input and 0 down to -4 for negative input. Every
        // remainder not listed, including 0 and all negatives, takes the default. So positions 0,
        // 1, 5 and -3 all give the first icon, and 7 (remainder 2) gives the second.
        int color=0;
        switch (position%5){
            case 1:
            default:
                color= R.mipmap.icon_construct_meeting_one;
                break;
            case 2:
                color= R.mipmap.icon_construct_meeting_two;
                break;
            case 3:
                color= R.mipmap.icon_construct_meeting_three;
                break;
            case 4:
                color= R.mipmap.icon_construct_meeting_four;
                break;
            case 5:
                color= R.mipmap.icon_construct_meeting_five;
                break;
        }
        return color;
    }

    /**
     * Returns an index rather than a resource id; the result is always 1, 2 or 3.
     */
    public static int getCurrentPosition(int position){
        // Same scheme with remainder by 4: position 6 gives 6 % 4 = 2, while 4, 8 and any negative
        // position fall to the default 1.
        int currentPosition=0;
        switch (position%4){
            case 1:
            default:
                currentPosition= 1;
                break;
            case 2:
                currentPosition= 2;
                break;
            case 3:
                currentPosition= 3;
                break;
            case 4:
                currentPosition= 4;
                break;
        }
        return currentPosition;
    }
    /**
     * 根据模块名字获取图片
     * @param functionName 模块名字
     *
     * @return imgid
     */
    public static int getModuleDrawImgForFunctionName(String functionName, String top) {

        // A switch on a String compares with equals, so matching is exact and case sensitive, and
        // a null functionName throws NullPointerException before any case is tried.
        switch (functionName) {
            case "机械维保":
                return R.mipmap.icon_construct_device;
            case "定点巡更":
                return R.mipmap.icon_construct_keepwatch;
            case "设备类型":
                return R.mipmap.icon_construct_machines_type;
            case "布置点类型":
                return R.mipmap.icon_construct_keepwatch_type;
            case "取样检测":
                return R.mipmap.icon_construct_evidence;
            case "隐蔽验收":
                return R.mipmap.icon_construct_accdence;
            case "节点验收":
                return R.mipmap.icon_construct_node;
            case "企业主页":
                return R.mipmap.icon_construct_kanban;
            case "经营状态":
                return R.mipmap.icon_construct_state;
            case "进度管理":
            // Stacked case labels share one return, so both progress labels yield the same icon.
            case "进度总览":
                return R.mipmap.icon_construct_process;
            case "质量分析":
                return R.mipmap.icon_construct_data_quality;
            case "安全分析":
                return R.mipmap.icon_construct_data_safe;
            case "会议类型":
                return R.mipmap.icon_construct_meeting_type;
            case "会议管理":
                return R.mipmap.icon_construct_meeting_management;
            case "日常数据":
                return R.mipmap.icon_construct_daylydata;
            case "施工日志":
                return R.mipmap.icon_construct_log;
            case "监理日志":
                return R.mipmap.icon_construct_supervision_journal;
            case "工程联系单":
                return R.mipmap.icon_construct_singlelinkworks;
            case "工程变更单":
                return R.mipmap.icon_construct_change_order;
            case "工程签证单":
                return R.mipmap.icon_construct_projectvisa;
            case "安全台账":
                return R.mipmap.icon_construct_paramate;
            case "塔机监测":
                return R.mipmap.icon_construct_tower_monitors;
            case "技术核定单":
                return R.mipmap.icon_construct_approvalsheet;
            case "进度计划":
                return R.mipmap.icon_construct_schedule_plan;
            case "4D进度模拟":
                return R.mipmap.icon_construct_schedule_simulation;
            case "升降机监测":
                return R.mipmap.icon_construct_liftmonitor;
            case "料台监测":
                return R.mipmap.icon_construct_loading_monitoring;
            case "黑名单":
                return R.mipmap.icon_construct_black;
            case "建筑工人库":
                return R.mipmap.icon_construct_warehouse;
            case "黑名单审核":
                return R.mipmap.icon_construct_toauditwork;
            case "合同信息台账":
                return R.mipmap.icon_construct_incomecontract;
            case "合同收支台账":
                return R.mipmap.icon_construct_paycontract;
            case "车辆出入记录":
            case "角色授权":
                return R.mipmap.icon_construct_vehice_access;
            case "车辆信息管理":
                return R.mipmap.icon_construct_vehice_information;
            case "考勤管理":
                return R.mipmap.icon_construct_attendance;
            case "薪资管理":
                return R.mipmap.icon_construct_salry;
            case "出入记录":
                return R.mipmap.icon_construct_access_records;
            case "通讯录":
                return R.mipmap.icon_construct_mail;
            case "任务协作":
                return R.mipmap.icon_construct_collaboration;
            case "资料管理":
                return R.mipmap.icon_construct_disks;
            case "项目信息":
                return R.mipmap.icon_construct_information;
            case "组织架构":
                // top matters only for this label; TextUtils.equals accepts null, so a null or any
                // other value selects the second organization icon.
                if (TextUtils.equals(top, "0-0-800-200")){
                    return R.mipmap.icon_construct_organnization;
                }else {
                    return R.mipmap.con_construct_project_organnization;
                }

            case "劳务实名":
                return R.mipmap.icon_construct_realname;
            case "任务类型":
                return R.mipmap.icon_construct_tasktags;
            case "企业信息":
                return R.mipmap.icon_construct_company;
            case "质量整改":
                return R.mipmap.icon_construct_question_quality;
            case "安全整改":
                return R.mipmap.icon_construct_question_safe;
            case "BIM模型":
                return R.mipmap.icon_construct_bim;
            case "CAD图纸":
                return R.mipmap.icon_construct_cad;
            case "降尘喷淋":
                return R.mipmap.icon_construct_dust_spary;
            case "扬尘监测":
                return R.mipmap.icon_construct_dust_detection;
            case "扬尘噪音":
                return R.mipmap.icon_construct_smoke;
            case "视频监控":
                return R.mipmap.icon_construct_video;
            case "新员工":
            case "新成员":
            default:
                // The two new-member labels and every unmatched label return the new-person icon,
                // so an unknown module still gets an icon.
                return R.mipmap.icon_construct_newperson;
        }
    }

    /**
     * 消息列表 返回对应的icon
     * @param type 0 新员工入场通告 2任务协作通知 3会议通知 4质量整改通知 5安全整改通知 6机械维保通知 7黑名单通知
     *             item type 用于首页消息icon 显示
     *             其他值返回邀请icon
     */
    public static int getMsgInfoTitleDrawable(int type) {
        // The default branch sits between the cases but applies only when no case matches, so type
        // 1, negative types and anything above 7 get the invite icon.
        switch (type) {
            case 0:
                return R.mipmap.icon_construct_im_newperson;//新员工
            default:
                return R.mipmap.icon_construct_im_invate;
            case 2:
                return R.mipmap.icon_construct_im_coorboration;//协作
            case 3:
                return R.mipmap.icon_construct_im_meeting;//会议
            case 4:
                return R.mipmap.icon_construct_im_quality;//质量
            case 5:
                return R.mipmap.icon_construct_im_safe;
            case 6:
                return R.mipmap.icon_construct_im_machine;
            case 7:
                return R.mipmap.icon_construct_im_black;

        }
    }


}
