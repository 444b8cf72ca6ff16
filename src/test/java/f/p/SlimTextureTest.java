/*
 * Checks SkinTexture.isSlim on a 64x64 texture filled with blue. It stays false after clearing one
 * two-pixel strip of 12 rows at x 54-55 from y 20. It turns true only when a second strip at x
 * 46-47 from y 52 is also cleared, and false again once one pixel of that strip is refilled. A
 * blank 64x32 texture gives false.
 */
package f.p;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** f.p.SkinTexture.isSlim, which picks the slim arms: the columns a classic arm's back fills are clear on both arms. */
@RunWith(RobolectricTestRunner.class)
public class SlimTextureTest {

    @Test
    public void slimOnlyWhenBothArmsLeaveTheClassicBackColumnsClear() {
        Bitmap skin = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        skin.eraseColor(Color.BLUE);
        assertEquals(false, SkinTexture.isSlim(skin));
        clear(skin, 54, 20);
        assertEquals(false, SkinTexture.isSlim(skin));
        clear(skin, 46, 52);
        assertEquals(true, SkinTexture.isSlim(skin));
        skin.setPixel(47, 63, Color.BLUE);
        assertEquals(false, SkinTexture.isSlim(skin));
        // An old 64x32 skin has classic arms.
        assertEquals(false, SkinTexture.isSlim(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Clears columns left and left+1 for the 12 rows from top to top+11.
     */
    private static void clear(Bitmap skin, int left, int top) {
        for (int y = top; y < top + 12; y++) {
            skin.setPixel(left, y, Color.TRANSPARENT);
            skin.setPixel(left + 1, y, Color.TRANSPARENT);
        }
    }
}
