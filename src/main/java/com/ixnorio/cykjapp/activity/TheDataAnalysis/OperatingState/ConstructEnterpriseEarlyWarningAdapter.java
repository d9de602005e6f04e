/*
 * Lists early-warning entries for projects. Each row shows a project name, a completion
 * percentage, an animated progress bar and a status line. onBindViewHolder reads the item's state
 * string: "0" shows normal text in one colour, "-1" hides the status line, and any other value
 * shows the over-budget rate and amount in a second colour. setNewBarData animates the bar from 0
 * to the finish rate out of 100, and the row position picks the bar's fill colour and rank icon.
 * refreshData replaces the list and redraws.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.progress.CornerProgress.MagicProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ConstructEnterpriseEarlyWarningAdapter extends RecyclerView.Adapter<ConstructEnterpriseEarlyWarningAdapter.ViewHolder> {

    /**
     * Row data. It may be null until refreshData or getData replaces it.
     */
    private List<ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData> data;
    private Context mContext;

    public ConstructEnterpriseEarlyWarningAdapter(Context context, List<ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData> data) {
        this.data = data;
        mContext = context;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layoutanalysis_operatingstate_earlywarning_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The finish-rate text is shown with a percent sign appended, so 85 becomes 85%.
        holder.itemTwotxt.setText(CommonUtils.getEmptyData(data.get(position).getFinishRate()) + "%");
        holder.itemThreetxt.setText(CommonUtils.getEmptyData(data.get(position).getProjectName()));
        // The colour, the text and the visibility each test the state on their own. For state -1
        // the colour and text take the over-budget form, and the visibility line below then hides
        // them.
        holder.itemOnetxt.setTextColor(TextUtils.equals(data.get(position).getState(), "0") ? CommonUtils.getColor(mContext, R.color.txt_machine_foue) : CommonUtils.getColor(mContext, R.color.quality_summary_fourcolor));
        // The values are concatenated as returned: overRate 12 and overFound 30 give (超标12%,30万元),
        // and a null getter result prints as null.
        holder.itemOnetxt.setText(TextUtils.equals(data.get(position).getState(), "0") ? "正常" : "(超标" + data.get(position).getOverRate() + "%," + data.get(position).getOverFound() + "万元)");
        // Visibility is set on every bind because rows are recycled. Without this line, a row
        // reused from a -1 item would stay hidden.
        holder.itemOnetxt.setVisibility(TextUtils.equals(data.get(position).getState(), "-1") ? View.GONE : View.VISIBLE);
        // AppUtility.getIntMoney turns the rate text into a number. Against a maximum of 100, a
        // rate of 85 animates the bar to 0.85.
        setNewBarData(AppUtility.getIntMoney(data.get(position).getFinishRate()), 100, holder.twoProgress);

        if (position < data.size()) {
            // Rows 0 to 4 each get a distinct fill colour and rank icon. Later rows reuse the
            // fifth colour and the layout's default icon.
            switch (position) {
                case 0:
                    holder.twoProgress.setFillColor(CommonUtils.getColor(mContext, R.color.quality_summary_fourcolor));
                    holder.earlyImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_construct_earlyone));
                    break;
                case 1:
                    holder.twoProgress.setFillColor(CommonUtils.getColor(mContext, R.color.txt_question_two));
                    holder.earlyImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_construct_earlytwo));
                    break;
                case 2:
                    holder.twoProgress.setFillColor(CommonUtils.getColor(mContext, R.color.quality_summary_three));
                    holder.earlyImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_construct_earlythree));
                    break;
                case 3:
                    holder.twoProgress.setFillColor(CommonUtils.getColor(mContext, R.color.quality_summary_sevencolor));
                    holder.earlyImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_construct_earlyfour));
                    break;
                case 4:
                    holder.twoProgress.setFillColor(CommonUtils.getColor(mContext, R.color.quality_summary_twocolor));
                    holder.earlyImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_construct_earlyfive));
                    break;
                default:
                    holder.twoProgress.setFillColor(CommonUtils.getColor(mContext, R.color.quality_summary_twocolor));
                    holder.earlyImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_default_image));
                    break;
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return data == null ? 0 : data.size();
    }

    public List<ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }

        return data;
    }

    /**
     * Replaces the whole list and redraws every row. A null list becomes an empty one.
     */
    public void refreshData(List<ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_onetxt)
        TextView itemOnetxt;
        @BindView(R.id.two_progress)
        MagicProgressBar twoProgress;
        @BindView(R.id.item_threetxt)
        TextView itemThreetxt;
        @BindView(R.id.item_twotxt)
        TextView itemTwotxt;
        @BindView(R.id.early_img)
        ImageView earlyImg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Starts an animation of the bar's fill from empty to curDate divided by maxvalue. It is
     * called from onBindViewHolder with 100 as the maximum.
     */
    private void setNewBarData(float curDate, float maxvalue, MagicProgressBar barView) {
        //视图进度设置
        if (maxvalue > 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            // ObjectAnimator drives the bar's percent property through its setter, from 0 to the
            // ratio: 85 / 100 = 0.85. Each bind starts a fresh animation, so a recycled row
            // restarts from 0.
            ObjectAnimator wobble = ObjectAnimator.ofFloat(barView, "percent", 0, curDate / maxvalue);
            animatorSet.playTogether(wobble);
            // Runs for 800 ms on an accelerating curve, so the bar starts slowly and speeds up
            // toward its end value.
            animatorSet.setDuration(800);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.start();
        } else {
            // With a non-positive maximum no ratio is computed. INVISIBLE hides the bar but keeps
            // its space in the layout.
            barView.setVisibility(View.INVISIBLE);
        }

    }


}
