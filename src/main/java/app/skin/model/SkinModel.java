/*
 * Owns the skin texture and the twelve parts, and advances or resets their poses once per frame
 * for the renderer, which draws the parts in this array's order.
 */
package app.skin.model;

import android.graphics.Bitmap;

/**
 * The whole player built from a 64x64 skin: head, body, classic or slim arms, legs, and each one's
 * overlay, drawn after the base parts. The model is turned by rotation (degrees about x, y and z);
 * a drag step turns it by pivot times 10 degrees about each axis. While animating is on, each
 * frame moves the parts one step; when it is off they stand at rest.
 */
public class SkinModel {
    public final float[] rotation = {0f, 0f, 0f};
    public final float[] pivot = {0f, 1f, 0f};
    /**
     * Volatile, so a change made on another thread is seen by step, which the renderer calls on
     * its drawing thread.
     */
    public volatile boolean animating;
    /** The texture drawn on the parts, the model's own copy of the skin. */
    public Bitmap selectedResource;
    public final ModelBox[] parts;

    public SkinModel(Bitmap skin, boolean slim) {
        selectedResource = skin.copy(Bitmap.Config.ARGB_8888, false);
        // Base parts come first, so each translucent overlay pixel blends over the part already
        // drawn beneath it.
        parts = new ModelBox[]{
                new Head(),
                new Body(),
                slim ? new SlimLeftArm() : new LeftArm(),
                slim ? new SlimRightArm() : new RightArm(),
                new LeftLeg(),
                new RightLeg(),
                new HeadOverlay(),
                new BodyOverlay(),
                slim ? new SlimLeftArmOverlay() : new LeftArmOverlay(),
                slim ? new SlimRightArmOverlay() : new RightArmOverlay(),
                new LeftLegOverlay(),
                new RightLegOverlay(),
        };
    }

    /** Called once a frame. */
    public void step() {
        // With animating off, every frame resets the parts. Turning it off snaps them to rest, and
        // turning it on starts each swing from 0 at its build-time speed.
        for (ModelBox part : parts) {
            if (animating) {
                part.step();
            } else {
                part.reset();
            }
        }
    }
}
