/*
 * Shows a popup for a line chart with up to three series. When a point is highlighted,
 * refreshContent reads the value at that index in each series and writes "label：value unit" lines
 * for the first three. It then sets the header to the date of the trend item indexed by the
 * entry's x. getOffsetForDrawingAtPoint pins the popup to the top of the plotting area and shifts
 * it left so it stays within the chart width.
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

public class LineQualityChartMarkView extends MarkerView {
    private Context mcontext;

    private IAxisValueFormatter xAxisValueFormatter;
    private String unitType = "";
    private TextView tvValue;
    private TextView tvValue0;
    private TextView tvValue1;
    private TextView tvValue2;

    private MPPointF offset2 = new MPPointF();
    /**
     * Trend items indexed by entry x, supplying the header date through getTrendDate.
     */
    private List<ReportTrendBean> newDailyTrendList;

    public LineQualityChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, List<ReportTrendBean> newDailyTrendList, String unitType) {
        super(context, R.layout.layoutanalysis_qualityandsafe_markview);
        mcontext = context;
        this.unitType = unitType;
        this.newDailyTrendList = newDailyTrendList;
        this.xAxisValueFormatter = xAxisValueFormatter;
        // The layout must contain these four ids, or findViewById returns null and setting text on
        // the field fails later.
        tvValue = (TextView) findViewById(R.id.tv_timevalue);
        tvValue0 = (TextView) findViewById(R.id.tv_value0);
        tvValue1 = (TextView) findViewById(R.id.tv_value1);
        tvValue2 = (TextView) findViewById(R.id.tv_value2);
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
                // The highlighted x is used as a position in every series, so each series needs an
                // entry there. Values are cast to int, so 7.9 shows as 7.
                float val = lineDataSet.getValues().get((int) e.getX()).getY();
                float xValue = lineDataSet.getValues().get((int) e.getX()).getX();
                // Series beyond the third get no line, though they still reach the date line
                // below.
                if (i == 0) {
                    tvValue0.setText(lineDataSet.getLabel() + "：" + (int) val + unitType);
                }
                if (i == 1) {
                    tvValue1.setText(lineDataSet.getLabel() + "：" + (int) val + unitType);
                }
                if (i == 2) {
                    tvValue2.setText(lineDataSet.getLabel() + "：" + (int) val + unitType);
                }
                // Rewritten on every pass, so the date comes from the last series' entry x.
                tvValue.setText(newDailyTrendList.get((int) xValue).getTrendDate());
            }
        }

        // Called after the texts are set, because MarkerView measures and lays itself out there.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        // The popup's top is placed at the top of the plotting area. With a 1000 px chart and a
        // 300 px popup, xpos 800 exceeds 700 and spans 500–800, xpos 400 is centred over 250–550,
        // and xpos 100 starts at the point.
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
        // A new point each call, so the offset mutated above is not shared between draws.
        return new MPPointF(0, 0);
    }
}
