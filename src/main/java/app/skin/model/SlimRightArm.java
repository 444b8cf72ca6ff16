/*
 * Builds the mirror of SlimLeftArm: a ModelPart with the same sizes, three sign-flipped
 * constructor values, and the same ten-quad texture layout moved to another region.
 */
package app.skin.model;

public class SlimRightArm extends ModelPart {
    public float[] uvCoords;

    public SlimRightArm() {
        // Only three arguments differ from SlimLeftArm's, each by sign: 5.5 becomes -5.5, -0.5
        // becomes 0.5 and 1 becomes -1.
        super(     3,    12, 4,   -5.5f,     2, 0f,       .5f, 1f, 0f, 0f, 10, -10, -1f, 20f, -20f, true, -1f);

        // Uses SlimLeftArm's quad layout moved by +0.125 in u and -0.5 in v, so (0.5625, 1) there
        // becomes (0.6875, 0.5) here. The table spans u 0.625 to 0.84375 and v 0.25 to 0.5.
        uvCoords = new float[]{
                .6875f, .5f,
                .6875f, .40625f,

                .734375f, .40625f,
                .734375f, .5f,

                .6875f, .40625f,
                .6875f, .3125f,

                .734375f, .3125f,
                .734375f, .40625f,

                .6875f, .3125f,
                .6875f, .25f,

                .734375f, .25f,
                .734375f, .3125f,

                .734375f, .3125f,
                .734375f, .25f,

                .78125f, .25f,
                .78125f, .3125f,

                .734375f, .5f,
                .734375f, .40625f,

                .796875f, .40625f,
                .796875f, .5f,

                .734375f, .40625f,
                .734375f, .3125f,

                .796875f, .3125f,
                .796875f, .40625f,

                .625f, .5f,
                .625f, .40625f,

                .6875f, .40625f,
                .6875f, .5f,

                .625f, .40625f,
                .625f, .3125f,

                .6875f, .3125f,
                .6875f, .40625f,

                .796875f, .5f,
                .796875f, .40625f,

                .84375f, .40625f,
                .84375f, .5f,

                .796875f, .40625f,
                .796875f, .3125f,

                .84375f, .3125f,
                .84375f, .40625f,
        };
        setUvCoords(uvCoords);
    }
}
