/*
 * Wires a ConstructCompanyCommonModulesActivity to its layout: it looks up 31 views by resource id
 * into the activity's fields and sends clicks on four views to one onClick(View) method. Each
 * lookup throws if the id is missing or the view has another type, so the layout must contain
 * every id listed. The four clicked views are also kept in fields named after their id values, so
 * that unbind(), which may run only once, can null the activity's fields and then detach their
 * listeners.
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

public class ConstructCompanyCommonModulesActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a second call is detected.
   */
  private ConstructCompanyCommonModulesActivity target;

  /**
   * Each of these four fields holds one view that has a listener; they exist only for unbind().
   */
  private View view2131297744;

  private View view2131297040;

  private View view2131298789;

  private View view2131296973;

  @UiThread
  public ConstructCompanyCommonModulesActivity_ViewBinding(
      ConstructCompanyCommonModulesActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCompanyCommonModulesActivity_ViewBinding(
      final ConstructCompanyCommonModulesActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Found as a plain View and then cast, because the raw view is needed again for the listener;
    // the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    view2131297744 = view;
    // ButterKnife's debounce flag is shared by all such listeners, so taps on two of these views
    // in quick succession may deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method; the passed view is the only argument that tells
        // the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mybuy_search, "field 'imgMybuySearch' and method 'onClick'");
    target.imgMybuySearch = Utils.castView(view, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound to fields only, with no listener.
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.dailyofficeTxt = Utils.findRequiredViewAsType(source, R.id.dailyoffice_txt, "field 'dailyofficeTxt'", TextView.class);
    target.companypagesTxt = Utils.findRequiredViewAsType(source, R.id.companypages_txt, "field 'companypagesTxt'", TextView.class);
    target.documentTxt = Utils.findRequiredViewAsType(source, R.id.document_txt, "field 'documentTxt'", TextView.class);
    target.NoDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'NoDataLayout'", RelativeLayout.class);
    target.roundRuleimg = Utils.findRequiredViewAsType(source, R.id.round_ruleimg, "field 'roundRuleimg'", ImageView.class);
    target.analysismanagerTxt = Utils.findRequiredViewAsType(source, R.id.analysismanager_txt, "field 'analysismanagerTxt'", TextView.class);
    target.labourmanagerTxt = Utils.findRequiredViewAsType(source, R.id.labourmanager_txt, "field 'labourmanagerTxt'", TextView.class);
    target.projectmanagerTxt = Utils.findRequiredViewAsType(source, R.id.projectmanager_txt, "field 'projectmanagerTxt'", TextView.class);
    target.systemsettingTxt = Utils.findRequiredViewAsType(source, R.id.systemsetting_txt, "field 'systemsettingTxt'", TextView.class);
    target.documentView = Utils.findRequiredViewAsType(source, R.id.document_view, "field 'documentView'", OtherGridView.class);
    target.dailyofficView = Utils.findRequiredViewAsType(source, R.id.dailyoffic_view, "field 'dailyofficView'", OtherGridView.class);
    target.companypagesmanagerView = Utils.findRequiredViewAsType(source, R.id.companypages_view, "field 'companypagesmanagerView'", OtherGridView.class);
    target.analysismanagerView = Utils.findRequiredViewAsType(source, R.id.analysismanager_view, "field 'analysismanagerView'", OtherGridView.class);
    target.labourmanagerView = Utils.findRequiredViewAsType(source, R.id.labourmanager_view, "field 'labourmanagerView'", OtherGridView.class);
    target.projectmanagerView = Utils.findRequiredViewAsType(source, R.id.projectmanager_view, "field 'projectmanagerView'", OtherGridView.class);
    target.systemsettingView = Utils.findRequiredViewAsType(source, R.id.systemsetting_view, "field 'systemsettingView'", OtherGridView.class);
    target.dailyofficeLayout = Utils.findRequiredViewAsType(source, R.id.dailyoffice_layout, "field 'dailyofficeLayout'", RelativeLayout.class);
    target.companypagesLayout = Utils.findRequiredViewAsType(source, R.id.companypages_layout, "field 'companypagesLayout'", RelativeLayout.class);
    // The field documentLayout maps to the id documents_layout, so renaming either side means
    // updating this line.
    target.documentLayout = Utils.findRequiredViewAsType(source, R.id.documents_layout, "field 'documentLayout'", RelativeLayout.class);
    target.dataanalysisLayout = Utils.findRequiredViewAsType(source, R.id.dataanalysis_layout, "field 'dataanalysisLayout'", RelativeLayout.class);
    target.labormanagementLayout = Utils.findRequiredViewAsType(source, R.id.labormanagement_layout, "field 'labormanagementLayout'", RelativeLayout.class);
    target.projectmanagementLayout = Utils.findRequiredViewAsType(source, R.id.projectmanagement_layout, "field 'projectmanagementLayout'", RelativeLayout.class);
    target.systemsettingLayout = Utils.findRequiredViewAsType(source, R.id.systemsetting_layout, "field 'systemsettingLayout'", RelativeLayout.class);
    target.imLayout = Utils.findRequiredViewAsType(source, R.id.im_layout, "field 'imLayout'", RelativeLayout.class);
    // The unread counter and the conversation list use view types from the Tencent IM UI kit, so
    // the layout must declare exactly these types.
    target.mMsgUnread = Utils.findRequiredViewAsType(source, R.id.msg_total_unread, "field 'mMsgUnread'", UnreadCountTextView.class);
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    view = Utils.findRequiredView(source, R.id.voiceassistant_img, "field 'voiceAssistantImg' and method 'onClick'");
    target.voiceAssistantImg = Utils.castView(view, R.id.voiceassistant_img, "field 'voiceAssistantImg'", ImageView.class);
    view2131298789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the description names just the method, and the activity gets no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.ibtn_im_home, "method 'onClick'");
    view2131296973 = view;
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
    ConstructCompanyCommonModulesActivity target = this.target;
    // Fails if the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound above, so the activity no longer holds the views once unbound.
    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.imgMybuySearch = null;
    target.tvTimechooce = null;
    target.dailyofficeTxt = null;
    target.companypagesTxt = null;
    target.documentTxt = null;
    target.NoDataLayout = null;
    target.roundRuleimg = null;
    target.analysismanagerTxt = null;
    target.labourmanagerTxt = null;
    target.projectmanagerTxt = null;
    target.systemsettingTxt = null;
    target.documentView = null;
    target.dailyofficView = null;
    target.companypagesmanagerView = null;
    target.analysismanagerView = null;
    target.labourmanagerView = null;
    target.projectmanagerView = null;
    target.systemsettingView = null;
    target.dailyofficeLayout = null;
    target.companypagesLayout = null;
    target.documentLayout = null;
    target.dataanalysisLayout = null;
    target.labormanagementLayout = null;
    target.projectmanagementLayout = null;
    target.systemsettingLayout = null;
    target.imLayout = null;
    target.mMsgUnread = null;
    target.mConversationLayout = null;
    target.voiceAssistantImg = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131298789.setOnClickListener(null);
    view2131298789 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
  }
}
