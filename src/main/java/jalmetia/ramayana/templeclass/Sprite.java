/*
 * Wraps one bitmap as an OpenGL ES 1 texture and draws it as a scaled, turned quad. loadTexture
 * only stores the bitmap; draw uploads it on the GL thread whenever the GL object differs from the
 * last one uploaded to. All sprites share the static vertex and texture-coordinate buffers.
 */
package jalmetia.ramayana.templeclass;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured quad. Its size is the image's share of a 480x800 screen and it spans x - width to
 * x + width and y - height to y + height of the -1 to 1 viewport, so Sprite(1, 1) fills the screen.
 * loadTexture runs without a GL context (UI thread); the bitmap is kept and uploaded on the GL
 * thread at the first draw, and again for each new GL context.
 */
public final class Sprite {

	/**
	 * A quad from -1 to 1 in triangle-strip order: bottom left, bottom right, top left, top right.
	 */
	private static final FloatBuffer QUAD = buffer(new float[] { -1, -1, 1, -1, -1, 1, 1, 1 });
	// Bitmap rows run top down, so the image's first row maps to the top of the quad.
	private static final FloatBuffer TEXTURE = buffer(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });

	private final float width, height;
	private Bitmap bitmap;
	private GL10 uploadedTo;
	/**
	 * One slot for the name from glGenTextures, since the GL call fills an array.
	 */
	private final int[] texture = new int[1];

	public Sprite(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void loadTexture(Bitmap bitmap) {
		this.bitmap = bitmap;
		// Clearing uploadedTo makes the next draw upload the new bitmap.
		uploadedTo = null;
	}

	private void upload(GL10 gl) {
		final int w = bitmap.getWidth(), h = bitmap.getHeight();
		final int[] argb = new int[w * h];
		bitmap.getPixels(argb, 0, w, 0, 0, w, h);
		ByteBuffer pixels = ByteBuffer.allocateDirect(w * h * 4);
		for (int c : argb)
			pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
		// Rewound after the puts, so glTexImage2D reads from the first byte.
		pixels.position(0);
		// Each upload generates a new texture name into texture[0].
		gl.glGenTextures(1, texture, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, w, h, 0,
				GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
		// Remembering the GL object lets draw spot a new context by identity.
		uploadedTo = gl;
	}

	public void draw(GL10 gl, float x, float y) {
		draw(gl, x, y, 1, 1, 0);
	}

	/** scaleX -1 draws the image mirrored; angle turns it in degrees about its centre. */
	public void draw(GL10 gl, float x, float y, float scaleX, float scaleY, float angle) {
		// Compared by identity: a different GL10 instance, or null after loadTexture, triggers an
		// upload.
		if (uploadedTo != gl)
			upload(gl);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Alpha blending, so transparent pixels let earlier drawing show through.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		// Push and pop leave the caller's modelview matrix unchanged.
		gl.glPushMatrix();
		// Translate, rotate, then scale: the quad is scaled first, turned about its own centre,
		// then moved to (x, y).
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		gl.glScalef(width * scaleX, height * scaleY, 1);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, QUAD);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, TEXTURE);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glPopMatrix();
	}

	private static FloatBuffer buffer(float[] values) {
		// A direct buffer in native byte order, as GL reads client arrays from native memory.
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// position(0) so GL reads from the start.
		buffer.put(values).position(0);
		return buffer;
	}
}
