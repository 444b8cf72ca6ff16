/*
 * Shows one skin passed in the launching intent, rendering its asset texture in a 3D preview, and
 * lets the user favorite it, unlock a premium skin through a rewarded ad, and download it to the
 * gallery or as a .mcpack archive handed to another app. initViews decodes the asset named by
 * fileName into skinBitmap and builds renderer, and onDestroy recycles both. Each download path
 * checks storage permission first; when it is missing, the pending SaveAction goes into lastAction
 * (and, for the gallery, into lastBitmap and lastName) before the request, so that
 * onRequestPermissionsResult and handlePermissionResult can resume it. uniqueName is fixed when
 * the activity is constructed and names both the texture inside the pack and the notification
 * title.
 */
package com.lanrorex.unicornsknis.ui.screens

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lanrorex.unicornsknis.R
import com.lanrorex.unicornsknis.data.entities.SkinEntity
import app.ui.base.BaseActivity
import app.databinding.ButtonsBindingBase
import app.databinding.SkinDetailBindingBase
import app.skin.model.SkinRenderer
import app.skin.viewmodel.CategoryViewModel
import ads.nativead.AdLoadListener
import ads.nativead.AdsManager
import ads.nativead.NativeAdBinder
import ads.nativead.RewardListener
import ads.nativead.RewardedCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class PreviewActivity : BaseActivity<SkinDetailBindingBase>(R.layout.activity_preview) {

    /**
     * Read from the "skin_data" extra in initViews, so that key must match the one written by
     * start and by the fullscreen button.
     */
    lateinit var skin: SkinEntity
    lateinit var renderer: SkinRenderer
    /**
     * Decoded once in initViews and recycled in onDestroy; the download, pack and notification
     * paths each decode their own copy from assets instead.
     */
    lateinit var skinBitmap: Bitmap
    /**
     * For example "skin_" followed by the current millis; skins.json and the PNG entry in the
     * archive both use this value, so the two names always agree.
     */
    private val uniqueName = "skin_${System.currentTimeMillis()}"

    /**
     * Created on first access, which in the shown code is only inside the favorite toggle
     * listener.
     */
    private val viewModel: CategoryViewModel by lazy {
        ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    /**
     * Order matters: the permission check, then building the archive on disk, then wrapping it in
     * a content URI. Any exception is only printed, including a FileProvider authority mismatch or
     * a target app that is not installed.
     */
    private fun exportToMinecraft() {
        try {
            if (!hasStoragePermission()) {
                // Recording SAVE_TO_GAME_11 makes a granted result call this method again from the
                // start.
                requestStoragePermission(SaveAction.SAVE_TO_GAME_11)
                return
            }
            createSkinPack()
                // getUriForFile resolves this authority against a provider declared in the
                // manifest; if none matches, it throws and the catch below takes it.
                val authority = "$packageName.FileProvider"
                val mcpackFile = getMcpackFile()
                val mcpackUri = FileProvider.getUriForFile(this, authority, mcpackFile)
                val intent = Intent(Intent.ACTION_VIEW)
                // Restricting the intent to one package means no chooser is shown; if that package
                // is absent, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.mojang.minecraftpe")
                // The read grant lets the receiving app open the content URI without having
                // storage access of its own.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(mcpackUri, "application/octet-stream")
                startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same path on every call, so createSkinPack and exportToMinecraft agree on it. For
     * example "skins/a.png" becomes "skins/a.mcpack" under the app's external files dir; replace
     * changes every "png" occurrence in the name, not only the extension.
     */
    private fun getMcpackFile(): File {
        return File(this.getExternalFilesDir(null), this.fileName.replace("png", "mcpack"))
    }

    /**
     * Assigned only in requestStoragePermission; reading it before then throws, which is why
     * onSaveInstanceState checks isInitialized.
     */
    private lateinit var lastAction: SaveAction
    /**
     * SAVE_TO_GAME writes custom.png into the games folder, SAVE_TO_GAME_11 builds and opens the
     * .mcpack archive, and SAVE_TO_GALLERY saves the PNG under Pictures/Skins.
     */
    enum class SaveAction {
        SAVE_TO_GAME, SAVE_TO_GAME_11, SAVE_TO_GALLERY
    }

    companion object {
        /**
         * onRequestPermissionsResult ignores results carrying any other code.
         */
        private const val REQUEST_PERMISSION_CODE = 43213

        @JvmStatic
        fun start(context: Context, skin: SkinEntity) {
            context.startActivity(Intent(context, PreviewActivity::class.java).apply {
                putExtra("skin_data", skin)
            })
        }
    }

    /**
     * A denial shows a long toast and drops the pending action; a grant replays whichever action
     * was recorded last.
     */
    private fun handlePermissionResult(granted: Boolean) {
        if (!granted) {
            Toast.makeText(this, R.string.permission_error, Toast.LENGTH_LONG).show()
        } else {
            // lastAction is assigned in requestStoragePermission, which always runs before this
            // callback can fire, and a recreated activity gets it back from the saved state.
            when (lastAction) {
                SaveAction.SAVE_TO_GAME -> {
                    // The branch checks permission again and, if it is still missing, re-requests
                    // with the same action instead of writing.
                    val bitmap = lastBitmap
                    if (!hasStoragePermission()) {
                        requestStoragePermission(SaveAction.SAVE_TO_GAME)
                        return
                    }
                    saveBitmap(bitmap, "games/com.mojang/minecraftpe", "custom.png")
                    Toast.makeText(this, R.string.skin_saved_minecraft, Toast.LENGTH_SHORT).show()
                    try {
                        // showDownloadNotification reopens the asset, which can throw IOException.
                        showDownloadNotification()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                SaveAction.SAVE_TO_GAME_11 -> {
                    exportToMinecraft()
                }
                SaveAction.SAVE_TO_GALLERY -> {
                    // saveToGallery stores the same values again and repeats the permission check
                    // before writing.
                    saveToGallery(lastBitmap, lastName)
                }
            }
        }
    }
    
    /**
     * Set by saveToGallery, or by onRestoreInstanceState after a recreation, where it points at
     * skinBitmap.
     */
    lateinit var lastBitmap: Bitmap
    lateinit var lastName: String

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A storage request outlives a recreation, so what it waits on is kept for its result.
        if (::lastAction.isInitialized) outState.putSerializable("last_action", lastAction)
        if (::lastName.isInitialized) outState.putString("last_name", lastName)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        (savedInstanceState.getSerializable("last_action") as SaveAction?)?.let { lastAction = it }
        savedInstanceState.getString("last_name")?.let {
            lastName = it
            // The gallery saves the skin's own texture, which initViews has decoded again.
            lastBitmap = skinBitmap
        }
    }

    /**
     * Above Q (API 30 and later), the image goes through a MediaStore insert with RELATIVE_PATH,
     * and name is not used. Q itself and older versions take the file branch, where name picks the
     * file name. Every failure is printed and the method simply returns or continues.
     */
    private fun saveBitmap(bitmap: Bitmap, path: String, name: String?) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val values = buildMediaValues()
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "$path/")
            // The pending flag hides the item from other apps until the update below clears it
            // after the bytes are written.
            values.put(MediaStore.Images.Media.IS_PENDING, true)
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                var image: OutputStream? = null
                try {
                    image = contentResolver.openOutputStream(uri)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return
                }
                if (image != null) {
                    try {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, image)
                        image.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    values.put(MediaStore.Images.Media.IS_PENDING, false)
                    contentResolver.update(uri, values, null, null)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Writes straight under the external storage root, which relies on the legacy storage
            // permissions requested above.
            val folder = File(Environment.getExternalStorageDirectory().toString() + "/" + path)
            if (!folder.exists()) folder.mkdirs()
            // A null name, as from saveToGallery, gives "<current millis>.png"; a given name such
            // as custom.png overwrites any file already at that path.
            val fileName = name ?: ("" + System.currentTimeMillis() + ".png")
            val file = File(folder, fileName)
            var image: OutputStream? = null
            try {
                image = FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return
            }
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, image)
                image?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val values = buildMediaValues()
                values.put(MediaStore.Audio.Media.DATA, file.absolutePath)
                // Only unnamed (gallery) files are registered with MediaStore; named files are
                // written but not indexed here.
                if (name == null) contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun buildMediaValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is in seconds, hence the division by 1000, while DATE_TAKEN below stays in
        // milliseconds.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }
        return values
    }

    private fun showDownloadNotification() {
        val generator = Random()
        // nextInt(9991) gives 0..9990, so ids run from 10 to 10000. Repeated downloads usually
        // post separate notifications, but two equal ids replace each other.
        val notifyId = 10 + generator.nextInt(9991)
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = "14466466"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelName = "Skins chanel"
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(
                    notificationChannelId,
                    notificationChannelName,
                    importance
            )
            notificationChannel.description = notificationChannelName
            // Creating a channel whose id already exists does not add a second channel, so calling
            // this on every download is harmless.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Depends on fileName having been set by initViews.
        val downloadedSkinBitmap: Bitmap = assets.open(fileName).use { BitmapFactory.decodeStream(it) }

        val builder = NotificationCompat.Builder(this, notificationChannelId).apply {
            setLargeIcon(downloadedSkinBitmap)
            setSmallIcon(R.drawable.ic_downloaded)
            setContentTitle(uniqueName)
            setContentText(getString(R.string.downloaded))
            setStyle(
                    NotificationCompat.BigPictureStyle()
                            .bigPicture(downloadedSkinBitmap)
            )
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        val notification = builder.build()
        notificationManager.notify(notifyId, notification)
    }

    lateinit var fileName: String

    /**
     * Order matters: skin is read first, fileName is normalized, and the bitmap is decoded before
     * the renderer that needs it; every later handler relies on these fields.
     */
    override fun initViews() {
        // The non-null cast throws if the activity was started without the "skin_data" extra.
        skin = intent.extras?.getSerializable("skin_data") as SkinEntity

        fileName = skin.fileName
        // Drops the first character so that a leading slash does not break assets.open; for
        // example "/skins/a.png" becomes "skins/a.png".
        if (fileName.contains("/")) {
            fileName = fileName.substring(1)
        }
        binding.skin = skin

        skinBitmap = assets.open(fileName).use {
            BitmapFactory.decodeStream(it)
        }

        renderer = SkinRenderer(
                this,
                skinBitmap,
                f.p.SkinTexture.isSlim(skinBitmap),
                R.color.color_window_background
        )

        binding.preview.initRenderer(renderer, resources.displayMetrics.density, false)

        binding.btnFavorite.apply {
            isChecked = skin.isFavorite
            // Mutates the shared skin object in place and persists it on GlobalScope, so the write
            // is not cancelled when this activity is destroyed.
            setOnCheckedChangeListener { _, checked ->
                val repository = viewModel.repository
                skin.isFavorite = checked
                GlobalScope.launch(Dispatchers.Main) {
                    repository.updateSkin(skin)
                }
            }
        }
        binding.btnFullscreen.setOnClickListener {
            startActivity(Intent(this, PreviewFullActivity::class.java).apply {
                putExtra("skin_data", skin)
            })
        }
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnRunning.setOnCheckedChangeListener { _, checked ->
            renderer.model.animating = checked
        }
        binding.btnDownload.setOnClickListener {
            download()
        }
        binding.nativeAds.apply {
            val request = AdsManager.instance?.adRequest
            val builder = AdLoader.Builder(this@PreviewActivity, getString(R.string.admob_native_id))
            // The nativeAds view itself is handed to NativeAdBinder, which fills it when an ad
            // arrives.
            builder.forNativeAd(NativeAdBinder(this@PreviewActivity, this))
            builder.withAdListener(AdLoadListener())
            builder.build().loadAd(request)
        }

        binding.btnDownload.apply {
            // Download and unlock are mutually exclusive. The reward callback swaps their
            // visibility only, and skin.isPremium is not changed, so reopening the screen shows
            // unlock again.
            visibility = if (skin.isPremium) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.btnUnlock.apply {
            visibility = if (skin.isPremium) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                val preferences = getSharedPreferences("app_state", MODE_PRIVATE)
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val currentDate = simpleDateFormat.format(Date())
                // At most 3 rewarded unlocks per day
                if (preferences.getInt(currentDate, 0) < 3) {
                    // If AdsManager.instance or its rewardedAd is null, the click does nothing.
                    AdsManager.instance?.rewardedAd?.apply {
                        fullScreenContentCallback = RewardedCallback()
                        show(this@PreviewActivity, RewardListener(this@PreviewActivity) {
                            // The date is formatted again inside the callback, so a reward earned
                            // after midnight counts toward the new day.
                            val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                            val cDate = date.format(Date())
                            preferences.edit()
                                    .putInt(
                                            cDate,
                                            preferences.getInt(cDate,0) + 1
                                    ).apply()
                            binding.btnDownload.visibility = View.VISIBLE
                            binding.btnUnlock.visibility = View.GONE
                        })
                    }
                } else {
                    showErrorDialog(R.string.title_rewarded_limit, R.string.message_rewarded_limit)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked; requestCode and data are not read.
        if (resultCode == Activity.RESULT_OK) {
                exportToMinecraft()
        }
    }

    override fun onDestroy() {
        // The isRecycled checks keep a second recycle from running; after a restore, lastBitmap
        // shares this same bitmap.
        if (!skinBitmap.isRecycled) skinBitmap.recycle()
        if (!renderer.model.selectedResource.isRecycled) renderer.model.selectedResource.recycle()
        super.onDestroy()
    }

    /**
     * An empty array, as on a cancelled request, counts as denied, and so does any single denial;
     * for example [GRANTED, DENIED] returns false.
     */
    private fun isStoragePermissionGranted(grantResults: IntArray): Boolean {
        if (grantResults.isNotEmpty()) {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) return false
            }
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERMISSION_CODE -> {
                handlePermissionResult(isStoragePermissionGranted(grantResults))
            }
        }
    }

    // Packs the skin texture into a Minecraft .mcpack archive
    private fun createSkinPack() {
        // Deleting the old file first makes each export start from an empty archive; parent
        // directories are created because fileName may contain folders.
        val mcpackFile: File = getMcpackFile()
        if (mcpackFile.exists()) {
            mcpackFile.delete()
        }
        if (!mcpackFile.parentFile.exists()) {
            mcpackFile.parentFile.mkdirs()
        }
        mcpackFile.createNewFile()
        // The archive receives manifest.json, skins.json, texts/languages.json, texts/ru_RU.lang
        // and <uniqueName>.png, in that order. Each call writes two freshly generated UUIDs into
        // the manifest.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(mcpackFile))).apply {
            putNextEntry(ZipEntry("manifest.json"))
            write(
                    StringBuilder().append("{\"format_version\": 1, ")
                            .append("\"header\": { \"name\": \"")
                            .append(getString(R.string.app_name))
                            .append("\",")
                            .append("\"uuid\": \"")
                            .append(UUID.randomUUID())
                            .append("\",")
                            .append("\"version\": [1, 0, 0] },")
                            .append("\"modules\": [ ")
                            .append("{")
                            .append("\"type\": \"skin_pack\",")
                            .append("\"uuid\": \"")
                            .append(UUID.randomUUID())
                            .append("\",")
                            .append("\"version\": [1, 0, 0] }")
                            .append("]")
                            .append("}")
                            .toString().toByteArray()
            )
            closeEntry()
            putNextEntry(ZipEntry("skins.json"))
            val skinBitmap = assets.open(fileName).use { BitmapFactory.decodeStream(it) }
            // Slim geometry is chosen when f.p.SkinTexture.isSlim returns true for the decoded
            // texture. This bitmap exists only for that check and is recycled right after.
            val geometryName: String = if (!f.p.SkinTexture.isSlim(skinBitmap)) {
                "geometry.humanoid.custom"
            } else {
                "geometry.humanoid.customSlim"
            }
            skinBitmap.recycle()
            val skinName = "CustomSkin"
            val skinPackName = "CustomSkinPack"
            // The texture field here must equal the name of the PNG entry added at the end of this
            // method.
            write(
                    StringBuilder().apply {
                        append("{\"geometry\": \"skinpacks/skins.json\", \"skins\": [ ")
                        append("{")
                        append("\"localization_name\": \"")
                        append(skinName)
                        append("\",")
                        append("\"geometry\": \"")
                        append(geometryName)
                        append("\",")
                        append("\"texture\": \"")
                        append("$uniqueName.png")
                        append("\",")
                        append("\"type\": \"")
                        append("free")
                        append("\"")
                        append(" }")
                        append("]")
                        append(",")
                        append("\"serialize_name\": \"")
                        append(skinPackName)
                        append("\",")
                        append("\"localization_name\": \"")
                        append(skinPackName)
                        append("\" ")
                        append("}")
                    }.toString().toByteArray()
            )
            closeEntry()
            putNextEntry(ZipEntry("texts/languages.json"))
            // Declares the one language whose .lang file follows.
            write("[\"ru_RU\"]".toByteArray())
            closeEntry()
            putNextEntry(ZipEntry("texts/ru_RU.lang"))
            val appName = getString(R.string.app_name)
            // The keys embed skinPackName and skinName, so renaming either value above requires
            // editing these keys too.
            write(
                    """
                        skinpack.CustomSkinPack=$appName
                        skin.CustomSkinPack.CustomSkin=Скин
                    """.trimIndent()
                            .toByteArray()
            )
            closeEntry()
            putNextEntry(ZipEntry("$uniqueName.png"))
            // Copies the raw asset bytes without decoding, so the pack texture is byte-identical
            // to the asset.
            assets.open(fileName).use { it.copyTo(this) }
            closeEntry()
            // Closing writes the zip's central directory; an exception before this point
            // propagates to exportToMinecraft's catch.
            close()
        }
    }


    /**
     * lastAction must be set before the request, because the result callback reads it. Both
     * permissions are asked for together, and the answer comes back with REQUEST_PERMISSION_CODE.
     */
    private fun requestStoragePermission(action: SaveAction) {
        lastAction = action
       ActivityCompat.requestPermissions(this,
               arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
               REQUEST_PERMISSION_CODE)
    }

    fun hasStoragePermission(): Boolean {
        // Both permissions must be granted; either one alone returns false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Storing the arguments first lets a permission round trip resume with the same bitmap. name
     * is kept only in lastName, and saveBitmap gets null, so the file is named by the time of
     * writing.
     */
    private fun saveToGallery(bitmap: Bitmap, name: String) {
        lastBitmap = bitmap
        lastName = name

        if (!hasStoragePermission()) {
            requestStoragePermission(SaveAction.SAVE_TO_GALLERY)
            return
        }
        saveBitmap(bitmap, "Pictures/Skins", null)
        Toast.makeText(this, R.string.skin_saved_gallery, Toast.LENGTH_SHORT).show()
        showDownloadNotification()
    }

    private fun download() {

        // Every opening of the dialog decodes a fresh bitmap, which the gallery button uses.
        val bmp = assets.open(fileName).use {
            BitmapFactory.decodeStream(it)
        }

        AlertDialog.Builder(this).apply {
            val binding: ButtonsBindingBase =
                ButtonsBindingBase.inflate(layoutInflater)

            setView(binding.root)
            create().apply {

                binding.btnInGallery.setOnClickListener {
                    dismiss()
                    saveToGallery(bmp, "${System.currentTimeMillis()}.png")
                }

                binding.btnInGame.setOnClickListener {
                    dismiss()
                    exportToMinecraft()
                }

                setOnShowListener {
                    binding.bannerContainer.apply {
                        val adView = AdView(this@PreviewActivity)
                        val displayMetrics = DisplayMetrics()
                        this@PreviewActivity.windowManager.defaultDisplay.getMetrics(
                            displayMetrics
                        )
                        val density = displayMetrics.density
                        // The container's pixel width divided by density gives dp; for example
                        // 1080 px at density 3.0 gives 360.
                        val adWidth = (width / density).toInt()
                        adView.adUnitId = adView.context.getString(R.string.admob_banner_id)
                        adView.setAdSize(
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                this@PreviewActivity,
                                adWidth
                            )
                        )
                        removeAllViews()
                        visibility = View.VISIBLE
                        addView(adView)
                        val request =
                            AdsManager.instance?.adRequest ?: AdRequest.Builder().build()
                        adView.loadAd(request)
                    }
                }
                // Makes the window background transparent, so only the inflated layout is visible.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }
        }
    }
}
