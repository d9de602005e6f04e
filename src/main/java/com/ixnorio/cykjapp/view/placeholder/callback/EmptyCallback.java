/*
 * Callback that supplies the empty-state layout resource as its view.
 */
package com.ixnorio.cykjapp.view.placeholder.callback;

import com.ixnorio.cykjapp.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
