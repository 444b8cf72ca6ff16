package com.lanrorex.unicornsknis.ui.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.databinding.SimpleBindingBase;
import app.skin.viewmodel.DailyIdsObserver;
import app.skin.viewmodel.SkinViewModel;
import app.ui.base.BaseActivity;
import app.ui.base.SplashRouteRunnable;

import com.lanrorex.unicornsknis.R;

import f.s.b0;

import h.g_2;
import h.k.b.i_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SplashActivity extends BaseActivity<SimpleBindingBase> {
    /**
     * Set once routing has been scheduled. After that, onResume no longer re-runs the daily check.
     */
    public boolean navigated;

    public final h.a viewModel$delegate = g.e.a.o.i_2.L(new h.k.a.a<SkinViewModel>() {
        @Override
        public SkinViewModel a() {
            b0 provider = new b0(SplashActivity.this);
            return (SkinViewModel) provider.a(SkinViewModel.class);
        }
    });

    public SplashActivity() {
        super(R.layout.activity_splash, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both initViews and onResume call checkDailyState. This guard stops a resume from
        // scheduling routing again once it is under way.
        if (navigated)
            return;

        checkDailyState();
    }

    @Override
    public void initViews() {
        hideSystemUi();
        checkDailyState();
    }

    public final void checkDailyState() {
        SkinViewModel viewModel = (SkinViewModel) this.viewModel$delegate.getValue();
        // Routing is posted to the main looper 1000 ms after the callback runs. navigated is set
        // first, so later resumes skip the check.
        h.k.a.a<g_2> callback = () -> {
            navigated = true;
            new Handler(Looper.getMainLooper())
                    .postDelayed(new SplashRouteRunnable(SplashActivity.this), 1000);
            return g_2.a;
        };
        Context context = viewModel.c;
        // The day key uses the device locale in day/month/year form. It is compared as a plain
        // string with the stored daily_date.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE);
        // The daily data was already fetched today: continue right away.
        if (i_2.a(today, sharedPreferences.getString("daily_date", ""))) {
            callback.a();
        } else {
            // Otherwise the observer receives the callback, so navigation waits on the daily-ids
            // data.
            LiveData data = viewModel.repository.getDailyIds();
            data.d(this, new DailyIdsObserver<>(data, viewModel, this, callback));
        }
    }
}
