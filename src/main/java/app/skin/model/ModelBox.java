/*
 * Holds one box's size, place and swing, and builds its corners each frame: getPose writes six
 * faces around the origin, turns them by the current angle and then moves them to the centre. step
 * advances the angle and reset returns it to rest. setUvCoords must be called before getQuadCount,
 * because the renderer sizes its buffers from the table. turn and move are shared with ModelPart.
 */
package app.skin.model;

/**
 * A box of the player model, width x height x depth around its centre (x, y, z), in skin pixels.
 * The player faces +z and its left side is +x. It is drawn as six quads of four corners, in the
 * order of the UV tables: front, top, bottom, left (+x), right (-x), back.
 * While the model animates, the box turns about the axis through its centre by speed degrees a
 * step, and turns back at maxAngle and minAngle.
 */
public class ModelBox {
    public static final int FRONT = 0, TOP = 1, BOTTOM = 2, LEFT = 3, RIGHT = 4, BACK = 5;
    /**
     * getPose writes quads in this order, so the UV tables must list their quads in the same
     * order.
     */
    private static final int[] FACES = {FRONT, TOP, BOTTOM, LEFT, RIGHT, BACK};

    public final float width, height, depth;
    public final float x, y, z;
    public final float startSpeed;
    public final float[] axis;
    public final float maxAngle, minAngle;
    public float speed;
    /**
     * step keeps this between minAngle and maxAngle, as long as it starts between them; 0 is the
     * pose as built.
     */
    public float angle;
    public float[] uvs;

    public ModelBox(float width, float height, float depth, float x, float y, float z,
                    float speed, float axisX, float axisY, float axisZ, float maxAngle, float minAngle) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.x = x;
        this.y = y;
        this.z = z;
        this.startSpeed = speed;
        this.speed = speed;
        this.axis = new float[]{axisX, axisY, axisZ};
        this.maxAngle = maxAngle;
        this.minAngle = minAngle;
    }

    /** Two floats (u, v) per corner, in the quads' order, as fractions of the 64x64 texture. */
    public void setUvCoords(float[] uvCoords) {
        uvs = uvCoords;
    }

    public int getQuadCount() {
        // Four corners of two floats each make 8 per quad, so Head's 48-float table gives 6. The
        // count must equal the number of quads getPose writes, or the renderer's vertex buffer has
        // the wrong size.
        return uvs.length / 8;
    }

    /** One animation step. */
    public void step() {
        angle += speed;
        // An overshoot is clamped and the direction flipped. For example, 9.8 with speed 0.5 gives
        // 10.3, which is stored as 10 with speed -0.5.
        if (angle > maxAngle) {
            angle = maxAngle;
            speed = -speed;
        } else if (angle < minAngle) {
            angle = minAngle;
            speed = -speed;
        }
    }

    /** Back to the rest pose, as built. */
    public void reset() {
        angle = 0f;
        speed = startSpeed;
    }

    /** The corners of the quads in the current pose, three floats (x, y, z) each. */
    public float[] getPose() {
        float[] v = new float[FACES.length * 12];
        for (int i = 0; i < FACES.length; i++) {
            putFace(v, i, FACES[i], -height / 2, height / 2);
        }
        // The turn is about the origin, which is the box centre before the move, so the box spins
        // in place.
        turn(v, 0, v.length, axis, angle, 0f, 0f, 0f);
        move(v, x, y, z);
        return v;
    }

    /**
     * Writes quad number {@code quad}: the corners of one face of this box cut at y0 (bottom) and
     * y1 (top), relative to the centre, as (u0, v bottom), (u0, v top), (u1, v top), (u1, v bottom)
     * of the face's texture seen from outside.
     */
    protected void putFace(float[] v, int quad, int face, float y0, float y1) {
        float w = width / 2, d = depth / 2;
        float[] corners;
        switch (face) {
            case FRONT:
                corners = new float[]{-w, y0, d, -w, y1, d, w, y1, d, w, y0, d};
                break;
            case TOP:
                corners = new float[]{-w, y1, d, -w, y1, -d, w, y1, -d, w, y1, d};
                break;
            case BOTTOM:
                corners = new float[]{-w, y0, -d, -w, y0, d, w, y0, d, w, y0, -d};
                break;
            case LEFT:
                corners = new float[]{w, y0, d, w, y1, d, w, y1, -d, w, y0, -d};
                break;
            case RIGHT:
                corners = new float[]{-w, y0, -d, -w, y1, -d, -w, y1, d, -w, y0, d};
                break;
            default:
                corners = new float[]{w, y0, -d, w, y1, -d, -w, y1, -d, -w, y0, -d};
                break;
        }
        System.arraycopy(corners, 0, v, quad * 12, 12);
    }

    /** Turns the points v[from..to) by degrees about the axis through (px, py, pz). */
    static void turn(float[] v, int from, int to, float[] axis, float degrees,
                     float px, float py, float pz) {
        // A zero angle leaves the points as they are, so the rest pose needs no trigonometry and
        // picks up no rounding.
        if (degrees == 0f) return;
        double a = Math.toRadians(degrees);
        float c = (float) Math.cos(a), s = (float) Math.sin(a);
        float ax = axis[0], ay = axis[1], az = axis[2];
        for (int i = from; i < to; i += 3) {
            float vx = v[i] - px, vy = v[i + 1] - py, vz = v[i + 2] - pz;
            // Rodrigues: v cos + (axis x v) sin + axis (axis . v)(1 - cos), for a unit axis.
            float dot = (ax * vx + ay * vy + az * vz) * (1 - c);
            v[i] = px + vx * c + (ay * vz - az * vy) * s + ax * dot;
            v[i + 1] = py + vy * c + (az * vx - ax * vz) * s + ay * dot;
            v[i + 2] = pz + vz * c + (ax * vy - ay * vx) * s + az * dot;
        }
    }

    static void move(float[] v, float dx, float dy, float dz) {
        // The loop steps by three floats, so v.length must be a multiple of 3.
        for (int i = 0; i < v.length; i += 3) {
            v[i] += dx;
            v[i + 1] += dy;
            v[i + 2] += dz;
        }
    }
}
