/*
 * Lists model entries in a RecyclerView, where each entry is either a folder (flag 0) or a model
 * file (flag 1). Binding fills in the name, uploader, size, time and thumbnail, and toggles the
 * folder and file layouts by flag. Tapping a folder opens a nested list screen. Tapping a file
 * opens a web view with a URL built from the entry. The swipe-menu delete button reports the
 * position and id to a registered listener. The type fixed at construction picks the list screen
 * and the type values sent to the web view. The data methods replace, append, remove or clear the
 * held list, and each of them calls notifyDataSetChanged.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentarix.common.config.HttpEnvConfig;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.chooseModule.ConstructChooseBimModelListActivity;
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;
import com.ixnorio.cykjapp.model.bean.QueryPageMpdelListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructBimModelAdapter extends RecyclerView.Adapter<ConstructBimModelAdapter.ViewHolder> {

   /**
    * The list may be null when it is passed in. getData and refreshData swap in an empty list, and
    * both count methods treat null as zero.
    */
   private List<QueryPageMpdelListBean.ListBean> datas;
   private Context mContext;
   /**
    * Only 0 is tested in the click paths, so any other value takes the branch used for 1.
    */
   private int type=0;//0:我的模型，1:模型引用

   /**
    * This stays null until setOnDeleteClickLisener is called, and a delete tap then only closes
    * the swipe menu.
    */
   private OnDelClickListener onClickListener;


   /**
    * mContext must be an Activity, because binding a row that has a thumbnail casts it.
    */
   public ConstructBimModelAdapter(Context mContext, List<QueryPageMpdelListBean.ListBean> datas,int type) {
       this.mContext=mContext;
       this.datas=datas;
       this.type=type;

   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Passing the parent with attach set to false gives the row its layout params without
       // attaching it, because RecyclerView attaches rows itself.
       View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_bimmodel, parent, false);
       return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(final ViewHolder holder, final int position) {
       holder.foldTxt.setText(datas.get(position).getName());
       holder.modelnameTxt.setText(datas.get(position).getName());
       // The real name is used when it is non-empty, then the nickname, then 暂无. For example, an
       // empty real name with nickname "abc" shows 上传人：abc.
       String modeler=  AppUtility.isEmpty(datas.get(position).getRealName()) ? AppUtility.isEmpty(datas.get(position).getNickName())?"暂无":datas.get(position).getNickName() :datas.get(position).getRealName();
       holder.uploadTxt.setText("上传人："+modeler);
       // The thumbnail is loaded only when a thumbnail id exists. Rows without one show the
       // placeholder image. Size and time are set for every row.
       if(AppUtility.isNotEmpty(datas.get(position).getThumbnailUuid())) {
           DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+datas.get(position).getThumbnailUuid(), holder.bimImg, (Activity) mContext,R.drawable.icon_build_detialfirt2);
       } else {
           holder.bimImg.setImageResource(R.drawable.icon_build_detialfirt2);
       }
       // A null size shows 0B. Otherwise the size is converted to double and formatted by
       // getFormatSize.
       holder.filesizeTxt.setText(ObjectUtils.isEmpty(datas.get(position).getSize())?"0B":AppUtility.getFormatSize(datas.get(position).getSize().doubleValue()));
       String dataitme= AppUtility.transferLongToDate("yyyy-MM-dd HH:mm", datas.get(position).getCreateTimeStamp());
       // Any formatted date that contains "1970" is shown as 暂无 instead of the date.
       holder.timeTxt.setText(dataitme.contains("1970") ? "暂无" : dataitme);
       // Flag 0 shows the folder layouts and flag 1 shows the file layouts and thumbnail. Any
       // other flag hides all four views.
       holder.folderLayout.setVisibility(datas.get(position).getFlag() == 0 ? View.VISIBLE : View.GONE);
       holder.fileLayout.setVisibility(datas.get(position).getFlag() == 1 ? View.VISIBLE : View.GONE);
       holder.isImagefolderLayout.setVisibility(datas.get(position).getFlag() == 0 ? View.VISIBLE : View.GONE);
       holder.bimImg.setVisibility(datas.get(position).getFlag() == 1 ? View.VISIBLE : View.GONE);
       // Swiping is disabled only for folders, so only non-folder rows can reach the delete
       // button.
       holder.swipeRoot.setSwipeEnable(datas.get(position).getFlag()==0?false:true);

       // The listener is set again on every bind because holders are recycled. It captures the
       // position of this bind, and every data method rebinds rows through notifyDataSetChanged.
       holder.btnDelete.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The menu is closed before the callback, so the row does not stay open whatever
               // the listener does to the list.
               holder.swipeRoot.smoothClose();
               if (onClickListener != null) {
                   onClickListener.onDeleteClick(position, datas.get(position).getId());
               }
           }
       });

       holder.parentLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // A folder opens a list screen with its name and its id as labelId. Type 0 opens
               // the model list screen, and any other type opens the chooser screen.
               if((datas.get(position).getFlag())==0){
                   Bundle bundle=new Bundle();
                   bundle.putSerializable("BimName", datas.get(position).getName());
                   bundle.putString("labelId",datas.get(position).getId());
                   IntentUtil.get().goActivity(mContext, type==0?ConstructBimModelListActivity.class: ConstructChooseBimModelListActivity.class,bundle);
               }else if((datas.get(position).getFlag())==1){
                   // The two file branches differ only in moduleType and the URL's type parameter:
                   // type 0 sends 0 and 0, and any other type sends 1 and 4.
                   if(type==0){
                       Intent intent = new Intent(mContext, ConstructBimMobileWebViewActivity.class);//查看模型数据
                       Bundle bundle = new Bundle();
                       bundle.putInt("moduleType", 0);
                       bundle.putString("moduleName",datas.get(position).getName());
                       bundle.putString("moduleId",datas.get(position).getId());
                       // The URL joins the base from HttpEnvConfig with modelId, the encoded name,
                       // the encoded server address, the type and the login token. For id m1 this
                       // gives base + modelId=m1&modelName=…&type=0&token=….
                       bundle.putString("url",  HttpEnvConfig.getBimUrl()+"modelId="+datas.get(position).getId()+"&modelName="+AppUtility.EncodeServiceid(datas.get(position).getName())+"&ModelUrl="+ AppUtility.EncodeServiceid(datas.get(position).getServerAddress())+"&type="+0+"&token="+AppUtility.getBuildLoginToken());
                       // All values travel inside one Bundle extra named params, not as separate
                       // intent extras.
                       intent.putExtra("params", bundle);
                       mContext.startActivity(intent);
                   }else{
                       Intent intent = new Intent(mContext, ConstructBimMobileWebViewActivity.class);//查看模型数据
                       Bundle bundle = new Bundle();
                       bundle.putInt("moduleType", 1);
                       bundle.putString("moduleName",datas.get(position).getName());
                       bundle.putString("moduleId",datas.get(position).getId());
                       bundle.putString("url",  HttpEnvConfig.getBimUrl()+"modelId="+datas.get(position).getId()
                               +"&modelName="+AppUtility.EncodeServiceid(datas.get(position).getName())
                               +"&ModelUrl="+ AppUtility.EncodeServiceid(datas.get(position).getServerAddress())
                               +"&type="+4+"&token="+AppUtility.getBuildLoginToken());
                       intent.putExtra("params", bundle);
                       mContext.startActivity(intent);
                   }

               }
           }
       });

   }

   @Override
   public int getItemCount() {
       return datas==null ? 0:datas.size();
   }
    /**
     * 获取数据方法
     */

    public List<QueryPageMpdelListBean.ListBean> getData() {

        // The list is created lazily, so addData and clear work even when the adapter was built
        // with null.
        if (datas==null){
            datas=new ArrayList<>();
        }
        return datas;
    }

    //加载更多
    public void addData(List<QueryPageMpdelListBean.ListBean> list) {
        // A null list is ignored, and no refresh is triggered for it.
        if (list!=null) {

            getData().addAll(list);
            notifyDataSetChanged();
        }

    }

    //刷新数据
    public  void refreshData(List<QueryPageMpdelListBean.ListBean> list) {
        // The caller's list is adopted by reference, so the adapter then shares and mutates that
        // same list object.
        datas=list==null?new ArrayList<QueryPageMpdelListBean.ListBean>():list;
        notifyDataSetChanged();
    }

    /**
     * 获取数据条目数量方法
     */
    public int getCount() {

        return datas==null?0:datas.size();
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, which throws if the row layout
     * lacks any of these ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.modelname_txt)
        TextView modelnameTxt;
        @BindView(R.id.upload_txt)
        TextView uploadTxt;
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.filesize_txt)
        TextView filesizeTxt;
        @BindView(R.id.bim_img)
        ImageView bimImg;
        @BindView(R.id.isfolder_layout)
        LinearLayout isImagefolderLayout;
        @BindView(R.id.foldtxt)
        TextView foldTxt;
        @BindView(R.id.fold_layout)
        LinearLayout folderLayout;
        @BindView(R.id.file_layout)
        LinearLayout fileLayout;
        @BindView(R.id.btn_delete)
        Button btnDelete;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 删除数据
     */
    public void deleteItem(int pos) {
        // pos must lie between 0 and size minus 1, or remove throws.
        datas.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clear() {

        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * This replaces any earlier listener, and passing null turns delete callbacks off.
     */
    public void setOnDeleteClickLisener(OnDelClickListener listener) {
        this.onClickListener = listener;
    }
    /**
     * 自定义点击事件接口
     *
     */
    public interface OnDelClickListener {
        /**
         * 删除
         */
        void onDeleteClick(int pos, String id);
    }

}
