/*
 * Builds the classic right arm: LeftArm's box placed at x -6, with its own texture table.
 */
package app.skin.model;

public class RightArm extends ModelPart {
    public float[] uvCoords;

    /**
     * With speed 0.5 it starts backward while LeftArm starts forward, so the arms swing in turn.
     * Joint speed -1 with bend sign -1 still bends the elbow forward, since the bend uses only the
     * size of the joint angle. Its speed equals LeftLeg's, so each arm swings with the opposite
     * leg.
     */
    public RightArm() {
        // LeftArm mirrored: x, speed and lower speed negated. The texture is the box at (40, 16).
        super(4, 12, 4, -6f, 2, 0f, .5f, 1f, 0f, 0f, 10, -10, -1f, 20f, -20f, true, -1f);

        // Times 64, the front spans u 44–48 and v 20–32; the +x face, which faces the body, takes
        // u 48–52.
        uvCoords = new float[]{
                0.6875f, 0.5f,
                0.6875f, 0.40625f,

                0.75f, 0.40625f,
                0.75f, 0.5f,

                0.6875f, 0.40625f,
                0.6875f, 0.3125f,

                0.75f, 0.3125f,
                0.75f, 0.40625f,

                0.6875f, 0.3125f,
                0.6875f, 0.25f,

                0.75f, 0.25f,
                0.75f, 0.3125f,

                0.75f, 0.3125f,
                0.75f, 0.25f,

                0.8125f, 0.25f,
                0.8125f, 0.3125f,

                0.75f, 0.5f,
                0.75f, 0.40625f,

                0.8125f, 0.40625f,
                0.8125f, 0.5f,

                0.75f, 0.40625f,
                0.75f, 0.3125f,

                0.8125f, 0.3125f,
                0.8125f, 0.40625f,

                0.625f, 0.5f,
                0.625f, 0.40625f,

                0.6875f, 0.40625f,
                0.6875f, 0.5f,

                0.625f, 0.40625f,
                0.625f, 0.3125f,

                0.6875f, 0.3125f,
                0.6875f, 0.40625f,

                0.8125f, 0.5f,
                0.8125f, 0.40625f,

                0.875f, 0.40625f,
                0.875f, 0.5f,

                0.8125f, 0.40625f,
                0.8125f, 0.3125f,

                0.875f, 0.3125f,
                0.875f, 0.40625f,
        };
        setUvCoords(uvCoords);
    }
}
