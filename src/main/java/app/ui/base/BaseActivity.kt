/*
 * Provides an abstract activity base that inflates a data-binding layout and keeps an "internet
 * connection required" dialog in step with connectivity. onCreate optionally widens the window,
 * registers a NetworkAvailabilityCallback for the activity's lifetime, sets binding and then calls
 * the subclass's initViews. onResume reads the active network and passes the result to
 * onLoadingChanged. onLoadingChanged shares the stored dialog with onDestroy, which dismisses it
 * and unregisters the callback. Helpers for immersive mode, error dialogs and adaptive banners are
 * available to subclasses.
 */
package app.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.nativead.AdsManager
import app.network.ContextHolder
import app.network.LoadingListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lanrorex.unicornsknis.R

/**
 * layoutId is the layout bound into binding, and fullScreen decides whether FLAG_LAYOUT_NO_LIMITS
 * is applied.
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes private val layoutId: Int, private val fullScreen: Boolean = false) :
    AppCompatActivity(), LoadingListener {

    lateinit var binding: T
    /**
     * Holds the registered instance so onDestroy can unregister that same object; it stays null if
     * registration threw, because the assignment follows the call inside also.
     */
    private var networkCallback: NetworkCallback? = null
    /**
     * The connection dialog is built on the first false and reused on later calls; dialogs from
     * showErrorDialog are not stored here.
     */
    private var dialog: AlertDialog? = null
    /**
     * Lazy, so applicationContext and getSystemService are first read after onCreate has begun
     * rather than during construction.
     */
    private val connectionHelper: Lazy<ContextHolder> = lazy { ContextHolder(applicationContext) }
    private val connectivityManager: Lazy<ConnectivityManager> =
        lazy { getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (fullScreen) {
            // Set before super.onCreate and setContentView, so the window flag is in place when
            // the layout is first laid out.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        super.onCreate(savedInstanceState)
        // A failed registration is only logged; the layout is still inflated, and onResume still
        // drives the dialog.
        try {
            networkCallback = NetworkAvailabilityCallback(this).also {
                connectivityManager.value.registerNetworkCallback(NetworkRequest.Builder().build(), it)
            }
        } catch (e: Exception) {
            Log.e(BaseActivity::class.java.canonicalName, e.message, e)
        }
        // initViews runs after this, so binding is usable inside it but throws if read
        // earlier.
        binding = DataBindingUtil.setContentView(this, layoutId)
        initViews()
    }

    override fun onDestroy() {
        // Dismissed here so the dialog does not outlive the activity's window.
        dialog?.dismiss()
        try {
            networkCallback?.let {
                connectivityManager.value.unregisterNetworkCallback(it)
                networkCallback = null
            }
        } catch (e: Exception) {
            Log.e(BaseActivity::class.java.canonicalName, e.message, e)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // With no active network, activeNetworkInfo is null, which maps to false and shows the
        // dialog.
        val connectionManager = connectionHelper.value.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectionManager.activeNetworkInfo
        onLoadingChanged(networkInfo?.isConnectedOrConnecting ?: false)
    }

    /**
     * true dismisses the dialog and false shows it, creating it on first use; any exception from
     * building or showing it is logged and swallowed.
     */
    override fun onLoadingChanged(loading: Boolean) {
        try {
            if (loading) {
                dialog?.dismiss()
            } else {
                if (dialog == null) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setMessage(R.string.internet_connection_required)
                    // Not cancelable, so back or an outside tap cannot close it; only the exit
                    // button can, and that button also finishes the activity.
                    builder.setCancelable(false)
                    builder.setNegativeButton(R.string.button_exit
                    ) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    val alert: AlertDialog = builder.create()
                    alert.setOnShowListener(NegativeButtonColorListener(alert, this))
                    alert.show()
                    dialog = alert
                } else {
                    dialog?.show()
                }
            }
        } catch (e: Exception) {
            Log.e(BaseActivity::class.java.canonicalName, e.message, e)
        }
    }

    abstract fun initViews()

    /**
     * On API 30 and above, the status and navigation bars are hidden through the insets
     * controller, and swiping shows them again briefly; nothing happens if the controller is null.
     * Older versions use the deprecated visibility flags instead.
     */
    fun hideSystemUi() {
        val window: Window = this.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { windowInsetsController ->
                windowInsetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * Each call builds and shows a new dialog whose close button only dismisses it.
     */
    fun showErrorDialog(@StringRes title: Int, @StringRes message: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.close, DismissClickListener)
        val alert: AlertDialog = builder.create()
        alert.setOnShowListener(PositiveButtonColorListener(alert, this))
        alert.show()
    }

    /**
     * Fills the container with an adaptive banner as wide as the screen, loaded with the consent
     * request when AdsManager has one.
     */
    fun loadBanner(container: ViewGroup) {
        val metrics = resources.displayMetrics
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.admob_banner_id)
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (metrics.widthPixels / metrics.density).toInt())
        )
        // Clearing first means repeated calls replace the banner instead of stacking them.
        container.removeAllViews()
        container.addView(adView)
        // Falls back to a plain AdRequest when AdsManager.instance or its adRequest is null.
        adView.loadAd(AdsManager.instance?.adRequest ?: AdRequest.Builder().build())
    }
}
