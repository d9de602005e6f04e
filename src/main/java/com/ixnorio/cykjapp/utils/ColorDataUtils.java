/*
 * Maps status codes and chart slots to colours for list text and charts. The single-value methods
 * use a switch with a default for unmatched input and return R.color resource ids, which callers
 * must resolve through resources before painting. The list and array methods return packed colour
 * ints built with Color.argb or Color.rgb, which need no lookup. Every method is static and builds
 * its result fresh on each call, with no shared state.
 */
package com.ixnorio.cykjapp.utils;

import android.graphics.Color;

import com.ixnorio.cykjapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据子项目数据颜色获取
 * 获取颜色列表数据
 */

public class ColorDataUtils {


    /**
     * 获取电梯载重记录的颜色
     */
    public static int getLiftInLoadRecordColorInName(String operationCode) {
        // Matches Chinese status labels rather than numeric codes; any label other than the three
        // cased below, and any empty input, keeps this default.
        int color = R.color.txt_question_ten;
        // Switching on a null String throws NullPointerException, so this check has to come before
        // the switch.
        if (AppUtility.isEmpty(operationCode)) return color;
        switch (operationCode) {

            case "预警":
                color = R.color.txt_question_six;
                break;
            case "正常":
                color = R.color.txt_question_ten;
                break;
            case "报警":
                color = R.color.alter_report_four;
                break;

        }
        return color;
    }


    /**
     * 获取电梯载重记录的颜色
     */
    public static int getLiftInLoadRecordColor(String operationCode) {
        // Codes "0", "1" and "2" give the same three colours as the labels in
        // getLiftInLoadRecordColorInName; "0" and any unmatched code both return this default.
        int color = R.color.txt_question_ten;
        if (AppUtility.isEmpty(operationCode)) return color;
        switch (operationCode) {
            case "0":
                color = R.color.txt_question_ten;
                break;
            case "1":
                color = R.color.txt_question_six;
                break;
            case "2":
                color = R.color.alter_report_four;
                break;

        }
        return color;
    }

    /**
     * 获取里程碑分析的 颜色
     */
    public static int getMilestoneAnalysisColor(String operationCode) {
        int color = R.color.txt_machine_foue;
        // Unlike the two methods above, there is no empty check, so a null code throws
        // NullPointerException at the switch. An unmatched code such as "3" returns
        // txt_machine_foue, the same as "0".
        switch (operationCode) {
            case "0":
                color = R.color.txt_machine_foue;
                break;
            case "1":
                color = R.color.txt_question_ten;
                break;
            case "2":
                color = R.color.quality_summary_eigthcolor;
                break;

        }
        return color;
    }

    /**
     * 获取工况状态分析的颜色
     */
    public static int getOperatingStateAnalysisColor(String operationCode) {
        // This default matches none of the cased colours, so an unrecognised code shows
        // font_black_content; a null code throws at the switch.
        int color = R.color.font_black_content;
        switch (operationCode) {
            case "0":
                color = R.color.txt_question_fourteen;
                break;
            case "1":
                color = R.color.txt_machine_foue;
                break;
            case "2":
                color = R.color.analysis_green;
                break;

        }
        return color;
    }


    /**
     * 获取劳务录入审核的颜色
     */
    public static int getLabourEntryAuditColor(String operationCode) {
        // Code "0" and any unmatched code share font_text_hint_color.
        int color = R.color.font_text_hint_color;
        switch (operationCode) {
            case "0":
                color = R.color.font_text_hint_color;
                break;
            case "1":
                color = R.color.txt_common_colorone;
                break;
            case "2":
                color = R.color.patrol_decorater_err;
                break;
        }
        return color;
    }


