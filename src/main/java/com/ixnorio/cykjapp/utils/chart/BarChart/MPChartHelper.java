/*
 * Configures MPAndroidChart views from plain lists: every public method sets up a chart's axes,
 * legend and description, turns the lists into data sets where list index i becomes x value i,
 * attaches the data and calls invalidate to redraw. Combined charts get two line series over a bar
 * series, or bars alone under a "no data" description. Bar charts come as a single coloured
 * series, three-part stacked bars or two series grouped side by side. The bar-chart data setters
 * reuse the chart's existing first data set when one is present and otherwise build new data.
 * Value labels go through double2String or inline formatters, and the only shared state is the two
 * constant colour arrays.
 */
package com.ixnorio.cykjapp.utils.chart.BarChart;

import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixnorio.cykjapp.model.bean.XwAlarmAndCountBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.chart.CustomXAxisRenderer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static helpers and constant colour arrays, so the class needs no instance and carries
 * nothing between calls except the chart objects passed in.
 */
public class MPChartHelper {
    /**
     * Both line series and the bar series are plotted against the left axis. The x bounds are
     * first fixed at 0..8, then replaced once data is set. The x labels come from xAxisValues, so
     * that list should have at least as many items as the longest value list, or later points get
     * blank labels.
     */
    public static void setCombineChart(CombinedChart combinedChart, final List<String> xAxisValues,
                                       List<Float> leftYVals,List<Float> rightYVal,List<Float> weatherYVals,final String leftLabel,String weatherLabel) {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setPinchZoom(true);

        // Bars are drawn first so the two lines stay visible on top of them.
        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
        };

