/*
 * Shows a skin model in an OpenGL view and turns horizontal finger drags into rotation of that
 * model. initRenderer picks the surface format and attaches the renderer; onTouchEvent then
 * changes the renderer's model rotation directly.
 */
package com.lanrorex.unicornsknis.r3d;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.skin.model.SkinModel;
import app.skin.model.SkinRenderer;

public class GLPreviewSurfaceView extends GLSurfaceView {
    public float lastX;
    public float lastY;
    public SkinRenderer renderer;
    public float scale;


    public GLPreviewSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initRenderer(SkinRenderer renderer, float scale, boolean translucent) {
        // The EGL config chooser must be set before setRenderer. Translucent mode asks for 8-bit
        // alpha and a 16-bit depth buffer on an RGBA_8888 surface.
        if (translucent) {
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            getHolder().setFormat(PixelFormat.RGBA_8888);
        }
        this.renderer = renderer;
        this.scale = scale;

        super.setRenderer(renderer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (renderer != null) {
                    // Example with scale 2: a 10-pixel step gives dx = 10 / 2 * 0.5 = 2.5, enough
                    // to turn rotation[1] by pivot[1] * 10. At that scale, steps under 4 pixels do
                    // not rotate.
                    float dx = (x - lastX) / scale;
                    // Vertical drag does not rotate the model.
                    float dy = 0f;
                    float speed = 0.5f;
                    dx *= speed;
                    dy *= speed;

                    SkinModel model = renderer.model;

                    if (Math.abs(dx) >= 1) {
                        model.rotation[1] += model.pivot[1] * 10 * Math.signum(dx);
                    }
                    if (Math.abs(dy) >= 1) {
                        model.rotation[0] += model.pivot[0] * 10 * Math.signum(dy);
                    }
                }
                break;
        }

        // Updated on every event, touch-down included, so the first move is measured from where
        // the finger landed, and small steps that did not rotate are not added up.
        lastX = x;
        lastY = y;

        // Consuming every event keeps the move events coming after the touch-down.
        return true;
    }
}
