/*
 * Connects a fragment to the views of its layout. The constructor looks up each required child
 * under the given root view. It stores 36 text views, six row layouts, a container and a
 * swipe-refresh layout into the fragment's fields. It also registers a listener on eighteen row
 * layouts that forwards every click to the fragment's single onClick. Each clickable row is also
 * kept in a field of this binder so that unbind can later detach its listener. unbind may run
 * once; a second call throws.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

/**
 * Implements Unbinder so whoever holds this object can release every view reference and listener
 * through one unbind call, without knowing the fragment's fields.
 */
public class ConstructDataAggregationInfosFragement_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set in the constructor and cleared at the start of unbind, so
   * null here means the bindings are already released; that null is what makes a repeated unbind
   * fail.
   */
  private ConstructDataAggregationInfosFragement target;

  /**
   * Each of these eighteen View fields holds one clickable row found in the constructor. They
   * exist so unbind can remove that row's listener again. Twelve of those rows have no matching
   * field on the fragment, so this binder holds the only reference to them.
   */
  private View view2131297184;

  private View view2131297200;

  private View view2131297196;

  private View view2131297177;

  private View view2131297176;

  private View view2131297191;

  private View view2131297189;

  private View view2131297172;

  private View view2131297182;

  private View view2131297194;

  private View view2131297174;

  private View view2131297199;

  private View view2131297195;

  private View view2131297178;

  private View view2131297175;

  private View view2131297192;

  private View view2131297190;

  private View view2131297173;

  /**
   * Looks up views under source in a fixed order. A missing id or a view of the wrong type throws,
   * and the message quotes the description string, such as "field 'titleOne'". A layout change
   * that drops or retypes a view therefore fails here rather than later as a null. Fields assigned
   * before the failing lookup stay assigned.
   */
  @UiThread
  public ConstructDataAggregationInfosFragement_ViewBinding(
      final ConstructDataAggregationInfosFragement target, View source) {
    this.target = target;

    // Reused holder: each clickable row is first fetched as a plain View. The same object is then
    // cast for the fragment field, saved in this binder and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. For example, if title_one
    // were a LinearLayout, the cast to TextView would fail and the constructor would throw instead
    // of storing it.
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.tvNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'tvNumberOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
    target.tvNumberThree = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'tvNumberThree'", TextView.class);
    // The description names both the field and the method because this row serves both roles; the
    // text only shapes the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_one, "field 'layoutOne' and method 'onClick'");
    // castView checks the found view is a LinearLayout before it reaches the fragment. The binder
    // field and the listener below use the same uncast object.
    target.layoutOne = Utils.castView(view, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
    // Saved before the listener is attached, so unbind always has the handle it needs to detach
    // that listener.
    view2131297184 = view;
    // DebouncingOnClickListener passes clicks on to doClick but drops repeats arriving in quick
    // succession, so a fast double tap does not run the fragment's onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eighteen rows share this one handler, so the fragment must tell them apart from v,
        // for example by its id. The listener captures target, so while it is attached the row
        // view keeps the fragment reachable.
        target.onClick(v);
      }
    });
    target.titleFour = Utils.findRequiredViewAsType(source, R.id.title_four, "field 'titleFour'", TextView.class);
    target.tvNumberFour = Utils.findRequiredViewAsType(source, R.id.tv_number_four, "field 'tvNumberFour'", TextView.class);
    target.titleFive = Utils.findRequiredViewAsType(source, R.id.title_five, "field 'titleFive'", TextView.class);
    target.tvNumberFive = Utils.findRequiredViewAsType(source, R.id.tv_number_five, "field 'tvNumberFive'", TextView.class);
    target.titleSix = Utils.findRequiredViewAsType(source, R.id.title_six, "field 'titleSix'", TextView.class);
    target.tvNumberSix = Utils.findRequiredViewAsType(source, R.id.tv_number_six, "field 'tvNumberSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'layoutTwo' and method 'onClick'");
    target.layoutTwo = Utils.castView(view, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleSeven = Utils.findRequiredViewAsType(source, R.id.title_seven, "field 'titleSeven'", TextView.class);
    target.tvNumberSeven = Utils.findRequiredViewAsType(source, R.id.tv_number_seven, "field 'tvNumberSeven'", TextView.class);
    target.titleEight = Utils.findRequiredViewAsType(source, R.id.title_eight, "field 'titleEight'", TextView.class);
    target.tvNumberEight = Utils.findRequiredViewAsType(source, R.id.tv_number_eight, "field 'tvNumberEight'", TextView.class);
    target.titleNine = Utils.findRequiredViewAsType(source, R.id.title_nine, "field 'titleNine'", TextView.class);
    target.tvNumberNine = Utils.findRequiredViewAsType(source, R.id.tv_number_nine, "field 'tvNumberNine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_three, "field 'layoutThree' and method 'onClick'");
    target.layoutThree = Utils.castView(view, R.id.layout_three, "field 'layoutThree'", LinearLayout.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTen = Utils.findRequiredViewAsType(source, R.id.title_ten, "field 'titleTen'", TextView.class);
    target.tvNumberTen = Utils.findRequiredViewAsType(source, R.id.tv_number_ten, "field 'tvNumberTen'", TextView.class);
    target.titleEleven = Utils.findRequiredViewAsType(source, R.id.title_eleven, "field 'titleEleven'", TextView.class);
    target.tvNumberEleven = Utils.findRequiredViewAsType(source, R.id.tv_number_eleven, "field 'tvNumberEleven'", TextView.class);
    target.titleTwelve = Utils.findRequiredViewAsType(source, R.id.title_twelve, "field 'titleTwelve'", TextView.class);
    target.tvNumberTwelve = Utils.findRequiredViewAsType(source, R.id.tv_number_twelve, "field 'tvNumberTwelve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_four, "field 'layoutFour' and method 'onClick'");
    target.layoutFour = Utils.castView(view, R.id.layout_four, "field 'layoutFour'", LinearLayout.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleThirteen = Utils.findRequiredViewAsType(source, R.id.title_thirteen, "field 'titleThirteen'", TextView.class);
    target.tvNumberThirteen = Utils.findRequiredViewAsType(source, R.id.tv_number_thirteen, "field 'tvNumberThirteen'", TextView.class);
    target.titleFourteen = Utils.findRequiredViewAsType(source, R.id.title_fourteen, "field 'titleFourteen'", TextView.class);
    target.tvNumberFourteen = Utils.findRequiredViewAsType(source, R.id.tv_number_fourteen, "field 'tvNumberFourteen'", TextView.class);
    target.titleFifteen = Utils.findRequiredViewAsType(source, R.id.title_fifteen, "field 'titleFifteen'", TextView.class);
    target.tvNumberFifteen = Utils.findRequiredViewAsType(source, R.id.tv_number_fifteen, "field 'tvNumberFifteen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_five, "field 'layoutFive' and method 'onClick'");
    target.layoutFive = Utils.castView(view, R.id.layout_five, "field 'layoutFive'", LinearLayout.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleSixteen = Utils.findRequiredViewAsType(source, R.id.title_sixteen, "field 'titleSixteen'", TextView.class);
    target.tvNumberSixteen = Utils.findRequiredViewAsType(source, R.id.tv_number_sixteen, "field 'tvNumberSixteen'", TextView.class);
    target.titleSeventeen = Utils.findRequiredViewAsType(source, R.id.title_seventeen, "field 'titleSeventeen'", TextView.class);
    target.tvNumberSeventeen = Utils.findRequiredViewAsType(source, R.id.tv_number_seventeen, "field 'tvNumberSeventeen'", TextView.class);
    target.titleEighteen = Utils.findRequiredViewAsType(source, R.id.title_eighteen, "field 'titleEighteen'", TextView.class);
    target.tvNumberEighteen = Utils.findRequiredViewAsType(source, R.id.tv_number_eighteen, "field 'tvNumberEighteen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_six, "field 'layoutSix' and method 'onClick'");
    target.layoutSix = Utils.castView(view, R.id.layout_six, "field 'layoutSix'", LinearLayout.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are bound for field access only and get no listener, which is why this
    // binder keeps no reference of its own to them.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // From here on, rows seven to eighteen are listener targets only. The description names just
    // the method, and nothing is stored on the fragment, so the field in this binder is the sole
    // place the view is remembered.
    view = Utils.findRequiredView(source, R.id.layout_seven, "method 'onClick'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_eight, "method 'onClick'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nine, "method 'onClick'");
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ten, "method 'onClick'");
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_eleven, "method 'onClick'");
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_twelve, "method 'onClick'");
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_thirteen, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fourteen, "method 'onClick'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fifteen, "method 'onClick'");
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sixteen, "method 'onClick'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_seventeen, "method 'onClick'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup of the constructor. The lookups do not depend on each other, so reordering them
    // only changes which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.layout_eighteen, "method 'onClick'");
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version. Otherwise the
   * fragment's fields and the row listeners would not be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local before clearing it lets the rest of the method still reach
    // the fragment after this.target is null.
    ConstructDataAggregationInfosFragement target = this.target;
    // The check makes a repeated call fail loudly instead of quietly clearing fields a second
    // time. If unbind were reached from two teardown paths, the second path would throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the fragment, 44 in all, so the fragment stops
    // holding the released view tree. Code that reads these fields after unbind sees null and must
    // check for it.
    target.titleOne = null;
    target.tvNumberOne = null;
    target.titleTwo = null;
    target.tvNumberTwo = null;
    target.titleThree = null;
    target.tvNumberThree = null;
    target.layoutOne = null;
    target.titleFour = null;
    target.tvNumberFour = null;
    target.titleFive = null;
    target.tvNumberFive = null;
    target.titleSix = null;
    target.tvNumberSix = null;
    target.layoutTwo = null;
    target.titleSeven = null;
    target.tvNumberSeven = null;
    target.titleEight = null;
    target.tvNumberEight = null;
    target.titleNine = null;
    target.tvNumberNine = null;
    target.layoutThree = null;
    target.titleTen = null;
    target.tvNumberTen = null;
    target.titleEleven = null;
    target.tvNumberEleven = null;
    target.titleTwelve = null;
    target.tvNumberTwelve = null;
    target.layoutFour = null;
    target.titleThirteen = null;
    target.tvNumberThirteen = null;
    target.titleFourteen = null;
    target.tvNumberFourteen = null;
    target.titleFifteen = null;
    target.tvNumberFifteen = null;
    target.layoutFive = null;
    target.titleSixteen = null;
    target.tvNumberSixteen = null;
    target.titleSeventeen = null;
    target.tvNumberSeventeen = null;
    target.titleEighteen = null;
    target.tvNumberEighteen = null;
    target.layoutSix = null;
    target.parentLayout = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous listener, and with it the captured fragment, from
    // the view. The binder's own reference is nulled only afterwards, because this field is the
    // only handle to the view here.
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    // Last listener removed. From here the binder holds no views and no fragment, so binding a new
    // view tree needs a new binder.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
  }
}
