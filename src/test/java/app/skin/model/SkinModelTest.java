/*
 * Robolectric tests of the 3D player model built from a blank 64x64 skin, in classic and slim
 * form. The first test checks where each box sits. The second checks how each quad's texture
 * corners land in the skin net, using the NET table. The third checks how step() swings and rests
 * the limbs. The last runs SkinRenderer against a GL10 proxy that records every call, and checks
 * the clear colour, the y rotation, and that each part is drawn in the pose of this frame's step.
 */
package app.skin.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanrorex.unicornsknis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/** The 3D player: its boxes, their places on the skin, the swing, and the GL layer that draws them. */
@RunWith(RobolectricTestRunner.class)
public class SkinModelTest {
    /**
     * The overlay boxes are the base size times this factor, so dividing by it recovers whole
     * pixels: a head overlay width of 8 * 18 / 17 ≈ 8.47 rounds back to 8.
     */
    private static final float OVERLAY = 18f / 17f;
    /** The corner of each box's net on a 64x64 skin, as the skin format lays it out. */
    private static final Map<String, int[]> NET = new HashMap<>();

    static {
        // Listed in the order of the model's first six parts, and index i pairs each name with the
        // row of corners below.
        String[] names = {"Head", "Body", "RightArm", "LeftArm", "RightLeg", "LeftLeg"};
        // Each row holds the base box's u, v, then the overlay's u, v; for example, Head's base
        // net starts at (0, 0) and its overlay net at (32, 0).
        int[][] corners = {{0, 0, 32, 0}, {16, 16, 16, 32}, {40, 16, 40, 32}, {32, 48, 48, 48}, {0, 16, 0, 32}, {16, 48, 0, 48}};
        for (int i = 0; i < names.length; i++) {
            NET.put(names[i], new int[]{corners[i][0], corners[i][1]});
            // The overlay key is the base name plus "Overlay", which is the simple class name that
            // the first test expects of each overlay part.
            NET.put(names[i] + "Overlay", new int[]{corners[i][2], corners[i][3]});
        }
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own bitmap; only the renderer
     * test paints it.
     */
    private final Bitmap skin = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);

    @Test
    public void modelIsAWholePlayerWithClassicOrSlimArms() {
        for (boolean slim : new boolean[]{false, true}) {
            ModelBox[] parts = new SkinModel(skin, slim).parts;
            // Slim arms are 3 pixels wide instead of 4, so the right arm runs from x 4 to 7 and
            // the left from -7 to -4.
            int arm = slim ? 7 : 8;
            // Rows are {minX, maxX, minY, maxY, minZ, maxZ} for head, body, the two arms and the
            // two legs: the 8-pixel head cube sits on the body's top at y 8, and the legs hang
            // from -4 down to -16.
            float[][] bounds = {{-4, 4, 8, 16, -4, 4}, {-4, 4, -4, 8, -2, 2}, {4, arm, -4, 8, -2, 2},
                    {-arm, -4, -4, 8, -2, 2}, {0, 4, -16, -4, -2, 2}, {-4, 0, -16, -4, -2, 2}};
            for (int i = 0; i < 6; i++) {
                // The expected box is compared with the extent of the vertices that getPose
                // returns, and the part's class name labels any failure.
                assertArrayEquals(parts[i].getClass().getSimpleName(), bounds[i], bounds(parts[i].getPose()), 1e-4f);
                // Each overlay is its base part grown by a pixel's eighteenth all round.
                ModelBox overlay = parts[i + 6];
                assertEquals(parts[i].getClass().getSimpleName() + "Overlay", overlay.getClass().getSimpleName());
                // The overlay keeps the base's x, y and z and only scales width, height and depth
                // by 18/17.
                assertArrayEquals(new float[]{parts[i].width * OVERLAY, parts[i].height * OVERLAY, parts[i].depth * OVERLAY,
                        parts[i].x, parts[i].y, parts[i].z}, new float[]{overlay.width, overlay.height, overlay.depth,
                        overlay.x, overlay.y, overlay.z}, 1e-4f);
            }
        }
    }

