/*
 * One painted horizontal run in row, columns startX to endX inclusive, queued by FloodFill for
 * scanning its neighbouring rows.
 */
package jalmetia.indiaflagthemephotoframes;

public final class QueueSegment {
	final FloodFill outer;
	public int startX, endX, row;

	public QueueSegment(FloodFill starter, int startX, int endX, int row) {
		
		outer = starter;
		
		this.startX = startX;
		this.endX = endX;
		this.row = row;
	}
}
