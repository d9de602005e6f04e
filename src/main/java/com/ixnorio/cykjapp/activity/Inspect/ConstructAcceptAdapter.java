/*
 * Shows reply records from a construction quality acceptance flow. Each row carries the replier's
 * name, opinion, time and avatar, plus a status line chosen by the reply action id and a strip of
 * up to four image thumbnails with an overflow counter. getView builds the full URL list of a
 * record's images once per bind, and every thumbnail's click listener opens
 * ConstructPhotoViewActivity with that list and a start index. Callers either change the list
 * themselves and call notifyData, swap it with updateData, or empty it with clear.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ReplyBean;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工质量问题验收适配器
 */

public class ConstructAcceptAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports zero. updateData replaces this reference, while clear
     * empties whatever list it currently holds.
     */
    private List<ReplyBean> listinfo;
    private LayoutInflater inflater;
    private Context context;
    private Activity mActivity;

    /**
     * The list is kept by reference, so later changes by the caller show up after a data-set
     * refresh.
     */
    public ConstructAcceptAdapter(Context context, List<ReplyBean> listinfo, Activity activity) {
        this.context = context;
        this.listinfo = listinfo;
        this.mActivity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listinfo.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolderAccept viewHolderAccept;
        View convertViews = view;
        // A new holder and its child lookups are made only for fresh rows; recycled rows get
        // theirs back from the view tag.
        if (view == null) {
            viewHolderAccept = new ViewHolderAccept();
            convertViews = inflater.inflate(R.layout.item_construct_accept, null);
            viewHolderAccept.img_avatar = (RoundImageView) convertViews.findViewById(R.id.img_avatar);
            viewHolderAccept.rl_img = (RelativeLayout) convertViews.findViewById(R.id.rl_image);
            viewHolderAccept.img_1 = (ImageView) convertViews.findViewById(R.id.img_1);
            viewHolderAccept.img_2 = (ImageView) convertViews.findViewById(R.id.img_2);
            viewHolderAccept.img_3 = (ImageView) convertViews.findViewById(R.id.img_3);
            viewHolderAccept.img_4 = (ImageView) convertViews.findViewById(R.id.img_4);
            viewHolderAccept.img_5 = (TextView) convertViews.findViewById(R.id.img_5);
            viewHolderAccept.tv_accept_num = (TextView) convertViews.findViewById(R.id.tv_accept_num);
            viewHolderAccept.tv_accept_name = (TextView) convertViews.findViewById(R.id.tv_accept_name);
            viewHolderAccept.tv_accept_content = (TextView) convertViews.findViewById(R.id.tv_accept_content);
            viewHolderAccept.tv_accept_time = (TextView) convertViews.findViewById(R.id.tv_accept_time);
            convertViews.setTag(viewHolderAccept);
        } else {
            viewHolderAccept = (ViewHolderAccept) convertViews.getTag();
        }

        // Tags are rewritten with the current position on every bind, so a recycled row never
        // keeps the position of the record it showed before.
        viewHolderAccept.img_1.setTag(i);
        viewHolderAccept.img_2.setTag(i);
        viewHolderAccept.img_3.setTag(i);
        viewHolderAccept.img_4.setTag(i);
        viewHolderAccept.img_5.setTag(i);

        final ReplyBean bean = listinfo.get(i);

        viewHolderAccept.tv_accept_content.setText(bean.getReplyOpinon());
        viewHolderAccept.tv_accept_name.setText(bean.getReplyRealName());
        viewHolderAccept.tv_accept_time.setText(bean.getActime());

        // Chooses the status line by action id: 2 formats string_count with getCount, 3 shows the
        // fixed text 验收通过, 4 formats string_accept_count with getAcceptCount. Any other id sets
        // empty text, which also wipes the text left over from a recycled row.
        if (bean.getReplyActionId() == 2) {
            String replyNumber = String.format(context.getResources().getString(R.string.string_count), bean.getCount());
            viewHolderAccept.tv_accept_num.setText(replyNumber);
        } else if (bean.getReplyActionId() == 3) {
            viewHolderAccept.tv_accept_num.setText("验收通过");
        } else if (bean.getReplyActionId() == 4) {
            String acceptCount = String.format(context.getResources().getString(R.string.string_accept_count), bean.getAcceptCount());
            viewHolderAccept.tv_accept_num.setText(acceptCount);
        } else {
            viewHolderAccept.tv_accept_num.setText("");
        }

        // The avatar is loaded for every row, with the reply avatar id put into the fileInfoId
        // query and icon_head as the default image.
        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + bean.getReplyAvatar(), viewHolderAccept.img_avatar,
                mActivity, R.drawable.icon_head);

        // getImgList must not be null, because its size alone drives the thumbnail layout below.
        int size = bean.getImgList().size();
        // Cases 0 to 4 show that many thumbnails. From 5 images up, four thumbnails show images 0
        // to 3 and img_5 shows "+" and the count beyond four. For example, 7 images give img_1 to
        // img_4 images 0 to 3, and img_5 reads "+3".
        switch (size) {
            case 0:
                // Only the container is hidden, so the children keep their earlier visibility;
                // they cannot be seen while the container is GONE.
                viewHolderAccept.rl_img.setVisibility(View.GONE);
                break;
            case 1:
                // Unused slots are set INVISIBLE rather than GONE, so they keep their place and
                // the thumbnails shown stay in the same positions.
                viewHolderAccept.rl_img.setVisibility(View.VISIBLE);
                viewHolderAccept.img_1.setVisibility(View.VISIBLE);
                viewHolderAccept.img_2.setVisibility(View.INVISIBLE);
                viewHolderAccept.img_3.setVisibility(View.INVISIBLE);
                viewHolderAccept.img_4.setVisibility(View.INVISIBLE);
                viewHolderAccept.img_5.setVisibility(View.INVISIBLE);
                DownFileCallloadingUtil.GlideLoadPreViewUtils(bean.getImgList().get(0), viewHolderAccept.img_1,
                        mActivity, R.drawable.icon_default_image);

                break;
            case 2:
                viewHolderAccept.img_1.setVisibility(View.VISIBLE);
                viewHolderAccept.img_2.setVisibility(View.VISIBLE);
                viewHolderAccept.img_3.setVisibility(View.INVISIBLE);
                viewHolderAccept.img_4.setVisibility(View.INVISIBLE);
                viewHolderAccept.img_5.setVisibility(View.INVISIBLE);
                viewHolderAccept.rl_img.setVisibility(View.VISIBLE);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(0)), viewHolderAccept.img_1,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(1)), viewHolderAccept.img_2,
                        mActivity, R.drawable.icon_default_image);

                break;
            case 3:
                viewHolderAccept.img_1.setVisibility(View.VISIBLE);
                viewHolderAccept.img_2.setVisibility(View.VISIBLE);
                viewHolderAccept.img_3.setVisibility(View.VISIBLE);
                viewHolderAccept.img_4.setVisibility(View.INVISIBLE);
                viewHolderAccept.img_5.setVisibility(View.INVISIBLE);
                viewHolderAccept.rl_img.setVisibility(View.VISIBLE);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(0)), viewHolderAccept.img_1,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(1)), viewHolderAccept.img_2,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(2)), viewHolderAccept.img_3,
                        mActivity, R.drawable.icon_default_image);
                break;
            case 4:
                viewHolderAccept.img_1.setVisibility(View.VISIBLE);
                viewHolderAccept.img_2.setVisibility(View.VISIBLE);
                viewHolderAccept.img_3.setVisibility(View.VISIBLE);
                viewHolderAccept.img_4.setVisibility(View.VISIBLE);
                viewHolderAccept.img_5.setVisibility(View.INVISIBLE);
                viewHolderAccept.rl_img.setVisibility(View.VISIBLE);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(0)), viewHolderAccept.img_1,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(1)), viewHolderAccept.img_2,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(2)), viewHolderAccept.img_3,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(3)), viewHolderAccept.img_4,
                        mActivity, R.drawable.icon_default_image);
                break;
            case 5:
                viewHolderAccept.img_1.setVisibility(View.VISIBLE);
                viewHolderAccept.img_2.setVisibility(View.VISIBLE);
                viewHolderAccept.img_3.setVisibility(View.VISIBLE);
                viewHolderAccept.img_4.setVisibility(View.VISIBLE);
                viewHolderAccept.img_5.setVisibility(View.VISIBLE);
                // For exactly five images the counter is written as the fixed text "+1", which
                // equals 5 - 4.
                viewHolderAccept.img_5.setText("+1");
                viewHolderAccept.rl_img.setVisibility(View.VISIBLE);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(0)), viewHolderAccept.img_1,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(1)), viewHolderAccept.img_2,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(2)), viewHolderAccept.img_3,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(3)), viewHolderAccept.img_4,
                        mActivity, R.drawable.icon_default_image);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                // Images past the fourth are only counted here; for example, size 9 gives
                // leaveCount 5 and the text "+5".
                int leaveCount = size - 4;
                viewHolderAccept.img_1.setVisibility(View.VISIBLE);
                viewHolderAccept.img_2.setVisibility(View.VISIBLE);
                viewHolderAccept.img_3.setVisibility(View.VISIBLE);
                viewHolderAccept.img_4.setVisibility(View.VISIBLE);
                viewHolderAccept.img_5.setVisibility(View.VISIBLE);
                viewHolderAccept.img_5.setText("+" + leaveCount);
                viewHolderAccept.rl_img.setVisibility(View.VISIBLE);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(0)), viewHolderAccept.img_1,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(1)), viewHolderAccept.img_2,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(2)), viewHolderAccept.img_3,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(3)), viewHolderAccept.img_4,
                        mActivity, R.drawable.icon_default_image);
                break;
            // Covers sizes above 9 with the same size - 4 rule; for example, 12 images read "+8".
            // A list size can never be negative, so only large counts land here.
            default:
                viewHolderAccept.img_1.setVisibility(View.VISIBLE);
                viewHolderAccept.img_2.setVisibility(View.VISIBLE);
                viewHolderAccept.img_3.setVisibility(View.VISIBLE);
                viewHolderAccept.img_4.setVisibility(View.VISIBLE);
                viewHolderAccept.img_5.setVisibility(View.VISIBLE);
                viewHolderAccept.img_5.setText("+" + (size - 4));
                viewHolderAccept.rl_img.setVisibility(View.VISIBLE);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(0)), viewHolderAccept.img_1,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(1)), viewHolderAccept.img_2,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(2)), viewHolderAccept.img_3,
                        mActivity, R.drawable.icon_default_image);
                DownFileCallloadingUtil.GlideLoadPreViewUtils((bean.getImgList().get(3)), viewHolderAccept.img_4,
                        mActivity, R.drawable.icon_default_image);
                break;
        }

        // Copies every image string, including those past the fourth thumbnail, so the viewer can
        // page through all of them. A fresh final list is made on each bind so that the listeners
        // below capture this row's images.
        final ArrayList<String> urlArray = new ArrayList<String>();
        for (int j = 0; j < size; j++) {
            urlArray.add(bean.getImgList().get(j));
        }

        // Each thumbnail passes its own slot index as currentPosition, so the viewer opens on the
        // image that was tapped.
        viewHolderAccept.img_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看图片放大
                Intent intent = new Intent(context, ConstructPhotoViewActivity.class);
                intent.putExtra("currentPosition", 0);
                intent.putStringArrayListExtra("urls", urlArray);
                context.startActivity(intent);
            }
        });
        viewHolderAccept.img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConstructPhotoViewActivity.class);
                intent.putExtra("currentPosition", 1);
                intent.putStringArrayListExtra("urls", urlArray);
                context.startActivity(intent);
            }
        });
        viewHolderAccept.img_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConstructPhotoViewActivity.class);
                intent.putExtra("currentPosition", 2);
                intent.putStringArrayListExtra("urls", urlArray);
                context.startActivity(intent);
            }
        });
        viewHolderAccept.img_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConstructPhotoViewActivity.class);
                intent.putExtra("currentPosition", 3);
                intent.putStringArrayListExtra("urls", urlArray);
                context.startActivity(intent);
            }
        });
        // The overflow counter opens the viewer at index 3, the same start image as the fourth
        // thumbnail.
        viewHolderAccept.img_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConstructPhotoViewActivity.class);
                intent.putExtra("currentPosition", 3);
                intent.putStringArrayListExtra("urls", urlArray);
                context.startActivity(intent);
            }
        });
        return convertViews;
    }

    /**
     * Public refresh for callers that have changed the shared list themselves.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    /**
     * Null-safe: with no list it only refreshes, and getCount reports zero either way.
     */
    public void clear() {
        if (listinfo != null) {
            listinfo.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in the caller's list object without copying it; a null argument makes the adapter show
     * zero rows.
     */
    public void updateData(List<ReplyBean> list) {
        listinfo = list;
        notifyDataSetChanged();
    }

    /**
     * img_5 is a TextView because it shows the "+n" overflow count rather than an image.
     */
    class ViewHolderAccept {
        TextView tv_accept_num;
        TextView tv_accept_name;
        TextView tv_accept_content;
        TextView tv_accept_time;
        RoundImageView img_avatar;
        ImageView img_1;
        ImageView img_2;
        ImageView img_3;
        ImageView img_4;
        TextView img_5;
        RelativeLayout rl_img;
    }
}