    @Test
    public void everyFaceTakesItsPlaceInTheSkinNet() {
        for (boolean slim : new boolean[]{false, true}) {
            for (ModelBox part : new SkinModel(skin, slim).parts) {
                // Removing "Slim" lets the slim arm classes use the same net corner as the classic
                // arms, since NET has no slim keys.
                String name = part.getClass().getSimpleName().replace("Slim", "");
                float scale = name.endsWith("Overlay") ? OVERLAY : 1f;
                // Rounding undoes the overlay scaling; a body overlay depth of 4 * 18 / 17 ≈ 4.235
                // gives 4.
                int w = Math.round(part.width / scale), h = Math.round(part.height / scale), d = Math.round(part.depth / scale);
                // For the classic head, u = v = 0 and w = h = d = 8, so the table below gives
                // front (8, 8), top (8, 0), bottom (16, 0), +x side (16, 8), -x side (0, 8) and
                // back (24, 8), each 8 by 8.
                int u = NET.get(name)[0], v = NET.get(name)[1];
                // {left, top, width, height} of front, top, bottom, left (+x), right (-x) and back.
                int[][] faces = {{u + d, v + d, w, h}, {u + d, v, w, d}, {u + d + w, v, w, d},
                        {u + d + w, v + d, d, h}, {u, v + d, d, h}, {u + 2 * d + w, v + d, w, h}};
                List<int[]> quads = new ArrayList<>();
                for (int face = 0; face < 6; face++) {
                    int[] f = faces[face];
                    // Top and bottom (faces 1 and 2) stay whole, so a ModelPart has 4 * 2 + 2 = 10
                    // quads against a plain box's 6; an arm 12 tall splits into rows of 6, the
                    // lower one starting 6 pixels down.
                    if (part instanceof ModelPart && face != 1 && face != 2) {
                        // Limbs cut their sides at the joint, lower half first.
                        quads.add(new int[]{f[0], f[1] + h / 2, f[2], h / 2});
                        quads.add(new int[]{f[0], f[1], f[2], h / 2});
                    } else {
                        quads.add(f);
                    }
                }
                // The count must match first, because uvs is read as 8 floats per quad in this
                // same order.
                assertEquals(quads.size(), part.getQuadCount());
                for (int q = 0; q < quads.size(); q++) {
                    int[] r = quads.get(q);
                    // Corners: (left, bottom), (left, top), (right, top), (right, bottom) as seen from outside.
                    float[] expected = {r[0], r[1] + r[3], r[0], r[1], r[0] + r[2], r[1], r[0] + r[2], r[1] + r[3]};
                    float[] actual = new float[8];
                    for (int i = 0; i < 8; i++) {
                        // The model keeps texture coordinates as fractions of the 64-pixel skin;
                        // multiplying by 64 turns them back into pixels.
                        actual[i] = part.uvs[q * 8 + i] * 64;
                    }
                    assertArrayEquals(name + " quad " + q + (slim ? " slim" : ""), expected, actual, 1e-3f);
                }
            }
        }
    }

    @Test
    public void limbsSwingInStepsWhileAnimatingAndRestWhenStopped() {
        SkinModel model = new SkinModel(skin, false);
        // Parts 2 to 5 are the four limbs, cast to ModelPart for getBend.
        ModelPart leftArm = (ModelPart) model.parts[2], rightArm = (ModelPart) model.parts[3];
        ModelPart leftLeg = (ModelPart) model.parts[4], rightLeg = (ModelPart) model.parts[5];
        // The rest pose is captured before any step so it can be compared exactly after stopping.
        float[] rest = leftArm.getPose();
        // Both extremes start at 0, so they can only widen to the swing's ends.
        float[] reached = new float[2];
        model.animating = true;
        // At the 0.5 per step seen in the renderer test, a swing from -10 to 10 spans 40 steps, so
        // 100 steps reach both ends.
        for (int i = 0; i < 100; i++) {
            model.step();
            for (ModelBox part : model.parts) {
                // Every part, head and overlays included, stays within its own minAngle and
                // maxAngle after each step.
                assertTrue(part.angle <= part.maxAngle && part.angle >= part.minAngle);
            }
            // Arms and legs swing against each other; elbows bend forward, knees back.
            assertEquals(leftArm.angle, -rightArm.angle, 1e-4f);
            assertEquals(leftArm.angle, -leftLeg.angle, 1e-4f);
            assertEquals(leftArm.angle, rightLeg.angle, 1e-4f);
            assertTrue(leftArm.getBend() <= 0 && rightArm.getBend() <= 0 && leftLeg.getBend() >= 0 && rightLeg.getBend() >= 0);
            reached[0] = Math.min(reached[0], leftArm.angle);
            reached[1] = Math.max(reached[1], leftArm.angle);
        }
        // The tolerance is zero, so the steps must land exactly on -10 and 10.
        assertArrayEquals(new float[]{-10, 10}, reached, 0f);
        assertNotEquals(0f, leftArm.getBend(), 0f);

        // With animating false, a single step must return the limbs exactly to rest and leave the
        // head at 0.
        model.animating = false;
        model.step();
        assertArrayEquals(rest, leftArm.getPose(), 0f);
        assertEquals(0f, model.parts[0].angle, 0f);
    }

