package com.lanrorex.unicornsknis.ui.screens;

import android.view.MenuItem;

import app.databinding.ToolbarBindingBase;
import app.ui.base.BaseActivity;

import com.lanrorex.unicornsknis.R;

public final class InstructionActivity extends BaseActivity<ToolbarBindingBase> {

    public InstructionActivity() {
        super(R.layout.activity_how_to_use, false, 2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the Up arrow included, closes this screen.
        this.finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        this.t(this.getBinding().toolbar);
        f.b.c.a it = this.p();
        if (it != null) {
            it.m(true);
        }
    }
}
