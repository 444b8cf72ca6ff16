/*
 * Builds a ModelBox slightly larger than Body, with Body's other constructor values and Body's six
 * texture quads shifted in v.
 */
package app.skin.model;

public class BodyOverlay extends ModelBox {

    public float[] uvCoords;

    public BodyOverlay() {
        // Each size is Body's times about 1.0588, e.g. 8 becomes 8.4706 and 12 becomes 12.7059;
        // the remaining arguments equal Body's.
        super(8.470589f, 12.705883f, 4.2352943f, 0f, 2f, 0f, -.15f, 0, 1f ,0 , 3f, -3f);
        // Every quad is Body's moved by +0.25 in v with u unchanged, so (0.3125, 0.5) becomes
        // (0.3125, 0.75).
        uvCoords = new float[]{
                0.3125f,0.75f,
                0.3125f,0.5625f,
                0.4375f,0.5625f,
                0.4375f,0.75f,

                0.3125f, 0.5625f,
                0.3125f,0.5f,
                0.4375f,0.5f,
                0.4375f,0.5625f,

                0.4375f,0.5625f,
                0.4375f,0.5f,
                0.5625f,0.5f,
                0.5625f,0.5625f,

                0.4375f,0.75f,
                0.4375f,0.5625f,
                0.5f,0.5625f,
                0.5f,0.75f,

                0.25f,0.75f,
                0.25f,0.5625f,
                0.3125f,0.5625f,
                0.3125f,0.75f,

                0.5f,0.75f,
                0.5f, 0.5625f,
                0.625f,0.5625f,
                0.625f,0.75f
        };
        setUvCoords(uvCoords);
    }
}
