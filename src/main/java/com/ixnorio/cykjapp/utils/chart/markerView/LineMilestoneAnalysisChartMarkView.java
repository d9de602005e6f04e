/*
 * Shows a popup for a multi-series line chart. When a point is highlighted, refreshContent reads
 * the value at the same index in each series, writes up to four "label：value unit" lines and shows
 * the date of the matching trend item. getOffsetForDrawingAtPoint then pins the popup to the top
 * of the plotting area and shifts it left as needed so it stays inside the chart. The trend list
 * and unit suffix are fixed at construction and must match the data the chart is showing.
 */
package com.ixnorio.cykjapp.utils.chart.markerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;

import java.util.List;

public class LineMilestoneAnalysisChartMarkView extends MarkerView {
    private Context mcontext;

    private IAxisValueFormatter xAxisValueFormatter;
    private String unitType = "";
    private TextView tvValue;
    private TextView tvValue0;
    private TextView tvValue1;
    private TextView tvValue2;
    private TextView tvValue3;

    private MPPointF offset2 = new MPPointF();
    /**
     * Trend items, indexed by entry x. Each item's getTrendDate supplies the header text.
     */
    private List<ReportTrendBean> trendList;

    public LineMilestoneAnalysisChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, List<ReportTrendBean> trendList, String unitType) {
        super(context, R.layout.layoutanalysis_milestoneanalysis_markview);
        mcontext = context;
        this.unitType = unitType;
        this.trendList = trendList;
        this.xAxisValueFormatter = xAxisValueFormatter;
        // The layout must contain these five ids, or findViewById returns null and setting text on
        // the field fails later.
        tvValue = (TextView) findViewById(R.id.tv_timevalue);
        tvValue0 = (TextView) findViewById(R.id.tv_value0);
        tvValue1 = (TextView) findViewById(R.id.tv_value1);
        tvValue2 = (TextView) findViewById(R.id.tv_value2);
        tvValue3 = (TextView) findViewById(R.id.tv_value3);

    }

    /**
     * Lint's warning about concatenated setText arguments is suppressed because every line here is
     * built by concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            List<ILineDataSet> lineDataSetList = lineChart.getLineData().getDataSets();
            for (int i = 0; i < lineDataSetList.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) lineDataSetList.get(i);
                // (int) e.getX() is used as a position in every series, so each series needs an
                // entry there. That entry's x then indexes trendList, so the list must
                // cover it.
                float val = lineDataSet.getValues().get((int) e.getX()).getY();
                float xValue = lineDataSet.getValues().get((int) e.getX()).getX();
                // Only the first four series get a line. Further series still pass through the
                // loop and set the date but show no value. Values are cast to int, so 12.8 shows
                // as 12.
                if (i == 0) {
                    tvValue0.setText(lineDataSet.getLabel() + "：" + (int) val + unitType);
                }
                if (i == 1) {
                    tvValue1.setText(lineDataSet.getLabel() + "：" + (int) val + unitType);
                }
                if (i == 2) {
                    tvValue2.setText(lineDataSet.getLabel() + "：" + (int) val + unitType);
                }
                if (i == 3) {
                    tvValue3.setText(lineDataSet.getLabel() + "：" + (int) val + unitType);
                }
                // This runs once per series, so the date shown comes from the x of the last
                // series' entry.
                tvValue.setText(trendList.get((int) xValue).getTrendDate());
            }
        }

        // The super call comes after the texts are set, because MarkerView measures and lays
        // itself out there with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        // Cancelling ypos and adding the content top places the popup's top at the top of the
        // plotting area, whichever point is touched.
        offset.y = -(ypos) + getChartView().getViewPortHandler().offsetTop();
        // Example with a 1000 px chart and a 300 px popup: xpos 800 exceeds 700, so the popup
        // spans 500–800. xpos 400 centres it over 250–550. xpos 100 is not above 150, so the popup
        // starts at the point and spans 100–400.
        if (xpos > chart.getWidth() - width) {
            offset.x = -(width);
        } else {
            offset.x = 0;
            if (xpos > width / 2) {
                offset.x = -(width / 2);
            }
        }
        return offset;
    }

    @Override
    public MPPointF getOffset() {
        // A new point is returned on each call, so the offset changed in
        // getOffsetForDrawingAtPoint never carries over to the next draw.
        return new MPPointF(0, 0);
    }
}
