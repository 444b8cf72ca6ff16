/*
 * Builds the right arm's outer layer: RightArm's centre, swing and elbow on a slightly larger box,
 * about 0.12 off each side and 0.35 off each end, with its own texture table.
 */
package app.skin.model;

public class RightArmOverlay extends ModelPart {
    public float[] uvCoords;

    /**
     * The motion arguments must stay equal to RightArm's. Both start at rest and step together, so
     * equal arguments keep the layer on the arm in every frame.
     */
    public RightArmOverlay() {
        // Each size is RightArm's times 18/17; the texture is the box at (40, 32).
        super(4.2352943f, 12.705883f, 4.2352943f, -6f, 2, 0f, .5f, 1f, 0f, 0f, 10, -10, -1f, 20f, -20f, true, -1f);

        // Each v is RightArm's plus 0.25, which is 16 pixels lower, so the layer's front spans v
        // 36–48; u is unchanged.
        uvCoords = new float[]{
                0.6875f, 0.75f,
                0.6875f, 0.65625f,

                0.75f, 0.65625f,
                0.75f, 0.75f,

                0.6875f, 0.65625f,
                0.6875f, 0.5625f,

                0.75f, 0.5625f,
                0.75f, 0.65625f,

                0.6875f, 0.5625f,
                0.6875f, 0.5f,

                0.75f, 0.5f,
                0.75f, 0.5625f,

                0.75f, 0.5625f,
                0.75f, 0.5f,

                0.8125f, 0.5f,
                0.8125f, 0.5625f,

                0.75f, 0.75f,
                0.75f, 0.65625f,

                0.8125f, 0.65625f,
                0.8125f, 0.75f,

                0.75f, 0.65625f,
                0.75f, 0.5625f,

                0.8125f, 0.5625f,
                0.8125f, 0.65625f,

                0.625f, 0.75f,
                0.625f, 0.65625f,

                0.6875f, 0.65625f,
                0.6875f, 0.75f,

                0.625f, 0.65625f,
                0.625f, 0.5625f,

                0.6875f, 0.5625f,
                0.6875f, 0.65625f,

                0.8125f, 0.75f,
                0.8125f, 0.65625f,

                0.875f, 0.65625f,
                0.875f, 0.75f,

                0.8125f, 0.65625f,
                0.8125f, 0.5625f,

                0.875f, 0.5625f,
                0.875f, 0.65625f,
        };
        setUvCoords(uvCoords);
    }
}
