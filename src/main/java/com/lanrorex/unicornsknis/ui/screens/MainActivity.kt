/*
 * Runs the home screen: a drawer with a rounded navigation panel, four horizontal rows fed by
 * LiveData queries from DailyIdsViewModel's repository, and the consent check that decides how ads
 * are requested. initViews has to run before the consent callbacks, since it assigns gdprSetup; it
 * also builds the four adapters and hands the same set to every observer and row listener. Consent
 * handling either shows ConsentDialog through onConsentNeedsToBeRequested or reaches
 * onConsentInfoUpdate, which builds an AdRequest and loads interstitial and rewarded ads through
 * AdsManager. A per-day counter in the "app_state" preferences, keyed by today's date as
 * dd/MM/yyyy, is read by onResume, openPremiumSkins and openSkin, and premium access stops once it
 * reaches 3.
 */
package com.lanrorex.unicornsknis.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.lanrorex.unicornsknis.R
import com.lanrorex.unicornsknis.data.entities.SkinEntity
import com.lanrorex.unicornsknis.ui.views.HorizontalData
import ads.nativead.AdsManager
import app.adapter.CollectionListAdapter
import app.adapter.SkinListAdapter
import app.databinding.DrawerBindingBase
import app.ui.base.AllSkinsClickListener
import app.ui.base.BaseActivity
import app.ui.base.CollectionClickReference
import app.ui.base.CollectionsObserver
import app.ui.base.HomeScrollListener
import app.ui.base.LiveDataListObserver
import app.ui.base.MainClickListener
import app.ui.base.NavigationItemListener
import app.ui.base.PreviewSkinRunnable
import app.ui.base.ScrollLayoutListener
import app.ui.base.SkinClickReferenceOne
import app.ui.base.SkinClickReferenceThree
import app.ui.base.SkinClickReferenceTwo
import app.ui.base.ViewAllClickListener
import app.ui.base.WindowInsetsPaddingListener
import app.skin.viewmodel.DailyIdsViewModel
import modules.consent.gdpr.Consent
import modules.consent.gdpr.ConsentDialog
import modules.consent.gdpr.ConsentLocation
import modules.consent.gdpr.ConsentPreparationData
import modules.consent.gdpr.ConsentPreparationTask
import modules.consent.gdpr.ConsentProviders
import modules.consent.gdpr.ConsentSetup
import modules.consent.gdpr.ConsentState
import modules.consent.gdpr.ConsentStore
import modules.consent.gdpr.LocationCheck
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity :
    BaseActivity<DrawerBindingBase>(R.layout.activity_main, false), ConsentStore.Callback {
    @JvmField var scrollRange = 0
    @JvmField var scrollRatio = 0f
    /**
     * Assigned in initViews; onConsentNeedsToBeRequested reads it, so a call before initViews
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gdprSetup: ConsentSetup
    /**
     * Created on first use and bound to the main looper, so the runnable that openSkin posts runs
     * on the UI thread.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Resolved on first access in initViews; ViewModelProvider(this) returns the same
     * DailyIdsViewModel for this activity across configuration changes, so its repository and
     * dailyIds survive a rotation.
     */
    private val viewModel: DailyIdsViewModel by lazy {
        ViewModelProvider(this).get(DailyIdsViewModel::class.java)
    }

    /**
     * An open drawer is closed first, and only with the drawer closed does back fall through to
     * the default behaviour, so one press never does both.
     */
    override fun onBackPressed() {
        val drawer = binding.drawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reapplied on every resume, so a count changed while the screen was away shows at once. For
     * example, a stored 2 gives 2 < 3: the list is at full opacity and the timer is hidden; a
     * stored 3 starts the timer and dims the list to 0.35.
     */
    override fun onResume() {
        super.onResume()
        // available while fewer than 3 uses are stored under today's date
        val preferences = getSharedPreferences("app_state", Context.MODE_PRIVATE)
        // The key is today's date in the default locale, so each new day has no entry and reads as
        // 0; this format must match openPremiumSkins, openSkin and the key under which the count
        // is stored.
        val isAvailable = preferences.getInt(
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()), 0
        ) < 3
        // viewAllSkins is the row that initViews titles as premium skins and backs with
        // premiumSkinsAdapter, so the premium list is the one dimmed here.
        val allSkins: HorizontalData = binding.viewAllSkins
        if (!isAvailable) {
            allSkins.startTimer()
        } else {
            // The safe call covers a row whose timer was never started; the reference is cleared
            // afterwards.
            allSkins.countDownTimer?.cancel()
            allSkins.countDownTimer = null
            allSkins.binding.timerText.visibility = View.GONE
        }
        allSkins.binding.dataList.alpha = if (isAvailable) 1F else 0.35F
    }

    override fun initViews() {
        // Inside with(binding) a bare this is the DrawerBindingBase, and the activity has to be
        // written this@MainActivity; several listeners below take both.
        with(binding) {
            // Read before the insets listener is attached and then passed to it, so it holds the
            // padding set by the layout.
            val paddingTop = navigationView.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(
                navigationView,
                WindowInsetsPaddingListener(paddingTop)
            )

            val cornerRadius = resources.getDimension(R.dimen.navigation_view_corners_radius)
            // The cast throws ClassCastException if the layout gives navigationView any background
            // other than a MaterialShapeDrawable.
            val navigationBarBackground = navigationView.background as MaterialShapeDrawable

            // The shape model is not edited in place: a builder copy gets the two right corners
            // rounded, and assigning the built model back is what the drawable then uses.
            navigationBarBackground.shapeAppearanceModel.let {
                val builder = it.toBuilder()
                builder.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                builder.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                navigationBarBackground.shapeAppearanceModel = builder.build()
            }

            fabFavorites.setOnClickListener(MainClickListener(1, this))
            fabOpenMenu.setOnClickListener(MainClickListener(0, this@MainActivity))
            navigationView.setNavigationItemSelectedListener(NavigationItemListener(this, this@MainActivity))

            // Fully configured inside apply before the consent check below reads allowNoConsent,
            // cancelable, locationChecks and publisherIdsToCheck.
            gdprSetup = ConsentSetup(ConsentProviders.adMob, ConsentProviders.oneSignal).apply {
                val privacyUrl = getString(R.string.privacy_url)
                policyLink = if (!privacyUrl.startsWith("https://") && !privacyUrl.startsWith("http://")) {
                    "http://$privacyUrl"
                } else {
                    privacyUrl
                }

                allowNoConsent = true
                allowNonPersonal = true
                cancelable = false

                j = true
                locationChecks = arrayOf(LocationCheck.INTERNET)
                n = true

                q = false
                val publisherIds = arrayOf(getString(R.string.admob_pub_id))
                // Cleared first so publisherIdsToCheck holds exactly the configured IDs, without
                // duplicates from an earlier run.
                publisherIdsToCheck.clear()
                for (publisherId in publisherIds) {
                    publisherIdsToCheck.add(publisherId)
                }
                l = true
                s = true
            }

            val gdpr = ConsentStore.getInstance()
            val setup = gdprSetup
            // getInstance returns a shared store that must already have a context from an earlier
            // init call; without one, initViews fails here before any list is set up.
            if (gdpr.context == null) {
                throw RuntimeException("You have not initialised GDPR. Plase call 'GDPR.getInstance().init(context)' once from anywhere, preferable from your application.")
            }
            // The decision rests on Consent ordinals, so reordering that enum changes which states
            // trigger a check.
            val state = gdpr.currentState()
            val ordinal = state.consent.ordinal
            // With allowNoConsent set to true above, ordinal 1 never triggers a check; only
            // ordinal 0 does.
            val checkNeeded = ordinal == 0 || (ordinal == 1 && !setup.allowNoConsent && !setup.cancelable)
            if (checkNeeded) {
                // In the setup built above, locationChecks has one entry, so this condition holds
                // and the preparation task starts.
                if (setup.locationChecks.isNotEmpty() || setup.publisherIdsToCheck.size > 0) {
                    // The task is kept on the store and receives this activity, which implements
                    // ConsentStore.Callback.
                    gdpr.preparationTask = ConsentPreparationTask(this@MainActivity, setup)
                    gdpr.preparationTask.execute()
                } else {
                    // With locationChecks and publisherIdsToCheck both empty, the preparation task
                    // is skipped and onConsentNeedsToBeRequested runs directly with location
                    // UNDEFINED.
                    val data = ConsentPreparationData()
                    data.reset()
                    data.location = ConsentLocation.UNDEFINED
                    onConsentNeedsToBeRequested(data)
                }
            } else {
                // No check is needed, so ads are set up at once from the stored state, with
                // isNewState false.
                onConsentInfoUpdate(state, false)
            }

            // Each adapter gets its own click reference class bound to this activity, so taps in
            // each row go through a separate handler.
            val collectionsAdapter = CollectionListAdapter(false, CollectionClickReference(this@MainActivity))
            val allSkinsAdapter = SkinListAdapter(false, SkinClickReferenceOne(this@MainActivity))
            val dailySkinsAdapter = SkinListAdapter(false, SkinClickReferenceTwo(this@MainActivity))
            val premiumSkinsAdapter = SkinListAdapter(false, SkinClickReferenceThree(this@MainActivity))

            // Rows and adapters do not pair by name: viewPremiumSkins shows collections,
            // viewAllSkins shows premium skins and viewOurCollections shows all skins. The first
            // ViewAllClickListener argument differs per row (0, 1, 2), while the four adapters
            // follow in the same order each time.
            viewPremiumSkins.apply {
                setTitle(R.string.nav_our_collections)
                setAdapter(adapter = collectionsAdapter)
                setOnViewAllClick(
                    ViewAllClickListener(
                        0, this@MainActivity, collectionsAdapter, dailySkinsAdapter, premiumSkinsAdapter, allSkinsAdapter
                    )
                )
            }
            viewDailySkins.apply {
                setTitle(R.string.title_daily_skins)
                setAdapter(adapter = dailySkinsAdapter)
                // Only the daily row starts its timer unconditionally here; onResume starts or
                // cancels the timer of viewAllSkins.
                startTimer()
                setOnViewAllClick(
                    ViewAllClickListener(
                        1, this@MainActivity, collectionsAdapter, dailySkinsAdapter, premiumSkinsAdapter, allSkinsAdapter
                    )
                )
            }
            viewAllSkins.apply {
                setTitle(R.string.title_premium_skins)
                setAdapter(adapter = premiumSkinsAdapter)
                setOnViewAllClick(
                    ViewAllClickListener(
                        2, this@MainActivity, collectionsAdapter, dailySkinsAdapter, premiumSkinsAdapter, allSkinsAdapter
                    )
                )
            }
            // This row takes a plain click listener on the whole view instead of
            // setOnViewAllClick.
            viewOurCollections.apply {
                setTitle(R.string.title_all_skins)
                setAdapter(adapter = allSkinsAdapter)
                setOnClickListener(
                    AllSkinsClickListener(
                        this@MainActivity, collectionsAdapter, dailySkinsAdapter, premiumSkinsAdapter, allSkinsAdapter
                    )
                )
            }

            // Observed with this activity as lifecycle owner, so updates arrive only while it is
            // started and stop when it is destroyed; each observer also receives its own LiveData.
            val collections = viewModel.repository.collectionDao.getCollections()
            collections.observe(
                this@MainActivity,
                CollectionsObserver(
                    collections, this@MainActivity, collectionsAdapter, premiumSkinsAdapter, dailySkinsAdapter, allSkinsAdapter
                )
            )
            // In each LiveDataListObserver, the adapter right after the activity belongs to the
            // row that shows that query: allSkinsAdapter here, then dailySkinsAdapter and
            // premiumSkinsAdapter below.
            val freeSkins = viewModel.repository.getAllSkins()
            freeSkins.observe(
                this@MainActivity,
                LiveDataListObserver(
                    freeSkins, this@MainActivity, allSkinsAdapter, collectionsAdapter, premiumSkinsAdapter, dailySkinsAdapter
                )
            )
            // The query is built once, from viewModel.dailyIds as read at this point.
            val dailySkins = viewModel.repository.skinDao.getSkinsByIds(viewModel.dailyIds)
            dailySkins.observe(
                this@MainActivity,
                LiveDataListObserver(
                    dailySkins, this@MainActivity, dailySkinsAdapter, collectionsAdapter, premiumSkinsAdapter, allSkinsAdapter
                )
            )
            val premiumSkins = viewModel.repository.getPremiumSkins()
            premiumSkins.observe(
                this@MainActivity,
                LiveDataListObserver(
                    premiumSkins, this@MainActivity, premiumSkinsAdapter, collectionsAdapter, dailySkinsAdapter, allSkinsAdapter
                )
            )

            // A global layout listener fires on every layout pass, not only the first; both scroll
            // listeners receive the binding and the activity.
            scrollLayout.viewTreeObserver.addOnGlobalLayoutListener(
                ScrollLayoutListener(this, this@MainActivity)
            )
            scrollLayout.setOnScrollChangeListener(
                HomeScrollListener(this, this@MainActivity)
            )
        }
    }

    /**
     * Uses the same date-keyed check as onResume: a count of 2 opens SkinsGridActivity with
     * GridType.Premium under the "type" extra, while 3 or more shows the rewarded-limit dialog
     * instead.
     */
    fun openPremiumSkins() {
        val preferences = getSharedPreferences("app_state", Context.MODE_PRIVATE)
        if (preferences.getInt(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()), 0) < 3) {
            val intent =
                Intent(this, SkinsGridActivity::class.java)
            intent.putExtra(
                "type",
                SkinsGridActivity.GridType.Premium
            )
            startActivity(intent)
        } else showErrorDialog(R.string.title_rewarded_limit, R.string.message_rewarded_limit)
    }

    /**
     * Free skins skip the counter, and premium ones are refused once today's count reaches 3, the
     * same limit used in onResume and openPremiumSkins. The preview then runs on the main thread
     * 75 ms later instead of immediately.
     */
    fun openSkin(s: SkinEntity) {
        if (s.isPremium) {
            val preferences = getSharedPreferences("app_state", Context.MODE_PRIVATE)
            if (preferences.getInt(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()), 0) >= 3) {
                showErrorDialog(R.string.title_rewarded_limit, R.string.message_rewarded_limit)
                return
            }
        }
        mainHandler.postDelayed(
            PreviewSkinRunnable(this, s), 75L
        )
    }

    /**
     * Opens the grid in Daily mode with no counter check, unlike openPremiumSkins.
     */
    fun openDailySkins() {
        val intent = Intent(this, SkinsGridActivity::class.java)
        intent.putExtra(
            "type",
            SkinsGridActivity.GridType.Daily
        )
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Skips when a fragment tagged with the ConsentDialog class name already exists, so repeated
     * calls add only one.
     */
    override fun onConsentNeedsToBeRequested(data: ConsentPreparationData) {
        val consentManager = ConsentStore.getInstance()
        val setup = gdprSetup
        val location = data.location
        val fm = supportFragmentManager
        val tag = ConsentDialog::class.java.name
        if (fm.findFragmentByTag(tag) == null) {
            try {
                // Calling showDialog after state is saved would throw, so it is skipped then; older
                // fragment libraries lack isStateSaved and throw NoSuchMethodError instead.
                if (!fm.isStateSaved) consentManager.showDialog(fm, setup, location)
            } catch (error: NoSuchMethodError) {
                // On those older libraries showDialog is tried anyway, and an
                // IllegalStateException raised after state is saved drops the dialog with no
                // retry.
                try { consentManager.showDialog(fm, setup, location) } catch (_: IllegalStateException) {}
            }
        }
    }

    override fun onConsentInfoUpdate(consentState: ConsentState, isNewState: Boolean) {
        // Ignores consentState and rereads the current status from ConsentStore.getInstance().
        val mStatus = ConsentStore.getInstance().currentState().consent
        // Only these two states count as personal; any other Consent value leads to a
        // non-personalized request.
        val isPersonal = mStatus == Consent.PERSONAL_CONSENT || mStatus == Consent.AUTOMATIC_PERSONAL_CONSENT
        val adsManager = AdsManager.instance
        // If AdsManager has no instance yet, nothing is loaded and this method does not retry;
        // isNewState is not read either.
        if (adsManager != null) {
            Log.d("AdsManager", "Инициализация рекламы.")
            val builder = AdRequest.Builder()
            if (!isPersonal) {
                val extras = Bundle()
                // Setting npa to "1" in the AdMobAdapter extras requests non-personalized ads.
                extras.putString("npa", "1")
                builder.addNetworkExtrasBundle(
                    AdMobAdapter::class.java,
                    extras
                )
            }
            // Assigned before the two loads below, which run interstitial first and rewarded
            // second.
            adsManager.adRequest = builder.build()
            with(adsManager) {
                loadInterstitial()
                loadRewarded()
            }
        }
    }
}
