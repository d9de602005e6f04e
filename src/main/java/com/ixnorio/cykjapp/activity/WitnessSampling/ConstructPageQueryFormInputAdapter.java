/*
 * Lists filled-in form records, each row showing the record name, applicant, last update time and
 * an icon chosen from the name plus suffix. Each row is a swipe layout: its delete, rename and
 * preview buttons close the swipe menu before calling their own listener, and a tap on the row
 * body goes to a fourth listener. Each listener is optional and read at click time. The record
 * list is held by reference: addData appends into it and refreshData replaces it. deleteItem and
 * updateSingleStatus each change one entry, and all four then redraw every row.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.PageFormInputInfoListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单填报列表适配器
 */
public class ConstructPageQueryFormInputAdapter extends RecyclerView.Adapter<ConstructPageQueryFormInputAdapter.ViewHolder> {
    private Context mContext;
    private List<PageFormInputInfoListBean.ListBean> datas;
    private ConstructPageQueryFormInputAdapter.OnDelClickListener onClickListener;
    private ConstructPageQueryFormInputAdapter.OnItemListener onItemListener;
    private ConstructPageQueryFormInputAdapter.OnResetClickListener onResetListener;
    private ConstructPageQueryFormInputAdapter.OnPreClickListener onPreClickListener;
    public ConstructPageQueryFormInputAdapter(Context context, List<PageFormInputInfoListBean.ListBean> taskDateList)
    {
        datas = taskDateList;
        mContext = context;
    }

    @Override
    public ConstructPageQueryFormInputAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cy_item_forminput_list, viewGroup, false);
        return new ConstructPageQueryFormInputAdapter.ViewHolder(v);
    }

    /**
     * Returns the same count as getItemCount, treating a null list as empty.
     */
    public int getCount() {
        return datas == null ? 0: datas.size();
    }

    @Override
    public void onBindViewHolder(final ConstructPageQueryFormInputAdapter.ViewHolder viewHolder, final int i) {
        // The applicant line is prefixed with the label 申请人：.
        viewHolder.formnameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(i).getInputName()));
        viewHolder.createuserTxt.setText("申请人："+CommonUtils.getEmptyPersonData(datas.get(i).getCreateUserName()));
        // Builds a file name from the record name and suffix for the type check below; for
        // example, "report" and "pdf" give "report.pdf".
        String isexist = datas.get(i).getInputName()+ "."+datas.get(i).getFormSuffix();
        int type = FileJugeTypeUtils.jugePicType(isexist);
        // A type of -1 selects icon_buildbmp; any other type selects icon_builddoc.
        viewHolder.showImg.setBackground(type == -1 ? CommonUtils.getDrawable(mContext,R.drawable.icon_buildbmp) : CommonUtils.getDrawable(mContext,R.drawable.icon_builddoc));
        String time = DateUtil.getDateToString(datas.get(i).getUpdateTime(), "yyyy-MM-dd HH:mm:ss");
        // Any formatted time containing "1970" is shown as the placeholder 暂无 instead of the date.
        viewHolder.timeTxt.setText(time.contains("1970") ? "暂无" : time);
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu closes first, so the row returns to rest whatever the listener
                // then does.
                viewHolder.swipeRoot.smoothClose();
                if (onClickListener != null) {
                    // Passes the bound position and the record id; the position is the same kind
                    // of index that deleteItem takes.
                    onClickListener.onDeleteClick(i,datas.get(i).getId());
                }
            }
        });

        viewHolder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // A tap on the row body passes the whole record, not its position.
                    onItemListener.onItemClick(datas.get(i));
                }
            }
        });

        viewHolder.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                if (onResetListener != null) {
                    // Passes the position, id and current name, so a new name can later be applied
                    // at that position through updateSingleStatus.
                    onResetListener.onResetClick(i,datas.get(i).getId(),datas.get(i).getInputName());
                }
            }
        });

        viewHolder.btnPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                if (onPreClickListener != null) {
                    // Preview hands over the whole record, like the row tap, but only after
                    // closing the swipe menu.
                    onPreClickListener.onPreClick(datas.get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0: datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.formname_txt)
        TextView formnameTxt;
        @BindView(R.id.createuser_txt)
        TextView createuserTxt;
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;

        @BindView(R.id.btn_pre)
        Button btnPre;
        @BindView(R.id.showImage)
        ImageView showImg;

        @BindView(R.id.btn_resetname)
        Button btnReset;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;

        public ViewHolder(View v)
        {
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    public List<PageFormInputInfoListBean.ListBean> getData()
    {
        // Creates the list on first need, so addData works even when the adapter was built with
        // null.
        if (datas == null)
        {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<PageFormInputInfoListBean.ListBean> list)
    {
        // A null batch changes nothing and causes no redraw.
        if (list != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<PageFormInputInfoListBean.ListBean> list)
    {
        // Null becomes an empty list, so the rows clear instead of showing stale data.
        if (list == null) {
            list = new ArrayList<>();
        }
        datas = list;
        notifyDataSetChanged();
    }

    /**
     * 删除item刷新
     * @param pos
     */
    public void deleteItem(int pos) {
        // Expects pos to be a valid index in the current list; the whole list is redrawn
        // afterwards.
        datas.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * 更新item刷新
     * @param pos
     */
    public void updateSingleStatus(int pos,String name) {
        // Renames the bean held at pos in place, then redraws every row, so the new name appears
        // in formnameTxt on the next bind.
        PageFormInputInfoListBean.ListBean bean = datas.get(pos);
        bean.setInputName(name);
        datas.set(pos,bean);
        notifyDataSetChanged();
    }

    /**
     * Each setter replaces any previous listener of its kind; passing null turns that action into
     * a no-op.
     */
    public void setOnPreClickListener(ConstructPageQueryFormInputAdapter.OnPreClickListener onPreClickListener) {
        this.onPreClickListener = onPreClickListener;
    }

    public void setOnDeleteClickLisener(ConstructPageQueryFormInputAdapter.OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemClickLisener(ConstructPageQueryFormInputAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnResetClickLisener(ConstructPageQueryFormInputAdapter.OnResetClickListener onResetListener) {
        this.onResetListener = onResetListener;
    }

    public interface OnDelClickListener {
        void onDeleteClick(int pos, String uid);
    }

    public interface OnItemListener {
        void onItemClick(PageFormInputInfoListBean.ListBean bean);
    }

    public interface OnResetClickListener {
        void onResetClick(int pos, String uid, String filename);
    }

    public interface OnPreClickListener {
        void onPreClick(PageFormInputInfoListBean.ListBean bean);
    }
}