    @Test
    public void rendererDrawsEveryQuadOfThePoseOverTheBackground() {
        Context context = RuntimeEnvironment.getApplication();
        skin.eraseColor(Color.RED);
        // The background is a colour resource ID, which the renderer turns into the clear colour
        // checked below.
        SkinRenderer renderer = new SkinRenderer(context, skin, true, R.color.color_window_background);
        // sameAs compares pixels, so the model's bitmap must hold the red skin painted just above.
        assertTrue(renderer.model.selectedResource.sameAs(skin));
        List<Object[]> calls = new ArrayList<>();
        List<float[]> vertices = new ArrayList<>();
        // Every GL10 call is logged as its name and arguments, and null is returned for all of
        // them; only glVertexPointer's buffer is copied, through duplicate(), so reading it leaves
        // the renderer's buffer position unchanged.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            if (method.getName().equals("glVertexPointer")) {
                FloatBuffer buffer = ((FloatBuffer) args[3]).duplicate();
                float[] copy = new float[buffer.remaining()];
                buffer.get(copy);
                vertices.add(copy);
            }
            return null;
        });
        renderer.onSurfaceCreated(gl, null);
        int background = context.getColor(R.color.color_window_background);
        // The first recorded call must carry the background's channels scaled to 0..1 with alpha
        // 1; a channel of 255 gives 1f.
        assertArrayEquals(new Object[]{Color.red(background) / 255f, Color.green(background) / 255f,
                Color.blue(background) / 255f, 1f}, (Object[]) calls.get(0)[1]);

        renderer.model.animating = true;
        renderer.model.rotation[1] = 30;
        // Clearing drops the setup calls so only the frame's own calls are counted.
        calls.clear();
        renderer.onDrawFrame(gl);
        int draws = 0, quads = 0;
        for (Object[] call : calls) {
            draws += call[0].equals("glDrawArrays") ? 1 : 0;
            // glRotatef takes (angle, x, y, z), so a y component of 1 marks the rotation about the
            // vertical axis, which must carry the 30 set above.
            if (call[0].equals("glRotatef") && ((Object[]) call[1])[2].equals(1f)) {
                assertEquals(30f, ((Object[]) call[1])[0]);
            }
        }
        for (int i = 0; i < renderer.model.parts.length; i++) {
            quads += renderer.model.parts[i].getQuadCount();
            // Each part is drawn in the pose of this frame's step.
            assertArrayEquals(renderer.model.parts[i].getPose(), vertices.get(i), 0f);
        }
        // The four unsplit boxes (head, body and their overlays) give 4 * 6 and the eight limb
        // boxes give 8 * 10, making 104.
        assertEquals(104, quads);
        assertEquals(quads, draws);
        // Part 2 moves from rest 0 to -0.5, so onDrawFrame steps the model once while animating.
        assertEquals(-0.5f, renderer.model.parts[2].angle, 0f);
    }

    private static float[] bounds(float[] pose) {
        // Minimums start at MAX_VALUE and maximums at -MAX_VALUE, so the first vertex sets both;
        // Float.MIN_VALUE would not do, since it is the smallest positive float.
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < pose.length; i++) {
            // The pose is flat x, y, z triples, so i % 3 picks the axis and slot axis * 2 holds
            // its minimum: i = 4 is a y value, going to slots 2 and 3.
            b[i % 3 * 2] = Math.min(b[i % 3 * 2], pose[i]);
            b[i % 3 * 2 + 1] = Math.max(b[i % 3 * 2 + 1], pose[i]);
        }
        return b;
    }
}
