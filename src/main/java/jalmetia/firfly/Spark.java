/*
 * Holds only position and velocity, so set copies four of its six arguments.
 */
package jalmetia.firfly;

/**
 * One spark of the lock scene: a pixel position that FFGame moves by its velocity every frame.
 * Particle is its sibling in normalised units. Nothing reads a spark's index or kind.
 */
public final class Spark {
    int posX, posY, velocityX, velocityY;

    final void set(int x, int y, int index, int vx, int vy, int kind) {
        posX = x;
        posY = y;
        velocityX = vx;
        velocityY = vy;
    }
}
