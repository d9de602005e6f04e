/*
 * Looks up each view the create-project screen's activity fields need, stores it in those fields,
 * and sends clicks on eleven views to the activity's single onClick method. Lookups and listener
 * setup happen once, in the constructor, and unbind undoes both. The clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after the activity fields are
 * cleared. The activity must already have its content view set before binding, because every
 * lookup starts from the window or from the given root view.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.EditTextWithDel;

public class ConsturctToCreateProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It stays non-null until unbind, and null afterwards means
   * the bindings are gone, so a second unbind call fails.
   */
  private ConsturctToCreateProjectActivity target;

  /**
   * One field per click-bound view. These are separate from the activity's fields because unbind
   * nulls those first, and because return_layout has no activity field at all.
   */
  private View enterpriseLayoutClickView;
  private View projectnameLayoutClickView;
  private View mapLayoutClickView;
  private View ascriptionLayoutClickView;
  private View manageruserLayoutClickView;
  private View projecttypeLayoutClickView;
  private View projectstatueLayoutClickView;
  private View totalamountTxtClickView;
  private View findBtnClickView;
  private View contentLayoutClickView;
  private View returnLayoutClickView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found. The activity must have called setContentView before this runs, or the lookups
   * below will not find the ids.
   */
  @UiThread
  public ConsturctToCreateProjectActivity_ViewBinding(ConsturctToCreateProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs each lookup in layout order. Utils throws IllegalStateException if an id is absent or the
   * view has the wrong type, and the message names the field, so the layout and the activity's
   * declared fields must stay in step.
   */
  @UiThread
  public ConsturctToCreateProjectActivity_ViewBinding(final ConsturctToCreateProjectActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener. The raw
    // view is found first, then cast into the field, then given its listener.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.enterprisenameTxt = Utils.findRequiredViewAsType(source, R.id.enterprisename_txt, "field 'enterprisenameTxt'", TextView.class);
    target.enterpriseBtn = Utils.findRequiredViewAsType(source, R.id.enterprise_btn, "field 'enterpriseBtn'", ImageButton.class);
    target.companyView = Utils.findRequiredView(source, R.id.company_view, "field 'companyView'");
    // The description names both the field and the onClick method, so a missing enterprise_layout
    // gives an error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.enterprise_layout, "field 'enterpriseLayout' and method 'onClick'");
    target.enterpriseLayout = Utils.castView(view, R.id.enterprise_layout, "field 'enterpriseLayout'", RelativeLayout.class);
    enterpriseLayoutClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread re-enables clicking. A double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view must be an EditTextWithDel or a subclass, or the typed lookup throws instead of
    // assigning.
    target.edtProjectname = Utils.findRequiredViewAsType(source, R.id.edt_projectname, "field 'edtProjectname'", EditTextWithDel.class);
    target.projectnameView = Utils.findRequiredView(source, R.id.projectname_view, "field 'projectnameView'");
    view = Utils.findRequiredView(source, R.id.projectname_layout, "field 'projectnameLayout' and method 'onClick'");
    target.projectnameLayout = Utils.castView(view, R.id.projectname_layout, "field 'projectnameLayout'", RelativeLayout.class);
    projectnameLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map, ascription, manager user, project type and project status rows repeat one pattern:
    // a text, an arrow button and an underline view are bound as fields, and only the enclosing
    // RelativeLayout is clickable.
    target.mapTxt = Utils.findRequiredViewAsType(source, R.id.map_txt, "field 'mapTxt'", TextView.class);
    target.mapBtn = Utils.findRequiredViewAsType(source, R.id.map_btn, "field 'mapBtn'", ImageButton.class);
    target.mapView = Utils.findRequiredView(source, R.id.map_view, "field 'mapView'");
    view = Utils.findRequiredView(source, R.id.map_layout, "field 'mapLayout' and method 'onClick'");
    target.mapLayout = Utils.castView(view, R.id.map_layout, "field 'mapLayout'", RelativeLayout.class);
    mapLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ascriptionTxt = Utils.findRequiredViewAsType(source, R.id.ascription_txt, "field 'ascriptionTxt'", TextView.class);
    target.ascriptionBtn = Utils.findRequiredViewAsType(source, R.id.ascription_btn, "field 'ascriptionBtn'", ImageButton.class);
    target.ascriptionView = Utils.findRequiredView(source, R.id.ascription_view, "field 'ascriptionView'");
    view = Utils.findRequiredView(source, R.id.ascription_layout, "field 'ascriptionLayout' and method 'onClick'");
    target.ascriptionLayout = Utils.castView(view, R.id.ascription_layout, "field 'ascriptionLayout'", RelativeLayout.class);
    ascriptionLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.manageruserTxt = Utils.findRequiredViewAsType(source, R.id.manageruser_txt, "field 'manageruserTxt'", TextView.class);
    target.manageruserBtn = Utils.findRequiredViewAsType(source, R.id.manageruser_btn, "field 'manageruserBtn'", ImageButton.class);
    target.manageruserView = Utils.findRequiredView(source, R.id.manageruser_view, "field 'manageruserView'");
    view = Utils.findRequiredView(source, R.id.manageruser_layout, "field 'manageruserLayout' and method 'onClick'");
    target.manageruserLayout = Utils.castView(view, R.id.manageruser_layout, "field 'manageruserLayout'", RelativeLayout.class);
    manageruserLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projecttypeTxt = Utils.findRequiredViewAsType(source, R.id.projecttype_txt, "field 'projecttypeTxt'", TextView.class);
    target.projecttypeBtn = Utils.findRequiredViewAsType(source, R.id.projecttype_btn, "field 'projecttypeBtn'", ImageButton.class);
    target.projecttypeView = Utils.findRequiredView(source, R.id.projecttype_view, "field 'projecttypeView'");
    view = Utils.findRequiredView(source, R.id.projecttype_layout, "field 'projecttypeLayout' and method 'onClick'");
    target.projecttypeLayout = Utils.castView(view, R.id.projecttype_layout, "field 'projecttypeLayout'", RelativeLayout.class);
    projecttypeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectstatueTxt = Utils.findRequiredViewAsType(source, R.id.projectstatue_txt, "field 'projectstatueTxt'", TextView.class);
    target.projectstatueBtn = Utils.findRequiredViewAsType(source, R.id.projectstatue_btn, "field 'projectstatueBtn'", ImageButton.class);
    target.projectstatueView = Utils.findRequiredView(source, R.id.projectstatue_view, "field 'projectstatueView'");
    view = Utils.findRequiredView(source, R.id.projectstatue_layout, "field 'projectstatueLayout' and method 'onClick'");
    target.projectstatueLayout = Utils.castView(view, R.id.projectstatue_layout, "field 'projectstatueLayout'", RelativeLayout.class);
    projectstatueLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edTotalamount = Utils.findRequiredViewAsType(source, R.id.ed_totalamount, "field 'edTotalamount'", EditText.class);
    // Here the clickable view is a TextView, not a row layout. Every handler in this constructor
    // calls the same onClick, so the activity must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.totalamount_txt, "field 'totalamountTxt' and method 'onClick'");
    target.totalamountTxt = Utils.castView(view, R.id.totalamount_txt, "field 'totalamountTxt'", TextView.class);
    totalamountTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalamountView = Utils.findRequiredView(source, R.id.totalamount_view, "field 'totalamountView'");
    // The button is cast to Button. A layout that declares find_btn as another widget type makes
    // binding throw.
    view = Utils.findRequiredView(source, R.id.find_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.find_btn, "field 'findBtn'", Button.class);
    findBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content area is clickable as a whole, so taps outside the rows also reach onClick with
    // the content_layout id.
    view = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClick'");
    target.contentLayout = Utils.castView(view, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    contentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout is bound for its click only. No activity field receives it, so this class's
    // own field is the only handle unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutClickView = view;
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
    ConsturctToCreateProjectActivity target = this.target;
    // Calling unbind twice throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step. After this point no state in this object points
    // at the activity.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any code that uses
    // these fields after unbind sees null.
    target.tvTitleCenter = null;
    target.enterprisenameTxt = null;
    target.enterpriseBtn = null;
    target.companyView = null;
    target.enterpriseLayout = null;
    target.edtProjectname = null;
    target.projectnameView = null;
    target.projectnameLayout = null;
    target.mapTxt = null;
    target.mapBtn = null;
    target.mapView = null;
    target.mapLayout = null;
    target.ascriptionTxt = null;
    target.ascriptionBtn = null;
    target.ascriptionView = null;
    target.ascriptionLayout = null;
    target.manageruserTxt = null;
    target.manageruserBtn = null;
    target.manageruserView = null;
    target.manageruserLayout = null;
    target.projecttypeTxt = null;
    target.projecttypeBtn = null;
    target.projecttypeView = null;
    target.projecttypeLayout = null;
    target.projectstatueTxt = null;
    target.projectstatueBtn = null;
    target.projectstatueView = null;
    target.projectstatueLayout = null;
    target.edTotalamount = null;
    target.totalamountTxt = null;
    target.totalamountView = null;
    target.findBtn = null;
    target.contentLayout = null;

    // Detaching each listener removes the anonymous listener, which holds the activity. Every
    // click field is non-null here because a constructor that finished has set each one.
    enterpriseLayoutClickView.setOnClickListener(null);
    enterpriseLayoutClickView = null;
    projectnameLayoutClickView.setOnClickListener(null);
    projectnameLayoutClickView = null;
    mapLayoutClickView.setOnClickListener(null);
    mapLayoutClickView = null;
    ascriptionLayoutClickView.setOnClickListener(null);
    ascriptionLayoutClickView = null;
    manageruserLayoutClickView.setOnClickListener(null);
    manageruserLayoutClickView = null;
    projecttypeLayoutClickView.setOnClickListener(null);
    projecttypeLayoutClickView = null;
    projectstatueLayoutClickView.setOnClickListener(null);
    projectstatueLayoutClickView = null;
    totalamountTxtClickView.setOnClickListener(null);
    totalamountTxtClickView = null;
    findBtnClickView.setOnClickListener(null);
    findBtnClickView = null;
    contentLayoutClickView.setOnClickListener(null);
    contentLayoutClickView = null;
    returnLayoutClickView.setOnClickListener(null);
    returnLayoutClickView = null;
  }
}
