package jalmetia.indiaflagthemephotoframes;

/**
 * A pair of indices into the engine's points and projectedPoints arrays.
 */
final class LineIndex {

    /**
     * The index of the starting point of the line.
     */
    int startIndex;

    /**
     * The index of the end point of the line.
     */
    int endIndex;
}
