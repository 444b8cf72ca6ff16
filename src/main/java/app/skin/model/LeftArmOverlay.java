/*
 * Builds the left arm's outer layer: LeftArm's centre, swing and elbow on a box about 0.12 wider
 * at each side and 0.35 longer at each end, with its own texture table.
 */
package app.skin.model;

public class LeftArmOverlay extends ModelPart {
    public float[] uvCoords;

    /**
     * The speeds, limits and bend sign equal LeftArm's, so the layer is posed like the arm in
     * every frame; they must be changed together with LeftArm's.
     */
    public LeftArmOverlay() {
        // Each size is LeftArm's times 18/17; the texture is the box at (48, 48).
        super(4.2352943f, 12.705883f, 4.2352943f, 6f, 2, 0f, -.5f, 1f, 0f, 0f, 10, -10, 1f, 20f, -20f, true, -1f);

        // Each u here is LeftArm's plus 0.25, which is 16 pixels to the right; v is unchanged,
        // since both boxes lie in the same texture rows.
        uvCoords = new float[]{
                0.8125f, 1,
                0.8125f, 0.90625f,

                0.875f, 0.90625f,
                0.875f, 1,

                0.8125f, 0.90625f,
                0.8125f, 0.8125f,

                0.875f, 0.8125f,
                0.875f, 0.90625f,

                0.8125f, 0.8125f,
                0.8125f, 0.75f,

                0.875f, 0.75f,
                0.875f, 0.8125f,

                0.875f, 0.8125f,
                0.875f, 0.75f,

                0.9375f, 0.75f,
                0.9375f, 0.8125f,

                0.875f, 1,
                0.875f, 0.90625f,

                0.9375f, 0.90625f,
                0.9375f, 1,

                0.875f, 0.90625f,
                0.875f, 0.8125f,

                0.9375f, 0.8125f,
                0.9375f, 0.90625f,

                0.75f, 1,
                0.75f, 0.90625f,

                0.8125f, 0.90625f,
                0.8125f, 1,

                0.75f, 0.90625f,
                0.75f, 0.8125f,

                0.8125f, 0.8125f,
                0.8125f, 0.90625f,

                0.9375f, 1,
                0.9375f, 0.90625f,

                1f, 0.90625f,
                1f, 1,

                0.9375f, 0.90625f,
                0.9375f, 0.8125f,

                1f, 0.8125f,
                1f, 0.90625f,
        };
        setUvCoords(uvCoords);
    }
}
