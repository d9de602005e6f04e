/*
 * Lists labour workers in a RecyclerView. Each row shows the name, a work-type name, the phone
 * number, and two badges: one shown when the worker has certificate results, the other when the
 * worker's work-type number is in the special-type list. Both lookups read lists held by the
 * CommonDataCacheManager singleton and scan them linearly on every bind, so the cache must be
 * filled before rows appear or they show the fallbacks. List handling mirrors the audit adapter:
 * addData appends, refreshData replaces, and both redraw every row.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.LabourWorkerInfosListBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class ConstructLabourServiceAdapter extends RecyclerView.Adapter<ConstructLabourServiceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null after construction; getItemCount treats it as zero rows, and getData replaces it
     * with an empty list.
     */
    private List<LabourWorkerInfosListBean.ListBean> data;

    public ConstructLabourServiceAdapter(Context mContext, List<LabourWorkerInfosListBean.ListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_labourservice_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(data.get(position).getRealName()));
        // Maps the worker-type code to a display name through the cached list, falling back to
        // "暂无".
        holder.careerTxt.setText(getWorkerTypeBeanName(data.get(position).getWorkerType()));
        // An empty phone shows "暂无"; a phone P shows "手机号:P".
        holder.phoneTxt.setText(AppUtility.isEmpty(data.get(position).getPhone()) ? "暂无" : "手机号:" + data.get(position).getPhone());
        // The certificate badge is hidden when ObjectUtils reports the worker's certificate
        // results empty.
        holder.SenceBtn.setVisibility(ObjectUtils.isEmpty(data.get(position).getWorkerCertificateResults()) ? View.GONE : View.VISIBLE);
        // Uses getWorkTypeNum, not the getWorkerType value used for the name above. The returned
        // Boolean is unboxed here.
        holder.SpecialBtn.setVisibility(isSpecialWorkerBoolean(data.get(position).getWorkTypeNum()) ? View.VISIBLE : View.GONE);
        // Reapplied on each bind because holders are recycled.
        CommonUtils.setFakeBoldsText(holder.nameTxt);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.sence_btn)
        ImageButton SenceBtn;
        @BindView(R.id.special_btn)
        ImageButton SpecialBtn;
        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.lineview)
        RelativeLayout lineview;
        @BindView(R.id.career_txt)
        TextView careerTxt;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lazily creates the list so addData can always append. It returns the live list, so outside
     * edits skip notification.
     */
    public List<LabourWorkerInfosListBean.ListBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * A null page is ignored with no redraw; otherwise the page is appended and all rows are
     * rebound.
     */
    public void addData(List<LabourWorkerInfosListBean.ListBean> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<LabourWorkerInfosListBean.ListBean> data) {
        // Stores the caller's list object itself; null becomes an empty list and clears the view.
        this.data = data == null ? new ArrayList<LabourWorkerInfosListBean.ListBean>() : data;
        notifyDataSetChanged();
    }

    /**
     * 通过工种num 获取 工种名称
     */
    public String getWorkerTypeBeanName(String num) {
        // The cached list is copied into a local list before scanning. When the cache is reported
        // empty, the empty local list adds itself, adds nothing, and the loop is skipped.
        List<WorkerTypeBean> list = new ArrayList<>();
        list.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getWorkerTypeList()) ? list : CommonDataCacheManager.getInstance().getWorkerTypeList());
        for (WorkerTypeBean bean :list){
            // TextUtils.equals accepts null, so a null num matches only an entry whose num is also
            // null. With duplicate nums, the first entry wins.
            if (TextUtils.equals(num, bean.getNum())) {
                return bean.getName();
            }
        }
        // Returned when the cache is empty or no entry has this num.
        return "暂无";
    }

    /**
     * 通过工种num 判断是否为特种工种
     */
    public Boolean isSpecialWorkerBoolean(String num) {
        List<WorkerTypeBean> list = new ArrayList<>();
        // Same copy-then-scan step as in getWorkerTypeBeanName, but over the special-type list.
        list.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getSpecialTypeList()) ? list : CommonDataCacheManager.getInstance().getSpecialTypeList());
        for (WorkerTypeBean bean :list){
            if (TextUtils.equals(num, bean.getNum())) {
                // Stops at the first entry whose num equals the given code.
                return true;
            }
        }
        // Also returned when the special-type cache is empty, so the badge stays hidden.
        return false;
    }
}
