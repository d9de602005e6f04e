/*
 * Ties ConstructProjectCommonModulesActivity's view fields to views in its layout and routes four
 * clickable views to the activity's onClick. The constructor looks up each id under a root view
 * and assigns it to the matching field. For clickable views it also keeps the view and attaches a
 * listener. Lookups use required-view helpers, so a missing id or wrong view type fails during
 * construction with a message naming the field. unbind clears every field and listener and can run
 * only once per instance.
 */
package com.ixnorio.cykjapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class ConstructProjectCommonModulesActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks that the bindings were already cleared.
   */
  private ConstructProjectCommonModulesActivity target;

  /**
   * The four clickable views are stored only so unbind can remove their listeners.
   */
  private View returnLayoutClick;
  private View imgMybuySearchClick;
  private View voiceAssistantImgClick;
  private View ibtnImHomeClick;

  @UiThread
  public ConstructProjectCommonModulesActivity_ViewBinding(
      ConstructProjectCommonModulesActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectCommonModulesActivity_ViewBinding(
      final ConstructProjectCommonModulesActivity target, View source) {
    this.target = target;

    // Plain field binding: the view is found and checked against TextView in one step.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // Where a view needs both a field and a click listener, it is found first and then cast, and
    // the message names both for errors.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutClick = view;
    // The debouncing listener drops rapid repeated clicks and forwards the rest to target.onClick
    // with the clicked view, so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mybuy_search, "field 'imgMybuySearch' and method 'onClick'");
    target.imgMybuySearch = Utils.castView(view, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    imgMybuySearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields from here on get no click handling; each fails if its id is absent or holds a
    // different view type.
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.roundRuleimg = Utils.findRequiredViewAsType(source, R.id.round_ruleimg, "field 'roundRuleimg'", ImageView.class);
    target.NoDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'NoDataLayout'", RelativeLayout.class);
    target.safetyTxt = Utils.findRequiredViewAsType(source, R.id.safety_txt, "field 'safetyTxt'", TextView.class);
    target.investmentTxt = Utils.findRequiredViewAsType(source, R.id.investment_txt, "field 'investmentTxt'", TextView.class);
    target.progressTxt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progressTxt'", TextView.class);
    target.statisticsTxt = Utils.findRequiredViewAsType(source, R.id.statistics_txt, "field 'statisticsTxt'", TextView.class);
    target.documentTxt = Utils.findRequiredViewAsType(source, R.id.document_txt, "field 'documentTxt'", TextView.class);
    target.environmentTxt = Utils.findRequiredViewAsType(source, R.id.environment_txt, "field 'environmentTxt'", TextView.class);
    target.qualitymanagerTxt = Utils.findRequiredViewAsType(source, R.id.qualitymanager_txt, "field 'qualitymanagerTxt'", TextView.class);
    target.environmentView = Utils.findRequiredViewAsType(source, R.id.environment_view, "field 'environmentView'", OtherGridView.class);
    target.personalmanagerTxt = Utils.findRequiredViewAsType(source, R.id.personalmanager_txt, "field 'personalmanagerTxt'", TextView.class);
    target.dailyofficeTxt = Utils.findRequiredViewAsType(source, R.id.dailyoffice_txt, "field 'dailyofficeTxt'", TextView.class);
    target.systemsettingTxt = Utils.findRequiredViewAsType(source, R.id.systemsetting_txt, "field 'systemsettingTxt'", TextView.class);
    target.documentView = Utils.findRequiredViewAsType(source, R.id.document_view, "field 'documentView'", OtherGridView.class);
    target.dailyofficView = Utils.findRequiredViewAsType(source, R.id.dailyoffic_view, "field 'dailyofficView'", OtherGridView.class);
    target.safetyView = Utils.findRequiredViewAsType(source, R.id.safety_view, "field 'safetyView'", OtherGridView.class);
    target.investmentView = Utils.findRequiredViewAsType(source, R.id.investment_view, "field 'investmentView'", OtherGridView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", OtherGridView.class);
    target.statisticsView = Utils.findRequiredViewAsType(source, R.id.statistics_view, "field 'statisticsView'", OtherGridView.class);
    target.personalmanagerView = Utils.findRequiredViewAsType(source, R.id.personalmanager_view, "field 'personalmanagerView'", OtherGridView.class);
    target.qualitymanagerView = Utils.findRequiredViewAsType(source, R.id.qualitymanager_view, "field 'qualitymanagerView'", OtherGridView.class);
    target.systemsettingView = Utils.findRequiredViewAsType(source, R.id.systemsetting_view, "field 'systemsettingView'", OtherGridView.class);
    target.dailyofficeLayout = Utils.findRequiredViewAsType(source, R.id.dailyoffice_layout, "field 'dailyofficeLayout'", RelativeLayout.class);
    target.documentLayout = Utils.findRequiredViewAsType(source, R.id.document_layout, "field 'documentLayout'", RelativeLayout.class);
    target.personalmanagerLayout = Utils.findRequiredViewAsType(source, R.id.personalmanager_layout, "field 'personalmanagerLayout'", RelativeLayout.class);
    target.qualitymanagerLayout = Utils.findRequiredViewAsType(source, R.id.qualitymanager_layout, "field 'qualitymanagerLayout'", RelativeLayout.class);
    target.systemsettingLayout = Utils.findRequiredViewAsType(source, R.id.systemsetting_layout, "field 'systemsettingLayout'", RelativeLayout.class);
    // The safetyLayout field is bound to the safe_layout id.
    target.safetyLayout = Utils.findRequiredViewAsType(source, R.id.safe_layout, "field 'safetyLayout'", RelativeLayout.class);
    target.investmentLayout = Utils.findRequiredViewAsType(source, R.id.investment_layout, "field 'investmentLayout'", RelativeLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
    target.statisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'statisticsLayout'", RelativeLayout.class);
    target.environmentLayout = Utils.findRequiredViewAsType(source, R.id.environment_layout, "field 'environmentLayout'", RelativeLayout.class);
    // The unread counter and conversation list use the Tencent UIKit view types, so the layout
    // must declare those exact classes.
    target.imLayout = Utils.findRequiredViewAsType(source, R.id.im_layout, "field 'imLayout'", RelativeLayout.class);
    target.mMsgUnread = Utils.findRequiredViewAsType(source, R.id.msg_total_unread, "field 'mMsgUnread'", UnreadCountTextView.class);
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    view = Utils.findRequiredView(source, R.id.voiceassistant_img, "field 'voiceAssistantImg' and method 'onClick'");
    target.voiceAssistantImg = Utils.castView(view, R.id.voiceassistant_img, "field 'voiceAssistantImg'", ImageView.class);
    voiceAssistantImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field on the activity and is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.ibtn_im_home, "method 'onClick'");
    ibtnImHomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructProjectCommonModulesActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity keeps no references to the views after unbinding.
    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.imgMybuySearch = null;
    target.tvTimechooce = null;
    target.roundRuleimg = null;
    target.NoDataLayout = null;
    target.safetyTxt = null;
    target.investmentTxt = null;
    target.progressTxt = null;
    target.statisticsTxt = null;
    target.documentTxt = null;
    target.environmentTxt = null;
    target.qualitymanagerTxt = null;
    target.environmentView = null;
    target.personalmanagerTxt = null;
    target.dailyofficeTxt = null;
    target.systemsettingTxt = null;
    target.documentView = null;
    target.dailyofficView = null;
    target.safetyView = null;
    target.investmentView = null;
    target.progressView = null;
    target.statisticsView = null;
    target.personalmanagerView = null;
    target.qualitymanagerView = null;
    target.systemsettingView = null;
    target.dailyofficeLayout = null;
    target.documentLayout = null;
    target.personalmanagerLayout = null;
    target.qualitymanagerLayout = null;
    target.systemsettingLayout = null;
    target.safetyLayout = null;
    target.investmentLayout = null;
    target.progressLayout = null;
    target.statisticsLayout = null;
    target.environmentLayout = null;
    target.imLayout = null;
    target.mMsgUnread = null;
    target.mConversationLayout = null;
    target.voiceAssistantImg = null;

    // Removes each listener, since each one holds the activity through target, and then drops the
    // stored view.
    returnLayoutClick.setOnClickListener(null);
    returnLayoutClick = null;
    imgMybuySearchClick.setOnClickListener(null);
    imgMybuySearchClick = null;
    voiceAssistantImgClick.setOnClickListener(null);
    voiceAssistantImgClick = null;
    ibtnImHomeClick.setOnClickListener(null);
    ibtnImHomeClick = null;
  }
}
