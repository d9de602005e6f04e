/*
 * Holds the tag data list as given, plus a set of preselected positions. TagFlowLayout registers
 * as the change listener and reads both when it rebuilds its tags.
 */
package com.ixnorio.cykjapp.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link TagFlowLayout} 的数据适配器：子类为每个数据项返回一个标签视图。
 */
public abstract class TagAdapter<T> {

    /** 数据变了（含预选项变了），由 TagFlowLayout 监听后重建标签 */
    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> tagDatas;
    /**
     * A live set handed out by getPreCheckedList; duplicate positions collapse, and positions
     * outside the data never match a tag.
     */
    private final Set<Integer> checkedPosList = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.tagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    /** 预先选中这些位置（布局会随之刷新） */
    public void setSelectedList(int... poses) {
        // Replaces the previous preselection rather than adding to it; a null array leaves nothing
        // selected.
        checkedPosList.clear();
        if (poses != null) {
            for (int pos : poses) {
                checkedPosList.add(pos);
            }
        }
        // Without a registered layout, the new set is only stored, and it is read at the next
        // setAdapter.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
