/*
 * Builds the head: an 8-unit cube centred 12 up that twists about the vertical axis, with its
 * six-quad texture table.
 */
package app.skin.model;

public class Head extends ModelBox {

    public float[] uvCoords;

    public Head() {
        // Sits on Body (whose top is at 8) and twists with it. The texture is the 8x8x8 box at
        // (0, 0).
        super(8, 8, 8, 0f, 12f, 0f, -.15f, 0, 1f ,0 , 3f, -3f);
        // The quads follow ModelBox's face order. Times 64, the front spans u 8–16 and v 8–16, and
        // its first corner is the bottom-left, so v grows downward.
        uvCoords = new float[]{
                0.125f,0.25f,
                0.125f,0.125f,
                0.25f,0.125f,
                0.25f,0.25f,

                0.125f,0.125f,
                0.125f,0f,
                0.25f,0f,
                0.25f,0.125f,

                0.25f,0.125f,
                0.25f,0f,
                0.375f,0f,
                0.375f,0.125f,

                0.25f,0.25f,
                0.25f,0.125f,
                0.375f,0.125f,
                0.375f,0.25f,

                0f,0.25f,
                0f,0.125f,
                0.125f,0.125f,
                0.125f,0.25f,

                0.375f,0.25f,
                0.375f,0.125f,
                0.5f,0.125f,
                0.5f,0.25f,
        };
        setUvCoords(uvCoords);
    }
}