    /**
     * 获取机械进出曲线图表的颜色
     */
    public static List<Integer> getPieMachineColors() {
        // Six colours, each fully opaque with alpha 255; a new list is built on every call, so a
        // caller may change it.
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 174, 213, 129));
        data.add(Color.argb(255, 129, 199, 132));
        data.add(Color.argb(255, 77, 182, 172));
        data.add(Color.argb(255, 77, 208, 225));
        data.add(Color.argb(255, 41, 182, 246));
        data.add(Color.argb(255, 66, 165, 245));
        return data;
    }

    /**
     * 获取任务按时完成率的颜色
     */
    public static List<Integer> getPieTimelyCompletionColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 30, 136, 229));//主色
        data.add(Color.argb(255, 236, 239, 241));//灰色
        return data;
    }


    public static List<Integer> getPieTPiePriseOperationStateChartColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 255, 164, 0));//主色
        data.add(Color.argb(255, 44, 162, 237));
        return data;
    }


    /**
     * 获取进度比List
     */
    public static List<Integer> getPiePieProjectScheduleChartColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 44, 162, 237));//主色
        data.add(Color.argb(255, 236, 239, 241));//灰色
        return data;
    }

    /**
     * 获取BIM完成率的数据
     */
    public static List<Integer> getPieBIMCompletionColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 116, 90, 242));
        data.add(Color.argb(255, 30, 136, 229));
        return data;
    }

    /**
     * 获取今日考勤的数据
     */
    public static List<Integer> getTodayAttendanceColors() {
        List<Integer> data = new ArrayList<>();
        // Same purple-then-grey pair as getPieOverallProgressColors.
        data.add(Color.argb(255, 116, 90, 242));
        data.add(Color.argb(255, 236, 239, 241));//灰色
        return data;
    }


    /**
     * 获取总体进度的数据
     */
    public static List<Integer> getPieOverallProgressColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 116, 90, 242));
        data.add(Color.argb(255, 236, 239, 241));//灰色
        return data;
    }


    /**
     * 获取质量和安全进入状态
     */
    public static List<Integer> getPieQualityAndSafeInSateColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 30, 136, 229));//主色
        data.add(Color.argb(255, 116, 90, 242));//安全
        data.add(Color.argb(255, 254, 202, 87));//质量
        return data;
    }


    public static List<Integer> getPieSafelyColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 30, 136, 229));//主色
        data.add(Color.argb(255, 38, 198, 218));//安全
        data.add(Color.argb(255, 236, 239, 241));//质量
        return data;
    }


    /**
     * Both entries are the same grey, so every slice drawn with this list looks alike.
     */
    public static List<Integer> getPieNullColors() {
        List<Integer> data = new ArrayList<>();
        data.add(Color.argb(255, 236, 239, 241));
        data.add(Color.argb(255, 236, 239, 241));

        return data;
    }

    public static int getTeamWorkColor(int i) {
        int color;
        // Cycles through four colours by i modulo 4: i = 6 gives 2 and txt_question_six, while i =
        // 4 gives 0 and the default. Java's % keeps the sign of i, so a negative i such as -3
        // gives -3 and also falls to the default.
        switch (i % 4) {
            case 1:
                color = R.color.txt_question_seven;
                break;
            case 2:
                color = R.color.txt_question_six;
                break;
            case 3:
                color = R.color.txt_question_eight;
                break;
            default:
                color = R.color.txt_question_ten;
                break;
        }
        return color;
    }


    /**
     * 设置曲线图的颜色
     */
    public static int[] setMpChartHelperColor(int color) {
        int color1 = Color.rgb(28, 209, 161);//绿色
        int color2 = Color.rgb(254, 202, 87);//橙黄色
        int color3 = Color.rgb(255, 144, 107);//橙色
        int color4 = Color.rgb(64, 158, 255);//蓝色

        int color5 = Color.rgb(77, 208, 225);//蓝绿色
        int color6 = Color.rgb(89, 188, 251);//蓝色
        int color7 = Color.rgb(30, 136, 229);//蓝靛色
        int color8 = Color.rgb(247, 102, 111);//粉红色
        int color9 = Color.rgb(116, 90, 242);//紫色
        int color10 = Color.rgb(247, 68, 111);//红色
        int color11 = Color.rgb(8, 151, 235);//蓝色

        int[] colors;
        // Chooses one of four palettes by number. Any value outside 1 to 4 falls back to the same
        // four colours as palette 1. Palette 4 has six colours; palettes 2 and 3 have three each.
        switch (color) {
            case 1:
                colors = new int[]{color1, color2, color3, color4};
                break;
            case 2:
                colors = new int[]{color1, color5, color6};
                break;
            case 3:
                colors = new int[]{color7, color8, color6};
                break;
            case 4:
                colors = new int[]{color9, color1, color2, color3, color10, color11};
                break;
            default:
                colors = new int[]{color1, color2, color3, color4};
                break;
        }
        return colors;
    }

    /**
     * 设置曲线图的颜色
     */
    public static int[] setAlarmChartHelperColor() {


        int color1 = Color.rgb(64, 158, 255);//蓝色
        int color2 = Color.rgb(254, 202, 87);//警告色
        int color10 = Color.rgb(247, 68, 111);//红色

        // A fixed three-colour palette in this order: blue, warning yellow, red.
        int[] colors = new int[]{color1, color2, color10};


        return colors;
    }

    /**
     * 获取机械的report颜色
     */
    public static int getMachineReportColor(int position) {

        // Every case, including the default, returns quality_summary_twelvecolor, so the position
        // never changes the result.
        int color = R.color.quality_summary_twelvecolor;
        switch (position) {
            case 0:
                color = R.color.quality_summary_twelvecolor;
                break;
            case 1:
                color = R.color.quality_summary_twelvecolor;
                break;
            case 2:
                color = R.color.quality_summary_twelvecolor;
                break;
            case 3:
                color = R.color.quality_summary_twelvecolor;
                break;
            case 4:
                color = R.color.quality_summary_twelvecolor;
                break;
            case 5:
                color = R.color.quality_summary_twelvecolor;
                break;
            default:
                color = R.color.quality_summary_twelvecolor;
                break;
        }
        return color;
    }

    /**
     * 获取前top5的颜色
     */
    public static int getQuetionTop5Color(int position) {
        int color;
        // Only positions 0 to 2 get their own highlight colours; positions 3 and 4 of a top five,
        // and any other position, use font_black_content.
        switch (position) {
            case 0:
                color = R.color.quality_summary_twelvecolor;
                break;
            case 1:
                color = R.color.quality_summary_elevencolor;
                break;
            case 2:
                color = R.color.quality_summary_tencolor;
                break;
            default:
                color = R.color.font_black_content;
                break;
        }
        return color;
    }

}
