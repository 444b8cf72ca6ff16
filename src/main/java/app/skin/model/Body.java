/*
 * Builds a ModelBox with fixed constructor values and a texture table of six quads, each made of
 * four (u, v) pairs, then passes that table to setUvCoords.
 */
package app.skin.model;

public class Body extends ModelBox {

    public float[] uvCoords;

    public Body() {
        super(8, 12, 4, 0f, 2f, 0f, -.15f, 0, 1f ,0 , 3f, -3f);
        // Holds 48 floats, where each group of eight is one quad; u runs from 0.25 to 0.625 and v
        // from 0.25 to 0.5.
        uvCoords = new float[]{
                0.3125f,0.5f,
                0.3125f,0.3125f,
                0.4375f,0.3125f,
                0.4375f,0.5f,

                0.3125f, 0.3125f,
                0.3125f,0.25f,
                0.4375f,0.25f,
                0.4375f,0.3125f,

                0.4375f,0.3125f,
                0.4375f,0.25f,
                0.5625f,0.25f,
                0.5625f,0.3125f,

                0.4375f,0.5f,
                0.4375f,0.3125f,
                0.5f,0.3125f,
                0.5f,0.5f,

                0.25f,0.5f,
                0.25f,0.3125f,
                0.3125f,0.3125f,
                0.3125f,0.5f,

                0.5f,0.5f,
                0.5f,0.3125f,
                0.625f,0.3125f,
                0.625f,0.5f,
        };
        setUvCoords(uvCoords);
    }
}
