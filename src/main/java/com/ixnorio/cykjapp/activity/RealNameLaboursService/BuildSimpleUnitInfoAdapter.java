/*
 * Adapts a list of lists for a ListView-style widget: each row shows one inner list of team
 * entries as tags in a TagFlowLayout, and each tag is a text view holding the team name. Rows are
 * recycled through a view holder. Each getView call installs a fresh tag adapter for that row's
 * inner list and a tag click listener that shows a toast. The outer list is kept by reference, so
 * clear() also empties the caller's list.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.SimpleUnitInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.List;

public class BuildSimpleUnitInfoAdapter extends BaseAdapter {
      /**
       * Outer list has one entry per row; the inner list at that index supplies the row's tags.
       * getCount treats null as zero rows.
       */
      private List<List<SimpleUnitInfoListBean.TeamInfosBean>> SimpleUnitInfoFlowListBeans;
      private Context mcontext;
      private LayoutInflater inflater;
      public BuildSimpleUnitInfoAdapter(Context pcontext,List<List<SimpleUnitInfoListBean.TeamInfosBean>>  pSimpleUnitInfoFlowListBeans) {
            SimpleUnitInfoFlowListBeans = pSimpleUnitInfoFlowListBeans;
            this.inflater = LayoutInflater.from(pcontext);
            this.mcontext=pcontext;
      }

      /**
       * Empties the shared list in place, then asks the attached list view to redraw with zero
       * rows.
       */
      public void clear() {
            SimpleUnitInfoFlowListBeans.clear();
            notifyDataSetChanged();
      }


      @Override
      public int getCount() {
            return SimpleUnitInfoFlowListBeans==null?0:SimpleUnitInfoFlowListBeans.size();
      }

      @Override
      public Object getItem(int position) {
            return SimpleUnitInfoFlowListBeans.get(position);
      }

      @Override
      public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
      }

      /**
       * Caches the row's flow layout, so recycled rows skip the findViewById lookup.
       */
      class  ViewHolder{
            TagFlowLayout simpleunitLayout;
      }

      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                  viewHolder = new ViewHolder();
                  convertView = inflater.inflate(R.layout.construct_cy_simpleunit_infoitem, null);
                  viewHolder.simpleunitLayout = (TagFlowLayout) convertView.findViewById(R.id.simpleunit_flowlayout);
                  viewHolder.simpleunitLayout.setTag(position);
                  convertView.setTag(viewHolder);
            } else {
                  viewHolder = (ViewHolder) convertView.getTag();
            }

            // A new TagAdapter is built on every bind, so a recycled row always shows the teams
            // for the current position and not its previous one.
            viewHolder.simpleunitLayout.setAdapter(new TagAdapter<SimpleUnitInfoListBean.TeamInfosBean>(SimpleUnitInfoFlowListBeans.get(position))
            {
                  @Override
                  public View getView(FlowLayout parent, int position, SimpleUnitInfoListBean.TeamInfosBean t)
                  {
                        // Passing false gives each tag layout params from the flow layout without
                        // attaching it; the flow layout adds the returned view itself.
                        TextView tv = (TextView) LayoutInflater.from(mcontext).inflate(R.layout.construct_cy_filter_floweritem,
                                  viewHolder.simpleunitLayout, false);
                        tv.setText(t.getTeamName());
                        return tv;
                  }
            });


            // The listener is replaced on every bind. Returning true marks the tag click as
            // handled. The inner position is the tag index and hides the row position.
            viewHolder.simpleunitLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener(){
                  @Override
                  public boolean onTagClick(View view, int position, FlowLayout parent){
                        AppUtility.showVipInfoToast("点击了");
                        return true;
                  }
            });



            return convertView;
      }
}
