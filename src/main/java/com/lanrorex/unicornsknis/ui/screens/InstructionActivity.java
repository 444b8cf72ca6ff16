package com.lanrorex.unicornsknis.ui.screens;

import android.view.MenuItem;

import app.databinding.ToolbarBindingBase;
import app.ui.base.BaseActivity;

import com.lanrorex.unicornsknis.R;

/**
 * Shows the how-to-use screen with a toolbar whose up arrow is turned on.
 */
public final class InstructionActivity extends BaseActivity<ToolbarBindingBase> {

    public InstructionActivity() {
        super(R.layout.activity_how_to_use, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow included, closes this screen before the default handling
        // runs.
        this.finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        this.setSupportActionBar(this.getBinding().toolbar);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // Guarded because getSupportActionBar can return null.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
