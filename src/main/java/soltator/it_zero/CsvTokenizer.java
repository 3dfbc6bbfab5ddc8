package soltator.it_zero;

import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * The cells of one CSV line, as many as the parser has columns. An empty cell gives "", so later
 * cells keep their columns; a short line gives "" for the columns it lacks; cells past the last
 * column are not handed out.
 */
public class CsvTokenizer extends StringTokenizer {
	private final String[] cells;
	private int next = 0;

	public CsvTokenizer(String line, int columns) {
		super(line, ",");
		cells = Arrays.copyOf(line.split(",", -1), columns);
	}

	@Override
	public boolean hasMoreTokens() {
		return next < cells.length;
	}

	@Override
	public String nextToken() {
		String cell = cells[next++];
		return cell == null ? "" : cell;
	}
}
