// Generated code from Butter Knife. Do not modify!
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixnorio.cykjapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the content layout, the title and the run-statistics text views of
 * ConstructTowerCraneQueryTimeInMonitorDetailsActivity to its fields; only the return layout gets
 * a click handler, which forwards to the activity's onClick.
 */
public class ConstructTowerCraneQueryTimeInMonitorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to reject a second call.
   */
  private ConstructTowerCraneQueryTimeInMonitorDetailsActivity target;

  /**
   * Holds the return layout solely so unbind can remove its listener.
   */
  private View view2131297744;

  @UiThread
  public ConstructTowerCraneQueryTimeInMonitorDetailsActivity_ViewBinding(ConstructTowerCraneQueryTimeInMonitorDetailsActivity target) {
    // The decor view is the lookup root here, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTowerCraneQueryTimeInMonitorDetailsActivity_ViewBinding(final ConstructTowerCraneQueryTimeInMonitorDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // If any id is missing from the layout or bound to another view type, this lookup throws an
    // IllegalStateException naming the field, so the layout and the fields must change together.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.kaijiTitle = Utils.findRequiredViewAsType(source, R.id.kaiji_title, "field 'kaijiTitle'", TextView.class);
    target.kaijiTxt = Utils.findRequiredViewAsType(source, R.id.kaiji_txt, "field 'kaijiTxt'", TextView.class);
    target.tvGuanji = Utils.findRequiredViewAsType(source, R.id.tv_guanji, "field 'tvGuanji'", TextView.class);
    target.tvYunxing = Utils.findRequiredViewAsType(source, R.id.tv_yunxing, "field 'tvYunxing'", TextView.class);
    target.tvZongxunhuancisuo = Utils.findRequiredViewAsType(source, R.id.tv_zongxunhuancisuo, "field 'tvZongxunhuancisuo'", TextView.class);
    target.tvZongxunhuan = Utils.findRequiredViewAsType(source, R.id.tv_zongxunhuan, "field 'tvZongxunhuan'", TextView.class);
    // The return layout is bound for its click only and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // Fast repeat taps on return are filtered out before they reach onClick.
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
    ConstructTowerCraneQueryTimeInMonitorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to its old views after unbind.
    target.contentLayout = null;
    target.tvTitleCenter = null;
    target.kaijiTitle = null;
    target.kaijiTxt = null;
    target.tvGuanji = null;
    target.tvYunxing = null;
    target.tvZongxunhuancisuo = null;
    target.tvZongxunhuan = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
