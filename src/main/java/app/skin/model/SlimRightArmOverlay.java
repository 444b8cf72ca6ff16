/*
 * Builds the overlay counterpart of SlimRightArm: a slightly larger ModelPart with the same other
 * constructor values and the arm's ten texture quads shifted. The shift is in v here, while
 * SlimLeftArmOverlay shifts in u.
 */
package app.skin.model;

public class SlimRightArmOverlay extends ModelPart {
    /**
     * Holds the same array reference that is passed to setUvCoords.
     */
    public float[] uvCoords;

    public SlimRightArmOverlay() {
        // Sizes are SlimRightArm's times about 1.0588 (3, 12 and 4 become 3.1765, 12.7059 and
        // 4.2353); all other arguments equal SlimRightArm's, including the three with flipped
        // signs.
        super(     3.1764708f,    12.705883f, 4.2352943f,   -5.5f,     2, 0f,       .5f, 1f, 0f, 0f, 10, -10, -1f, 20f, -20f, true, -1f);

        // The quads are SlimRightArm's moved by +0.25 in v, so (.6875, .5) becomes
        // (.6875, .75).
        uvCoords = new float[]{
                .6875f, .75f,
                .6875f, .65625f,

                .734375f, .65625f,
                .734375f, .75f,

                .6875f, .65625f,
                .6875f, .5625f,

                .734375f, .5625f,
                .734375f, .65625f,

                .6875f, .5625f,
                .6875f, .5f,

                .734375f, .5f,
                .734375f, .5625f,

                .734375f, .5625f,
                .734375f, .5f,

                .78125f, .5f,
                .78125f, .5625f,

                .734375f, .75f,
                .734375f, .65625f,

                .796875f, .65625f,
                .796875f, .75f,

                .734375f, .65625f,
                .734375f, .5625f,

                .796875f, .5625f,
                .796875f, .65625f,

                .625f, .75f,
                .625f, .65625f,

                .6875f, .65625f,
                .6875f, .75f,

                .625f, .65625f,
                .625f, .5625f,

                .6875f, .5625f,
                .6875f, .65625f,

                .796875f, .75f,
                .796875f, .65625f,

                .84375f, .65625f,
                .84375f, .75f,

                .796875f, .65625f,
                .796875f, .5625f,

                .84375f, .5625f,
                .84375f, .65625f,
        };
        // The table spans u 0.625 to 0.84375 and v 0.5 to 0.75, so it meets SlimRightArm's v range
        // of 0.25 to 0.5 without overlapping it.
        setUvCoords(uvCoords);
    }
}
