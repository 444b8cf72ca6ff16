/*
 * Adds a knee or elbow to the box. step also advances the joint angle, getBend turns that angle
 * into a one-sided bend, and getPose bends the lower quads at the middle before swinging the whole
 * limb about its top and moving it into place. The renderer sizes its buffers from getQuadCount,
 * so every limb's UV table carries ten quads.
 */
package app.skin.model;

/**
 * A limb: a box hung from the middle of its top face (shoulder or hip), drawn as ten quads in the
 * order of the UV tables: front (lower, upper half), top, bottom, left (lower, upper), right
 * (lower, upper), back (lower, upper).
 * While the model animates the whole limb swings about the axis through its top, like ModelBox,
 * and, if jointed, its lower half bends at the middle (elbow or knee) by lowerSpeed degrees a step
 * between lowerMax and lowerMin. A joint bends one way only: bendSign -1 brings the lower half
 * forward (+z, elbows), 1 backward (knees).
 */
public class ModelPart extends ModelBox {
    private static final int[] FACES = {FRONT, FRONT, TOP, BOTTOM, LEFT, LEFT, RIGHT, RIGHT, BACK, BACK};
    /** Quads of the lower half: the lower side halves and the bottom. */
    private static final boolean[] LOWER = {true, false, false, true, true, false, true, false, true, false};

    public final float lowerStartSpeed;
    public final float lowerMax, lowerMin;
    public final boolean jointed;
    public final float bendSign;
    public float lowerSpeed;
    public float lowerAngle;

    public ModelPart(float width, float height, float depth, float x, float y, float z,
                     float speed, float axisX, float axisY, float axisZ, float maxAngle, float minAngle,
                     float lowerSpeed, float lowerMax, float lowerMin, boolean jointed, float bendSign) {
        super(width, height, depth, x, y, z, speed, axisX, axisY, axisZ, maxAngle, minAngle);
        this.lowerStartSpeed = lowerSpeed;
        this.lowerSpeed = lowerSpeed;
        this.lowerMax = lowerMax;
        this.lowerMin = lowerMin;
        this.jointed = jointed;
        this.bendSign = bendSign;
    }

    @Override
    public void step() {
        super.step();
        lowerAngle += lowerSpeed;
        if (lowerAngle > lowerMax) {
            lowerAngle = lowerMax;
            lowerSpeed = -lowerSpeed;
        } else if (lowerAngle < lowerMin) {
            lowerAngle = lowerMin;
            lowerSpeed = -lowerSpeed;
        }
    }

    @Override
    public void reset() {
        super.reset();
        lowerAngle = 0f;
        lowerSpeed = lowerStartSpeed;
    }

    /** The angle the lower half is bent by at the joint, about the limb's axis. */
    public float getBend() {
        // Taking the size of lowerAngle makes the bend one-sided. As lowerAngle runs 0, 20, 0,
        // -20, a bend with sign -1 runs 0, -20, 0, -20, so the joint bends twice per joint cycle.
        return jointed ? bendSign * Math.abs(lowerAngle) : 0f;
    }

    @Override
    public float[] getPose() {
        float[] v = new float[FACES.length * 12];
        float bend = getBend();
        for (int i = 0; i < FACES.length; i++) {
            // The sides are cut at the middle; the top face lies on the upper half's top and the
            // bottom face on the lower half's bottom.
            boolean lower = LOWER[i];
            putFace(v, i, FACES[i], lower ? -height / 2 : 0f, lower ? 0f : height / 2);
            if (lower) {
                // The joint sits at the origin, the limb's middle, so the lower quads turn about
                // it while the upper ones stay in place.
                turn(v, i * 12, i * 12 + 12, axis, bend, 0f, 0f, 0f);
            }
        }
        // Swinging after the bend carries the bent lower half along with the limb. The pivot (0,
        // height/2, 0) is the middle of the top face, 6 above the centre for a 12-tall limb.
        turn(v, 0, v.length, axis, angle, 0f, height / 2, 0f);
        move(v, x, y, z);
        return v;
    }
}
