/*
 * Flattens a JSON object whose values are arrays of attendance time entries into the caller's
 * list. Each entry is tagged with a 1-based day number from its key's position, and ordered
 * parsing keeps keys in text order.
 */
package com.ixnorio.cykjapp.utils.Calender;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.ixnorio.cykjapp.model.bean.AttendanceIdentificationTimeInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CalenderDataUtil {

    public static void setCombinationCalenderData(String data, List<AttendanceIdentificationTimeInfoBean> list) {
        int day = 1;
        HashMap<String, Object> form =
                JSON.parseObject(data, LinkedHashMap.class, Feature.OrderedField);
        // 遍历所有的key,取得每个key对应的数组，按顺序标记天数后加入列表
        for (Object key : form.keySet()) {
            List<AttendanceIdentificationTimeInfoBean> subArray = new ArrayList<>();
            subArray = JSON.parseArray(form.get(key).toString(), AttendanceIdentificationTimeInfoBean.class);
            for (AttendanceIdentificationTimeInfoBean attendanceIdentificationTimeInfoBean : subArray) {
                attendanceIdentificationTimeInfoBean.setDay(day + "");
                list.add(attendanceIdentificationTimeInfoBean);
            }
            // The count advances for every key, even one with an empty array: for {a:[x,y], b:[],
            // c:[z]}, x and y get "1" and z gets "3".
            day++;
        }
    }
}
