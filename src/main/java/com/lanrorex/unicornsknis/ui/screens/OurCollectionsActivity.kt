/*
 * Lists every stored collection vertically and keeps the list in step with the collections query
 * for as long as the activity lives; a click posts OurCollectionRunnable to the main thread after
 * a short delay.
 */
package com.lanrorex.unicornsknis.ui.screens

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrorex.unicornsknis.R
import app.adapter.CollectionListAdapter
import app.databinding.ListBindingBase
import app.skin.decoration.ItemSpacingDecoration
import app.skin.viewmodel.CategoryViewModel
import app.ui.base.BaseActivity
import app.ui.base.OurCollectionRunnable

/**
 * Every collection in a vertical list; a click opens that collection's grid.
 */
class OurCollectionsActivity : BaseActivity<ListBindingBase>(R.layout.activity_our_collections) {

    /**
     * Created on first use and bound to the main looper, so posted runnables run on the UI thread.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val viewModel: CategoryViewModel by lazy {
        ViewModelProvider(this).get(CategoryViewModel::class.java)
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.nav_our_collections)

        val adapter = CollectionListAdapter(true) {
            // The click opens nothing directly: the runnable runs 75 ms later on the main handler.
            mainHandler.postDelayed(OurCollectionRunnable(this, it), 75L)
        }
        binding.dataList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(context, true))
            this.adapter = adapter
        }
        // Unlike the home row, this observer is never removed, so each emission replaces the whole
        // list.
        viewModel.repository.collectionDao.getCollections().observe(this) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        loadBanner(binding.bannerContainer)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
