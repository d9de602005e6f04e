/*
 * Shows a flat list of DataModal entries as question rows, styled by each entry's level. Entries
 * are appended through addItem and removed through clear, which also refreshes the list.
 * onBindViewHolder reads the entry at a position, sets its name and passes its level to
 * ViewHolder.setLevel. Each holder records the styling its layout had when inflated, so setLevel
 * can reset to that styling before it applies the level's changes.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.DataModal;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.RecyclerViewUtil.Level;

import java.util.ArrayList;
import java.util.List;

public class QuestionShowAdapter extends RecyclerView.Adapter<QuestionShowAdapter.ViewHolder> {
    Context mContext;

    /**
     * Backing list read directly by getItemCount and onBindViewHolder; addItem appends to it
     * without a refresh call, unlike clear.
     */
    List<DataModal> data = new ArrayList<>();

    public QuestionShowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout parameters are not applied; setLevel
        // gives the item view MATCH_PARENT width and WRAP_CONTENT height instead.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_show_question, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataModal dataModal = data.get(position);
        Log.v("lk",dataModal.getName());
        holder.tv.setText(dataModal.getName());
        holder.setLevel(dataModal.getLevel());
        // Only the first row hides its divider here; the other rows keep whatever setLevel left,
        // and for levels two and three that is hidden as well.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addItem(DataModal dataModal) {
        data.add(dataModal);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        TextView tv;

        ImageView ivLable;

        ImageView ivPoint;

        View viewLine;

        /**
         * Captured once from the inflated layout; getTextSize returns pixels, so setLevel restores
         * this value with COMPLEX_UNIT_PX.
         */
        float defaultTextSize;

        ColorStateList defaultTextColors;

        int defaultLableVisibility;

        int defaultPointVisibility;

        int defaultLineVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv = (TextView) itemView.findViewById(R.id.tv_question_item);
            ivLable = (ImageView) itemView.findViewById(R.id.iv_lable);
            ivPoint = (ImageView) itemView.findViewById(R.id.iv_point);
            viewLine=  itemView.findViewById(R.id.view_line);
            defaultTextSize = tv.getTextSize();
            defaultTextColors = tv.getTextColors();
            defaultLableVisibility = ivLable.getVisibility();
            defaultPointVisibility = ivPoint.getVisibility();
            defaultLineVisibility = viewLine.getVisibility();
        }

        @TargetApi(17)
        public void setLevel(int level) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // Every styled view is reset to its inflated default first. A level other than two or
            // three then shows the plain layout, and a second call does not keep the previous
            // level's changes.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            tv.setTextColor(defaultTextColors);
            ivLable.setVisibility(defaultLableVisibility);
            ivPoint.setVisibility(defaultPointVisibility);
            viewLine.setVisibility(defaultLineVisibility);
            if (level == Level.LEVEL_TWO) {
                // The one-argument setTextSize takes scaled pixels, unlike the pixel value
                // restored above.
                tv.setTextSize(14);
                ivLable.setVisibility(View.GONE);
                ivPoint.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            } else if (level == Level.LEVEL_THREE) {
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#999999"));
                ivLable.setVisibility(View.GONE);
                ivPoint.setVisibility(View.VISIBLE);
                // The dot is tinted with the same opaque grey as the text: 0xff999999 is #999999
                // with full alpha.
                CommonUtils.setPoinColor(ivPoint,0xff999999);
                viewLine.setVisibility(View.GONE);
            }
            itemView.setLayoutParams(params);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never recycled into another position.
        // This keeps the hidden divider and grey text set in bind from appearing on other rows.
        return position;
    }
}
