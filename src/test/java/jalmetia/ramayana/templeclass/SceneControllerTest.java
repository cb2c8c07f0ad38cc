/*
 * Checks SceneController's mapping from pixels to the -1..1 viewport and its hit test. For
 * example, on an 800-pixel-high screen, y=600 maps to 1 - 2·600/800 = -0.5.
 */
package jalmetia.ramayana.templeclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SceneControllerTest {

    @Test
    public void touchesMapToTheViewportAndHitWithinSizePlusTolerance() {
        GameState.screenWidth = 480;
        GameState.screenHeight = 800;
        assertEquals(-1f, SceneController.toGlX(0), 1e-6);
        assertEquals(1f, SceneController.toGlX(480), 1e-6);
        assertEquals(1f, SceneController.toGlY(0), 1e-6);
        assertEquals(-1f, SceneController.toGlY(800), 1e-6);
        assertEquals(-0.5f, SceneController.toGlY(600), 1e-6);
        // The two sizes act as half-extents plus the tolerance: x hits within 0.5±0.15 (0.64 hits,
        // 0.66 misses), and y within 0.8±0.25 (0.55 hits, 0.54 misses).
        assertTrue(SceneController.isTouched(0.5, 0.8, 0.1, 0.2, 0.64, 0.8, 0.05));
        assertTrue(SceneController.isTouched(0.5, 0.8, 0.1, 0.2, 0.5, 0.55, 0.05));
        assertFalse(SceneController.isTouched(0.5, 0.8, 0.1, 0.2, 0.66, 0.8, 0.05));
        assertFalse(SceneController.isTouched(0.5, 0.8, 0.1, 0.2, 0.5, 0.54, 0.05));
        assertFalse(SceneController.isTouched(0.5, 0.8, 0.1, 0.2, -0.5, 0.8, 0.05));
    }
}
