/*
 * Fills a list where each row shows an area, a number with its unit, and a progress bar that
 * animates from empty to that number's share of a maximum the caller supplies. scoreType picks
 * which field feeds the number: the project count when 0, the contract amount otherwise. The
 * maximum and scoreType come in together through the constructor or refreshData, so the caller
 * must compute the maximum in the same unit as the chosen field. Bar colour depends only on the
 * row's position.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationStateInProjectDistributionData;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.progress.CornerProgress.MagicProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 建筑企业项目分布适配器
 */

public class ConstructEnterpriseProjectDistributionAdapter extends RecyclerView.Adapter<ConstructEnterpriseProjectDistributionAdapter.ViewHolder> {

    /**
     * May be null until refreshData or getData replaces it; getItemCount then reports 0 rows.
     */
    private List<ProjectEnterPriseOperationStateInProjectDistributionData> data;

    private Context mContext;

    /**
     * Divisor for every bar; when it is 0 or below, all bars are hidden.
     */
    private int maxVaue = 0;//最大值
    private int scoreType = 0;// 0:显示工程项目个数  1：显示工程项目合同额

    /**
     * Keeps the caller's list itself, so later edits to it appear only after a notify call.
     */
    public ConstructEnterpriseProjectDistributionAdapter(Context context, List<ProjectEnterPriseOperationStateInProjectDistributionData> licenceNumdata, int maxProjectCount, int scoreType) {
        super();
        this.data = licenceNumdata;
        this.mContext = context;
        this.maxVaue = maxProjectCount;
        this.scoreType = scoreType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false sizes the row from the parent's layout params without
        // adding it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layoutanalysis_operatingstate_projrectdistribution_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The area goes through CommonUtils.getEmptyData before display.
        holder.itemOnetxt.setText(CommonUtils.getEmptyData(data.get(position).getArea()));
        // Any scoreType other than 0 takes the contract-amount branch, not only 1.
        int money = AppUtility.getIntMoney(scoreType==0?data.get(position).getProjectCount():data.get(position).getTcv());
        // With scoreType 1 and a converted value of 350, the row reads "350万元"; with scoreType 0
        // and 12 projects it reads "12个".
        String unit = scoreType==0?"个":"万元";
        holder.itemTwotxt.setText(money +unit);
        // The int value is widened to float, so the bar share is a real fraction, not an integer
        // division.
        setNewBarData(money, maxVaue, holder.oneProgress);
        if (position < data.size()){
            // Every position sets a colour, which matters because recycled holders would otherwise
            // keep the previous row's colour; rows 1 and 4 share one colour.
            switch (position){
                case 0:
                    holder.oneProgress.setFillColor(CommonUtils.getColor(mContext, R.color.txt_question_twelve));
                    break;
                case 1:
                    holder.oneProgress.setFillColor(CommonUtils.getColor(mContext, R.color.analysis_operatingstate));
                    break;
                case 2:
                    holder.oneProgress.setFillColor(CommonUtils.getColor(mContext, R.color.txt_question_thirteen));
                    break;
                case 3:
                    holder.oneProgress.setFillColor(CommonUtils.getColor(mContext, R.color.txt_question_fourteen));
                    break;
                case 4:
                    holder.oneProgress.setFillColor(CommonUtils.getColor(mContext, R.color.analysis_operatingstate));
                    break;
                // Positions 5 to 9 and any later position all fall through to the same green.
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    holder.oneProgress.setFillColor(CommonUtils.getColor(mContext, R.color.analysis_green));
                    break;
                default:
                    holder.oneProgress.setFillColor(CommonUtils.getColor(mContext, R.color.analysis_green));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_onetxt)
        TextView itemOnetxt;
        @BindView(R.id.one_progress)
        MagicProgressBar oneProgress;
        @BindView(R.id.item_twotxt)
        TextView itemTwotxt;

        public ViewHolder(View view) {
            super(view);
            // Fills the three annotated fields from this row view through the holder's binding
            // class.
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Replaces a null list with an empty one, so callers always get a list; it is the adapter's
     * own list, not a copy.
     */
    public List<ProjectEnterPriseOperationStateInProjectDistributionData> getData(){
        if (data==null){
            data=new ArrayList<>();
        }
        return data;
    }

    /**
     * Sets the maximum and type before notifying, so every rebind uses the new values together.
     */
    public void refreshData(List<ProjectEnterPriseOperationStateInProjectDistributionData> alData, int maxProjectCount, int scoreType) {
        // A null list becomes empty, which gives 0 rows instead of a crash in getItemCount.
        if (alData == null) {
            alData = new ArrayList<>();
        }
        this.maxVaue = maxProjectCount;
        data = alData;
        this.scoreType = scoreType;
        // Redraws all rows, so every bar restarts its animation from zero.
        this.notifyDataSetChanged();
    }

    /**
     * Receives the row's value, the shared maximum and the row's bar; works out the share and
     * animates to it.
     */
    private void setNewBarData(float oneRation, float maxValue, final MagicProgressBar magicProgressBar) {
        if (maxValue > 0) {
            // With a value of 30 and a maximum of 120, the share is 0.25, so the bar fills to a
            // quarter.
            float oneCurrentPercent = oneRation / maxValue;
            // Visibility is reset here because a recycled holder may have been hidden by an
            // earlier bind with no maximum.
            magicProgressBar.setVisibility(View.VISIBLE);
            AnimatorSet set = new AnimatorSet();
            // Animates through the bar's "percent" property by name, so the bar must expose a
            // setter for it.
            Animator oneAnimatior = ObjectAnimator.ofFloat(magicProgressBar, "percent", 0, oneCurrentPercent);
            set.playTogether(oneAnimatior);
            // Each bar takes 800 milliseconds, speeding up toward the end because of the
            // accelerate interpolator.
            set.setDuration(800);
            set.setInterpolator(new AccelerateInterpolator());
            set.start();
        } else {
            // Without a positive maximum there is no share to compute, so the bar is hidden but
            // keeps its space in the row.
            magicProgressBar.setVisibility(View.INVISIBLE);
        }
    }
}
