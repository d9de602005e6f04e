/*
 * Shows the activity_build_empty layout on top of the setup and empty handlers inherited from
 * BuildBaseOrderActivity.
 */
package com.ixnorio.cykjapp.activity;

import android.os.Bundle;

import com.ixnorio.cykjapp.R;

public class BuildEmptyActivity extends BuildBaseOrderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_empty);
    }
}
