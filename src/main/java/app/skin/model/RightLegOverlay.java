/*
 * Builds the right leg's outer layer: RightLeg's centre, swing and knee on a slightly larger box,
 * with its own texture table.
 */
package app.skin.model;

public class RightLegOverlay extends ModelPart {
    public float[] uvCoords;

    /**
     * Width and depth grow by about 0.24 and height by about 0.71, so the layer stands roughly
     * 0.12 off each side and 0.35 off each end. The motion arguments copy RightLeg's so both stay
     * posed alike.
     */
    public RightLegOverlay() {
        // Each size is RightLeg's times 18/17; the texture is the box at (0, 32).
        super(4.2352943f, 12.705883f, 4.2352943f, -2f, -10, 0f, -.5f, 1f, 0f, 0f, 10, -10, 1f, 20f, -20f, true, 1f);

        // Each v is RightLeg's plus 0.25, which is 16 pixels lower, so the front spans v 36–48; u
        // is unchanged.
        uvCoords = new float[]{
                0.0625f, 0.75f,
                0.0625f, 0.65625f,

                0.125f, 0.65625f,
                0.125f, 0.75f,

                0.0625f, 0.65625f,
                0.0625f, 0.5625f,

                0.125f, 0.5625f,
                0.125f, 0.65625f,

                0.0625f, 0.5625f,
                0.0625f, 0.5f,

                0.125f, 0.5f,
                0.125f, 0.5625f,

                0.125f, 0.5625f,
                0.125f, 0.5f,

                0.1875f, 0.5f,
                0.1875f, 0.5625f,

                0.125f, 0.75f,
                0.125f, 0.65625f,

                0.1875f, 0.65625f,
                0.1875f, 0.75f,

                0.125f, 0.65625f,
                0.125f, 0.5625f,

                0.1875f, 0.5625f,
                0.1875f, 0.65625f,

                0f, 0.75f,
                0f, 0.65625f,

                0.0625f, 0.65625f,
                0.0625f, 0.75f,

                0f, 0.65625f,
                0f, 0.5625f,

                0.0625f, 0.5625f,
                0.0625f, 0.65625f,

                0.1875f, 0.75f,
                0.1875f, 0.65625f,

                0.25f, 0.65625f,
                0.25f, 0.75f,

                0.1875f, 0.65625f,
                0.1875f, 0.5625f,

                0.25f, 0.5625f,
                0.25f, 0.65625f,
        };
        setUvCoords(uvCoords);
    }
}
