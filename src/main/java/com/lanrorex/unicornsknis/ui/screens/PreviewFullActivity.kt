/*
 * Decodes the skin's texture from the app's assets, works out its arm width from the pixels and
 * hands both to a SkinRenderer shown in the preview view.
 */
package com.lanrorex.unicornsknis.ui.screens

import android.graphics.BitmapFactory
import app.databinding.PreviewBinding
import app.skin.model.SkinRenderer
import app.ui.base.BaseActivity
import com.lanrorex.unicornsknis.R
import com.lanrorex.unicornsknis.data.entities.SkinEntity

/**
 * Shows the skin of the "skin_data" extra, as PreviewActivity hands it on, on the 3D model over the
 * whole screen. The close button finishes this screen.
 */
class PreviewFullActivity : BaseActivity<PreviewBinding>(R.layout.activity_fullscreen_preview, true) {

    lateinit var renderer: SkinRenderer

    override fun initViews() {
        hideSystemUi()
        // A missing or wrong extra makes this cast throw, so the screen must be started with a
        // SkinEntity under that key.
        val skin = intent.extras?.getSerializable("skin_data") as SkinEntity
        // The same asset path as in PreviewActivity: a leading "/" is dropped.
        var fileName = skin.fileName
        if (fileName.contains("/")) {
            // Only the first character goes: "/skins/a.png" becomes "skins/a.png".
            fileName = fileName.substring(1)
        }
        // use closes the asset stream once the bitmap is decoded, even if decoding throws.
        val skinBitmap = assets.open(fileName).use {
            BitmapFactory.decodeStream(it)
        }
        renderer = SkinRenderer(
                this,
                skinBitmap,
                f.p.SkinTexture.isSlim(skinBitmap),
                R.color.color_window_background
        )
        binding.preview.initRenderer(renderer, resources.displayMetrics.density, false)
        binding.close.setOnClickListener {
            finish()
        }
    }
}
