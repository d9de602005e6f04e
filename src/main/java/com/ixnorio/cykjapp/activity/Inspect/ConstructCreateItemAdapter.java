/*
 * Shows the picked images in a RecyclerView grid. While there are fewer images than the limit, one
 * trailing cell shows an add layout instead of a picture. setImages copies the given list and
 * appends an empty ImageItem as that placeholder when there is room, and records this in isAdded;
 * getImages gives back the list without it. In each cell, the delete icon reports its adapter
 * position to AddClickInterface, and a tap on the cell reports clickPosition to
 * OnRecyclerViewItemClickListener. clickPosition is -1 on the add cell.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.imagepciker.ImagePicker;
import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ConstructCreateItemAdapter extends RecyclerView.Adapter<ConstructCreateItemAdapter.SelectedPicViewHolder> {
    /**
     * Holds the real images and, when isAdded is true, one empty placeholder item at the end.
     */
    private List<ImageItem> mData;//全部图片数据
    private Context mContext;//上下文
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;//图片点击事件
    private int maxImgCount;//图片最大数量
    /**
     * Set only by setImages, and read by getImages and bind to tell the placeholder apart from
     * real images.
     */
    private boolean isAdded;//数据源是否被添加了最后一项

    /**
     * Gets clicks on a cell's delete icon, with the adapter position of that cell.
     */
    private AddClickInterface addClickInterface;

    // 需要外部访问，所以需要设置set方法，方便调用
    public void addSetClick(AddClickInterface addClickInterface) {
        this.addClickInterface = addClickInterface;
    }

    public interface AddClickInterface {
        void addClick(View view, int position);
    }

    //自定义一个回调接口来实现Click事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list so that appending the placeholder leaves the caller's list untouched.
     * getItemCount here counts only the copied images. For example, with maxImgCount 9, three
     * images become four items and isAdded is true; nine images stay nine and isAdded is false.
     */
    public void setImages(List<ImageItem> data) {
        this.mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());//加一
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }



    public List<ImageItem> getImages() {
        // With a placeholder present, this returns a new list without it, e.g. four items give the
        // first three. Without one, it returns mData itself rather than a copy.
        return isAdded ? new ArrayList<>(mData.subList(0, mData.size() - 1)) : mData;
    }

    /**
     * maxImgCount must be assigned before setImages runs, because setImages compares the image
     * count against it.
     */
    public ConstructCreateItemAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        this.setImages(data);
    }

    /**
     * 为每一个Item创建一个ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mInflater.inflate(R.layout.item_construct_create_photo, parent, false);
        return new SelectedPicViewHolder(root);
    }

    /**
     * 将Item与对应的ViewHolder绑定
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // The position is captured when the cell is bound. The delete icon is hidden on the add
        // cell, so these clicks come only from real images.
        holder.iv_img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addClickInterface.addClick(view,position);
            }
        });

        holder.bind(position);
    }

    /**
     * Keeps the given list without copying it and leaves isAdded as it is. When isAdded is true,
     * the last item of the new list is drawn as the add cell.
     */
    public void updateData(List<ImageItem> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * 获取图片列表的数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Includes the placeholder, so this can be one more than the number of real images.
        return mData.size();
    }

    /**
     * 自定义ViewHolder类
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img_del;//删除按钮
        private ImageView iv_img;//展示图片
        /**
         * Position passed to the item click listener, or -1 for the add cell.
         */
        private int clickPosition;
        private RelativeLayout picaddLayout;//相册添加布局对象

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            //找到对应的控件
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_img_del = (ImageView) itemView.findViewById(R.id.iv_img_del);
            picaddLayout=itemView.findViewById(R.id.picaddlayout);
        }

        /**
         * 绑定数据
         *
         * @param position
         */
        public void bind(int position) {
            //设置监听
            itemView.setOnClickListener(SelectedPicViewHolder.this);

            //获取图片对象
            ImageItem item = mData.get(position);

            // Only the last cell, and only when a placeholder was appended, shows the add layout.
            if (isAdded && position == getItemCount() - 1) {
                //显示添加按钮
                picaddLayout.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.GONE);
                iv_img_del.setVisibility(View.GONE);
                clickPosition = -1;
                clickPosition = -1;

            } else {
                picaddLayout.setVisibility(View.GONE);
                //显示删除按钮
                iv_img_del.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.VISIBLE);

                // With no local path, the image is loaded by uuid through the preview utility;
                // otherwise it is loaded through the picker's image loader using both path and
                // uuid. Either way, mContext must be an Activity.
                if (AppUtility.isEmpty(item.path)){
                    DownFileCallloadingUtil.GlideLoadPreViewUtils(item.uuid, iv_img, (Activity) mContext, R.drawable.icon_default_image);
                }else{
                    ImagePicker.getInstance().getImageLoader().displayUuid((Activity) mContext, item.path, item.uuid, iv_img, 0, 0);
                }

                clickPosition = position;
            }
        }

        @Override
        public void onClick(View view) {
            // A listener can treat -1 as a tap on the add cell.
            if (listener != null) listener.onItemClick(view, clickPosition);
        }

    }

}
