/*
 * Feeds the SkinModel to GLSurfaceView. The constructor builds one vertex buffer and one UV buffer
 * per part, onSurfaceCreated sets GL state and uploads the skin, onSurfaceChanged sets the
 * projection, and onDrawFrame steps the model, writes each part's pose into its buffer and draws
 * its quads. The UV buffers are filled once because the tables never change; the vertex buffers
 * are rewritten every frame.
 */
package app.skin.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

import androidx.core.content.ContextCompat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the SkinModel with OpenGL ES 1.x (GLSurfaceView's default context) over the background
 * colour: the skin as a nearest-filtered texture, fully transparent overlay pixels discarded.
 * The posing is done by the model's plain Java code; this class only hands it to GL.
 */
public class SkinRenderer implements GLSurfaceView.Renderer {
    /** Distance of the camera from the model's centre; the player is 32 units tall. */
    public static final float DISTANCE = 50f;

    public final SkinModel model;
    public final int backgroundColor;
    private final int[] texture = new int[1];
    private final FloatBuffer[] vertexBuffers;
    private final FloatBuffer[] uvBuffers;

    public SkinRenderer(Context context, Bitmap bitmap, boolean slim, int bgColorRes) {
        model = new SkinModel(bitmap, slim);
        backgroundColor = ContextCompat.getColor(context, bgColorRes);
        vertexBuffers = new FloatBuffer[model.parts.length];
        uvBuffers = new FloatBuffer[model.parts.length];
        for (int i = 0; i < model.parts.length; i++) {
            ModelBox part = model.parts[i];
            // Each quad has four corners of three floats, which is the length getPose returns.
            vertexBuffers[i] = floatBuffer(part.getQuadCount() * 12);
            uvBuffers[i] = floatBuffer(part.uvs.length);
            // Rewinding to 0 lets GL read the table from its start.
            uvBuffers[i].put(part.uvs).position(0);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(Color.red(backgroundColor) / 255f, Color.green(backgroundColor) / 255f,
                Color.blue(backgroundColor) / 255f, Color.alpha(backgroundColor) / 255f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // Fully transparent texels add no colour under this blend but would still write depth and
        // hide overlay quads drawn after them; the alpha test drops them.
        gl.glEnable(GL10.GL_ALPHA_TEST);
        gl.glAlphaFunc(GL10.GL_GREATER, 0f);
        // Android bitmaps hold premultiplied colours.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        // A new surface has a new context, so the texture is uploaded each time.
        gl.glGenTextures(1, texture, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        // Nearest filtering keeps the skin's pixels sharp. Setting the min filter also matters
        // because GL's default min filter uses mipmaps, which this single-level texture lacks.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, model.selectedResource, 0);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Max guards against a zero height. A 45-degree view at distance 50 shows about 41 units
        // top to bottom, so the 32-unit player fits, and the far plane at 200 lies well behind it.
        GLU.gluPerspective(gl, 45f, (float) width / Math.max(height, 1), 1f, DISTANCE * 4);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Stepping first means this frame shows the new pose.
        model.step();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        gl.glTranslatef(0f, 0f, -DISTANCE);
        gl.glRotatef(model.rotation[0], 1f, 0f, 0f);
        gl.glRotatef(model.rotation[1], 0f, 1f, 0f);
        gl.glRotatef(model.rotation[2], 0f, 0f, 1f);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        for (int i = 0; i < model.parts.length; i++) {
            ModelBox part = model.parts[i];
            // getPose returns a new array each frame; it is copied in and rewound so
            // glVertexPointer reads from the first corner.
            vertexBuffers[i].put(part.getPose()).position(0);
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffers[i]);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBuffers[i]);
            for (int quad = 0; quad < part.getQuadCount(); quad++) {
                // Quad n starts at vertex 4n, which is float 12n in the pose and 8n in the UVs.
                // Each quad is drawn as its own four-vertex fan, since one fan cannot span
                // separate quads.
                gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, quad * 4, 4);
            }
        }
    }

    private static FloatBuffer floatBuffer(int size) {
        // Four bytes per float. GL ES on Android reads client arrays from direct buffers in native
        // byte order.
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
