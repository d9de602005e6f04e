/*
 * Shows a popup for a line chart whose header is a fixed time string plus the highlighted
 * position. refreshContent writes one "label：value" line with a count suffix and the header, then
 * lets MarkerView measure itself. getOffsetForDrawingAtPoint pins the popup to the top of the
 * plotting area and shifts it left so it stays inside the chart.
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

import java.util.List;

public class LineUnLoadingInPlatformChartMarkView extends MarkerView {
    private Context mcontext;

    private IAxisValueFormatter xAxisValueFormatter;
    private TextView tvValue;
    private TextView tvValue0;

    private MPPointF offset2 = new MPPointF();
    /**
     * Prefix of the header text, given at construction.
     */
    private String timeString;
    private int type = 1;

    public LineUnLoadingInPlatformChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, int type, String timeString) {
        super(context, R.layout.layoutanalysis_unloadinplatform_markview);
        mcontext = context;
        this.type = type;
        this.timeString = timeString;
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvValue = (TextView) findViewById(R.id.tv_timevalue);
        tvValue0 = (TextView) findViewById(R.id.tv_value0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            List<ILineDataSet> lineDataSetList = lineChart.getLineData().getDataSets();
            for (int i = 0; i < lineDataSetList.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) lineDataSetList.get(i);
                // The highlighted x is used as a position in each series, so every series needs an
                // entry at that index.
                float val = lineDataSet.getValues().get((int) e.getX()).getY();
                float xValue = lineDataSet.getValues().get((int) e.getX()).getX();
                // Each pass overwrites the same line, so with several series only the last one's
                // label and value remain. The value is cast to int, so 3.6 shows as 3.
                tvValue0.setText(lineDataSet.getLabel() + "：" + (int) val + "次");

                // x is zero-based, so 1 is added: with timeString "T", x 0 shows "T-1" and x 4
                // shows "T-5".
                tvValue.setText(timeString + "-" + (int)(xValue + 1));
            }
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        // With a 1000 px chart and a 300 px popup, xpos 800 shifts the popup a full width left,
        // xpos 400 centres it, and xpos 100 leaves it starting at the point. Its top stays at the
        // plotting area's top.
        offset.y = -(ypos) + getChartView().getViewPortHandler().offsetTop();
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
        // A fresh point each call keeps the mutation above from carrying over between draws.
        return new MPPointF(0, 0);
    }
}
