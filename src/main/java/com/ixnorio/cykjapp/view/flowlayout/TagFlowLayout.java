/*
 * Builds one checkable TagView wrapper for each adapter item and tracks the chosen positions in
 * selectedView. setAdapter and every adapter change clear that set and rebuild all wrappers,
 * restoring only the adapter's preselected positions. A click runs doSelect, which applies the
 * limit and reports a sorted copy of the set, and then the tag click listener gets the inner tag
 * view. The child index equals the adapter position, and doSelect relies on this to find the
 * previously selected wrapper.
 */
package com.ixnorio.cykjapp.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 可选的标签流式布局（筛选对话框用）：标签由 {@link TagAdapter} 提供，点击切换选中，
 * 再点一次取消；最多可选 max_select 个（布局属性 app:max_select，默认 1，即单选：选新的替换旧的；
 * -1 不限）。选中的标签处于 checked + selected 状态，背景/文字用选择器即可变色。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    /**
     * Selection limit: 1 means picking a new tag replaces the old one, any other positive value is
     * a hard cap, and zero or less means no cap.
     */
    private int selectedMax = 1;
    private final Set<Integer> selectedView = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute is matched by name alone, so whatever namespace prefix the layout uses is
        // accepted.
        int index = attrIndex(attrs, "max_select");
        if (index >= 0) {
            selectedMax = attrs.getAttributeIntValue(index, 1);
        }
    }

    /** 按属性名（不论命名空间）取布局属性的下标，没有返回 -1 */
    private static int attrIndex(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // The layout listens to the adapter, so setSelectedList rebuilds the tags.
        tagAdapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    /** 按适配器重建全部标签，清掉点选的状态，只保留适配器的预选项 */
    @Override
    public void onChanged() {
        selectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView wrapper = new TagView(getContext());
            // The tag mirrors its wrapper's state, so checked and selected changes reach the tag's
            // own selectors.
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            MarginLayoutParams lp;
            // The tag's own params decide the wrapper's size and margins. A tag created without
            // params gets WRAP_CONTENT and 5 dp on each side.
            if (tagLp instanceof MarginLayoutParams) {
                lp = new MarginLayoutParams((MarginLayoutParams) tagLp);
            } else if (tagLp != null) {
                lp = new MarginLayoutParams(tagLp);
            } else {
                int m = (int) (5 * getResources().getDisplayMetrics().density);
                lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(m, m, m, m);
            }
            wrapper.setLayoutParams(lp);
            // Inside the wrapper, the tag keeps only MATCH_PARENT on each axis; fixed sizes become
            // WRAP_CONTENT because the wrapper already carries them.
            tag.setLayoutParams(new FrameLayout.LayoutParams(
                    lp.width == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    lp.height == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
            wrapper.addView(tag);
            addView(wrapper);
            // Preselected positions are checked here without calling the select listener.
            if (preChecked.contains(i)) {
                wrapper.setChecked(true);
                selectedView.add(i);
            }
            final int position = i;
            wrapper.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection runs before the click listener, and the listener's boolean result
                    // is ignored.
                    doSelect((TagView) v, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(((TagView) v).getChildAt(0), position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // Example with a limit of 1: tag 2 is selected and tag 5 is tapped, so tag 2 is
            // unchecked and the set becomes {5}.
            if (selectedMax == 1 && selectedView.size() == 1) {
                // 单选：换成新的
                int pre = selectedView.iterator().next();
                ((TagView) getChildAt(pre)).setChecked(false);
                selectedView.clear();
            } else if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                return;
            }
            child.setChecked(true);
            selectedView.add(position);
        } else {
            child.setChecked(false);
            selectedView.remove(position);
        }
        if (onSelectListener != null) {
            // A TreeSet copy gives ascending order and keeps the internal set out of the
            // listener's hands.
            onSelectListener.onSelected(new TreeSet<>(selectedView));
        }
    }

    /** 包住每个标签的容器，带 checked 状态，子视图复制它的状态 */
    static class TagView extends FrameLayout implements Checkable {
        /**
         * Extra drawable state added while the wrapper is checked.
         */
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            // Only a real change updates the selected and drawable state.
            if (this.checked != checked) {
                this.checked = checked;
                // Selected is set together with checked, so selectors keyed on either state
                // respond.
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved for the merged checked state.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(states, CHECKED_STATE);
            }
            return states;
        }
    }
}
