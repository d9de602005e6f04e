/*
 * Binds a list of User records to rows that show a name and a picture slot. When
 * CommonUtils.getEditNoPersonData returns non-empty text for the user's avatar id, the avatar is
 * loaded through DownFileCallloadingUtil from the file-service download path; otherwise a
 * placeholder layout shows text taken from the name. Rows reuse their inflated views through
 * ViewHolder, and clear empties the shared list before refreshing.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;

import java.util.List;

/**
 * 建筑人员common
 */

public class ConstrcutPeopleWithNameCommonAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference from the constructor, so the adapter and its caller see the same list
     * and its changes.
     */
    private List<User> list;
    private Activity mActivity;
    /**
     * Read only in the avatar click listener, where a value of 1 makes the handler return at once.
     */
    private int statusTag;
    private LayoutInflater inflater;
    private int beanTag;


    public ConstrcutPeopleWithNameCommonAdapter(Context context, List<User> list, Activity mActivity, int statusTag, int beanTag) {
        this.context = context;
        this.list = list;
        this.statusTag = statusTag;
        this.beanTag = beanTag;
        this.mActivity = mActivity;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the caller's list in place, since it is the same object, so the list must not be
     * null here; the refresh then shows zero rows.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view can be attached before data arrives.
        if (list == null) {
            return 0;
        } else {
            return list != null ? list.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        // Inflates and looks up child views only when no recycled row is given; a recycled row
        // brings its holder back through the view tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.construct_peoplewithname_commonitem, null);
            viewHolder.contentTxt = (TextView) view.findViewById(R.id.tv22b77);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.listitem_image1);
            viewHolder.nodataimgLayout = (RelativeLayout) view.findViewById(R.id.nodataimg_layout);
            viewHolder.nodataTxt = (TextView) view.findViewById(R.id.peosonname_txt);
            viewHolder.contentTxt.setTag(position);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        User user = list.get(position);
        // Falls back to the literal 暂无 when the name is empty.
        viewHolder.contentTxt.setText(AppUtility.isNotEmpty(user.getName()) ? user.getName() : "暂无");
        // Whether this text is empty decides which of the two picture modes below the row uses.
        String contents = CommonUtils.getEditNoPersonData(list.get(position).getAvatarUuid());

        // Both visibilities are set on every bind, so a recycled row never keeps the mode of the
        // user it showed before.
        viewHolder.nodataimgLayout.setVisibility(AppUtility.isEmpty(contents) ? View.VISIBLE : View.GONE);
        viewHolder.imageView.setVisibility(AppUtility.isEmpty(contents) ? View.GONE : View.VISIBLE);
        if (!AppUtility.isEmpty(contents)) {
            // The avatar id goes straight into the fileInfoId query parameter, and icon_head is
            // passed as the default image.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + user.getAvatarUuid(), viewHolder.imageView,
                    mActivity, R.drawable.icon_head);
        } else {
            // Used only when there is no avatar, so the placeholder layout shows text derived from
            // the name.
            viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));
        }

        // A new listener replaces the old one on each bind, so it always reads the current
        // statusTag.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusTag == 1) {
                    return;
                }
            }
        });
        return view;
    }


    /**
     * Caches the row's child views so getView skips repeated findViewById calls on recycled rows.
     */
    class ViewHolder {
        TextView contentTxt, nodataTxt;
        ImageView imageView;
        RelativeLayout nodataimgLayout;
    }
}
