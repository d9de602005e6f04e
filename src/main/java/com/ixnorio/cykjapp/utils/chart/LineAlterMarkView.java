/*
 * Marker popup for a line chart that, for the highlighted point, shows the first data set's label
 * and y value with a unit looked up from the name and node id, along with that point's custom
 * time. refreshContent fills two TextViews from the layout inflated in the constructor, using the
 * entry's x as an index into both the data set and the bean list. For that reason the bean list
 * must match the plotted entries index for index. getOffsetForDrawingAtPoint pins the popup to the
 * top of the chart's content area and moves it left as the point nears the right edge.
 */
package com.ixnorio.cykjapp.utils.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.DustMonitorCustomTimeInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 自定义MarkerView，在里面能自由的编辑内容
 */
@SuppressLint("ViewConstructor")
public class LineAlterMarkView extends MarkerView {

    private TextView tvValue1;
    private TextView tvValue0;
    private IAxisValueFormatter xAxisValueFormatter;

    private MPPointF offset2;

    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * 此处的IAxisValueFormatter 对象可以直接使用mChart.getXAxis().getValueFormatter得到
     */
    public LineAlterMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, String name, String nodeId, List<DustMonitorCustomTimeInfoBean> dustMonitorCustomTimeInfoBeanList) {
        // The inflated layout must contain tv_value0 and tv_value1, or the lookups below return
        // null.
        super(context, R.layout.cy_layout_mornitors_realtimes);
        offset2=new MPPointF();
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.name = name;
        this.nodeId = nodeId;
        this.dustMonitorCustomTimeInfoBeanList = dustMonitorCustomTimeInfoBeanList;

        tvValue0 = findViewById(R.id.tv_value0);
        tvValue1 = findViewById(R.id.tv_value1);
    }

    private String name;
    private String nodeId;


    private List<DustMonitorCustomTimeInfoBean> dustMonitorCustomTimeInfoBeanList;
    /**
     * 每次MarkerView回调重绘的的时候会触发这个方法，可以获取点的内容或者其他
     *
     * @param e
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        // On any chart that is not a LineChart the text views keep their previous content.
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;

            LineData lineData = lineChart.getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                // Stops after data set 0, so lines added later through
                // CustomLineChartManager.addReportLine never appear in this marker.
                if (i != 0) {
                    break;
                }
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                //        获取Y轴的内容
                float yValue = dataSet.getValues().get((int) e.getX()).getY();
//        获取X轴的内容
                float xValue = dataSet.getValues().get((int) e.getX()).getX();
                if (i == 0) {
                    // A data set labelled "A" with y 12.5 shows "A：12.5" followed by the unit that
                    // getUnitName returns.
                    tvValue1.setText(dataSet.getLabel() + "：" + yValue + AnalogDataUtils.getUnitName(name, nodeId));
                    tvValue0.setText("时间：" + dustMonitorCustomTimeInfoBeanList.get((int) e.getX()).getCustomTimes());
                }
            }
        }

        // Called after the texts are set, so MarkerView measures and lays out the view with the
        // new content before drawing.
        super.refreshContent(e, highlight);
    }

    /**
     * 此方法负责设置显示的位置，顶部对齐图表区域，靠近右侧时向左显示
     *
     * @param posX
     * @param posY
     * @return
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset2 = getOffset();
        // Cancels the point's own height and adds the content-area top; with posY 300 and
        // offsetTop 20 the offset is -280, so the marker's top sits at y 20 wherever the point is.
        offset2.y = -posY + getChartView().getViewPortHandler().offsetTop();
        float width = getWidth();
        Chart chart = getChartView();
        // With a 200 px marker on a 1000 px chart, posX 850 places it fully left of the point
        // (-200), posX 500 centers it (-100), and posX 80 draws it to the right (0) so it is not
        // cut off at the left edge.
        if (posX > chart.getWidth() - width) {
            offset2.x = -width;
        } else {
            offset2.x = 0;
            if (posX > width / 2) {
                offset2.x = -(width / 2);
            }
        }
        return offset2;
    }

    @Override
    public MPPointF getOffset() {
        // Returns a fresh point on each call, so the changes made in getOffsetForDrawingAtPoint
        // never carry over to the next draw.
        return new MPPointF(0f, 0f);
    }

}
