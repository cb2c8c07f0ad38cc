/*
 * Posted by PhotoFrameEngine's Handler; each run draws one frame through renderFrame, which
 * reposts it.
 */
package jalmetia.indiaflagthemephotoframes;

final class RenderRunnable implements Runnable {

    final PhotoFrameEngine engine;
    RenderRunnable(PhotoFrameEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void run()

    {
        engine.renderFrame();
    }
}
