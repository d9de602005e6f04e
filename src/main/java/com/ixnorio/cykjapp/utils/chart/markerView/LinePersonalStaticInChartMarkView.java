/*
 * Shows a popup for an attendance line chart. When a point is highlighted, refreshContent takes
 * the entry at that index in a series and uses its x to pick a trend item. The rate line and both
 * count lines are filled from that item, not from the series values. getOffsetForDrawingAtPoint
 * pins the popup to the top of the plotting area and shifts it left so it stays inside the chart.
 */
package com.ixnorio.cykjapp.utils.chart.markerView;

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

public class LinePersonalStaticInChartMarkView extends MarkerView {
    private Context mcontext;

    private IAxisValueFormatter xAxisValueFormatter;
    private TextView tvValue;
    private TextView tvValue0;
    private TextView tvValue1;
    private MPPointF offset2 = new MPPointF();
    /**
     * Trend items indexed by entry x. getValue feeds the rate line, and getAnotherValueTwo and
     * getAnotherValueOne feed the two count lines.
     */
    private List<ReportTrendBean> alarmTrendList;

    public LinePersonalStaticInChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, List<ReportTrendBean> alarmTrendList) {
        super(context, R.layout.layoutanalysis_personalstatic_markview);
        mcontext = context;
        this.alarmTrendList = alarmTrendList;
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvValue = (TextView) findViewById(R.id.tv_timevalue);
        tvValue0 = (TextView) findViewById(R.id.tv_value0);
        tvValue1 = (TextView) findViewById(R.id.tv_value1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            List<ILineDataSet> lineDataSetList = lineChart.getLineData().getDataSets();
            for (int i = 0; i < lineDataSetList.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) lineDataSetList.get(i);
                // The highlighted x is used as a position in each series, and that entry's own x
                // then indexes alarmTrendList, so both must reach that far.
                float val = lineDataSet.getValues().get((int) e.getX()).getY();
                float xValue = lineDataSet.getValues().get((int) e.getX()).getX();
                int indexValue = (int) xValue;
                // All three texts are rewritten on every pass of the loop, so the last series'
                // entry x decides which trend item is shown. The rate is followed by a percent
                // sign.
                tvValue.setText("出勤率：" + alarmTrendList.get(indexValue).getValue() + "%");
                tvValue0.setText("在场：" + alarmTrendList.get((int) xValue).getAnotherValueTwo());
                tvValue1.setText("出勤：" + alarmTrendList.get((int) xValue).getAnotherValueOne());
            }
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        // The popup's top sits at the top of the plotting area. With a 1000 px chart and a 300 px
        // popup, xpos 800 shifts it a full width left, xpos 400 centres it, and xpos 100 leaves it
        // starting at the point.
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
        // A fresh point is returned each call, so the mutation in getOffsetForDrawingAtPoint never
        // carries over.
        return new MPPointF(0, 0);
    }
}
