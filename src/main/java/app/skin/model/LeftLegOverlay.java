/*
 * Builds the left leg's outer layer: LeftLeg's centre, swing and knee on a box about 0.35 longer
 * at each end and 0.12 wider at each side, with its own texture table.
 */
package app.skin.model;

public class LeftLegOverlay extends ModelPart {
    public float[] uvCoords;

    /**
     * The motion arguments copy LeftLeg's exactly, so the layer and the leg start at the same
     * angles, step together and stay posed alike. Changing one set alone would separate them.
     */
    public LeftLegOverlay() {
        // Each size is LeftLeg's times 18/17; the texture is the box at (0, 48).
        super(4.2352943f, 12.705883f, 4.2352943f, 2f, -10, 0f, .5f, 1f, 0f, 0f, 10, -10, -1f, 20f, -20f, true, 1f);

        // Each u is LeftLeg's minus 0.25, which is 16 pixels to the left; the rows, v 48–64, are
        // shared.
        uvCoords = new float[]{
                0.0625f, 1,
                0.0625f, 0.90625f,

                0.125f, 0.90625f,
                0.125f, 1,

                0.0625f, 0.90625f,
                0.0625f, 0.8125f,

                0.125f, 0.8125f,
                0.125f, 0.90625f,

                0.0625f, 0.8125f,
                0.0625f, 0.75f,

                0.125f, 0.75f,
                0.125f, 0.8125f,

                0.125f, 0.8125f,
                0.125f, 0.75f,

                0.1875f, 0.75f,
                0.1875f, 0.8125f,

                0.125f, 1,
                0.125f, 0.90625f,

                0.1875f, 0.90625f,
                0.1875f, 1,

                0.125f, 0.90625f,
                0.125f, 0.8125f,

                0.1875f, 0.8125f,
                0.1875f, 0.90625f,

                0f, 1,
                0f, 0.90625f,

                0.0625f, 0.90625f,
                0.0625f, 1,

                0f, 0.90625f,
                0f, 0.8125f,

                0.0625f, 0.8125f,
                0.0625f, 0.90625f,

                0.1875f, 1,
                0.1875f, 0.90625f,

                0.25f, 0.90625f,
                0.25f, 1,

                0.1875f, 0.90625f,
                0.1875f, 0.8125f,

                0.25f, 0.8125f,
                0.25f, 0.90625f,
        };
        setUvCoords(uvCoords);
    }
}
