/*
 * isEmpty decides by runtime type. The five extra getters all go through getExtraValue, which
 * parses the JSON text and turns large numbers into formatted dates. getModuleValues splits the
 * BIM page's '&'-separated string into a chooseModuleObJBean and sends it as a sticky event tagged
 * "BuildChooseModuleInBim".
 */
package com.ixnorio.cykjapp.utils;

import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.model.bean.chooseModuleObJBean;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象判空，以及站内消息 extra 字段、BIM 构件选择结果的解析。
 */
public class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * null、空字符序列、空集合/Map/数组/SparseArray 视为空。
     */
    public static boolean isEmpty(Object obj) {
        // The checks run in order. Any type not listed, such as numbers or booleans, is non-empty,
        // and so is a string that holds only spaces.
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        // isArray covers primitive arrays as well, and Array.getLength handles both kinds.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /** 会议消息 extra 中的会议时间（${meetingTime}） */
    public static String getImMeetingTime(String extra) {
        return getExtraValue(extra, "meetingTime");
    }

    /** 会议消息 extra 中的会议地点（${meetingAddress}） */
    public static String getImMeetingAddress(String extra) {
        return getExtraValue(extra, "meetingAddress");
    }

    /** 问题消息 extra 中的问题部位（${location}） */
    public static String getImQuestionLocation(String extra) {
        return getExtraValue(extra, "location");
    }

    /** 问题消息 extra 中的整改期限（${deadLine}） */
    public static String getImQuestionDeadLine(String extra) {
        return getExtraValue(extra, "deadLine");
    }

    /** 机械消息 extra 中的下次保养日期（${nextDate}） */
    public static String getImMachineNextDate(String extra) {
        return getExtraValue(extra, "nextDate");
    }

    /**
     * extra 为 JSON 对象文本，取 key 的值；时间戳（毫秒）转为 yyyy-MM-dd HH:mm。
     * extra 为空、不是 JSON 或没有该键时返回空串。
     */
    private static String getExtraValue(String extra, String key) {
        if (isEmpty(extra)) {
            return "";
        }
        try {
            // Text that is not a JSON object makes the parse throw, and the catch below turns that
            // into "".
            JSONObject jsonObject = JSON.parseObject(extra);
            if (jsonObject == null || !jsonObject.containsKey(key)) {
                return "";
            }
            Object value = jsonObject.get(key);
            // A key that is present with a JSON null value also gives "".
            if (value == null) {
                return "";
            }
            if (value instanceof Number) {
                long time = ((Number) value).longValue();
                // 10 位以上视为毫秒时间戳
                if (time > 100000000000L) {
                    return DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm");
                }
            }
            // Strings, booleans and small numbers come back as their String.valueOf text; a nested
            // object comes back as its JSON text.
            return String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * BIM 页面 getBindingInfoByAndroid() 的返回值：JS 字符串（带引号），
     * 内容为 "构件名&楼层名&构件Key&构件位置"。解析后连同模型 id、名称以
     * "BuildChooseModuleInBim" 粘性事件发给选择构件的页面。
     */
    public static void getModuleValues(String value, String moduleId, String moduleName) {
        if (isEmpty(value)) {
            return;
        }
        String content = value.trim();
        // Only one pair of surrounding quotes is removed, and escapes inside are not undone. For
        // example "\"wall&F1&k9&x\"" becomes wall&F1&k9&x.
        if (content.length() >= 2 && content.startsWith("\"") && content.endsWith("\"")) {
            content = content.substring(1, content.length() - 1);
        }
        // The limit -1 keeps trailing empty fields, so "a&b&&" gives four parts. A missing leading
        // field becomes "".
        String[] parts = content.split("&", -1);
        chooseModuleObJBean bean = new chooseModuleObJBean();
        bean.setCompName(parts.length > 0 ? parts[0] : "");
        bean.setFloorName(parts.length > 1 ? parts[1] : "");
        bean.setCompKey(parts.length > 2 ? parts[2] : "");
        // Example: "wall&F1&k9&1&2" yields the position "1&2", because parts 3 and 4 are joined
        // back together with '&'.
        if (parts.length > 3) {
            // 位置信息本身可能含有 '&'，其余部分整体作为位置
            StringBuilder position = new StringBuilder(parts[3]);
            for (int i = 4; i < parts.length; i++) {
                position.append('&').append(parts[i]);
            }
            bean.setPositionInModel(position.toString());
        } else {
            bean.setPositionInModel("");
        }
        bean.setModuleId(moduleId);
        bean.setModuleName(moduleName);
        EventBusUtil.getInstance().sendStickyEvent(new SelectMuiliPersonsEvent("BuildChooseModuleInBim", bean));
    }
}
