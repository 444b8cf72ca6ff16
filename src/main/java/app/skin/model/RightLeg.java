/*
 * Builds the right leg: LeftLeg's box placed at x -2, with its own texture table.
 */
package app.skin.model;

public class RightLeg extends ModelPart {
    public float[] uvCoords;

    /**
     * Starting forward with speed -0.5, it swings against LeftLeg and together with LeftArm. Joint
     * speed 1 with bend sign 1 still bends the knee backward, since only the size of the joint
     * angle is used.
     */
    public RightLeg() {
        // LeftLeg mirrored: x, speed and lower speed negated. The texture is the box at (0, 16).
        super(4, 12, 4, -2f, -10, 0f, -.5f, 1f, 0f, 0f, 10, -10, 1f, 20f, -20f, true, 1f);

        // Times 64, the front spans u 4–8 and v 20–32; the +x face, which faces the other leg,
        // takes u 8–12.
        uvCoords = new float[]{
                0.0625f, 0.5f,
                0.0625f, 0.40625f,

                0.125f, 0.40625f,
                0.125f, 0.5f,

                0.0625f, 0.40625f,
                0.0625f, 0.3125f,

                0.125f, 0.3125f,
                0.125f, 0.40625f,

                0.0625f, 0.3125f,
                0.0625f, 0.25f,

                0.125f, 0.25f,
                0.125f, 0.3125f,

                0.125f, 0.3125f,
                0.125f, 0.25f,

                0.1875f, 0.25f,
                0.1875f, 0.3125f,

                0.125f, 0.5f,
                0.125f, 0.40625f,

                0.1875f, 0.40625f,
                0.1875f, 0.5f,

                0.125f, 0.40625f,
                0.125f, 0.3125f,

                0.1875f, 0.3125f,
                0.1875f, 0.40625f,

                0f, 0.5f,
                0f, 0.40625f,

                0.0625f, 0.40625f,
                0.0625f, 0.5f,

                0f, 0.40625f,
                0f, 0.3125f,

                0.0625f, 0.3125f,
                0.0625f, 0.40625f,

                0.1875f, 0.5f,
                0.1875f, 0.40625f,

                0.25f, 0.40625f,
                0.25f, 0.5f,

                0.1875f, 0.40625f,
                0.1875f, 0.3125f,

                0.25f, 0.3125f,
                0.25f, 0.40625f,
        };
        setUvCoords(uvCoords);
    }
}
