/*
 * Builds the overlay counterpart of SlimLeftArm: a slightly larger ModelPart with the same other
 * constructor values, and the arm's ten texture quads shifted in u.
 */
package app.skin.model;

public class SlimLeftArmOverlay extends ModelPart {
    public float[] uvCoords;

    public SlimLeftArmOverlay() {
        // Sizes are SlimLeftArm's times about 1.0588: 3 becomes 3.1765, 12 becomes 12.7059 and 4
        // becomes 4.2353. Every other argument matches SlimLeftArm's.
        super(     3.1764708f,    12.705883f, 4.2352943f,   5.5f,     2, 0f,       -.5f, 1f, 0f, 0f, 10, -10, 1f, 20f, -20f, true, -1f);

        // Each quad is SlimLeftArm's moved by +0.25 in u with v unchanged, so (0.5625, 1) becomes
        // (0.8125, 1). The table spans u 0.75 to 0.96875.
        uvCoords = new float[]{
                .8125f, 1,
                .8125f, 0.90625f,

                .859375f, 0.90625f,
                .859375f, 1,

                0.8125f, 0.90625f,
                0.8125f, 0.8125f,

                0.859375f, 0.8125f,
                0.859375f, 0.90625f,

                0.8125f, 0.8125f,
                0.8125f, 0.75f,

                0.859375f, 0.75f,
                0.859375f, 0.8125f,

                0.859375f, 0.8125f,
                0.859375f, 0.75f,

                0.90625f, 0.75f,
                0.90625f, 0.8125f,

                0.859375f, 1,
                0.859375f, 0.90625f,

                0.921875f, 0.90625f,
                0.921875f, 1,

                0.859375f, 0.90625f,
                0.859375f, 0.8125f,

                0.921875f, 0.8125f,
                0.921875f, 0.90625f,

                0.75f, 1,
                0.75f, 0.90625f,

                0.8125f, 0.90625f,
                0.8125f, 1,

                0.75f, 0.90625f,
                0.75f, 0.8125f,

                0.8125f, 0.8125f,
                0.8125f, 0.90625f,

                0.921875f, 1,
                0.921875f, 0.90625f,

                0.96875f, 0.90625f,
                0.96875f, 1,

                0.921875f, 0.90625f,
                0.921875f, 0.8125f,

                0.96875f, 0.8125f,
                0.96875f, 0.90625f,
        };
        setUvCoords(uvCoords);
    }
}
