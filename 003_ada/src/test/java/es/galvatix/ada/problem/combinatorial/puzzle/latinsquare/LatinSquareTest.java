/*
 * Tests LatinSquare's sparse reading and writing, its dense and boxed output, the test placement
 * check, and randomize. The sparse format is a list of row, column, value triples ended by -1, and
 * cells read this way become fixed.
 */
package es.galvatix.ada.problem.combinatorial.puzzle.latinsquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Scanner;

import org.junit.Test;

public class LatinSquareTest {
	
	private static LatinSquare read(int size, String hints) {
		LatinSquare ls = new LatinSquare(size);
		ls.read(new Scanner(hints));
		return ls;
	}
	
	private static String sparse(LatinSquare ls) {
		StringWriter s = new StringWriter();
		ls.writeSparse(new PrintWriter(s));
		return s.toString();
	}
	
	@Test
	public void readThenWriteSparseGivesBackTheFixedHints() {
		LatinSquare ls = read(3, "0 0 1 2 2 3 -1");
		// A value set by hand is not a fixed hint, so writeSparse leaves it out.
		ls.set(0, 1, 2);
		// A second read replaces the earlier hints: only the new ones are written, and cell (0, 0)
		// is no longer fixed.
		ls.read(new Scanner("1 2 2\n2 0 3\n-1"));
		assertEquals("1 2 2\n2 0 3\n-1\n", sparse(ls));
		assertTrue(ls.isFixed(1, 2));
		assertFalse(ls.isFixed(0, 0));
	}
	
	@Test
	public void writeAndToStringShowTheBoard() {
		LatinSquare ls = read(2, "0 1 2 1 0 1 -1");
		StringWriter dense = new StringWriter();
		ls.write(new PrintWriter(dense));
		// Empty cells are written as -1.
		assertEquals("-1\t2\t\n1\t-1\t\n\n", dense.toString());
		assertEquals("+----+\n|   2|\n| 1  |\n+----+\n", ls.toString());
	}
	
	@Test
	public void testRejectsValuesInTheRowOrColumnButNotTheCellsOwn() {
		LatinSquare ls = read(3, "0 0 1 1 1 2 -1");
		// Row 0 already holds 1, at (0, 0).
		assertFalse(ls.test(0, 2, 1));
		// Column 1 already holds 2, at (1, 1).
		assertFalse(ls.test(2, 1, 2));
		assertTrue(ls.test(0, 2, 2));
		// A cell's own value does not count against it, and test leaves the cell unchanged.
		assertTrue(ls.test(0, 0, 1));
		assertEquals(1, ls.get(0, 0));
	}
	
	@Test
	public void randomizeFixesExactlyThePreassignedCells() {
		LatinSquare ls = new LatinSquare(4);
		ls.randomize(6);
		int fixed = 0;
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				if (ls.isFixed(i, j)) fixed++;
		assertEquals(6, fixed);
	}
}
