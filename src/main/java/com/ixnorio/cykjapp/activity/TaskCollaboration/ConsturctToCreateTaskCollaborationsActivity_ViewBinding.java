/*
 * Binds the views of ConsturctToCreateTaskCollaborationsActivity's layout to the activity's
 * fields, and sends clicks on ten of them to the activity's single onClick(View), as a ButterKnife
 * Unbinder. The constructor looks up each id under a root view and fails at once if a required
 * view is missing or has the wrong type. It keeps each clickable view in its own private field so
 * unbind can detach its listener later. unbind clears every bound field on the activity, removes
 * the ten listeners and drops the activity reference. Calling it twice throws.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.EditTextWithDel;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class ConsturctToCreateTaskCollaborationsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private ConsturctToCreateTaskCollaborationsActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener. There is one
   * field for each of the ten listeners set in the constructor.
   */
  private View view2131297324;

  private View view2131298047;

  private View view2131297584;

  private View view2131298001;

  private View view2131297489;

  private View view2131297730;

  private View view2131298721;

  private View view2131298718;

  private View view2131296836;

  private View view2131297744;

  /**
   * Binds against the window's decor view. The activity's content view must already be set, or
   * every required lookup fails.
   */
  @UiThread
  public ConsturctToCreateTaskCollaborationsActivity_ViewBinding(ConsturctToCreateTaskCollaborationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched by id. target is final so the anonymous listeners below can call
   * it after the constructor returns.
   */
  @UiThread
  public ConsturctToCreateTaskCollaborationsActivity_ViewBinding(final ConsturctToCreateTaskCollaborationsActivity target,
      View source) {
    this.target = target;

    // Shared holder for the clickable views. Each is looked up untyped, then cast and assigned to
    // its field, then stored here and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field description appears in the message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.EdtaskcollaborationTxt = Utils.findRequiredViewAsType(source, R.id.taskcollaboration_txt, "field 'EdtaskcollaborationTxt'", EditTextWithDel.class);
    target.collaborationBtn = Utils.findRequiredViewAsType(source, R.id.collaboration_btn, "field 'collaborationBtn'", ImageButton.class);
    // findRequiredView returns a plain View, so companyView gets no narrower type.
    target.companyView = Utils.findRequiredView(source, R.id.company_view, "field 'companyView'");
    target.collaborationLayout = Utils.findRequiredViewAsType(source, R.id.collaboration_layout, "field 'collaborationLayout'", RelativeLayout.class);
    target.manageruserTxt = Utils.findRequiredViewAsType(source, R.id.manageruser_txt, "field 'manageruserTxt'", TextView.class);
    target.manageruserBtn = Utils.findRequiredViewAsType(source, R.id.manageruser_btn, "field 'manageruserBtn'", ImageButton.class);
    target.manageruserView = Utils.findRequiredView(source, R.id.manageruser_view, "field 'manageruserView'");
    // The description names both the field and the onClick method, so a lookup failure shows that
    // the click binding is missing too.
    view = Utils.findRequiredView(source, R.id.manageruser_layout, "field 'manageruserLayout' and method 'onClick'");
    target.manageruserLayout = Utils.castView(view, R.id.manageruser_layout, "field 'manageruserLayout'", RelativeLayout.class);
    view2131297324 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same target.onClick, so the activity must switch on the view
        // id to tell them apart.
        target.onClick(p0);
      }
    });
    target.timeareTxt = Utils.findRequiredViewAsType(source, R.id.timeare_txt, "field 'timeareTxt'", TextView.class);
    target.timeareBtn = Utils.findRequiredViewAsType(source, R.id.timeare_btn, "field 'timeareBtn'", ImageButton.class);
    target.timeareView = Utils.findRequiredView(source, R.id.timeare_view, "field 'timeareView'");
    // uploadattachmentView sits in the timeare group here. Each lookup is independent, so the
    // order only affects which missing view is reported first.
    target.uploadattachmentView = Utils.findRequiredView(source, R.id.uploadattachment_view, "field 'uploadattachmentView'");
    view = Utils.findRequiredView(source, R.id.timeare_layout, "field 'timeareLayout' and method 'onClick'");
    target.timeareLayout = Utils.castView(view, R.id.timeare_layout, "field 'timeareLayout'", RelativeLayout.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priorityTxt = Utils.findRequiredViewAsType(source, R.id.priority_txt, "field 'priorityTxt'", TextView.class);
    target.priorityBtn = Utils.findRequiredViewAsType(source, R.id.priority_btn, "field 'priorityBtn'", ImageButton.class);
    target.priorityView = Utils.findRequiredView(source, R.id.priority_view, "field 'priorityView'");
    view = Utils.findRequiredView(source, R.id.priority_layout, "field 'priorityLayout' and method 'onClick'");
    target.priorityLayout = Utils.castView(view, R.id.priority_layout, "field 'priorityLayout'", RelativeLayout.class);
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tasktypeTxt = Utils.findRequiredViewAsType(source, R.id.tasktype_txt, "field 'tasktypeTxt'", TextView.class);
    target.tasktypeBtn = Utils.findRequiredViewAsType(source, R.id.tasktype_btn, "field 'tasktypeBtn'", ImageButton.class);
    target.tasktypeView = Utils.findRequiredView(source, R.id.tasktype_view, "field 'tasktypeView'");
    view = Utils.findRequiredView(source, R.id.tasktype_layout, "field 'tasktypeLayout' and method 'onClick'");
    target.tasktypeLayout = Utils.castView(view, R.id.tasktype_layout, "field 'tasktypeLayout'", RelativeLayout.class);
    view2131298001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.participantuserTxt = Utils.findRequiredViewAsType(source, R.id.participantuser_txt, "field 'participantuserTxt'", TextView.class);
    target.participantuserBtn = Utils.findRequiredViewAsType(source, R.id.participantuser_btn, "field 'participantuserBtn'", ImageButton.class);
    target.participantuserView = Utils.findRequiredView(source, R.id.participantuser_view, "field 'participantuserView'");
    view = Utils.findRequiredView(source, R.id.participantuser_layout, "field 'participantuserLayout' and method 'onClick'");
    target.participantuserLayout = Utils.castView(view, R.id.participantuser_layout, "field 'participantuserLayout'", RelativeLayout.class);
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarksTxt = Utils.findRequiredViewAsType(source, R.id.remarks_txt, "field 'remarksTxt'", TextView.class);
    target.remarksBtn = Utils.findRequiredViewAsType(source, R.id.remarks_btn, "field 'remarksBtn'", ImageButton.class);
    target.remarksView = Utils.findRequiredView(source, R.id.remarks_view, "field 'remarksView'");
    view = Utils.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout' and method 'onClick'");
    target.remarksLayout = Utils.castView(view, R.id.remarks_layout, "field 'remarksLayout'", RelativeLayout.class);
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with the custom MyListView type from the attchment_list id. The cast fails at bind
    // time if the layout uses a different class there.
    target.achmentslistview = Utils.findRequiredViewAsType(source, R.id.attchment_list, "field 'achmentslistview'", MyListView.class);
    target.tvUploadattachment = Utils.findRequiredViewAsType(source, R.id.tv_uploadattachment, "field 'tvUploadattachment'", TextView.class);
    // Both uploadcontinue_txt and uploadattachment_txt are clickable TextViews that lead to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.uploadcontinue_txt, "field 'tvuploadcontinue' and method 'onClick'");
    target.tvuploadcontinue = Utils.castView(view, R.id.uploadcontinue_txt, "field 'tvuploadcontinue'", TextView.class);
    view2131298721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadattachment_txt, "field 'uploadattachmentTxt' and method 'onClick'");
    target.uploadattachmentTxt = Utils.castView(view, R.id.uploadattachment_txt, "field 'uploadattachmentTxt'", TextView.class);
    view2131298718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // find_btn is the only view bound as a Button. Its click goes through the same debounced path.
    view = Utils.findRequiredView(source, R.id.find_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.find_btn, "field 'findBtn'", Button.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view and content layout get no listeners. unbind only nulls their fields.
    target.stretchScrollView = Utils.findRequiredViewAsType(source, R.id.stretchScrollView, "field 'stretchScrollView'", StretchScrollView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // return_layout has a click listener but no field on the activity. The activity sees it only
    // as onClick's argument, and it is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    // A local copy lets this.target be cleared first while the activity's fields are still reached
    // through the local.
    ConsturctToCreateTaskCollaborationsActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use any of these fields. Each one reads null until a
    // new binding is made.
    target.tvTitleCenter = null;
    target.tvTimechooce = null;
    target.EdtaskcollaborationTxt = null;
    target.collaborationBtn = null;
    target.companyView = null;
    target.collaborationLayout = null;
    target.manageruserTxt = null;
    target.manageruserBtn = null;
    target.manageruserView = null;
    target.manageruserLayout = null;
    target.timeareTxt = null;
    target.timeareBtn = null;
    target.timeareView = null;
    target.uploadattachmentView = null;
    target.timeareLayout = null;
    target.priorityTxt = null;
    target.priorityBtn = null;
    target.priorityView = null;
    target.priorityLayout = null;
    target.tasktypeTxt = null;
    target.tasktypeBtn = null;
    target.tasktypeView = null;
    target.tasktypeLayout = null;
    target.participantuserTxt = null;
    target.participantuserBtn = null;
    target.participantuserView = null;
    target.participantuserLayout = null;
    target.remarksTxt = null;
    target.remarksBtn = null;
    target.remarksView = null;
    target.remarksLayout = null;
    target.achmentslistview = null;
    target.tvUploadattachment = null;
    target.tvuploadcontinue = null;
    target.uploadattachmentTxt = null;
    target.findBtn = null;
    target.stretchScrollView = null;
    target.contentLayout = null;

    // Each anonymous listener holds the activity. Removing the listeners cuts the link from the
    // views back to it, and each view field is then cleared.
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131298001.setOnClickListener(null);
    view2131298001 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131298721.setOnClickListener(null);
    view2131298721 = null;
    view2131298718.setOnClickListener(null);
    view2131298718 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
