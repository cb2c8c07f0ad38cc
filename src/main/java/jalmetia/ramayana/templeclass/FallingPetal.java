/*
 * Plain mutable record that the temple renderer keeps in a pool; SceneController sets and moves
 * its fields.
 */
package jalmetia.ramayana.templeclass;

/** One petal of the shower in the puja: position and size in GL units, angle in degrees. */
public final class FallingPetal {
	float x, y, scaleX, scaleY, angle;
	boolean visible;
	/** Sideways drift per frame. */
	float drift;
}
