/*
 * Holds the splash screen until today's daily data is ready, then opens the next screen after a
 * one-second delay. checkDailyState compares today's date with the stored "daily_date". A match
 * continues at once; otherwise it observes the repository's daily ids through DailyIdsObserver,
 * which is given the same continuation callback. navigated is set on either path, so the call from
 * onResume does nothing once routing has begun.
 */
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

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SplashActivity extends BaseActivity<SimpleBindingBase> {
    public boolean navigated;

    /**
     * The view model is created on first use and scoped to this activity through
     * ViewModelProvider.
     */
    public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<SkinViewModel>() {
        @Override
        public SkinViewModel invoke() {
            return new ViewModelProvider(SplashActivity.this).get(SkinViewModel.class);
        }
    });

    public SplashActivity() {
        super(R.layout.activity_splash, true);
    }

    @Override
    public void onResume() {
        super.onResume();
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
        SkinViewModel viewModel = (SkinViewModel) this.viewModelLazy.getValue();
        // The route runs on the main thread after 1000 ms; setting navigated first stops onResume
        // from starting a second check during that delay.
        kotlin.jvm.functions.Function0<Unit> callback = () -> {
            navigated = true;
            new Handler(Looper.getMainLooper())
                    .postDelayed(new SplashRouteRunnable(SplashActivity.this), 1000);
            return Unit.INSTANCE;
        };
        Context context = viewModel.getApplication();
        // A match needs the stored date to be in this same dd/MM/yyyy form.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE);
        // The daily data was already fetched today: continue right away.
        if (Intrinsics.areEqual(today, sharedPreferences.getString("daily_date", ""))) {
            callback.invoke();
        } else {
            LiveData data = viewModel.repository.getDailyIds();
            // Routing is under way from here, so the onResume that follows adds no second observer.
            navigated = true;
            data.observe(this, new DailyIdsObserver<>(data, viewModel, this, callback));
        }
    }
}
