/*
 * Builds a ModelPart with fixed constructor values and a texture table of ten quads, each four (u,
 * v) pairs, and passes the table to setUvCoords.
 */
package app.skin.model;

public class SlimLeftArm extends ModelPart {
    public float[] uvCoords;

    public SlimLeftArm() {
        super(     3,    12, 4,   5.5f,     2, 0f,       -.5f, 1f, 0f, 0f, 10, -10, 1f, 20f, -20f, true, -1f);

        // Holds 80 floats in ten groups of eight. Eight quads come in pairs that split one strip
        // at v = 0.90625, halfway between 1 and 0.8125, and the other two span v 0.8125 to 0.75.
        // Each quad is 0.046875 or 0.0625 wide in u, and the table lies within u 0.5 to 0.71875
        // and v 0.75 to 1.
        uvCoords = new float[]{
                0.5625f, 1,
                0.5625f, 0.90625f,

                0.609375f, 0.90625f,
                0.609375f, 1,

                0.5625f, 0.90625f,
                0.5625f, 0.8125f,

                0.609375f, 0.8125f,
                0.609375f, 0.90625f,

                0.5625f, 0.8125f,
                0.5625f, 0.75f,

                0.609375f, 0.75f,
                0.609375f, 0.8125f,

                0.609375f, 0.8125f,
                0.609375f, 0.75f,

                0.65625f, 0.75f,
                0.65625f, 0.8125f,

                0.609375f, 1,
                0.609375f, 0.90625f,

                0.671875f, 0.90625f,
                0.671875f, 1,

                0.609375f, 0.90625f,
                0.609375f, 0.8125f,

                0.671875f, 0.8125f,
                0.671875f, 0.90625f,

                0.5f, 1,
                0.5f, 0.90625f,

                0.5625f, 0.90625f,
                0.5625f, 1,

                0.5f, 0.90625f,
                0.5f, 0.8125f,

                0.5625f, 0.8125f,
                0.5625f, 0.90625f,

                0.671875f, 1,
                0.671875f, 0.90625f,

                0.71875f, 0.90625f,
                0.71875f, 1,

                0.671875f, 0.90625f,
                0.671875f, 0.8125f,

                0.71875f, 0.8125f,
                0.71875f, 0.90625f,
        };
        // Hands all ten quads to the base class at once.
        setUvCoords(uvCoords);
    }
}
