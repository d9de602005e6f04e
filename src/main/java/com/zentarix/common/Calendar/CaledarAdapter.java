package com.zentarix.common.Calendar;

import android.view.View;
import android.view.ViewGroup;

/**
 * 月历格子的视图提供者：CalendarView 对每一天调用 getView，convertView 为上次给这一格用过的 View（可复用），
 * 首次为 null。
 */
public interface CaledarAdapter {
    View getView(View convertView, ViewGroup parentView, CalendarBean bean);
}
