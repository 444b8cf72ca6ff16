/*
 * Builds the left leg: a 4x12x4 jointed limb centred at x 2, y -10, so its hip is at y -4, with
 * its ten-quad texture table.
 */
package app.skin.model;

public class LeftLeg extends ModelPart {
    public float[] uvCoords;

    /**
     * Speed 0.5 is LeftArm's negated, so the leg starts backward while the arm starts forward.
     * Joint speed -1 with bend sign 1 bends the knee back by up to 20 degrees, most at the ends of
     * the swing.
     */
    public LeftLeg() {
        // Hangs under Body (whose bottom is at -4) and swings against LeftArm; the knee bends back
        // (last argument 1). The texture is the box at (16, 48).
        super(4, 12, 4, 2f, -10, 0f, .5f, 1f, 0f, 0f, 10, -10, -1f, 20f, -20f, true, 1f);

        // Times 64, the front spans u 20–24 and v 52–64; the +x face takes u 24–28 and the -x face
        // u 16–20.
        uvCoords = new float[]{
                0.3125f, 1,
                0.3125f, 0.90625f,

                0.375f, 0.90625f,
                0.375f, 1,

                0.3125f, 0.90625f,
                0.3125f, 0.8125f,

                0.375f, 0.8125f,
                0.375f, 0.90625f,

                0.3125f, 0.8125f,
                0.3125f, 0.75f,

                0.375f, 0.75f,
                0.375f, 0.8125f,

                0.375f, 0.8125f,
                0.375f, 0.75f,

                0.4375f, 0.75f,
                0.4375f, 0.8125f,

                0.375f, 1,
                0.375f, 0.90625f,

                0.4375f, 0.90625f,
                0.4375f, 1,

                0.375f, 0.90625f,
                0.375f, 0.8125f,

                0.4375f, 0.8125f,
                0.4375f, 0.90625f,

                0.25f, 1,
                0.25f, 0.90625f,

                0.3125f, 0.90625f,
                0.3125f, 1,

                0.25f, 0.90625f,
                0.25f, 0.8125f,

                0.3125f, 0.8125f,
                0.3125f, 0.90625f,

                0.4375f, 1,
                0.4375f, 0.90625f,

                0.5f, 0.90625f,
                0.5f, 1,

                0.4375f, 0.90625f,
                0.4375f, 0.8125f,

                0.5f, 0.8125f,
                0.5f, 0.90625f,
        };
        setUvCoords(uvCoords);
    }
}
