/*
 * Robolectric tests of PreviewActivity and PreviewFullActivity, opened the way a card opens them,
 * with skins read from data.db through skinDao. open() keeps the controller, so the activity can
 * be recreated and answer() can deliver results to whichever activity is current. Downloads go
 * through a dialog with gallery and game buttons. Saving needs both storage permissions, whose
 * request and answer are replayed here. The game export is read back as a zip through the content
 * resolver, and unlocking a premium skin raises today's app_state counter, whose limit is 3.
 */
package com.lanrorex.unicornsknis.ui.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdRequest;
import com.lanrorex.unicornsknis.AppStart;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.AppDatabase;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.r3d.GLPreviewSurfaceView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import ads.nativead.AdsManager;
import app.skin.model.SkinModel;

/** The preview screen as a skin card opens it: favourite, running, full screen, back, download, unlock. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /**
     * Both storage permissions, in the order the activity asks for them and in the order answer()
     * checks them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The latest preview controller; after recreate() its get() returns the new activity.
     */
    private ActivityController<PreviewActivity> controller;

    @After
    public void tearDown() throws Exception {
        AppStart.reset();
        // FileProvider keeps the first run's external directory in a static cache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so its access must be opened before the static map can be read.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void favouriteIsSavedRunningAnimatesFullScreenOpensAndBackCloses() throws Exception {
        SkinEntity skin = skin(1);
        PreviewActivity preview = open(skin);
        // Part 2 is 4 wide for skin 1, whose export uses the classic geometry, and 3 wide for skin
        // 2, whose export uses the slim one.
        assertEquals(4f, preview.renderer.model.parts[2].width, 0f);

        preview.getBinding().btnFavorite.performClick();
        AppStart.settle();
        // After settling, the favourites query must include id 1.
        assertTrue(ids(AppDatabase.getInstance(app).skinDao().getFavoriteSkins()).contains(1));

        preview.getBinding().btnRunning.performClick();
        // The running button sets the model to animating.
        assertTrue(preview.renderer.model.animating);

        preview.getBinding().btnFullscreen.performClick();
        Intent full = shadowOf(preview).getNextStartedActivity();
        assertEquals(PreviewFullActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(skin, full.getSerializableExtra("skin_data"));

        preview.getBinding().btnBack.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void fullScreenShowsTheSkinAndCloses() throws Exception {
        PreviewActivity preview = open(skin(2));
        preview.getBinding().btnFullscreen.performClick();
        PreviewFullActivity full = Robolectric.buildActivity(PreviewFullActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        // The full screen must render a bitmap pixel-equal to the preview's.
        assertTrue(full.renderer.model.selectedResource.sameAs(preview.skinBitmap));
        assertEquals(3f, full.renderer.model.parts[2].width, 0f);

        full.getBinding().close.performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void dragsTurnTheModelInStepsAcross() throws Exception {
        PreviewActivity preview = open(skin(1));
        GLPreviewSurfaceView view = preview.getBinding().preview;
        SkinModel model = preview.renderer.model;
        // One step is 2 density-independent pixels; for example, at density 1.5 it is 3 px.
        float step = 2 * preview.getResources().getDisplayMetrics().density;
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // A drag of three steps right from the down point sets rotation[1] to 10.
        touch(view, MotionEvent.ACTION_MOVE, 100 + 3 * step, 100);
        assertArrayEquals(new float[]{0, 10, 0}, model.rotation, 0f);
        // A move under one step, however far it goes up or down, turns nothing.
        touch(view, MotionEvent.ACTION_MOVE, 100 + 2.5f * step, 100 + 10 * step);
        assertArrayEquals(new float[]{0, 10, 0}, model.rotation, 0f);
        // Moving back to half a step from the start returns the rotation to 0.
        touch(view, MotionEvent.ACTION_MOVE, 100 + step / 2, 100);
        assertArrayEquals(new float[]{0, 0, 0}, model.rotation, 0f);
    }

    @Test
    public void galleryGetsThePngAndExportPacksTheSkinForTheGame() throws Exception {
        // Granted up front, so the gallery save runs without a permission request.
        shadowOf(app).grantPermissions(STORAGE);
        PreviewActivity preview = open(skin(2));
        click(preview, R.id.btn_in_gallery);
        assertEquals(app.getString(R.string.skin_saved_gallery), ShadowToast.getTextOfLatestToast());
        // The save also posts exactly one notification.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        // The first update statement on the resolver points at the saved image, whose decoded
        // pixels must match the preview bitmap.
        InputStream png = app.getContentResolver().openInputStream(
                shadowOf(app.getContentResolver()).getUpdateStatements().get(0).getUri());
        assertTrue(BitmapFactory.decodeStream(png).sameAs(preview.skinBitmap));

        click(preview, R.id.btn_in_game);
        Map<String, String> pack = pack(shadowOf(preview).getNextStartedActivity());
        assertTrue(pack.get("manifest.json").contains("\"type\": \"skin_pack\""));
        // Takes the texture path out of skins.json so that archive entry can be compared with the
        // asset.
        String texture = pack.get("skins.json").replaceAll(".*\"texture\": \"([^\"]+)\".*", "$1");
        assertTrue(pack.get("skins.json").contains("\"geometry.humanoid.customSlim\""));
        // ISO-8859-1 maps each byte to one char, so the binary PNG compares byte for byte as a
        // string.
        assertEquals(new String(read(app.getAssets().open("skins/skin_2.png")), "ISO-8859-1"), pack.get(texture));
        assertEquals("[\"ru_RU\"]", pack.get("texts/languages.json"));
        assertTrue(pack.get("texts/ru_RU.lang").contains("skin.CustomSkinPack.CustomSkin="));
    }

    @Test
    public void storagePermissionIsAskedThenTheSaveFailsOrResumes() throws Exception {
        // Denied first, so the gallery click must request both permissions.
        shadowOf(app).denyPermissions(STORAGE);
        PreviewActivity preview = open(skin(1));
        click(preview, R.id.btn_in_gallery);
        // A denied answer shows the permission error and inserts nothing.
        answer(preview, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.permission_error), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());

        click(preview, R.id.btn_in_gallery);
        shadowOf(app).grantPermissions(STORAGE);
        // A granted answer resumes the pending save.
        answer(preview, PackageManager.PERMISSION_GRANTED);
        assertEquals(app.getString(R.string.skin_saved_gallery), ShadowToast.getTextOfLatestToast());

        // The screen is recreated while the request is open, and the new one saves on the answer.
        shadowOf(app).denyPermissions(STORAGE);
        click(preview, R.id.btn_in_gallery);
        ShadowToast.reset();
        // Recreated while the request is still open, so the result reaches a new activity that
        // never saw the click.
        controller.recreate();
        shadowOf(app).grantPermissions(STORAGE);
        answer(preview, PackageManager.PERMISSION_GRANTED);
        assertEquals(app.getString(R.string.skin_saved_gallery), ShadowToast.getTextOfLatestToast());
        // Later clicks must go to the recreated activity.
        preview = controller.get();

        shadowOf(app).denyPermissions(STORAGE);
        // The game export waits on the same permission request until it is granted.
        click(preview, R.id.btn_in_game);
        shadowOf(app).grantPermissions(STORAGE);
        answer(preview, PackageManager.PERMISSION_GRANTED);
        // The export resumes: the classic texture gets the classic geometry.
        assertTrue(pack(shadowOf(preview).getNextStartedActivity()).get("skins.json").contains("\"geometry.humanoid.custom\""));
    }

    @Test
    public void premiumUnlockShowsTheRewardedAdCountsItAndShowsDownload() throws Exception {
        PreviewActivity preview = open(skin(3));
        // Skin 3 is premium: the download button stays hidden and the unlock button shown until it
        // is unlocked.
        assertEquals(View.GONE, preview.getBinding().btnDownload.getVisibility());
        assertEquals(View.VISIBLE, preview.getBinding().btnUnlock.getVisibility());
        AdsManager.instance.adRequest = new AdRequest.Builder().build();
        // A rewarded ad is loaded with a plain request, and idling lets the load finish before the
        // click.
        AdsManager.instance.loadRewarded();
        shadowOf(Looper.getMainLooper()).idle();

        preview.getBinding().btnUnlock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Today's counter goes from 0 to 1 after the ad.
        assertEquals(1, app.getSharedPreferences("app_state", Context.MODE_PRIVATE).getInt(today(), 0));
        assertEquals(View.VISIBLE, preview.getBinding().btnDownload.getVisibility());
        assertEquals(View.GONE, preview.getBinding().btnUnlock.getVisibility());
    }

    @Test
    public void unlockAtTheDailyLimitShowsTheLimitDialog() throws Exception {
        // A counter of 3 for today is already at the limit.
        app.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putInt(today(), 3).commit();
        PreviewActivity preview = open(skin(3));
        AdsManager.instance.adRequest = new AdRequest.Builder().build();
        AdsManager.instance.loadRewarded();
        shadowOf(Looper.getMainLooper()).idle();

        preview.getBinding().btnUnlock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.message_rewarded_limit), message.getText().toString());
        // The count stays at 3 and the download button stays hidden.
        assertEquals(3, app.getSharedPreferences("app_state", Context.MODE_PRIVATE).getInt(today(), 0));
        assertEquals(View.GONE, preview.getBinding().btnDownload.getVisibility());
    }

    /** The skin of data.db with this id, as the app's DAO hands it to a card. */
    private SkinEntity skin(int id) throws Exception {
        // getSkinsByIds returns LiveData, so load() observes it and settles; exactly one row must
        // come back.
        List<SkinEntity> skins = load(AppDatabase.getInstance(app).skinDao().getSkinsByIds(List.of(id)));
        assertEquals(1, skins.size());
        return skins.get(0);
    }

    /** Opens the preview as a skin card does: PreviewActivity.start from an activity. */
    private PreviewActivity open(SkinEntity skin) {
        // A plain Activity acts as the card's host, so the intent built by PreviewActivity.start
        // can be captured.
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewActivity.start(card, skin);
        controller = Robolectric.buildActivity(PreviewActivity.class, shadowOf(card).getNextStartedActivity()).setup();
        return controller.get();
    }

    private static List<SkinEntity> load(LiveData<List<SkinEntity>> data) throws Exception {
        List<SkinEntity> skins = new ArrayList<>();
        // Every emitted list is appended; settling lets Room deliver the query result before the
        // list is returned.
        data.observeForever(skins::addAll);
        AppStart.settle();
        return skins;
    }

    private static List<Integer> ids(LiveData<List<SkinEntity>> data) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (SkinEntity skin : load(data)) {
            ids.add(skin.getId());
        }
        return ids;
    }

    private static void click(PreviewActivity preview, int button) {
        // The download button opens the choice dialog, and picking a button must also close it.
        preview.getBinding().btnDownload.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The user answers the storage request that the activity made, as the system hands it back to the screen now shown. */
    private void answer(PreviewActivity preview, int result) {
        // The permission request appears as a started-for-result intent that carries the names
        // asked for.
        ShadowActivity.IntentForResult request = shadowOf(preview).getNextStartedActivityForResult();
        String[] asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(STORAGE, asked);
        // Results go to controller.get(), the activity now shown, which is not the preview passed
        // in after recreate(); both permissions get the same result.
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
    }

    /** The entries of the archive that the view intent hands to the game. */
    private Map<String, String> pack(Intent intent) throws Exception {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.mojang.minecraftpe", intent.getPackage());
        assertEquals("com.lanrorex.unicornsknis.FileProvider", intent.getData().getAuthority());
        // The intent must target the game's package and carry a read grant on the provider URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Map<String, String> entries = new HashMap<>();
        // Left open: closing a provider's stream needs java.io opened to Robolectric.
        ZipInputStream zip = new ZipInputStream(app.getContentResolver().openInputStream(intent.getData()));
        // Each entry's bytes become an ISO-8859-1 string, keyed by its path inside the archive.
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            entries.put(entry.getName(), new String(read(zip), "ISO-8859-1"));
        }
        return entries;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String today() {
        // The same dd/MM/yyyy key that the app_state day counter uses.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The view must consume each event, or the assert fails; every event uses the current
        // uptime as both its down time and its event time.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0)));
    }
}
