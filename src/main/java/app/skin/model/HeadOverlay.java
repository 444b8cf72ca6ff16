/*
 * Builds the head's outer layer: a box with Head's centre and motion, 0.47 larger in each size, so
 * each face stands about 0.235 off Head's, with its own texture table.
 */
package app.skin.model;

public class HeadOverlay extends ModelBox {

    public float[] uvCoords;

    /**
     * Speed, axis and limits equal Head's, and both start at 0 and step together, so the two stay
     * turned alike. Changing one set without the other would let the layer slide off the head.
     */
    public HeadOverlay() {
        // Each size is Head's times 18/17; the texture is Head's moved by +0.5 in u.
        super(8.470589f, 8.470589f, 8.470589f, 0f, 12f, 0f, -.15f, 0, 1f ,0 , 3f, -3f);
        uvCoords = new float[]{
                0.625f,0.25f,
                0.625f,0.125f,
                0.75f,0.125f,
                0.75f,0.25f,

                0.625f,0.125f,
                0.625f,0f,
                0.75f,0f,
                0.75f,0.125f,

                0.75f,0.125f,
                0.75f,0f,
                0.875f,0f,
                0.875f,0.125f,

                0.75f,0.25f,
                0.75f,0.125f,
                0.875f,0.125f,
                0.875f,0.25f,

                0.5f,0.25f,
                0.5f,0.125f,
                0.625f,0.125f,
                0.625f,0.25f,

                0.875f,0.25f,
                0.875f,0.125f,
                1f,0.125f,
                1f,0.25f,
        };
        setUvCoords(uvCoords);
    }
}
