/*
 * Builds the classic left arm: a 4x12x4 jointed limb centred at x 6, y 2, so its shoulder is at y
 * 8, with the ten-quad texture table ModelPart draws.
 */
package app.skin.model;

public class LeftArm extends ModelPart {
    public float[] uvCoords;

    /**
     * From rest the arm swings forward first, by 0.5 degrees a step, and reaches -10 after 20
     * steps just as the joint angle reaches 20. Because the bend uses only the size of that angle,
     * the elbow bends most at both ends of the swing and is straight mid-swing.
     */
    public LeftArm() {
        // SlimLeftArm with the classic width 4, one further out. The texture is the box at
        // (32, 48).
        super(4, 12, 4, 6f, 2, 0f, -.5f, 1f, 0f, 0f, 10, -10, 1f, 20f, -20f, true, -1f);

        // Times 64, each side is split into a lower and an upper 6-pixel half (v 58–64, then
        // 52–58), matching ModelPart's lower and upper quads.
        uvCoords = new float[]{
                0.5625f, 1,
                0.5625f, 0.90625f,

                0.625f, 0.90625f,
                0.625f, 1,

                0.5625f, 0.90625f,
                0.5625f, 0.8125f,

                0.625f, 0.8125f,
                0.625f, 0.90625f,

                0.5625f, 0.8125f,
                0.5625f, 0.75f,

                0.625f, 0.75f,
                0.625f, 0.8125f,

                0.625f, 0.8125f,
                0.625f, 0.75f,

                0.6875f, 0.75f,
                0.6875f, 0.8125f,

                0.625f, 1,
                0.625f, 0.90625f,

                0.6875f, 0.90625f,
                0.6875f, 1,

                0.625f, 0.90625f,
                0.625f, 0.8125f,

                0.6875f, 0.8125f,
                0.6875f, 0.90625f,

                0.5f, 1,
                0.5f, 0.90625f,

                0.5625f, 0.90625f,
                0.5625f, 1,

                0.5f, 0.90625f,
                0.5f, 0.8125f,

                0.5625f, 0.8125f,
                0.5625f, 0.90625f,

                0.6875f, 1,
                0.6875f, 0.90625f,

                0.75f, 0.90625f,
                0.75f, 1,

                0.6875f, 0.90625f,
                0.6875f, 0.8125f,

                0.75f, 0.8125f,
                0.75f, 0.90625f,
        };
        setUvCoords(uvCoords);
    }
}