        combinedChart.setDrawOrder(orders);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);
        xAxis.setLabelCount(7);
        xAxis.setAxisMaximum(8f);
        xAxis.setAxisMinimum(0);
        xAxis.setTextSize(12f);
        xAxis.setYOffset(10);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast to int truncates, so 2.7 maps to label 2. Values below 0 or past the
                // last index, such as -1 and 5 for five labels, come from the padded axis bounds
                // and return an empty label instead of throwing.
                return value < 0 || value > xAxisValues.size() - 1 ? "" : xAxisValues.get((int) value);
            }
        });

        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.enableGridDashedLine(10, 10, 0);
        axisLeft.setAxisMinimum(0);
        axisLeft.setGranularity(1);


        YAxis axisRight = combinedChart.getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Only the left axis is shown, which matches every data set here using
        // AxisDependency.LEFT.
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);

        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);

        // Both line series receive leftLabel. With the legend disabled, the labels are not drawn.
        LineData lineData = generateLineData(leftYVals,rightYVal,leftLabel);
        BarData barData = generateBarData(weatherYVals,weatherLabel);

        // CombinedData keeps line data and bar data in separate slots by type, so both setData
        // calls survive regardless of their order.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);

        combinedChart.setData(combinedData);
        // The bounds are read from the data just attached and padded by one on each side, so five
        // points at x 0..4 give an axis of -1..5. This keeps the first and last bars from being
        // cut in half at the edges.
        xAxis.setAxisMinimum(combinedChart.getCombinedData().getXMin() - 1);
        xAxis.setAxisMaximum(combinedChart.getCombinedData().getXMax() + 1);
        combinedChart.setScaleEnabled(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setExtraTopOffset(10);//最上方距离
        combinedChart.setExtraBottomOffset(20);//最下方距离
        combinedChart.animateX(1500);//动画时间
        combinedChart.invalidate();
    }

    /**
     * Builds one LineData holding two series, values1 in purple and values2 in blue, each indexed
     * from x = 0. The two lists may differ in length, and an empty list yields an empty series.
     */
    private static LineData generateLineData(List<Float> values1,List<Float> values2,String label) {
        ArrayList<Entry> entryList = new ArrayList<>();
        int size = values1.size();
        for (int i = 0; i < size; i++) {
            Entry entry = new Entry(i,values1.get(i));
            entryList.add(entry);
        }

        LineDataSet lineDataSet = new LineDataSet(entryList, label);
        lineDataSet.setColor(0xff8963FF);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleColor(Color.rgb(0xF4, 0xDB, 0x64));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setDrawValues(true);
        // This single-set LineData applies the text size and formatter to lineDataSet itself. The
        // set keeps both when it is regrouped into lineDataAll below.
        LineData lineData = new LineData(lineDataSet);
        lineData.setValueTextSize(10f);
        lineData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return double2String(value, 2);
            }
        });

        List<Entry> entryList1 = new ArrayList<>();
        int size1 = values2.size();
        for (int i = 0; i < size1; i++) {
            Entry entry = new Entry(i,values2.get(i));
            entryList1.add(entry);
        }

        LineDataSet lineDataSet1 = new LineDataSet(entryList1, label);
        lineDataSet1.setColor(0xff0190FF);
        lineDataSet1.setLineWidth(2f);
        lineDataSet1.setCircleColor(Color.rgb(0xF4, 0xDB, 0x64));
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet1.setDrawValues(true);
        LineData lineData1 = new LineData(lineDataSet1);
        lineData1.setValueTextSize(10f);
        lineData1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return double2String(value, 2);
            }
        });

        List<ILineDataSet> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(lineDataSet);
        lineDataSetList.add(lineDataSet1);
        // Only this combined object is returned. The two single-set LineData wrappers above serve
        // just to style their data sets.
        LineData lineDataAll = new LineData(lineDataSetList);

        return lineDataAll;
    }



    /**
     * Bars sit at integer x values. A width of 0.9 leaves a 0.1 gap between neighbours, so
     * adjacent bars nearly touch.
     */
    private static BarData generateBarData(List<Float> values,String label) {
        ArrayList<BarEntry> entryList = new ArrayList<>();
        int size = values.size();
        for (int i = 0; i < size; i++) {
            BarEntry entry = new BarEntry(i,values.get(i));
            entryList.add(entry);
        }

        BarDataSet lineDataSet = new BarDataSet(entryList, label);
        lineDataSet.setColor(Color.rgb(159, 143, 186));
        lineDataSet.setValueTextColor(Color.rgb(159, 143, 186));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(lineDataSet);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.9f);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return double2String(value, 2);
            }
        });
        return barData;
    }

    /**
     * Formats d with at most num fraction digits and no grouping separators, then strips trailing
     * zeros. For example, 1234.567 with num 2 gives "1234.57", and 3.10 gives "3.1".
     */
    public static String double2String(double d, int num) {
        // The default-locale format is used. Where that locale's decimal separator is not a dot,
        // the contains check below fails and the formatted text is returned unchanged.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(num);
        // 不使用分组分隔符
        nf.setGroupingUsed(false);

        String result = nf.format(d);
        // 判断有没有小数点
        if (result.contains(".")) {
            // 获得整数部分
            String hj = result.split("\\.")[0];
            String xs = result.split("\\.")[1];// 获得小数部分
            // 去掉小数部分末尾的0
            for (int j = xs.length(); j > 0; j--) {
                String digit = xs.substring(j - 1, j);
                if (!digit.equals("0")) {
                    int keptLength = j - 1 + 1;
                    xs = xs.substring(0, keptLength);
                    return hj + "." + xs;
                }
            }
            // Reached only when every fraction digit is zero, for example "7.00", which returns
            // "7" with no dot.
            return hj;
        } else {
            return result;
        }
    }

    /**
     * 暂无数据时显示的图表
     */
    public static void setNotChart(CombinedChart combinedChart, final List<String> xAxisValues,
                                   List<Float> yAxisValue, String yAxisLabel) {
        // Clears any earlier values so that nothing from a previous chart remains under the "no
        // data" text.
        combinedChart.clearValues();

        combinedChart.getDescription().setEnabled(true);
        Description description = new Description();
        // The description shows the "no data" text in the chart corner. It is enabled here, unlike
        // the other chart setups.
        description.setText("暂无数据");
        description.setTextSize(14f);
        combinedChart.setDescription(description);
        Log.e("linepostion",description.getPosition()+"");

        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
        };

        combinedChart.setDrawOrder(orders);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);
        xAxis.setLabelCount(7);
        // As in setCombineChart, these fixed bounds are placeholders until the data-derived bounds
        // are applied after setData.
        xAxis.setAxisMaximum(8f);
        xAxis.setAxisMinimum(0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value < 0 || value > xAxisValues.size() - 1 ? "" : xAxisValues.get((int) value);
            }
        });

        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.enableGridDashedLine(10, 10, 0);
        axisLeft.setAxisMinimum(0);
        axisLeft.setGranularity(1);

        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
        CombinedData combinedData = new CombinedData();

        // Only bar data is attached. The BAR and LINE draw order therefore affects just the bars.
        BarData barData = getBarData(yAxisValue,yAxisLabel);
        combinedData.setData(barData);

        combinedChart.setData(combinedData);
        // The same one-unit padding as in setCombineChart, computed from the bar entries alone.
        xAxis.setAxisMinimum(combinedChart.getCombinedData().getXMin() - 1);
        xAxis.setAxisMaximum(combinedChart.getCombinedData().getXMax() + 1);
        combinedChart.setScaleEnabled(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        // The top and bottom offsets are swapped compared with setCombineChart, giving the
        // description text more room above the plot.
        combinedChart.setExtraTopOffset(20);//最上方距离
        combinedChart.setExtraBottomOffset(10);//最下方距离
        combinedChart.animateX(1500);//动画时间
        combinedChart.invalidate();
    }

    /**
     * Builds the same styled bar series as generateBarData, with each value at x equal to its list
     * index.
     */
    private static BarData getBarData(List<Float> yAxisValue, String yAxisLabel) {
        ArrayList<BarEntry> entryList = new ArrayList<>();
        int size = yAxisValue.size();
        for (int i = 0; i < size; i++) {
            BarEntry entry = new BarEntry(i,yAxisValue.get(i));
            entryList.add(entry);
        }

        BarDataSet lineDataSet = new BarDataSet(entryList, yAxisLabel);
        lineDataSet.setColor(Color.rgb(159, 143, 186));
        lineDataSet.setValueTextColor(Color.rgb(159, 143, 186));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(lineDataSet);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.9f);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return double2String(value, 2);
            }
        });
        return barData;
    }

    /**
     * Colours for the single bar chart. Colours are assigned per entry in turn, so bars 0, 1 and 2
     * take these three and bar 3 starts again with the first.
     */
    public static final int[] BAR_COLOR = {Color.rgb(28, 209, 161), Color.rgb(77, 208, 225),
            Color.rgb(89, 188, 251)};
    public static final int[] BAR_COST_COLOR = {Color.rgb(28, 209, 161), Color.rgb(254, 202, 87),
            Color.rgb(255, 144, 107)};


    /**
     * Draws one bar per value with the count shown above it. The left axis is pinned at 0 with its
     * labels hidden, and the right axis and legend are off. Only the x labels remain as axis text.
     */
    public static void setSingleBarChart(BarChart barChart, List<String> xAxisValue,
                                         List<Float> yAxisValue) {
        barChart.getDescription().setEnabled(false);
        barChart.setDrawValueAboveBar(true);
        // Values are drawn only while fewer than 60 entries are visible.
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One label is requested per category so that each bar gets its own name under it.
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value < 0 || value > xAxisValue.size() - 1 ? "" :
                        xAxisValue.get((int) value);
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        // The animation is set before the data is attached, and it replays on the next draw.
        barChart.animateY(1500);

        Legend l = barChart.getLegend();
        l.setEnabled(false);

        setSingleBarChartData(barChart,yAxisValue);
        barChart.invalidate();
    }

    /**
     * When the chart already has data, the first data set's values are replaced in place and both
     * notify calls recompute bounds. Otherwise a new data set is created with the BAR_COLOR cycle.
     */
    private static void setSingleBarChartData(BarChart mBarChart, List<Float> yAxisValue) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        int size = yAxisValue.size();
        for (int i = 0; i < size; i++) {
            yVals.add(new BarEntry(i,yAxisValue.get(i)));
        }

        BarDataSet set1;
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            // The cast assumes the existing first data set is a BarDataSet. That holds when it was
            // built by the else branch below.
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            // Bars are narrowed to 0.5 only for one to three entries. Larger counts keep the width
            // already in the data.
            if (yAxisValue.size() ==1) {
                mBarChart.getData().setBarWidth(0.5f);
            }else if (yAxisValue.size() ==2) {
                mBarChart.getData().setBarWidth(0.5f);
            }else if (yAxisValue.size() ==3) {
                mBarChart.getData().setBarWidth(0.5f);
            }
            // Both notify calls are needed so the changed values update the data's min and max and
            // the chart's axis ranges before the next draw.
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals, "人员");
            set1.setColors(BAR_COLOR);

            ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(set1);
            BarData data = new BarData(barDataSets);
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The value is truncated toward zero and suffixed with the person counter, so
                    // 12.7 is shown as "12人".
                    return (int)value+"人";
                }
            });
            if (yAxisValue.size() ==1) {
                data.setBarWidth(0.5f);
            }else if (yAxisValue.size() ==2) {
                data.setBarWidth(0.5f);
            }else if (yAxisValue.size() ==3) {
                data.setBarWidth(0.5f);
            }
            mBarChart.invalidate();
            data.setDrawValues(true);
            data.setValueTextSize(10f);

            mBarChart.setData(data);
            // setFitBars widens the x range by half a bar width at each end, so the outermost bars
            // are not clipped.
            mBarChart.setFitBars(true);
        }
    }



    /**
     * 堆叠柱状图
     */

    public static void setSingleCostBarChart(BarChart barChart, final List<String> xAxisLabel,
                                             List<XwAlarmAndCountBean> yAxisLabel,String yLabel,int intMoney) {
        barChart.getDescription().setEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);
        barChart.setExtraBottomOffset(24);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabel.size());
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value < 0 || value > xAxisLabel.size() - 1 ? "" :
                        xAxisLabel.get((int) value);
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        barChart.animateY(1500);

        Legend l = barChart.getLegend();
        l.setEnabled(false);

        // The renderer must use the left-axis transformer, because the data sets use the library's
        // default left dependency.
        barChart.setXAxisRenderer(new CustomXAxisRenderer(barChart.getViewPortHandler(), barChart.getXAxis(),
                barChart.getTransformer(YAxis.AxisDependency.LEFT)));

        setSingleCostBarChartData(barChart,yAxisLabel,yLabel,intMoney);
        barChart.invalidate();
    }

    /**
     * The yLabel and intMoney parameters are not read here. Only the three counts of each bean
     * feed the bars.
     */
    private static void setSingleCostBarChartData(BarChart mBarChart, List<XwAlarmAndCountBean> yAxisLabel, String yLabel, int intMoney) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        int size = yAxisLabel.size();
        for (int i = 0; i < size; i++) {
            // The array order sets the stack order from the bottom: the normal count is lowest,
            // then warn, then alarm. The colours from ColorDataUtils are matched to segments in
            // the same order.
            float[] vals = {AppUtility.getIntMoney(yAxisLabel.get(i).getNorNumber()),
                    AppUtility.getIntMoney(yAxisLabel.get(i).getWarnNumber()),
                    AppUtility.getIntMoney(yAxisLabel.get(i).getAlarmNumber())};

            yVals.add(new BarEntry(i,vals));

        }

        BarDataSet set1;
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            // In the reuse path the width is reset to 0.3 here, since new data is not built.
            mBarChart.getData().setBarWidth(0.3f);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals, "工程款");
            set1.setColors(ColorDataUtils.setAlarmChartHelperColor());

            ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(set1);
            BarData data = new BarData(barDataSets);
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The formatter returns an empty string and drawValues is false, so no numbers
                    // appear on the stacked segments.
                    return "";
                }
            });

            data.setBarWidth(0.3f);
            mBarChart.invalidate();
            data.setDrawValues(false);
            data.setValueTextSize(12f);

            mBarChart.setData(data);
            mBarChart.setFitBars(true);
        }
    }

    /**
     * Draws two series side by side per category. The y range is derived from both lists, so empty
     * lists make Collections.min and Collections.max throw NoSuchElementException.
     */
    public static void setTwoBarChart(BarChart barChart, final List<String> xAxisLabel,
                                      List<Float> yAxisLabel1, List<Float> yAxisLabel2, String label1, String label2) {
        barChart.getDescription().setEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xAxisLabel.size());
        // Centred labels are needed because grouping puts each pair of bars between integer x
        // values. The label then sits under the middle of the pair.
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabel));

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);

        Float collect1 = Collections.min(yAxisLabel1);
        Float collect2 = Collections.min(yAxisLabel2);
        Float collect3 = Collections.max(yAxisLabel1);
        Float collect4 = Collections.max(yAxisLabel2);
        // Example: with [20, 50] and [30, 80], the smaller minimum is 20, so yMin is 2. The larger
        // maximum is 80, so the axis top is 88, leaving ten percent headroom above the tallest
        // bar.
        float collect = (collect1<collect2) ? collect1 : collect2;
        float yMin = Double.valueOf(collect * 0.1).floatValue();
        float yMax = (collect3 > collect4) ? collect3 : collect4;
        Float valueOf = Double.valueOf(yMax * 1.1).floatValue();

        leftAxis.setAxisMaximum(valueOf);//设置y轴最大值
        leftAxis.setAxisMinimum(yMin);//设置最小值坐标

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = barChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // The alignment and text size are still kept on the legend even though it is disabled.
        l.setEnabled(false);
        l.setTextSize(11f);

        setTwoBarChartData(barChart,xAxisLabel,yAxisLabel1,yAxisLabel2,label1,label2);

        barChart.animateX(1500);
        barChart.invalidate();
    }

    /**
     * Pairs the two lists by index over the length of yAxisValue1. yAxisValue2 must be at least
     * that long or get(i) throws. In the reuse path the chart must already hold two bar data sets
     * at indexes 0 and 1.
     */
    private static void setTwoBarChartData(BarChart mBarChart, List<String> labels,List<Float> yAxisValue1, List<Float> yAxisValue2, String label1, String label2) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        int size = yAxisValue1.size();
        for (int i = 0; i < size; i++) {
            int x =  i;
            yVals1.add(new BarEntry(x, yAxisValue1.get(i)));
            yVals2.add(new BarEntry(x, yAxisValue2.get(i)));
        }

        BarDataSet set1, set2;
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, label1);
            set2 = new BarDataSet(yVals2, label2);
            set1.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            set2.setColor(Color.rgb(0xF7, 0x44, 0x6F));

            ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(set1);
            barDataSets.add(set2);
            BarData data = new BarData(barDataSets);
            data.setValueTextSize(11f);
            // This 0.9 width is replaced by 0.3 below on both paths, before the bars are grouped.
            data.setBarWidth(0.9f);

            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The float is turned into text and passed through AppUtility.getStringMoney
                    // for display.
                    return AppUtility.getStringMoney(Float.toString(value));
                }
            });

            mBarChart.setData(data);
        }

        // groupBars spaces the bars using the current bar width, so the width must be set before
        // grouping. The group width here is (0.3 + 0) × 2 + 0.4 = 1.0 x unit.
        mBarChart.getBarData().setBarWidth(0.3f);
        mBarChart.getXAxis().setAxisMinimum(0);
        // With a group width of 1.0, the axis runs from 0 to the label count. For four labels that
        // is 0..4, with group i filling [i, i+1] and its centred label at i + 0.5.
        mBarChart.getXAxis().setAxisMaximum(0 + mBarChart.getBarData().getGroupWidth(0.4f, 0) * labels.size());
        // 两组柱子并排分组显示
        mBarChart.groupBars(0, 0.4f, 0);
    }

}
