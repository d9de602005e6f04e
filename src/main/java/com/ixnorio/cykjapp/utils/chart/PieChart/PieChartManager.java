/*
 * Draws one MPAndroidChart PieChart as a thin donut. The constructor applies a fixed style once,
 * and each set…Chart method then builds a single PieDataSet. Each of those methods pairs the
 * counts in its list, by position, with a fixed label list, takes its colours from ColorDataUtils,
 * and replaces the chart's data before redrawing. All setters write to the same stored chart, so
 * whichever setter runs last decides what is shown. setPieNODataChart fills the ring with
 * placeholder counts when there is nothing to show. Values are shown as shares of the list's
 * total, and no slice text, values, legend or description are drawn, so only the coloured arcs and
 * centre text appear.
 */
package com.ixnorio.cykjapp.utils.chart.PieChart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.ixnorio.cykjapp.utils.ColorDataUtils;

import java.util.ArrayList;
import java.util.List;

public class PieChartManager {
    /**
     * The chart every method writes to. It is set once by the constructor and shared by all
     * setters, so a later setter replaces the data of an earlier one.
     */
    PieChart pieChart;

    public PieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
        // Styling runs before any data arrives, so the chart shows its no-data text until one of
        // the setters is called.
        initChart();
    }

    private void initChart() {
        pieChart.setDrawSliceText(false);
        // Text shown while the chart has no data. It uses the same ARGB colour as the centre text.
        pieChart.setNoDataText("加载中...");
        pieChart.setNoDataTextColor(0xFF607D8B);
        pieChart.setCenterTextColor(0xFF607D8B);
        pieChart.setCenterTextSize(12);
        // The hole takes 80 percent of the radius and the transparent ring around it is removed,
        // which leaves a thin donut.
        pieChart.setHoleRadius(80);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        // Slices start at 295 degrees and touch rotation is off, so the first entry always begins
        // at the same angle.
        pieChart.setRotationAngle(295);
        pieChart.setRotationEnabled(false);
        // Entry values become shares of their sum: counts 3 and 9 are drawn as 25 and 75 percent.
        // Callers therefore pass raw counts, not percentages.
        pieChart.setUsePercentValues(true);
        pieChart.getLegend().setEnabled(false);
        pieChart.getDescription().setEnabled(false);
        // Both axes animate over 1000 ms each. The setters below call only invalidate, not another
        // animation.
        pieChart.animateXY(1000, 1000);
        pieChart.invalidate();
    }

    /**
     * 及时完成率图表
     * 及时整改、指派总数
     */
    public void setPieTimelyCompletionChart(List<Float> stateList) {
        // Entry i takes stateList[i] and label i, so stateList may hold at most two counts, in the
        // order the labels are added. An empty list yields a data set with no entries.
        List<PieEntry> entries = new ArrayList<>();
        List<String> states = new ArrayList<>();
        states.add("及时整改");
        states.add("指派总数");
        // If this colour list is shorter than the entry list, MPAndroidChart reuses the colours by
        // cycling through them.
        List<Integer> colors = ColorDataUtils.getPieTimelyCompletionColors();
        for (int i = 0; i < stateList.size(); i++) {
            entries.add(new PieEntry(stateList.get(i), states.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        // A highlighted slice moves 5 dp outward, and neighbouring slices are separated by a 1 dp
        // gap.
        pieDataSet.setSelectionShift(5f);
        // Values are turned off on both the data set and the PieData. With slice text and legend
        // also disabled, the labels stay in the entries but are not drawn.
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        // setData replaces whatever an earlier setter put on this chart, and invalidate triggers
        // the redraw.
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * 今日出勤率图表
     * 今日出勤、劳务总数
     */
    public void setTodayAttendanceChart(List<Float> countList) {
        // Built the same way as the timely-completion chart: at most two counts, paired by
        // position with the two attendance labels.
        List<PieEntry> entries = new ArrayList<>();
        List<String> states = new ArrayList<>();
        states.add("今日出勤");
        states.add("劳务总数");
        List<Integer> colors = ColorDataUtils.getTodayAttendanceColors();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new PieEntry(countList.get(i), states.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * 整体进度图表
     */
    public void setPieTPieOverallProgressChart(List<Float> countList) {
        // Pairs up to two counts with the same two labels as the timely-completion chart, but
        // takes its colours from the overall-progress palette.
        List<PieEntry> entries = new ArrayList<>();
        List<String> counts = new ArrayList<>();
        counts.add("及时整改");
        counts.add("指派总数");
        List<Integer> colors = ColorDataUtils.getPieOverallProgressColors();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new PieEntry(countList.get(i), counts.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * 质量安全隐患文明检查问题状态图表
     * 已完成、待验收、待整改
     */
    public void sePieQualityAndSafeInSateChart(List<Float> countList) {
        // Three labels, so countList may hold up to three counts, given in the order the labels
        // are added.
        List<PieEntry> entries = new ArrayList<>();
        List<String> states = new ArrayList<>();
        states.add("已完成");
        states.add("待验收");
        states.add("待整改");
        List<Integer> colors = ColorDataUtils.getPieQualityAndSafeInSateColors();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new PieEntry(countList.get(i), states.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * BIM检查报告图表
     * 更新、新增
     */
    public void setPieBimCheckReportChart(List<Float> countList) {
        // No selection shift is set here, so a highlighted slice uses the library's default shift
        // instead of the 5 dp used by the other setters.
        List<PieEntry> entries = new ArrayList<>();
        List<String> states = new ArrayList<>();
        states.add("更新");
        states.add("新增");
        List<Integer> colors = ColorDataUtils.getPieBIMCompletionColors();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new PieEntry(countList.get(i), states.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * 工程进度报告图表
     */
    public void setPieProjectScheduleChart(List<Float> countList) {
        List<PieEntry> entries = new ArrayList<>();
        List<String> states = new ArrayList<>();
        states.add("及时整改");
        states.add("指派总数");

        // Two counts with the same two labels, coloured from the project-schedule palette.
        List<Integer> colors = ColorDataUtils.getPiePieProjectScheduleChartColors();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new PieEntry(countList.get(i), states.get(i)));
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * Same shape as the other two-slice setters, with its own palette from ColorDataUtils.
     */
    public void setPiePriseOperationStateChart(List<Float> countList) {
        List<PieEntry> entries = new ArrayList<>();
        List<String> states = new ArrayList<>();
        states.add("及时整改");
        states.add("指派总数");
        List<Integer> colors = ColorDataUtils.getPieTPiePriseOperationStateChartColors();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new PieEntry(countList.get(i), states.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * 无数据时的饼图
     */
    public void setPieNODataChart() {
        // A count of 1 and a count of 0 make the first entry 100 percent of the sum. The ring is
        // therefore drawn as one full slice in the first colour of getPieNullColors, and the zero
        // slice takes no arc.
        int allCount = 1;
        int completionCount = 0;
        List<PieEntry> entries = new ArrayList<>();
        List<Float> counts = new ArrayList<>();
        counts.add((float) allCount);
        counts.add((float) completionCount);
        List<String> states = new ArrayList<>();
        // Both entries share one label, because entry labels are not drawn with the style set in
        // initChart.
        states.add("灰色");
        states.add("灰色");
        List<Integer> colors = ColorDataUtils.getPieNullColors();
        for (int i = 0; i < counts.size(); i++) {
            entries.add(new PieEntry(counts.get(i), states.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * 机械设备巡检
     * 机械设备类型
     */
    public void setPieMachineChart(List<Float> countList) {
        // Six labels, so countList may hold up to six counts, given in the order the labels are
        // added.
        List<PieEntry> entries = new ArrayList<>();
        List<String> states = new ArrayList<>();
        states.add("其他");
        states.add("桩机");
        states.add("吊篮");
        states.add("挖掘机");
        states.add("人货梯");
        states.add("塔吊");
        List<Integer> colors = ColorDataUtils.getPieMachineColors();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new PieEntry(countList.get(i), states.get(i)));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(1f);
        pieDataSet.setSelectionShift(5f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }
}
