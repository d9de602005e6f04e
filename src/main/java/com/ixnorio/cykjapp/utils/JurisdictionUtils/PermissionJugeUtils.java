/*
 * Decides whether the current user holds a feature permission by turning a request into a
 * dash-separated authorization code and looking for that code in the list cached by
 * CommonDataCacheManager. jugeNewAuthCodes builds the code from a numeric module, role and
 * back-office mode. getJurisdictionType builds it from a module name, an optional task id and a
 * customer-back-office flag. isContains accepts a ready-made code. All three then run the same
 * lookup: read the cached string, convert it with AppUtility.StringToList, and scan it for an
 * exact match. The class keeps no state of its own, so every call reads the cache afresh and
 * reflects whatever was last stored there.
 */
package com.ixnorio.cykjapp.utils.JurisdictionUtils;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.List;

/**
 * description: 权限判断工具类
 */

public class PermissionJugeUtils {

    /**
     * @param moduleType 功能模块类型
     * @param projectId  角色类型
     * @param bs         bs模式 0 员工后台 1 客户后台
     *
     * 根据模块、角色和后台类型得到功能权限码，并判断缓存的权限码中是否包含它
     */
    public static Boolean jugeNewAuthCodes(int moduleType, int projectId, int bs) {
        // The code starts empty and is set only when the module, bs and projectId combination
        // appears in the chain below. An unmapped combination, such as moduleType 3 with bs 0,
        // keeps the initial value, and the cache lookup still runs with it.
        String funcAuthCode = "";
        // Branches go module first, then bs, then projectId. In every code assigned here the first
        // segment equals bs and the second segment is 1. For example, moduleType 5, bs 1,
        // projectId 7 leads to "1-1-950-100-100".
        if (moduleType == 1) {
            if (bs == 0) {
                if (projectId == 1) {
                    funcAuthCode = "0-1-300-100";
                } else if (projectId == 2) {
                    funcAuthCode = "0-1-300-200";
                }
            } else if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-100-400-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-100-400-200";
                }
            }
        } else if (moduleType == 2) {
            if (bs == 0) {
                if (projectId == 1) {
                    funcAuthCode = "0-1-500-100";
                } else if (projectId == 2) {
                    funcAuthCode = "0-1-500-300";
                }
            } else if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-300-500-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-300-500-400";
                }
            }
        } else if (moduleType == 3) {
            // Only bs 1 with projectId 2 is mapped for module 3. Any other bs or projectId leaves
            // the code unset.
            if (bs == 1) {
                if (projectId == 2) {
                    funcAuthCode = "1-1-300-400-200";
                }
            }
        } else if (moduleType == 4) {
            if (bs == 0) {
                if (projectId == 1) {
                    funcAuthCode = "0-1-800-500-100";
                } else if (projectId == 2) {
                    funcAuthCode = "0-1-800-500-200";
                }
            } else if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-950-300-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-950-300-200";
                }
            }
        } else if (moduleType == 5) {
            // Module 5 is keyed by projectId values 12, 6, 7 and 8 rather than 1 and 2. Calling it
            // with projectId 1 or 2 therefore matches nothing.
            if (bs == 0) {
                if (projectId == 12) {
                    funcAuthCode = "0-1-800-200-100";
                } else if (projectId == 6) {
                    funcAuthCode = "0-1-800-200-400";
                } else if (projectId == 7) {
                    funcAuthCode = "0-1-800-200-200";
                } else if (projectId == 8) {
                    funcAuthCode = "0-1-800-200-700";
                }
            } else if (bs == 1) {
                if (projectId == 12) {
                    funcAuthCode = "1-1-950-100-600";
                } else if (projectId == 6) {
                    funcAuthCode = "1-1-950-100-400";
                } else if (projectId == 7) {
                    funcAuthCode = "1-1-950-100-100";
                } else if (projectId == 8) {
                    funcAuthCode = "1-1-950-100-500";
                }
            }
        } else if (moduleType == 6) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-600-400-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-600-400-200";
                }
            }
        } else if (moduleType == 7) {
            // Modules 7 and 8 assign identical codes for projectIds 1, 2 and 12. Both moduleType
            // values give the same answer for the same role.
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-600-300-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-600-300-200";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-600-300-300";
                }
            }
        } else if (moduleType == 8) {
            // This branch repeats the module 7 mapping exactly. A change to one block must be
            // copied to the other to keep the results in step.
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-600-300-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-600-300-200";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-600-300-300";
                }
            }
        } else if (moduleType == 9) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-600-200-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-600-200-200";
                }
            }
        } else if (moduleType == 10) {//模块确认-质量问题
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-500-200-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-500-200-200";
                }
            }
        } else if (moduleType == 11) {//模块确认-机械类型
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-950-500-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-950-500-200";
                }
            }
        } else if (moduleType == 12) {//模块确认-布置点类型
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-950-600-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-950-600-200";
                }
            }
        } else if (moduleType == 13) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-500-500-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-500-500-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-500-500-200";
                }
            }
        } else if (moduleType == 14) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-500-300-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-500-300-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-500-300-200";
                }
            }
        } else if (moduleType == 15) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-500-400-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-500-400-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-500-400-200";
                }
            }
        } else if (moduleType == 16) {
            if (bs == 0) {
                if (projectId == 1) {
                    funcAuthCode = "0-1-800-600-100";
                } else if (projectId == 2) {
                    funcAuthCode = "0-1-800-600-200";
                }
            } else if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-950-400-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-950-400-200";
                }
            }
        } else if (moduleType == 17) {
            if (bs == 1) {
                if (projectId == 2) {
                    funcAuthCode = "1-1-300-100-300";
                }
            }
        } else if (moduleType == 18) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-300-200-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-300-200-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-300-200-200";
                }
            }
        } else if (moduleType == 19) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-300-300-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-300-300-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-300-300-200";
                }
            }
        } else if (moduleType == 20) {//工程联系单
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-800-200-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-800-200-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-800-200-200";
                }
            }
        } else if (moduleType == 21) {//工程变更单
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-700-200-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-700-200-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-700-200-200";
                }
            }
        } else if (moduleType == 22) {//技术核定单
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-700-300-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-700-300-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-700-300-200";
                }
            }
        } else if (moduleType == 23) {//工程签证单
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-700-400-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-700-400-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-700-400-200";
                }
            }
        } else if (moduleType == 24) {//安全台账
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-600-500-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-600-500-400";
                } else if (projectId == 12) {
                    funcAuthCode = "1-1-600-500-200";
                }
            }
        } else if (moduleType == 25) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-400-200-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-400-200-300";
                }
            }
        } else if (moduleType == 26) {
            if (bs == 0) {
                if (projectId == 1) {
                    funcAuthCode = "0-1-650-100-100";
                } else if (projectId == 2) {
                    funcAuthCode = "0-1-650-100-200";
                }
            }
        } else if (moduleType == 27) {
            if (bs == 0) {
                if (projectId == 1) {
                    funcAuthCode = "0-1-650-200-100";
                } else if (projectId == 2) {
                    funcAuthCode = "0-1-650-200-200";
                }
            } else if (bs == 1) {
                // In the customer back office, module 27 produces six-segment codes and also
                // accepts projectId 3. The employee side of the same module stops at projectIds 1
                // and 2.
                if (projectId == 1) {
                    funcAuthCode = "1-1-200-100-600-100";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-200-100-600-200";
                } else if (projectId == 3) {
                    funcAuthCode = "1-1-200-100-600-300";
                }
            }
        } else if (moduleType == 28) {
            if (bs == 1) {
                if (projectId == 1) {
                    funcAuthCode = "1-1-400-300-300";
                } else if (projectId == 2) {
                    funcAuthCode = "1-1-400-300-200";
                }
            }
        }
        // Logs the resolved code, empty when nothing matched, so a failed permission check can be
        // traced to the code that was searched.
        LogUtils.d(funcAuthCode + "功能权限码");
        // Reads the cached auth-code string twice: once for the ObjectUtils.isEmpty test and once
        // for the value. When the test reports the cache empty, "" is passed to StringToList
        // instead. The list is rebuilt on every call, so a cache update shows up on the next
        // check.
        List<String> jurisdictionList = AppUtility.StringToList(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getAuthCodeInfoList()) ? "" : CommonDataCacheManager.getInstance().getAuthCodeInfoList());
        // A linear scan with early exit. Cost grows with the number of cached codes, and the first
        // exact match ends the search.
        for (int i = 0; i < jurisdictionList.size(); i++) {
            // TextUtils.equals is a whole-string, case-sensitive comparison. A cached entry that
            // only starts with the code, such as a longer child code, does not count.
            if (TextUtils.equals(jurisdictionList.get(i), funcAuthCode)) {
                return true;//代表有权限
            }
        }
        // Reached when the list is empty or no entry matches. The boxed Boolean returned here is
        // never null.
        return false;//代表无权限
    }


    /**
     * 判断权限
     *
     * @param jurisdiction 模块名称
     * @param taskId       任务ID，非空表示在任务中
     * @param isBstype     是否是客户后台
     * @return 是否有该模块的权限
     */
    public static Boolean getJurisdictionType(String jurisdiction, String taskId, Boolean isBstype) {
        // No initial value is needed because every switch path, including default, assigns the
        // code before it is logged.
        String funcAuthCode;
        // A Java switch on a String calls hashCode on it, so a null jurisdiction throws
        // NullPointerException here. Several labels fall through to one case so that different
        // display names share a single code.
        switch (jurisdiction) {
            case "通讯录":
                // isBstype is a Boolean that is unboxed by the if, so passing null throws
                // NullPointerException. Codes on the true side start with 1 and those on the false
                // side with 0.
                if (isBstype) {
                    funcAuthCode = "1-0-100-500";
                } else {
                    funcAuthCode = "0-0-200";
                }
                break;
            case "协作":
            case "任务协作":
            case "任务":
                // A non-empty taskId selects a code with 1 in its second segment; without a task
                // the second segment is 0. For example, "任务" with a taskId and isBstype true
                // resolves to "1-1-100-400-100", and the same call without a taskId resolves to
                // "1-0-100-400".
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    if (isBstype) {
                        funcAuthCode = "1-1-100-400-100";//客户后台-任务内部
                    } else {
                        funcAuthCode = "0-1-300-100";//员工后台-任务内部
                    }
                } else {//项目判断
                    if (isBstype) {
                        funcAuthCode = "1-0-100-400";
                    } else {
                        funcAuthCode = "0-0-300";
                    }
                }
                break;
            case "会议管理":
            case "会议":
                if (isBstype) {
                    funcAuthCode = "1-0-100-300";
                } else {
                    funcAuthCode = "0-0-400";
                }
                break;
            case "新员工":
            case "新成员":
            case "人员":
                if (isBstype) {
                    funcAuthCode = "1-0-100-600";
                } else {
                    funcAuthCode = "0-0-800-300";
                }
                break;
            case "组织架构":
                if (isBstype) {
                    funcAuthCode = "1-0-950-100";
                } else {
                    funcAuthCode = "0-0-800-200";
                }
                break;
            // This code ignores isBstype, so the same "0-0-" code is checked in both back offices.
            // The names below that also ignore the flag always resolve to "1-0-" codes.
            case "企业信息":
                funcAuthCode = "0-0-800-100";
                break;
            case "项目信息":
                funcAuthCode = "1-0-100-200";//项目信息
                break;
            case "资料管理":
                if (isBstype) {
                    funcAuthCode = "1-0-300-500";
                } else {
                    funcAuthCode = "0-0-500";
                }
                break;
            // The bare names "模型" and "图纸" map to fixed codes with no task or back-office variant.
            case "模型":
                funcAuthCode = "1-0-300-400";
                break;
            case "图纸":
                funcAuthCode = "1-0-300-100";
                break;
            case "车辆信息管理":
            case "车辆信息":
                funcAuthCode = "1-0-200-500-200";
                break;
            case "车辆出入记录":
            case "车辆出入":
                funcAuthCode = "1-0-200-500-100";
                break;
            case "视频监控":
            case "监控":
                funcAuthCode = "1-0-200-200";
                break;
            case "扬尘监测":
            case "扬尘":
                funcAuthCode = "1-0-200-300";
                break;
            case "塔机监测":
                funcAuthCode = "1-0-200-400";
                break;
            case "劳务实名":
            case "劳务":
                funcAuthCode = "1-0-200-100-100";
                break;
            case "出入记录":
                funcAuthCode = "1-0-200-100-200";
                break;
            case "考勤管理":
            case "考勤":
                funcAuthCode = "1-0-200-100-300";
                break;
            case "薪资管理":
            case "薪资":
                funcAuthCode = "1-0-200-100-400";
                break;
            case "定点巡更":
            case "巡更":
            case "布置点":
                funcAuthCode = "1-0-600-300";
                break;
            case "安全整改":
            case "安全问题":
                // Here only taskId changes the code, while isBstype is ignored. With a task the
                // code "1-1-600-200-100" is the one jugeNewAuthCodes produces for moduleType 9, bs
                // 1, projectId 1, so both methods agree for that case.
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    funcAuthCode = "1-1-600-200-100";
                } else {
                    funcAuthCode = "1-0-600-200";
                }
                break;
            case "质量整改":
            case "质量问题":
                // Same pattern as the safety case. The task code matches jugeNewAuthCodes for
                // moduleType 10, bs 1, projectId 1.
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    funcAuthCode = "1-1-500-200-100";
                } else {
                    funcAuthCode = "1-0-500-200";
                }
                break;
            case "机械类型":
            case "设备类型":
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    funcAuthCode = "1-1-950-500-100";
                } else {
                    funcAuthCode = "1-0-950-500";
                }
                break;
            case "机械维保":
            case "机械管理":
            case "设备":
            case "机械":
            case "设备管理":
                // All five equipment names share one code pair. With a task the code equals the
                // moduleType 6, bs 1, projectId 1 code from jugeNewAuthCodes.
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    funcAuthCode = "1-1-600-400-100";
                } else {
                    funcAuthCode = "1-0-600-400";
                }
                break;
            case "布置点类型":
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    funcAuthCode = "1-1-950-600-100";
                } else {
                    funcAuthCode = "1-0-950-600";
                }
                break;
            case "任务类型":
            case "任务标签":
                // This name varies on both taskId and isBstype, giving four codes. The task-side
                // codes equal jugeNewAuthCodes module 4 with projectId 1, for bs 1 and bs 0
                // respectively.
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    if (isBstype) {
                        funcAuthCode = "1-1-950-300-100";
                    } else {
                        funcAuthCode = "0-1-800-500-100";
                    }
                } else {
                    if (isBstype) {
                        funcAuthCode = "1-0-950-300";
                    } else {
                        funcAuthCode = "0-0-800-500";
                    }
                }
                break;
            case "会议类型":
                // Also a four-way choice. The task-side codes equal jugeNewAuthCodes module 16
                // with projectId 1, for bs 1 and bs 0.
                if (AppUtility.isNotEmpty(taskId)) {//任务判断
                    if (isBstype) {
                        funcAuthCode = "1-1-950-400-100";
                    } else {
                        funcAuthCode = "0-1-800-600-100";
                    }
                } else {
                    if (isBstype) {
                        funcAuthCode = "1-0-950-400";
                    } else {
                        funcAuthCode = "0-0-800-600";
                    }
                }
                break;
            case "安全台账":
                funcAuthCode = "1-0-600-500";
                break;
            case "隐蔽验收":
                funcAuthCode = "1-0-500-300";
                break;
            case "节点验收":
                funcAuthCode = "1-0-500-400";
                break;
            case "取样检测":
                funcAuthCode = "1-0-500-500";
                break;
            case "施工日志":
                funcAuthCode = "1-0-300-200";
                break;
            case "监理日志":
                funcAuthCode = "1-0-300-300";
                break;
            case "工程联系单":
                funcAuthCode = "1-0-800-200";
                break;
            case "工程变更单":
                funcAuthCode = "1-0-700-200";
                break;
            case "技术核定单":
                funcAuthCode = "1-0-700-300";
                break;
            case "工程签证单":
                funcAuthCode = "1-0-700-400";
                break;
            case "企业主页":
                funcAuthCode = "0-0-100";
                break;
            case "经营状态":
            case "经营动态":
                funcAuthCode = "0-0-700-100";
                break;
            case "进度管理":
                funcAuthCode = "0-0-700-200";
                break;
            case "进度模拟":
                funcAuthCode = "1-0-400-300";
                break;
            case "进度计划":
                funcAuthCode = "1-0-400-200";
                break;
            case "进度总览":
                funcAuthCode = "1-0-400-100";
                break;
            // "日常数据" has only a customer code, so an employee caller is checked against that code
            // as well.
            case "日常数据":
                funcAuthCode = "1-0-100-700-100";
                break;
            case "质量分析":
                if (isBstype) {
                    funcAuthCode = "1-0-100-700-300";
                } else {
                    funcAuthCode = "0-0-700-300";
                }
                break;
            case "安全分析":
                if (isBstype) {
                    funcAuthCode = "1-0-100-700-400";
                } else {
                    funcAuthCode = "0-0-700-400";
                }
                break;
            // An unknown name maps to "无", a value no case assigns. The result is true only if the
            // cached list holds that exact string.
            default:
                funcAuthCode = "无";
                break;
        }

        // Logs the chosen code, or "无" for an unknown name, before the lookup runs.
        LogUtils.d(funcAuthCode + "功能权限码");

        // This is the same cache read and conversion as in jugeNewAuthCodes, so a change to how
        // codes are cached or split must be made in all three methods.
        List<String> jurisdictionList = AppUtility.StringToList(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getAuthCodeInfoList()) ? "" : CommonDataCacheManager.getInstance().getAuthCodeInfoList());
        // The first exact, case-sensitive match returns true. Duplicate cached entries do not
        // change the result.
        for (int i = 0; i < jurisdictionList.size(); i++) {
            if (TextUtils.equals(jurisdictionList.get(i), funcAuthCode)) {
                return true;//代表有权限
            }
        }
        return false;//代表无权限
    }

    /**
     * 判断缓存的权限码列表中是否包含指定权限码
     *
     * @param funcAuthCode 功能权限码
     * @return 是否有该权限
     */
    public static Boolean isContains(String funcAuthCode) {
        // Unlike the other two methods, this one does no mapping and searches for the caller's
        // string exactly as given. A code built elsewhere must therefore use the same
        // dash-separated form as the cached list.
        List<String> jurisdictionList = AppUtility.StringToList(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getAuthCodeInfoList()) ? "" : CommonDataCacheManager.getInstance().getAuthCodeInfoList());
        for (int i = 0; i < jurisdictionList.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null funcAuthCode returns true only
            // when the converted list itself contains a null entry.
            if (TextUtils.equals(jurisdictionList.get(i), funcAuthCode)) {
                return true;//代表有权限
            }
        }
        // Reached when no cached entry equals funcAuthCode, including when the cache is empty.
        return false;//代表无权限
    }

}
