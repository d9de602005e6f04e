/*
 * Sets up a LineChartInViewPager and fills it with line data built from report or dust-monitor
 * bean lists. The constructor caches the chart's axes and applies fixed styling. Each show method
 * turns a bean list into one LINEAR LineDataSet whose x is the list index, sets the x range to
 * match, installs an x label formatter that maps an index back to its bean, and replaces the chart
 * data. addReportLine stacks further lines on data a show method already set. The set*MarkerView
 * methods build a marker from the x formatter present at call time, so they belong after the show
 * method that installs it.
 */
package com.ixnorio.cykjapp.utils.chart;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.ixnorio.cykjapp.model.bean.DustMonitorCustomTimeInfoBean;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.chart.markerView.LineMilestoneAnalysisChartMarkView;
import com.ixnorio.cykjapp.utils.chart.markerView.LinePersonalStaticInChartMarkView;
import com.ixnorio.cykjapp.utils.chart.markerView.LineQualityChartMarkView;
import com.ixnorio.cykjapp.utils.chart.markerView.LineUnLoadingInPlatformChartMarkView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 纯粹的管理类
 */
public class CustomLineChartManager {
    /**
     * The chart this manager drives; the axis fields below are read from it both in the
     * constructor and again in initChart, so they always refer to this chart.
     */
    private LineChartInViewPager lineChart;
    private YAxis leftYAxis;
    private YAxis rightYAxis;
    private XAxis xAxis;

    public CustomLineChartManager(LineChartInViewPager lineChart) {
        this.lineChart = lineChart;
        leftYAxis = lineChart.getAxisLeft();
        rightYAxis = lineChart.getAxisRight();
        xAxis = lineChart.getXAxis();

        // Must run after the axis fields are set, since the styling below works through them.
        initChart(lineChart);
    }


