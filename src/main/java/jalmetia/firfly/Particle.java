/*
 * Holds one particle's normalized position, fall speed, settled flag and kind; set places it and
 * gives it new random values.
 */
package jalmetia.firfly;

import java.util.Random;

public final class Particle {
    float posX, posY, speed;
    boolean settled = false;
    int kind;
    Random random = new Random();
    final void set(float x, float y) {
        posX = x;
        posY = y;
        // nextFloat is in [0, 1), so its remainder by 0.01 is below 0.01 and speed falls in
        // [0.005, 0.015); the kind is 0, 1 or 2.
        speed = 0.005f+Math.abs(random.nextFloat()%0.01f);
        settled = false;
        kind = Math.abs(random.nextInt()%3);
    }
}
