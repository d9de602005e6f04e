/*
 * Scrollable list base that creates a View for every adapter position and keeps each one as a
 * direct child. The subclass's placeItems records each child's frame in content coordinates, and
 * layout then draws the children shifted up by one scroll offset. Measure rebuilds the frames and
 * content height, and layout clamps the offset and positions the children. Drags and flings only
 * move the existing children by the change in offset. Adapter changes rebuild all children through
 * a data-set observer, offering the old view at a position as convertView when its view type is
 * unchanged. Touch handling tracks a pressed child for click and long press, and reports scroll
 * state and visible range to an OnScrollListener.
 */
package com.ixnorio.cykjapp.lib.internal;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import com.ixnorio.cykjapp.lib.DebugUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PLA 列表的可滚动基类：从 ListAdapter 取出全部子项 View（子项 i 即 getChildAt(i)），
 * 交给子类 {@link #placeItems(int)} 计算每个子项在内容中的位置，再按滚动偏移摆放。
 * 负责竖向拖动、惯性滑动、子项点击/长按，以及 {@link OnScrollListener} 的回调
 * （滚动状态和可见范围，语义同 AbsListView.OnScrollListener）。
 * <p>
 * 这是一个小实现：不回收子项 View，适合分页加载的中小列表。
 */
public abstract class PLA_AbsListView extends PLA_AdapterView<ListAdapter> {

    /**
     * 滚动监听，常量和回调与 AbsListView.OnScrollListener 相同。
     */
    public interface OnScrollListener {
        /** 列表静止。 */
        int SCROLL_STATE_IDLE = 0;
        /** 手指按住拖动中。 */
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        /** 松手后惯性滑动中。 */
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(PLA_AbsListView view, int scrollState);

        /**
         * @param firstVisibleItem 第一个可见子项的位置
         * @param visibleItemCount 可见子项个数（从 firstVisibleItem 到最后一个可见子项）
         * @param totalItemCount   Adapter 的子项总数
         */
        void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    protected ListAdapter mAdapter;
    private AdapterDataSetObserver mDataSetObserver;
    private OnScrollListener mOnScrollListener;

    /** 每个子项在内容坐标中的位置（不含滚动偏移），下标即 Adapter 位置。 */
    private final List<Rect> mItemFrames = new ArrayList<>();
    /** 每个子项的 view type，用于数据变化时复用同类型的旧 View。 */
    private final List<Integer> mItemTypes = new ArrayList<>();
    /** 内容总高度（含上下 padding）。 */
    private int mContentHeight;
    /** 当前滚动偏移：内容顶部被卷上去的像素。 */
    private int mScrollOffset;

    /**
     * Last state reported to the listener; reportScrollStateChange fires only on a change.
     */
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * Drives the fling; its current Y is the target scroll offset, read in computeScroll.
     */
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    /**
     * Down position, used to check when movement passes the touch slop and whether it is mostly
     * vertical.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Y already applied to the scroll offset; each move scrolls by the difference from it.
     */
    private float mLastY;
    /**
     * True once the gesture has become a scroll, which blocks item click and long press.
     */
    private boolean mIsBeingDragged;
    private View mPressedChild;
    /**
     * Set when a long press was consumed, so the following UP does not also fire a click.
     */
    private boolean mLongPressHandled;
    /**
     * Runnable posted on DOWN for the long press; cancelPress removes it.
     */
    private CheckForLongPress mPendingLongPress;

    public PLA_AbsListView(Context context) {
        this(context, null);
    }

    public PLA_AbsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLA_AbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        // Clears the skip-draw flag that ViewGroups start with, so the vertical scroll bar enabled
        // next is drawn.
        setWillNotDraw(false);
        setVerticalScrollBarEnabled(true);
        setFocusable(true);
        setClickable(true);
    }

    // ------------------------------------------------------------------ Adapter

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches from the previous adapter first, so its notifications no longer rebuild this
        // list.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        // Starts at the top with no running fling and no old views, so rebuildChildren offers no
        // convertView from the previous adapter.
        mScrollOffset = 0;
        mScroller.forceFinished(true);
        removeAllViewsInLayout();
        mItemTypes.clear();
        mItemFrames.clear();
        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        rebuildChildren();
        requestLayout();
        invalidate();
    }

    private class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Children are rebuilt at once; frames are recomputed on the measure requested next.
            rebuildChildren();
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Drops all children without asking the adapter; they come back only after a later
            // setAdapter or onChanged.
            removeAllViewsInLayout();
            mItemTypes.clear();
            mItemFrames.clear();
            mScrollOffset = 0;
            requestLayout();
            invalidate();
        }
    }

    /**
     * 按 Adapter 当前数据重建全部子项。旧的子项在同一位置、同一 view type 时作为 convertView 交回 Adapter。
     */
    private void rebuildChildren() {
        // Snapshots the old children before removing them, so each can be offered back at its own
        // position.
        List<View> oldViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            oldViews.add(getChildAt(i));
        }
        List<Integer> oldTypes = new ArrayList<>(mItemTypes);
        removeAllViewsInLayout();
        mItemTypes.clear();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            View convertView = null;
            // Reuse goes by position and type only, e.g. the old view at position 2 is offered to
            // whatever now sits at 2 if both have type 0.
            if (position < oldViews.size() && position < oldTypes.size() && oldTypes.get(position) == type) {
                convertView = oldViews.get(position);
            }
            View child = mAdapter.getView(position, convertView, this);
            if (child == null) {
                throw new IllegalStateException("Adapter.getView returned null for position " + position);
            }
            // A view still attached to another ViewGroup is detached first, because
            // addViewInLayout rejects a child that already has a parent.
            if (child.getParent() instanceof ViewGroup && child.getParent() != this) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            // Children keep their own layout params when this group accepts them; otherwise the
            // params are converted, or given the default of full width and wrap height.
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            } else if (!checkLayoutParams(lp)) {
                lp = generateLayoutParams(lp);
            }
            // This adds the child without requesting another layout; callers request one
            // afterwards.
            addViewInLayout(child, position, lp, true);
            mItemTypes.add(type);
        }
        DebugUtil.LogDebug("PLA rebuildChildren count=" + count);
    }

    // ------------------------------------------------------------------ 测量与摆放

    /**
     * 子类在这里测量全部子项并确定位置：对每个位置调用 {@link #setItemFrame}，返回内容总高度（含 padding）。
     *
     * @param width 列表的宽度（含 padding）
     */
    protected abstract int placeItems(int width);

    /** 子类记录一个子项在内容坐标中的位置。 */
    protected final void setItemFrame(int position, int left, int top, int right, int bottom) {
        // Grows the frame list on demand and reuses existing Rect objects, so subclasses may set
        // positions in any order.
        while (mItemFrames.size() <= position) {
            mItemFrames.add(new Rect());
        }
        mItemFrames.get(position).set(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the minimum width is used, and placeItems divides that.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        // Drops frames for positions past the current child count, e.g. after the adapter shrinks
        // from 10 to 6 items.
        while (mItemFrames.size() > getChildCount()) {
            mItemFrames.remove(mItemFrames.size() - 1);
        }
        // placeItems measures the children and fills the frames, so layout and the visibility
        // checks rely on measure having run first.
        mContentHeight = placeItems(width);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED takes the full content height, AT_MOST caps it and EXACTLY keeps the given
        // size; the list can scroll only when it is shorter than its content.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = mContentHeight;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(mContentHeight, height);
        }
        setMeasuredDimension(width, Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Clamps again because height or content may have changed since the last scroll, e.g. an
        // offset of 900 with content now 1000 in a 400px view becomes 600.
        mScrollOffset = clampOffset(mScrollOffset);
        // Uses the shorter count in case the frames and children differ.
        int count = Math.min(getChildCount(), mItemFrames.size());
        for (int i = 0; i < count; i++) {
            Rect frame = mItemFrames.get(i);
            // A child's top on screen is its content top minus the offset.
            getChildAt(i).layout(frame.left, frame.top - mScrollOffset, frame.right, frame.bottom - mScrollOffset);
        }
        // Reports the visible range after every layout, even when nothing scrolled.
        invokeOnItemScrollListener();
    }

    private int getMaxScrollOffset() {
        // Content of 1500 in a 600px view can scroll 900; content shorter than the view cannot
        // scroll.
        return Math.max(0, mContentHeight - getHeight());
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, getMaxScrollOffset()));
    }

    // ------------------------------------------------------------------ 可见范围

    @Override
    public int getFirstVisiblePosition() {
        int count = Math.min(getChildCount(), mItemFrames.size());
        int first = -1;
        for (int i = 0; i < count; i++) {
            if (isFrameVisible(mItemFrames.get(i))) {
                first = i;
                break;
            }
        }
        // With nothing visible this returns 0.
        return first < 0 ? 0 : first;
    }

    @Override
    public int getLastVisiblePosition() {
        int count = Math.min(getChildCount(), mItemFrames.size());
        for (int i = count - 1; i >= 0; i--) {
            if (isFrameVisible(mItemFrames.get(i))) {
                return i;
            }
        }
        // With nothing visible, last is first minus one, so the count last - first + 1 comes out
        // 0.
        return getFirstVisiblePosition() - 1;
    }

    private boolean isFrameVisible(Rect frame) {
        // Visible means overlapping [offset, offset + height) and having positive height, so
        // zero-height frames never count.
        return frame.bottom > mScrollOffset && frame.top < mScrollOffset + getHeight() && frame.bottom > frame.top;
    }

    @Override
    protected int positionOfChild(View child) {
        // Child index equals adapter position because rebuildChildren adds children in adapter
        // order.
        return indexOfChild(child);
    }

    // ------------------------------------------------------------------ 滚动

    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
        // A new listener gets the current range at once.
        invokeOnItemScrollListener();
    }

    /** 把当前可见范围通知给滚动监听。 */
    protected void invokeOnItemScrollListener() {
        if (mOnScrollListener != null) {
            int first = getFirstVisiblePosition();
            int visible = Math.max(0, getLastVisiblePosition() - first + 1);
            mOnScrollListener.onScroll(this, first, visible, getCount());
        }
    }

    private void reportScrollStateChange(int newState) {
        if (newState != mScrollState) {
            mScrollState = newState;
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStateChanged(this, newState);
            }
        }
    }

    /**
     * 列表内容上移 dy 像素（dy 为负则下移），超出范围的部分被截掉。
     *
     * @return 实际移动的像素
     */
    protected int scrollListBy(int dy) {
        // The target is clamped, so a request of -50 at offset 20 moves only 20 and returns -20.
        int newOffset = clampOffset(mScrollOffset + dy);
        int delta = newOffset - mScrollOffset;
        if (delta != 0) {
            mScrollOffset = newOffset;
            for (int i = 0; i < getChildCount(); i++) {
                // Children are moved directly instead of relaid out; frames stay in content
                // coordinates, so the next onLayout puts them in the same places.
                getChildAt(i).offsetTopAndBottom(-delta);
            }
            invokeOnItemScrollListener();
            awakenScrollBars();
            invalidate();
        }
        return delta;
    }

    /** 滚到指定位置的子项顶部（不超出可滚范围）。 */
    public void setSelection(int position) {
        if (position >= 0 && position < mItemFrames.size()) {
            mScroller.forceFinished(true);
            // The delta is the item's content top minus the top padding minus the current offset,
            // so the item lands just below the padding unless the end of the list clamps it.
            scrollListBy(mItemFrames.get(position).top - getPaddingTop() - mScrollOffset);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) {
            // A negative direction asks about scrolling toward the top.
            return mScrollOffset > 0;
        }
        return mScrollOffset < getMaxScrollOffset();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(mContentHeight, getHeight());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return mScrollOffset;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public void computeScroll() {
        // On each frame the scroller's current Y is applied as the new offset.
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            int moved = scrollListBy(y - mScrollOffset);
            // If clamping stopped the move at an end while the scroller still wants to go on, the
            // fling is ended.
            if (moved == 0 && (mScrollOffset == 0 || mScrollOffset == getMaxScrollOffset()) && y != mScrollOffset) {
                // 到顶或到底，停止惯性
                mScroller.forceFinished(true);
            }
            // Keeps requesting frames until the scroller finishes.
            if (!mScroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // Only a finished fling reports idle here; drags report their own states.
        if (mScrollState == OnScrollListener.SCROLL_STATE_FLING && mScroller.isFinished()) {
            reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
        }
    }

    private void fling(int velocityY) {
        mScroller.forceFinished(true);
        // Velocity is negated: a finger moving down has positive velocity and moves the offset
        // toward 0. The offset stays within [0, max].
        mScroller.fling(0, mScrollOffset, 0, -velocityY, 0, 0, 0, getMaxScrollOffset());
        reportScrollStateChange(OnScrollListener.SCROLL_STATE_FLING);
        postInvalidateOnAnimation();
    }

    // ------------------------------------------------------------------ 触摸

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = ev.getY();
                mIsBeingDragged = false;
                if (!mScroller.isFinished()) {
                    // 惯性滑动中按下：停住并由列表接管
                    mScroller.forceFinished(true);
                    mIsBeingDragged = true;
                    reportScrollStateChange(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes over only when vertical travel passes the slop and is larger than
                // horizontal travel, leaving horizontal gestures to children.
                if (!mIsBeingDragged && Math.abs(ev.getY() - mDownY) > mTouchSlop
                        && Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
                    startDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsBeingDragged) {
                    break;
                }
                // 拖动中抬起交给 onTouchEvent 处理
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent and cancels it for the
        // child.
        return mIsBeingDragged;
    }

    private void startDrag(float y) {
        mIsBeingDragged = true;
        mLastY = y;
        // Clears the pressed item, so a drag never ends in a click or long press.
        cancelPress();
        ViewParent parent = getParent();
        if (parent != null) {
            // Stops ancestors from taking the gesture once this list is scrolling.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        reportScrollStateChange(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            // A disabled list still consumes touches when clickable, but does not scroll or click
            // items.
            return isClickable() || isLongClickable();
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = ev.getY();
                mLongPressHandled = false;
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                    mIsBeingDragged = true;
                    reportScrollStateChange(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                } else if (!mIsBeingDragged) {
                    // A press is tracked only when no fling was just stopped, so a tap that halts
                    // a fling does not click an item.
                    mPressedChild = findChildAt((int) ev.getX(), (int) ev.getY());
                    if (mPressedChild != null) {
                        mPressedChild.setPressed(true);
                        mPendingLongPress = new CheckForLongPress(mPressedChild);
                        // The long press fires after the system timeout unless cancelPress removes
                        // it first.
                        postDelayed(mPendingLongPress, ViewConfiguration.getLongPressTimeout());
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                // Only vertical distance is checked here, unlike the intercept path, because the
                // touch already belongs to the list.
                if (!mIsBeingDragged && Math.abs(y - mDownY) > mTouchSlop) {
                    startDrag(y);
                }
                if (mIsBeingDragged) {
                    // The delta is truncated: a finger moving up 12.7px gives dy 12, and
                    // subtracting dy from mLastY carries the 0.7 remainder into the next move.
                    int dy = (int) (mLastY - y);
                    scrollListBy(dy);
                    mLastY -= dy;
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (mIsBeingDragged) {
                    // Velocity in pixels per second, capped at the system maximum.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocityY = (int) mVelocityTracker.getYVelocity();
                    // A slow release, or content that cannot scroll, ends in idle instead of a
                    // fling.
                    if (Math.abs(velocityY) > mMinimumVelocity && getMaxScrollOffset() > 0) {
                        fling(velocityY);
                    } else {
                        reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
                    }
                } else if (mPressedChild != null && !mLongPressHandled) {
                    View child = mPressedChild;
                    int position = indexOfChild(child);
                    cancelPress();
                    if (position >= 0) {
                        performItemClick(child, position, getItemIdAtPosition(position));
                    }
                }
                endTouch();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mIsBeingDragged) {
                    reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
                }
                endTouch();
                return true;
            }
            default:
                return true;
        }
    }

    private void endTouch() {
        cancelPress();
        mIsBeingDragged = false;
        if (mVelocityTracker != null) {
            // The tracker is recycled at the end of every gesture and obtained again on the next
            // event.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void cancelPress() {
        if (mPendingLongPress != null) {
            removeCallbacks(mPendingLongPress);
            mPendingLongPress = null;
        }
        if (mPressedChild != null) {
            mPressedChild.setPressed(false);
            mPressedChild = null;
        }
    }

    /** 屏幕坐标 (x, y)（相对本 View）下的子项；没有则返回 null。 */
    private View findChildAt(int x, int y) {
        // Searches from the last child down so the child drawn on top wins; child bounds are
        // already in scrolled screen coordinates.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private class CheckForLongPress implements Runnable {
        private final View child;

        CheckForLongPress(View child) {
            this.child = child;
        }

        @Override
        public void run() {
            int position = indexOfChild(child);
            // Does nothing if the press moved to another child, the child was removed or a drag
            // started.
            if (position >= 0 && child == mPressedChild && !mIsBeingDragged) {
                mLongPressHandled = performItemLongClick(child, position, getItemIdAtPosition(position));
                if (mLongPressHandled) {
                    // Clears the pressed look once consumed; mLongPressHandled then keeps the
                    // release from clicking.
                    child.setPressed(false);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any fling and drops touch state, so no pending long press or pressed state
        // outlives the window.
        mScroller.forceFinished(true);
        endTouch();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
