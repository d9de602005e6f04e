/*
 * Adds two work types, one marked special, then five workers of P9 and one of P8. It records
 * today's passes, one leaving and the rest entering (W1 twice), and one blacklist entry. It then
 * opens 人员统计 and checks the totals, today's attendance, the special-worker and certificate rates
 * and the week's attendance chart. Figures that load later are polled with waitFor before they are
 * asserted.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.PersonalStatistics.ConstructPersonalStaticsActivity;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 人员统计: the workers' figures, today's attendance, special workers and the week's attendance follow the project's workers and their passes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PersonnelStatisticsTest extends DocsTestSupport {

    /**
     * Fails fast if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns -1 until the chart holds a first data set of exactly seven entries, so waitFor keeps
     * polling. Once it does, it returns the seventh entry's value.
     */
    private static float lastAttendance(Activity a) {
        LineChart chart = (LineChart) a.findViewById(R.id.inspect_rankline);
        if (chart.getData() == null || chart.getData().getDataSetCount() == 0) return -1;
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        return set.getEntryCount() == 7 ? set.getEntryForIndex(6).getY() : -1;
    }

    @Test
    public void figuresFollowTheWorkersAndTheirPasses() {
        long now = System.currentTimeMillis();
        record("workType", "num", "01", "name", "木工");
        // Work type 02 is special, so 乙 and 丙 are the two special workers.
        record("workType", "num", "02", "name", "电工", "special", true);
        // Of P9's five workers, 丙 alone has inOutType 1, which leaves four on site; only 乙 of them
        // is special.
        record("worker", "id", "W1", "projectSn", "P9", "realName", "甲", "workTypeNum", "01", "inOutType", 0);
        record("worker", "id", "W2", "projectSn", "P9", "realName", "乙", "workTypeNum", "02", "inOutType", 0,
                "workerCertificateResults", JSON.parseArray("[{\"certificateName\":\"电工证\"}]"));
        record("worker", "id", "W3", "projectSn", "P9", "realName", "丙", "workTypeNum", "02", "inOutType", 1);
        record("worker", "id", "W4", "projectSn", "P9", "realName", "丁", "workTypeNum", "01", "inOutType", 0);
        record("worker", "id", "W5", "projectSn", "P9", "realName", "戊", "workTypeNum", "01", "inOutType", 0);
        // A P8 worker, left out of every P9 figure.
        record("worker", "id", "W6", "projectSn", "P8", "realName", "别家", "workTypeNum", "01", "inOutType", 0);
        record("workerInOut", "projectSn", "P9", "workerId", "W1", "workTypeNum", "01", "inoutflag", "0", "identificationTime", now);
        record("workerInOut", "projectSn", "P9", "workerId", "W1", "workTypeNum", "01", "inoutflag", "0", "identificationTime", now); // twice: one worker
        // Two distinct workers, W1 and W2, enter today, so 2 attended; the other P9 workers have
        // no pass.
        record("workerInOut", "projectSn", "P9", "workerId", "W2", "workTypeNum", "02", "inoutflag", "0", "identificationTime", now);
        // Flag "1" is the only pass leaving today.
        record("workerInOut", "projectSn", "P9", "workerId", "W3", "workTypeNum", "02", "inoutflag", "1", "identificationTime", now);
        // The one blacklist entry behind tv_number_blackCount.
        record("violationRecord", "projectSn", "P9", "name", "己", "cardNum", "110");

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "人员统计");
        ConstructPersonalStaticsActivity stats = follow(home, ConstructPersonalStaticsActivity.class);
        waitFor("the overview", () -> "5".equals(text(stats, R.id.tv_number_allCount)));
        assertEquals("2", text(stats, R.id.tv_number_realweight)); // entered today
        assertEquals("1", text(stats, R.id.tv_number_todayOutCount));      // left today
        assertEquals("4", text(stats, R.id.tv_number_nowInCount));        // on site
        assertEquals("1", text(stats, R.id.tv_number_specialCount));    // special workers on site
        assertEquals("1", text(stats, R.id.tv_number_blackCount));
        assertEquals("40", text(stats, R.id.tv_insafe_num));       // 2 of 5 attended
        // The special-worker rate is 2 specials of 5 workers, i.e. 40, and it loads after the
        // overview.
        waitFor("the special workers", () -> "40".equals(text(stats, R.id.tv_inquality_num)));
        assertEquals("50", text(stats, R.id.tv_cert_num));         // one of the two specials holds a certificate
        assertEquals("特种作业人员 2", text(stats, R.id.tv_inquality_finished));
        assertEquals("劳务总数 5", text(stats, R.id.tv_inquality_rectification));
        assertEquals("已持证 1", text(stats, R.id.tv_cert_finished));
        assertEquals("特种作业人员 2", text(stats, R.id.tv_cert_rectification));
        // The last of the week's seven points equals today's 40% attendance.
        waitFor("the week's attendance", () -> lastAttendance(stats) == 40f);
        // The special work type's name appears among the shown texts.
        assertTrue(texts(stats).toString(), texts(stats).contains("电工"));
    }
}
