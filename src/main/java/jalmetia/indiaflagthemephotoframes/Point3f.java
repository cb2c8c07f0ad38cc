package jalmetia.indiaflagthemephotoframes;

/**
 * Mutable coordinates; projected copies are overwritten in place every frame.
 */
final class Point3f {

    /**
     * The X position of the point.
     */
    float posX;

    /**
     * The Y position of the point.
     */
    float posY;

    /**
     * The Z position of the point.
     */
    float posZ;
}