    /**
     * 初始化图表的一些默认设置
     *
     */
    private void initChart(final LineChartInViewPager lineChart) {

        //是否绘制网格背景
        lineChart.setDrawGridBackground(false);
        //背景色
        lineChart.setBackgroundColor(Color.WHITE);
        //是否禁用表格的边框
        lineChart.setDrawBorders(false);
        //是否正常缩放
        lineChart.setScaleEnabled(false);
        //是否能双击放大
        lineChart.setDoubleTapToZoomEnabled(false);

        //去除默认左下由Description词的描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //获取X轴线并设置、
        xAxis = lineChart.getXAxis();
        //获取左边y轴
        leftYAxis = lineChart.getAxisLeft();
        //获取右边Y轴
        rightYAxis = lineChart.getAxisRight();


        xAxis.setDrawGridLines(false);
        rightYAxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(true);

        leftYAxis.setTextColor(Color.rgb(153, 153, 153));
        //轴线颜色
        leftYAxis.setAxisLineColor(Color.rgb(239, 239, 239));
        //坐标网格线颜色
        leftYAxis.setGridColor(Color.rgb(239, 239, 239));
        //左侧刻度线字体大小
        leftYAxis.setTextSize(11);
        // Only the left axis shows labels; the right axis is hidden but still given a zero minimum
        // below.
        rightYAxis.setEnabled(false);

        //Y轴最小值从0开始
        leftYAxis.setAxisMinimum(0f);
        rightYAxis.setAxisMinimum(0f);

        //设置x轴座显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole values, matching the integer x each show method
        // gives its entries.
        xAxis.setGranularity(1f);
//        可调整x轴刻度字体大小
        xAxis.setTextSize(11);
        xAxis.setTextColor(Color.rgb(153, 153, 153));
//可调整x轴刻度偏移量
        xAxis.setYOffset(8f);
        // Together with the size - 0.5 maximum set in the show methods, this leaves half a slot on
        // each side; 7 points span -0.5 to 6.5, so the first and last points sit clear of the
        // edges.
        xAxis.setAxisMinimum(-0.5f);
        // The animation starts here, before any show method has supplied data.
        lineChart.animateXY(800, 800);
        lineChart.setExtraBottomOffset(22);

        lineChart.setExtraLeftOffset(8);
        lineChart.setExtraRightOffset(10);
        //关闭默认图例
        lineChart.getLegend().setEnabled(false);
        //滑动过程中去掉高亮 ，使其正常隐形，但有时会闪一下，不处理也不影响
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Clears the highlight after drags, flings and other gestures so the marker
                // disappears, but a single tap keeps its highlight so the tapped point's marker
                // stays visible.
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
                    lineChart.highlightValue(null);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

        });


    }

    public void setAlterMarkerView(Context context, String name, String nodeId,List<DustMonitorCustomTimeInfoBean> list) {
        // Uses whatever x formatter is installed now, so call this after showAlterLineChart or
        // showALLDaysChart has set one.
        LineAlterMarkView markerView = new LineAlterMarkView(context, xAxis.getValueFormatter(), name, nodeId,list);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        lineChart.invalidate();
    }

    //设置左侧Y轴最大值
    public void setLeftYAxis(float high) {
        // A fixed maximum replaces the range computed from the data and stays in place until set
        // again.
        leftYAxis.setAxisMaximum(high);
        lineChart.invalidate();
    }

    /**
     * Rewrites a yyyyMMdd string as MM-dd, creating both formatters for each call.
     */
    public static String formatDateToMD(String dateString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd");
        // Stays empty if parsing fails, so a bad input yields "" after the stack trace is printed,
        // not an exception.
        String formattedDate = "";
        try {
            Date date = sdf.parse(dateString);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * 设置每天的历史折线图表
     * @param dataBeanList
     */
    public void showDayLineChart(List<ReportTrendBean> dataBeanList, String name, int color) {
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < dataBeanList.size(); i++) {
            ReportTrendBean dataBean = dataBeanList.get(i);
            // The raw value passes through CommonUtils.getQuestionAnalysisData before parsing;
            // Float.parseFloat throws NumberFormatException if the result is not numeric.
            Entry entry = new Entry(i, Float.parseFloat(CommonUtils.getQuestionAnalysisData(dataBean.getValue())));
            entries.add(entry);
        }
        // 设置X轴的刻度数
        xAxis.setLabelCount(dataBeanList.size());
        xAxis.setDrawAxisLine(false);
        // With 5 beans the x axis ends at 4.5, giving the last point half a slot of padding.
        xAxis.setAxisMaximum(dataBeanList.size() - 0.5f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {
                // Blanks labels for positions outside 0..size-1, such as the -0.5 padding slot.
                // Because value never exceeds size-1 after this check, the modulo never changes
                // the index. With an empty list every value fails the check, so the modulo never
                // divides by zero. The int cast truncates, so 2.7 reads bean 2.
                if((value < 0) || (value > dataBeanList.size() - 1)){
                    return "";
                }
                int index = ((int) value) % dataBeanList.size();
                ReportTrendBean dataBean = dataBeanList.get(index);
                return dataBean.getTrendDate();
            }
        });
        //绘制左侧Y轴轴线和标签
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawLabels(true);
        //设置y轴的显示数量
        leftYAxis.setLabelCount(8);
        leftYAxis.setXOffset(8);

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, name);

        // LINEAR is passed explicitly, so the cubic-curve default in initLineDataSet does not
        // apply here.
        initLineDataSet(set1,color, LineDataSet.Mode.LINEAR);

        LineData data = new LineData(set1);

        // setData replaces everything on the chart, including lines earlier added through
        // addReportLine.
        lineChart.setData(data);
    }

    /**
     * 设置手动测时测量的折线图表
     * @param dataBeanList
     */
    public void showAlterLineChart(List<DustMonitorCustomTimeInfoBean> dataBeanList, String name, int color, String nodeId) {
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < dataBeanList.size(); i++) {
            DustMonitorCustomTimeInfoBean dataBean = dataBeanList.get(i);
            // Values that AppUtility.isEmpty treats as empty plot as 0 and do not throw; a
            // non-empty, non-numeric value still makes parseFloat throw.
            Entry entry = new Entry(i, Float.parseFloat(AppUtility.isEmpty(dataBean.getYvalue())?"0":dataBean.getYvalue()));
            entries.add(entry);
        }
        // 设置X轴的刻度数
        xAxis.setLabelCount(dataBeanList.size());

        xAxis.setDrawAxisLine(false);
        xAxis.setAxisMaximum(dataBeanList.size() - 0.5f);

        //X轴的值显示的格式
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if((value < 0) || (value > dataBeanList.size() - 1)){
                    return "";
                }
                int index = ((int) value) % dataBeanList.size();
                DustMonitorCustomTimeInfoBean dataBean = dataBeanList.get(index);
                return dataBean.getCustomTimes();
            }
        });
        //绘制左侧Y轴轴线和标签
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawLabels(true);
        //设置y轴的显示数量
        leftYAxis.setLabelCount(8);
        leftYAxis.setXOffset(8);

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, name);

        initLineDataSet(set1,color, LineDataSet.Mode.LINEAR);

        LineData data = new LineData(set1);

        lineChart.setData(data);

        // Redraws at once so the new data shows without waiting for another layout pass.
        lineChart.invalidate();
    }

    /**
     * 设置自定义时间总显示折线
     * @param dataBeanList
     */
    public void showALLDaysChart(List<DustMonitorCustomTimeInfoBean> dataBeanList, String name, int color, String nodeId) {
        // The set of times whose labels are allowed on the x axis; it is fetched once and captured
        // by the formatter below.
        final ArrayList allDayNeedsType = AnalogDataUtils.getAllDayNeedsLongType();
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < dataBeanList.size(); i++) {
            DustMonitorCustomTimeInfoBean dataBean = dataBeanList.get(i);
            Entry entry = new Entry(i, Float.parseFloat(AppUtility.isEmpty(dataBean.getYvalue())?"0":dataBean.getYvalue()));
            entries.add(entry);
        }
        // 设置X轴的刻度数
        xAxis.setLabelCount(dataBeanList.size());
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisMaximum(dataBeanList.size() - 0.5f);

        //X轴的值显示的格式，只显示需要展示的时间
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if((value < 0) || (value > dataBeanList.size() - 1)){
                    return "";
                }
                int index = ((int) value) % dataBeanList.size();
                DustMonitorCustomTimeInfoBean dataBean = dataBeanList.get(index);
                String customTimes = dataBean.getCustomTimes();
                // Only times accepted by getJudgmentisType get a label; every other slot returns
                // "", so a dense axis shows just the selected times while all points are still
                // plotted.
                Boolean isJudgment = AnalogDataUtils.getJudgmentisType(allDayNeedsType, customTimes);
                if (isJudgment) {
                    return customTimes;
                } else {
                    return "";
                }
            }
        });
        //绘制左侧Y轴轴线和标签
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawLabels(true);
        //设置y轴的显示数量
        leftYAxis.setLabelCount(8);
        leftYAxis.setXOffset(8);

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, name);

        initLineDataSet(set1, color, LineDataSet.Mode.LINEAR);

        LineData data = new LineData(set1);

        lineChart.setData(data);

        lineChart.invalidate();
    }



    /**
     * 设置每天的历史折线图表
     * @param dataBeanList
     */
    public void showQualityFinishLineChart(List<ReportTrendBean> dataBeanList, String name, int color) {
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < dataBeanList.size(); i++) {
            ReportTrendBean dataBean = dataBeanList.get(i);
            // There is no empty-to-0 fallback here, so every bean must carry a numeric value
            // string or parseFloat throws.
            Entry entry = new Entry(i, Float.parseFloat(dataBean.getValue()));
            entries.add(entry);
        }
        // 设置X轴的刻度数
        xAxis.setLabelCount(dataBeanList.size());
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisMaximum(dataBeanList.size() - 0.5f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {
                if((value < 0) || (value > dataBeanList.size() - 1)){
                    return "";
                }
                int index = ((int) value) % dataBeanList.size();
                ReportTrendBean dataBean = dataBeanList.get(index);
                return dataBean.getTrendDate();
            }
        });
        //绘制左侧Y轴轴线和标签
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawLabels(true);
        //设置y轴的显示数量
        leftYAxis.setLabelCount(8);
        leftYAxis.setXOffset(8);

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, name);

        initLineDataSet(set1,color, LineDataSet.Mode.LINEAR);

        LineData data = new LineData(set1);

        lineChart.setData(data);

        lineChart.invalidate();
    }


    /**
     * 初始化折线图曲线。
     *
     * @param lineDataSet
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        // Circles are turned off below, so the circle color and radius only matter if circle
        // drawing is switched on later.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        //设置折线图填充
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);

        // Only the vertical highlight line is drawn when a point is selected.
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        //设置点击后高亮线的颜色
        lineDataSet.setHighLightColor(Color.rgb(153, 153, 153));
        // A null mode falls back to CUBIC_BEZIER; all callers in this class pass LINEAR.
        if (mode == null) {
            //将曲线转换为平滑的曲线，其余的曲线图类似
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 设置质量的点标记视图
     * @param dataBeanList
     */
    public void setQualityMarkerView(Context context,List<ReportTrendBean> dataBeanList, String unit){
        // Like the other marker setters, this captures the current x formatter, so it must come
        // after the show method that installs the matching one.
        LineQualityChartMarkView mv = new LineQualityChartMarkView(context, xAxis.getValueFormatter(), dataBeanList, unit);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    /**
     * 设置里程碑分析的点标记视图
     * @param dataBeanList
     */
    public void setMilestoneAnalysisMarkerView(Context context, List<ReportTrendBean> dataBeanList, String unit){
        LineMilestoneAnalysisChartMarkView mv = new LineMilestoneAnalysisChartMarkView(context, xAxis.getValueFormatter(), dataBeanList, unit);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    /**
     * 设置卸料平台的点标记视图
     */
    public void setUnLoadingInPlatformMarkerView(Context context, int isType, String unit){
        // Takes a type flag and unit instead of a bean list; the marker view decides how to use
        // them.
        LineUnLoadingInPlatformChartMarkView mv = new LineUnLoadingInPlatformChartMarkView(context, xAxis.getValueFormatter(), isType, unit);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }


    /**
     * 设置人员静配率的点线折线图
     * @param dataBeanList
     */
    public void setPersonalStaticInTrendMarkerView(Context context, List<ReportTrendBean> dataBeanList){
        LinePersonalStaticInChartMarkView mv = new LinePersonalStaticInChartMarkView(context, xAxis.getValueFormatter(), dataBeanList);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    /**
     * 添加报表折线图
     */
    public void addReportLine(List<ReportTrendBean> dataBeanList, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            ReportTrendBean dataBean = dataBeanList.get(i);
            // Entries use the same index-as-x scheme as the show methods, so each point lines up
            // with the first line's labels. The x maximum stays as the show method left it, so
            // points at indexes beyond it fall outside the visible range.
            Entry entry = new Entry(i, Float.parseFloat(AppUtility.isEmpty(dataBean.getValue())?"0":dataBean.getValue()));
            entries.add(entry);
        }

        // 每一个LineDataSet代表一条线
        LineDataSet set = new LineDataSet(entries, name);
        // Each added line gets the same styling as the primary line, differing only in color and
        // label.
        initLineDataSet(set, color, LineDataSet.Mode.LINEAR);
        // The chart must already hold data from a show method; this adds a line to it and
        // recalculates the axis range from the combined data.
        LineData data = lineChart.getLineData();

        data.addDataSet(set);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * 设置人员静配率的折线图表
     * @param dataBeanList
     */
    public void showPersonalStaticInTrendChart(List<ReportTrendBean> dataBeanList, String name, int color) {
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < dataBeanList.size(); i++) {
            ReportTrendBean dataBean = dataBeanList.get(i);
            Entry entry = new Entry(i, Float.parseFloat(dataBean.getValue()));
            entries.add(entry);
        }
        // 设置X轴的刻度数
        xAxis.setLabelCount(dataBeanList.size());
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisMaximum(dataBeanList.size() - 0.5f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {
                if((value < 0) || (value > dataBeanList.size() - 1)){
                    return "";
                }
                int index = ((int) value) % dataBeanList.size();
                ReportTrendBean dataBean = dataBeanList.get(index);
                return dataBean.getTrendDate();
            }
        });
        //绘制左侧Y轴轴线和标签
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawLabels(true);
        //设置y轴的显示数量
        leftYAxis.setLabelCount(8);
        leftYAxis.setXOffset(8);

        //设置y轴坐标单位
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value + "%";
            }
        });

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, name);

        initLineDataSet(set1,color, LineDataSet.Mode.LINEAR);

        LineData data = new LineData(set1);

        lineChart.setData(data);

        lineChart.invalidate();
    }

}
