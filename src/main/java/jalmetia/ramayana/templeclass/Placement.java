/*
 * Holds an offset, extent and count; set stores all five and moves initialized from its -2.0
 * default to 1.
 */
package jalmetia.ramayana.templeclass;

public final class Placement {
    
    float initialized = -2.0f;
    float offsetY = -2.0f;
    float offsetX = -2.0f;
    int count = 0;
    float extentY = 0.0f;
    float extentX = 0.0f;

    final void set(float offsetX, float offsetY, float extentX, float extentY, int count) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.extentX = extentX;
        this.extentY = extentY;
        // Negative counts are stored by magnitude, so -3 becomes 3.
        this.count = Math.abs(count);

        this.initialized = 1f;
    }
}
