/*
 * Static fields act as globals for the temple scene: current state, screen size in pixels and a
 * pause flag. pause also drops any temple state back to the om screen.
 */
package jalmetia.ramayana.templeclass;

/**
 * State of the temple scene, shared by Start, VortexView, TempleRenderer and SceneController.
 * state: 0 loading, 2 om screen, 3 building the temple, 4 puja, 5 and 7 the temple shown
 * without buttons while it is captured (setwall, setlivewall).
 */
public final class GameState {

	public static int state = 0;

	/**
	 * Defaults of 480 by 800; SceneController divides by these, so neither may be zero.
	 */
	public static float screenWidth = 480, screenHeight = 800;

	public static boolean savedValue = false;

	public static byte[] screenshotBytes;

	/** Taps on the moving aarti dip. */
	public static int dipHits = 0;

	public static boolean paused = false;

	/** The scene stops moving and waits on the om screen until it is resumed. */
	public static void pause() {
		paused = true;
		// state >= 3 covers the temple, puja and capture states; for example, pausing in the puja
		// (4) shows the om screen (2).
		if (state >= 3)
			state = 2;
	}

	public static void resume() {
		paused = false;
	}

	public static void onDipTouched() {
		dipHits++;
	}
}
