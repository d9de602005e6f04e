/*
 * Shows a ranked list of question names and counts in a RecyclerView, one row per
 * QuestionTopNBean. The constructor keeps the given list by reference. refreshData swaps in a new
 * list, and addData appends to the current one; both trigger a full rebind. Each bound row gets a
 * zero-prefixed rank label, a text color picked by position, and a divider that is hidden on the
 * last row.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QuestionTopNBean;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructQuestionTopNAdapter extends RecyclerView.Adapter<ConstructQuestionTopNAdapter.ViewHolder> {
    /**
     * The backing list, shared with whoever passed it in. It may be null until getData or
     * refreshData replaces it.
     */
    private List<QuestionTopNBean> questiontop5List;

    private Context mContext;

    public ConstructQuestionTopNAdapter(Context context, List<QuestionTopNBean> TopFiveList) {
        questiontop5List = TopFiveList;
        mContext = context;
    }

    @NonNull
    @Override
    public ConstructQuestionTopNAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with parent and false applies the parent's layout params without attaching the
        // row; RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_questiontop5, parent, false);
        return new ConstructQuestionTopNAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructQuestionTopNAdapter.ViewHolder holder, final int position) {
        // Rank label: a literal zero is always prepended to the text ArithUtils.add2 returns for
        // the position and "1", whatever that text is.
        String numStr = "0" + ArithUtils.add2(position + "", "1");

        holder.numberTv.setText(numStr);
        holder.questionnameTv.setText(CommonUtils.getEmptyPersonData(questiontop5List.get(position).getQuestionName()));
        // Count label: the bean's count sits between a fixed leading label and a unit suffix.
        holder.questionnumberTv.setText("数量：" + questiontop5List.get(position).getCount() + "个");

        // The divider shows under every row except the last. For example, with 5 items, positions
        // 0 to 3 show it and position 4 hides it.
        holder.lineview.setVisibility(position == (questiontop5List.size() - 1) ? View.GONE : View.VISIBLE);
        // The rank color depends only on position, through ColorDataUtils, not on the bean's data.
        holder.numberTv.setTextColor(CommonUtils.getColor(mContext, ColorDataUtils.getQuetionTop5Color(position)));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return questiontop5List == null ? 0 : questiontop5List.size();
    }

    /**
     * Lazily creates an empty list, so callers get a non-null, live list. Edits made through it
     * need a notify call before they appear on screen.
     */
    public List<QuestionTopNBean> getData() {
        if (null == questiontop5List) {
            questiontop5List = new ArrayList<>();
        }
        return questiontop5List;
    }

    /**
     * Appends in place and rebinds all rows. A full notify is needed because the row that was last
     * must show its divider again once items follow it. A null argument is ignored.
     */
    public void addData(List<QuestionTopNBean> data) {
        if (null != data) {
            questiontop5List.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference rather than copying it. A null argument becomes an empty list,
     * so later calls see a list.
     */
    public void refreshData(List<QuestionTopNBean> data) {
        if (null == data) {
            data = new ArrayList<>();
        }
        questiontop5List = data;
        notifyDataSetChanged();
    }



    /**
     * ButterKnife.bind fills the annotated fields through
     * ConstructQuestionTopNAdapter$ViewHolder_ViewBinding. toplayut and centerlayout are bound,
     * but onBindViewHolder does not touch them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.questionname_tv)
        TextView questionnameTv;
        @BindView(R.id.toplayut)
        RelativeLayout toplayut;
        @BindView(R.id.questionnumber_tv)
        TextView questionnumberTv;
        @BindView(R.id.centerlayout)
        RelativeLayout centerlayout;
        @BindView(R.id.lineview)
        View lineview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
