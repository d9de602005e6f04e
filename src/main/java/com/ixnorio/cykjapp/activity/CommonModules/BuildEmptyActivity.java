/*
 * Shows a screen that only inflates the activity_build_empty layout on top of what
 * CommonBaseActivity sets up.
 */
package com.ixnorio.cykjapp.activity.CommonModules;

import android.os.Bundle;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;

public class BuildEmptyActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_empty);
    }
}
