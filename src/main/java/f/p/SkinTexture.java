/*
 * Reads skin textures pixel by pixel: isSlim samples two strips to tell arm width, and
 * frontPicture copies the front faces into a 16x32 buffer, blends the overlays with over, then
 * scales by SCALE into a new bitmap. Everything is static and keeps no state.
 */
package f.p;

import android.graphics.Bitmap;

/**
 * The app's own skin helpers: the arm width of a 64x64 skin, and the 2D front picture that the
 * skin lists show.
 */
public class SkinTexture {
    /** Each skin pixel of the front picture becomes SCALE x SCALE pixels. */
    public static final int SCALE = 8;

    /**
     * True for a slim-arm skin: a 64x64 texture whose arms leave transparent the two columns that
     * a classic 4-wide arm's back face fills, beside a slim arm's 3-wide back: columns 54-55 of
     * rows 20-31 (right arm) and columns 46-47 of rows 52-63 (left arm).
     */
    public static boolean isSlim(Bitmap skin) {
        // Any other size, such as a 64x32 texture, counts as classic.
        if (skin.getWidth() != 64 || skin.getHeight() != 64) {
            return false;
        }
        return isTransparent(skin, 54, 20) && isTransparent(skin, 46, 52);
    }

    private static boolean isTransparent(Bitmap skin, int left, int top) {
        int[] pixels = new int[2 * 12];
        // Reads a 2-wide, 12-tall block into 24 ints with stride 2, row by row.
        skin.getPixels(pixels, 0, 2, left, top, 2, 12);
        for (int pixel : pixels) {
            // Only the alpha byte matters: a single pixel with any opacity makes the strip
            // non-transparent.
            if (pixel >>> 24 != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The front picture of a 64x64 skin: the front faces of head, body, arms and legs with their
     * overlays laid over them, as the player stands facing the viewer, scaled up by SCALE with
     * nearest neighbour. A new bitmap; the skin is left as it is.
     */
    public static Bitmap frontPicture(Bitmap skin) {
        // Classic arms are 4 wide, slim ones 3; both lie against the body.
        int arm = isSlim(skin) ? 3 : 4;
        // {source x, source y, width, height, target x, target y}: base parts first, then their
        // overlays. The picture is 16 x 32 skin pixels, the player's right arm and leg on its left.
        int[][] faces = {
                {8, 8, 8, 8, 4, 0},             // head
                {20, 20, 8, 12, 4, 8},          // body
                {44, 20, arm, 12, 4 - arm, 8},  // right arm
                {36, 52, arm, 12, 12, 8},       // left arm
                {4, 20, 4, 12, 4, 20},          // right leg
                {20, 52, 4, 12, 8, 20},         // left leg
                {40, 8, 8, 8, 4, 0},            // head overlay
                {20, 36, 8, 12, 4, 8},          // body overlay
                {44, 36, arm, 12, 4 - arm, 8},  // right arm overlay
                {52, 52, arm, 12, 12, 8},       // left arm overlay
                {4, 36, 4, 12, 4, 20},          // right leg overlay
                {4, 52, 4, 12, 8, 20},          // left leg overlay
        };
        // A row-major 16x32 buffer, all zero and so fully transparent wherever no face lands.
        int[] front = new int[16 * 32];
        for (int[] face : faces) {
            int width = face[2], height = face[3];
            int[] pixels = new int[width * height];
            skin.getPixels(pixels, 0, width, face[0], face[1], width, height);
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    // Worked example: a slim right arm has target x 4 - 3 = 1, so it fills columns
                    // 1-3 and column 0 stays transparent; the head's first pixel lands at index 0
                    // * 16 + 4 + 0 = 4.
                    int index = (face[5] + row) * 16 + face[4] + column;
                    // Faces are drawn in list order, so each overlay is blended on top of the base
                    // already there.
                    front[index] = over(front[index], pixels[row * width + column]);
                }
            }
        }
        int[] scaled = new int[16 * SCALE * 32 * SCALE];
        for (int i = 0; i < scaled.length; i++) {
            // For i = 130, x = 2 and y = 1, which both map back to front[0].
            int x = i % (16 * SCALE), y = i / (16 * SCALE);
            scaled[i] = front[(y / SCALE) * 16 + x / SCALE];
        }
        return Bitmap.createBitmap(scaled, 16 * SCALE, 32 * SCALE, Bitmap.Config.ARGB_8888);
    }

    /** Colour top laid over colour bottom, both unpremultiplied ARGB. */
    static int over(int bottom, int top) {
        int topAlpha = top >>> 24;
        if (topAlpha == 255 || topAlpha == 0) {
            // A fully transparent top keeps the bottom; a fully opaque one replaces it.
            return topAlpha == 0 ? bottom : top;
        }
        // Past the shortcut topAlpha is 1-254, so alpha is at least 1 and the division below is
        // never by zero.
        int bottomAlpha = (bottom >>> 24) * (255 - topAlpha) / 255;
        int alpha = topAlpha + bottomAlpha;
        int result = alpha << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            // Worked example: red 255 at alpha 128 over black at 255 gives bottomAlpha 255 * 127 /
            // 255 = 127, alpha 255 and red (255 * 128 + 0) / 255 = 128.
            int channel = ((top >> shift & 255) * topAlpha + (bottom >> shift & 255) * bottomAlpha) / alpha;
            result |= channel << shift;
        }
        return result;
    }
}
