/*
 * Opens the all-skins grid and the collections list under native graphics, then compares the
 * centre pixel of the first two cards' pictures with a picture the test builds itself from the
 * same asset. Helpers read an adapter's item, a card's image bitmap by reflection, and an asset
 * bitmap.
 */
package app.skin.glide;

import static org.junit.Assert.assertEquals;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.AppStart;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.ui.screens.OurCollectionsActivity;
import com.lanrorex.unicornsknis.ui.screens.SkinsGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

import app.adapter.SectionAdapter;

/** The list cards' pictures: a skin's 2D front picture (f.p.SkinTexture.frontPicture through Glide), a collection's image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinPictureTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    @Test
    public void skinCardsShowTheFrontPictureAndCollectionCardsTheirImage() throws Exception {
        // Gives the daily-ids preference a value before the grid is built.
        app.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putString("daily_ids", "1").commit();
        SkinsGridActivity grid = Robolectric.buildActivity(SkinsGridActivity.class,
                new Intent(app, SkinsGridActivity.class).putExtra("type", SkinsGridActivity.GridType.All)).setup().get();
        AppStart.settle();
        RecyclerView skins = grid.getBinding().dataList;
        for (int i = 0; i < 2; i++) {
            Bitmap shown = picture(skins, i);
            Bitmap front = f.p.SkinTexture.frontPicture(asset(((SkinEntity) item(skins, i)).getFileName()));
            // The card keeps the front picture's shape, twice as tall as it is wide.
            assertEquals(2 * shown.getWidth(), shown.getHeight());
            // Centres are compared rather than whole images, since the card may be scaled; the
            // centre of 128x256 is (64, 128), skin pixel (8, 16), which lies on the body.
            assertEquals(front.getPixel(front.getWidth() / 2, front.getHeight() / 2),
                    shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }

        OurCollectionsActivity screen = Robolectric.buildActivity(OurCollectionsActivity.class,
                new Intent(app, OurCollectionsActivity.class)).setup().get();
        AppStart.settle();
        RecyclerView collections = screen.getBinding().dataList;
        for (int i = 0; i < 2; i++) {
            Bitmap shown = picture(collections, i);
            // A collection card shows its asset image as it is, checked the same way at the
            // centre.
            Bitmap image = asset(((CollectionEntity) item(collections, i)).getImage());
            assertEquals(image.getPixel(image.getWidth() / 2, image.getHeight() / 2),
                    shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }

    private static Object item(RecyclerView list, int position) {
        // Both screens' adapters are SectionAdapters with a public items list.
        return ((SectionAdapter<?>) list.getAdapter()).items.get(position);
    }

    private static Bitmap picture(RecyclerView list, int position) throws Exception {
        // Card bindings differ in type, so the public image field is read by reflection.
        Object binding = ((SectionAdapter.Holder) list.findViewHolderForAdapterPosition(position)).binding;
        ImageView image = (ImageView) binding.getClass().getField("image").get(binding);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private Bitmap asset(String path) throws Exception {
        // Paths start with "/", which is dropped here as the app drops it before assets.open.
        try (InputStream in = app.getAssets().open(path.substring(1))) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
