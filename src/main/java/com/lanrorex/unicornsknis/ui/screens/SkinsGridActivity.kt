/*
 * Builds a two-column grid from one of five repository queries chosen by the GridType extra,
 * titles the toolbar to match and keeps observing the query so the grid follows every change. A
 * click checks the daily premium limit in shared preferences and, if allowed, posts
 * SkinsGridPreviewRunnable to the main thread. openGrid is the way in: it packs the type and
 * optional collection into the extras that initViews reads back.
 */
package com.lanrorex.unicornsknis.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrorex.unicornsknis.R
import com.lanrorex.unicornsknis.data.entities.CollectionEntity
import com.lanrorex.unicornsknis.data.entities.SkinEntity
import app.adapter.SkinListAdapter
import app.databinding.ListWithTitleBindingBase
import app.skin.decoration.EvenOddSpacingDecoration
import app.skin.viewmodel.SkinIdsViewModel
import app.ui.base.BaseActivity
import app.ui.base.SkinsGridPreviewRunnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Two-column grid of the skins that the "type" extra names; a Collection grid also reads the
 * "collection" extra. The empty text shows while the list is empty.
 */
class SkinsGridActivity : BaseActivity<ListWithTitleBindingBase>(R.layout.activity_skins_grid) {

    /**
     * Passed as a Serializable extra and matched with when, so each value needs a branch in both
     * the title and the query.
     */
    enum class GridType {
        All, Daily, Premium, Collection, Favorites
    }

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val viewModel: SkinIdsViewModel by lazy {
        ViewModelProvider(this).get(SkinIdsViewModel::class.java)
    }

    override fun initViews() {
        // Throws if the extra is absent, so the screen must be started through openGrid or with a
        // "type" extra.
        val type = intent.getSerializableExtra("type") as GridType
        val collection = intent.getSerializableExtra("collection") as CollectionEntity?
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = when (type) {
            GridType.All -> getString(R.string.title_all_skins)
            GridType.Daily -> getString(R.string.title_daily_skins)
            GridType.Premium -> getString(R.string.title_premium_skins)
            // A Collection grid started without a collection extra gets a null title here.
            GridType.Collection -> collection?.title
            GridType.Favorites -> getString(R.string.open_favorites)
        }

        val adapter = SkinListAdapter(true) { openSkin(it) }
        binding.dataList.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(EvenOddSpacingDecoration(context))
            this.adapter = adapter
        }

        val repository = viewModel.repository
        val skins = when (type) {
            GridType.All -> repository.getAllSkins()
            // The ids come from the view model, not from the extras.
            GridType.Daily -> repository.skinDao.getSkinsByIds(viewModel.dailyIds)
            GridType.Premium -> repository.getPremiumSkins()
            // !! throws NullPointerException if a Collection grid was started without a
            // collection.
            GridType.Collection -> repository.skinDao.getSkinsByCollection(collection!!.id)
            GridType.Favorites -> repository.skinDao.getFavoriteSkins()
        }
        // Kept observed, so a favourite changed in the preview shows here on return.
        skins.observe(this) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
            // The empty text shows exactly when the emitted list has no items.
            binding.empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        loadBanner(binding.bannerContainer)
    }

    /**
     * Same limit as MainActivity.openSkin: premium skins stay closed once 3 are unlocked today.
     */
    private fun openSkin(skin: SkinEntity) {
        val preferences = getSharedPreferences("app_state", Context.MODE_PRIVATE)
        // The count is read under today's date formatted dd/MM/yyyy in the default locale,
        // defaulting to 0; a premium skin with a count of 3 or more stops here, and a free skin
        // always passes.
        if (skin.isPremium && preferences.getInt(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()), 0) >= 3) {
            showErrorDialog(R.string.title_rewarded_limit, R.string.message_rewarded_limit)
            return
        }
        // The preview runnable runs on the main looper 75 ms after the click.
        mainHandler.postDelayed(SkinsGridPreviewRunnable(this, skin), 75L)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * collection may be null; it is put as an extra either way.
         */
        fun openGrid(context: Context, type: GridType, collection: CollectionEntity?) {
            context.startActivity(Intent(context, SkinsGridActivity::class.java).apply {
                putExtra("type", type)
                putExtra("collection", collection)
            })
        }
    }
}
