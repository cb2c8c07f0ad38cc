package jalmetia.ramayana.templeclass;

/** Slot of the renderer's particle pool; the scene gives it no behaviour of its own. */
public final class Particle {
}
