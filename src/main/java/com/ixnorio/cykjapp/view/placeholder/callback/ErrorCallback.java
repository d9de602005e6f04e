/*
 * Callback that supplies the error-state layout resource as its view.
 */
package com.ixnorio.cykjapp.view.placeholder.callback;

import com.ixnorio.cykjapp.R;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
