/*
 * Keeps the temple scene's chosen parts and animation counters, and runs both drawing and touch
 * handling on top of TempleRenderer's sprite arrays and indices. draw runs once per frame and
 * branches on GameState.state; handleTempleTouch changes the state or the chosen indices, and the
 * next draw shows the change. Some indices live here and others in the renderer, so choose writes
 * to both. Counters advance only while GameState.paused is false.
 */
package jalmetia.ramayana.templeclass;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the scene for GameState.state and answers the om screen's and the temple's touches
 * (VortexView handles the puja's taps and calls back here). Positions are in the -1 to 1
 * viewport, y up. It is made before the renderer loads its sprites, so only draw and the touch
 * handlers read them.
 */
public final class SceneController {

	final TempleRenderer renderer;

	/** Puja taps wait until the puja has been drawn once. */
	boolean locked = false;
	/**
	 * While dipActive is set the dip follows its circle; dipTimer counts the frames left and dipX,
	 * dipY hold the current offset.
	 */
	boolean dipActive = false;
	boolean leftBellRinging = false;
	boolean rightBellRinging = false;
	float dipX = 0, dipY = 0;
	int dipTimer = 0;

	// Chosen parts the renderer keeps no index for.
	int backgroundIndex, curtainIndex, toranamIndex, crownIndex, shadeIndex, malaIndex, dipIndex;
	/** The icon menu, opened and closed by maketemple. */
	boolean menuOpen = false;
	/**
	 * Frames each bell has swung so far, set back to 0 when it stops.
	 */
	int leftBellFrames, rightBellFrames;

	/** maketemple, playpuja, setwall and setlivewall, down the right edge. */
	static final float BUTTON_X = 0.8f;
	/**
	 * Button centres from top to bottom at 0.25 spacing; handleTempleTouch tests them in this
	 * index order.
	 */
	static final float[] BUTTON_Y = { 0.6f, 0.35f, 0.1f, -0.15f };

	public SceneController(TempleRenderer renderer) {
		this.renderer = renderer;
	}

	/** Pixel x to the viewport, -1 at the left edge. */
	public static float toGlX(float x) {
		// Example: on a 480-wide screen x = 120 gives 120 / 480 * 2 - 1 = -0.5.
		return x / GameState.screenWidth * 2 - 1;
	}

	/** Pixel y to the viewport, 1 at the top edge. */
	public static float toGlY(float y) {
		// Example: on an 800-high screen y = 200 gives 1 - 0.5 = 0.5, so moving down the screen
		// lowers GL y.
		return 1 - y / GameState.screenHeight * 2;
	}

	/** A touch within the half sizes plus the tolerance of the centre. */
	public static boolean isTouched(double x, double y, double halfWidth, double halfHeight, double touchX, double touchY, double tolerance) {
		// Each axis is checked separately, so the hit area is a rectangle grown by the tolerance
		// on every side.
		return Math.abs(touchX - x) <= halfWidth + tolerance && Math.abs(touchY - y) <= halfHeight + tolerance;
	}

	static float iconX(int i) {
		// Seven icons to a row at 0.25 steps from -0.75; icon 9 sits at -0.75 + 2 * 0.25 = -0.25
		// on the second row.
		return -0.75f + (i % 7) * 0.25f;
	}

	static float iconY(int i) {
		// Indices 0 to 6 form the upper row and the rest the lower one.
		return i < 7 ? -0.72f : -0.9f;
	}

	private static boolean hit(Sprite sprite, float x, float y, float touchX, float touchY) {
		return isTouched(x, y, sprite.getWidth() / 2.0f, sprite.getHeight() / 2.0f, touchX, touchY, 0.05f);
	}

	/** A tap on the om screen goes back to the temple. */
	public void handleOmTouch(MotionEvent event) {
		// Only ACTION_UP acts; down and move events are ignored, so one tap switches once.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GameState.state = 3;
			GameState.resume();
		}
	}

	public void handleTempleTouch(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_UP)
			return;
		final TempleRenderer r = renderer;
		// Converted once into viewport units, so the hit tests use the same coordinates as
		// drawing.
		final float x = toGlX(event.getX()), y = toGlY(event.getY());
		// Buttons are tested first and in order, and the else chain stops at the first hit, so a
		// tap over both a button and an icon only counts for the button.
		if (hit(r.makeTempleImage, BUTTON_X, BUTTON_Y[0], x, y)) {
			// Toggles the menu; the next draw shows or hides the icons.
			menuOpen = !menuOpen;
		} else if (hit(r.playPujaImage, BUTTON_X, BUTTON_Y[1], x, y)) {
			locked = true;
			GameState.state = 4;
		} else if (hit(r.setWallImage, BUTTON_X, BUTTON_Y[2], x, y)) {
			// The next frame is drawn without buttons and saved as the wallpaper.
			GameState.state = 5;
			r.captureRequested = true;
		} else if (hit(r.setLiveWallImage, BUTTON_X, BUTTON_Y[3], x, y)) {
			GameState.state = 7;
			r.captureRequested = true;
			TempleRenderer.activity.showSetWallpaperDialog();
		} else if (menuOpen) {
			// The loop does not stop at a hit, so every icon under the touch steps forward.
			for (int i = 0; i < r.icons.length; i++) {
				if (hit(r.icons[i], iconX(i), iconY(i), x, y))
					choose(i);
			}
		}
	}

	private static int next(int index, Object[] set) {
		// Wraps to 0 after the last image, so index 2 in a set of 3 goes to 0; an empty set throws
		// ArithmeticException.
		return (index + 1) % set.length;
	}

	/** Each icon steps its part to the next image of its set. */
	private void choose(int icon) {
		final TempleRenderer r = renderer;
		// Icon order is fixed: 0 to 5 step indices kept here, 6 to 12 the renderer's, and 13 the
		// dip's. Bells and dips count against row 0 of their arrays, though drawing also indexes
		// row 1 with the same number.
		switch (icon) {
		case 0: backgroundIndex = next(backgroundIndex, r.backgrounds); break;
		case 1: curtainIndex = next(curtainIndex, r.curtains); break;
		case 2: toranamIndex = next(toranamIndex, r.toranams); break;
		case 3: crownIndex = next(crownIndex, r.crowns); break;
		case 4: shadeIndex = next(shadeIndex, r.shades); break;
		case 5: malaIndex = next(malaIndex, r.malas); break;
		case 6: r.ratIndex = next(r.ratIndex, r.rats); break;
		case 7: r.kalasamIndex = next(r.kalasamIndex, r.kalasams); break;
		case 8: r.shankuIndex = next(r.shankuIndex, r.shankus); break;
		case 9: r.fruitIndex = next(r.fruitIndex, r.fruits); break;
		case 10: r.lampIndex = next(r.lampIndex, r.lamps); break;
		case 11: r.bellIndex = next(r.bellIndex, r.bells[0]); break;
		case 12: r.flowerIndex = next(r.flowerIndex, r.flowers); break;
		case 13: dipIndex = next(dipIndex, r.dips[0]); break;
		}
	}

	/** Five petals fall from the top on the pressed side (0 left, 1 right); each press counts. */
	public void pressSideButton(float x, int side) {
		final TempleRenderer r = renderer;
		for (int n = 0; n < 5; n++) {
			// Petals come from a ring buffer; with 12 slots and spawnIndex 10, the five petals
			// take slots 10, 11, 0, 1 and 2, even if those are still falling.
			FallingPetal petal = r.petals[r.spawnIndex];
			r.spawnIndex = (r.spawnIndex + 1) % r.petals.length;
			// nextFloat is in [0, 1), so petals spread up to 0.2 either side of x.
			petal.x = x + (r.random.nextFloat() - 0.5f) * 0.4f;
			// Stacked upwards from the top edge, 1.0 to 1.4, so they come into view one after
			// another.
			petal.y = 1.0f + n * 0.1f;
			petal.angle = r.random.nextInt(360);
			// Left-side petals drift right and right-side ones left, by 0.004 per frame.
			petal.drift = side == 0 ? 0.004f : -0.004f;
			petal.visible = true;
		}
		r.touchCount++;
		// The count is copied into the activity's state object after every press.
		TempleRenderer.activity.state.pressCount = r.touchCount;
	}

	public void draw(GL10 gl) {
		// A pause freezes every counter while drawing goes on, so the last frame keeps showing.
		final boolean moving = !GameState.paused;
		// tickCount drives the stick and flame animations below.
		if (moving)
			renderer.tickCount++;
		switch (GameState.state) {
		case 2:
			// State 2 draws the current background with the overlay over it and no temple parts.
			renderer.backgrounds[backgroundIndex].draw(gl, 0, 0);
			renderer.overlay.draw(gl, 0, 0);
			break;
		case 3:
			drawTemple(gl, moving);
			renderer.makeTempleImage.draw(gl, BUTTON_X, BUTTON_Y[0]);
			renderer.playPujaImage.draw(gl, BUTTON_X, BUTTON_Y[1]);
			renderer.setWallImage.draw(gl, BUTTON_X, BUTTON_Y[2]);
			renderer.setLiveWallImage.draw(gl, BUTTON_X, BUTTON_Y[3]);
			if (menuOpen) {
				for (int i = 0; i < renderer.icons.length; i++)
					renderer.icons[i].draw(gl, iconX(i), iconY(i));
			}
			break;
		case 4:
			drawTemple(gl, moving);
			drawPuja(gl, moving);
			// Cleared only after a full puja frame, which is what the taps wait for.
			locked = false;
			break;
		case 5:
		case 7:
			// States 5 and 7 draw the temple alone, so the captured frame has no buttons or icons.
			drawTemple(gl, moving);
			break;
		}
	}

	private void drawTemple(GL10 gl, boolean moving) {
		final TempleRenderer r = renderer;
		// Drawn back to front, each sprite covering the ones before it, so the background goes
		// first.
		r.backgrounds[backgroundIndex].draw(gl, 0, 0);
		r.curtains[curtainIndex].draw(gl, -0.85f, 0.3f);
		// The mirrored arrays hold the flipped right-hand images and use the same index as the
		// left side.
		r.mirroredCurtains[curtainIndex].draw(gl, 0.85f, 0.3f);
		r.toranams[toranamIndex].draw(gl, 0, 0);
		r.toranImage.draw(gl, 0, 0.9f);
		r.shades[shadeIndex].draw(gl, 0, 0.65f);
		r.crowns[crownIndex].draw(gl, 0, 0.45f);
		r.malas[malaIndex].draw(gl, 0, 0.2f);
		r.rats[r.ratIndex].draw(gl, 0, -0.25f);
		r.kalasams[r.kalasamIndex].draw(gl, -0.4f, -0.35f);
		r.shankus[r.shankuIndex].draw(gl, 0.4f, -0.35f);
		r.fruits[r.fruitIndex].draw(gl, 0, -0.45f);
		r.flowers[r.flowerIndex].draw(gl, 0, -0.55f);
		r.lamps[r.lampIndex].draw(gl, -0.65f, -0.4f);
		r.mirroredLamps[r.lampIndex].draw(gl, 0.65f, -0.4f);
		// The stick image changes every 3 ticks; tickCount 10 with 4 images gives 10 / 3 = 3 and 3
		// % 4 = image 3.
		r.sticks[r.tickCount / 3 % r.sticks.length].draw(gl, -0.2f, -0.45f);
		// A ringing bell swings for 30 frames.
		if (leftBellRinging && moving && ++leftBellFrames >= 30) {
			leftBellRinging = false;
			leftBellFrames = 0;
		}
		if (rightBellRinging && moving && ++rightBellFrames >= 30) {
			rightBellRinging = false;
			rightBellFrames = 0;
		}
		drawBell(gl, r.bells[0][r.bellIndex], -0.5f, leftBellRinging ? leftBellFrames : 0);
		drawBell(gl, r.bells[1][r.bellIndex], 0.5f, rightBellRinging ? rightBellFrames : 0);
	}

	private static void drawBell(GL10 gl, Sprite bell, float x, int frame) {
		// The swing angle is 20 * sin(0.6 * frame) degrees: frame 0 gives 0 and frame 3 gives 20 *
		// sin(1.8), about 19.5.
		bell.draw(gl, x, 0.8f, 1, 1, (float) (20 * Math.sin(frame * 0.6)));
	}

	private void drawPuja(GL10 gl, boolean moving) {
		final TempleRenderer r = renderer;
		// The big lamp's flame changes every 5 ticks, cycling through all its images.
		final int flame = r.tickCount / 5 % r.bigLamps.length;
		r.bigLamps[flame].draw(gl, -0.8f, -0.6f);
		r.mirroredBigLamps[flame].draw(gl, 0.8f, -0.6f);
		r.smallFlowers[0].draw(gl, -0.6f, -0.85f);
		r.mirroredSmallFlowers[0].draw(gl, 0.6f, -0.85f);
		if (dipActive && moving) {
			// The dip goes once round a circle below the centre in 40 frames; dipY grows downwards.
			dipTimer--;
			// If dipTimer starts at 40, turn runs from 0 to 2π; at dipTimer 30 turn is π/2, so
			// dipX is 0.3 and dipY is 0.3.
			final double turn = (40 - dipTimer) * Math.PI / 20;
			dipX = (float) (0.3 * Math.sin(turn));
			dipY = (float) (0.3 * (1 - Math.cos(turn)));
			if (dipTimer <= 0)
				dipActive = false;
		}
		if (dipActive)
			r.dips[1][dipIndex].draw(gl, dipX, -dipY);
		else
			r.dips[0][dipIndex].draw(gl, 0, -0.7f);
		// Petals use the chosen flower image, so changing the flower also changes the falling
		// petals.
		final Sprite petalSprite = r.flowers[r.flowerIndex];
		for (FallingPetal petal : r.petals) {
			// Hidden slots are skipped but stay in the pool for pressSideButton to reuse.
			if (!petal.visible)
				continue;
			if (moving) {
				// A petal falls 0.02 per frame, so from y 1.0 it takes about 105 frames to pass
				// -1.1 and be hidden.
				petal.y -= 0.02f;
				petal.x += petal.drift;
				petal.angle += 6;
				if (petal.y < -1.1f)
					petal.visible = false;
			}
			petalSprite.draw(gl, petal.x, petal.y, petal.scaleX, petal.scaleY, petal.angle);
		}
	}
}
