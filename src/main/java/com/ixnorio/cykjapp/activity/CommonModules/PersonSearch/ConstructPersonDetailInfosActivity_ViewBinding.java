/*
 * Connects ConstructPersonDetailInfosActivity to its layout. The constructor looks up each
 * annotated view by id and casts it into the matching activity field. For the four clickable ids
 * it also installs a listener that forwards to the activity's single onClick. unbind reverses all
 * of this in one pass, clearing the view fields and detaching the listeners. The
 * view2131297517-style members hold the clickable views so unbind can remove their listeners, and
 * a binding can be unbound only once.
 */
package com.ixnorio.cykjapp.activity.CommonModules.PersonSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructPersonDetailInfosActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ConstructPersonDetailInfosActivity target;

    private View view2131297517;
    private View view2131297878;
    private View view2131297744;
    private View view2131297738;

    @UiThread
    public ConstructPersonDetailInfosActivity_ViewBinding(ConstructPersonDetailInfosActivity target) {
        // Binding against the activity uses its window's decor view as the root, so every id must
        // exist somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructPersonDetailInfosActivity_ViewBinding(final ConstructPersonDetailInfosActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if the id is missing or the view
        // has another type, so the layout and the field types must stay in step.
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        target.peosontypeTxt = Utils.findRequiredViewAsType(source, R.id.peosontype_txt, "field 'peosontypeTxt'", TextView.class);
        target.nicknameTitle = Utils.findRequiredViewAsType(source, R.id.nickname_title, "field 'nicknameTitle'", TextView.class);
        target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'nicknameTxt'", TextView.class);
        target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
        target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
        target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
        // An id that is both a field and a click target is looked up once, kept in a member for
        // unbind, and then cast into the field.
        view2131297517 = Utils.findRequiredView(source, R.id.phone_txt, "field 'phoneTxt' and method 'onClick'");
        target.phoneTxt = Utils.castView(view2131297517, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
        // DebouncingOnClickListener drops extra clicks that arrive before the main thread
        // re-enables it, so a quick double tap does not, for example, open two chat screens.
        view2131297517.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.passTitle = Utils.findRequiredViewAsType(source, R.id.pass_title, "field 'passTitle'", TextView.class);
        target.passTxt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'passTxt'", TextView.class);
        view2131297878 = Utils.findRequiredView(source, R.id.sendmessage_btn, "field 'sendmessageBtn' and method 'onClick'");
        target.sendmessageBtn = Utils.castView(view2131297878, R.id.sendmessage_btn, "field 'sendmessageBtn'", Button.class);
        view2131297878.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.nodataimglayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimglayout'", RelativeLayout.class);
        target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
        target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImageView'", RoundImageView.class);
        // The back and report ids have no activity field and are bound only for clicks, but a
        // missing view still throws here.
        view2131297744 = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131297738 = Utils.findRequiredView(source, R.id.reportchangeusers_txt, "method 'onClick'");
        view2131297738.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructPersonDetailInfosActivity target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.TitleTxt = null;
        target.peosontypeTxt = null;
        target.nicknameTitle = null;
        target.nicknameTxt = null;
        target.realnameTitle = null;
        target.realnameTxt = null;
        target.phoneTitle = null;
        target.phoneTxt = null;
        target.passTitle = null;
        target.passTxt = null;
        target.sendmessageBtn = null;
        target.contentLayout = null;
        target.nodataimglayout = null;
        target.peosonnameTxt = null;
        target.roundImageView = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        view2131297517.setOnClickListener(null);
        view2131297517 = null;
        view2131297878.setOnClickListener(null);
        view2131297878 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
        view2131297738.setOnClickListener(null);
        view2131297738 = null;
    }
}
