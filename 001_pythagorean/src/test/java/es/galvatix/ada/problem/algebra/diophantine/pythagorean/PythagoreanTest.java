/*
 * Tests the Pythagorean triple finder in two ways: through its command-line entry point in each of
 * its modes, and through PythagoreanTriple directly. The run helper points System.out at an
 * in-memory buffer so that printed output can be compared as a string. The -r case also checks
 * that the stats file holds the same text as the printout, and deletes that file afterwards. The
 * unit cases cover sorting of sides, the primitive check, rejection of sides that are not
 * Pythagorean, and ordering.
 */
package es.galvatix.ada.problem.algebra.diophantine.pythagorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class PythagoreanTest {

    /** Runs the program as LabProject1 does and returns what it prints. */
    private static String run(String... args) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on so every print reaches the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            TestPythagoreanTripleFinder.run(args);
        } finally {
            // Restored in finally so a failing run does not leave later tests writing into the
            // buffer.
            System.setOut(stdout);
        }
        return buffer.toString();
    }

    @Test
    public void tPrintsPrimitiveTriplesNumberedAndSorted() throws Exception {
        // Multiples such as (6, 8, 10) and (9, 12, 15) are left out.
        String out = run("-t", "30");
        // With a limit of 30 there are five primitive triples, listed by smallest side: 3, 5, 7,
        // 8, 20.
        assertTrue(out, out.startsWith("1: (3, 4, 5)\n2: (5, 12, 13)\n3: (7, 24, 25)\n"
                + "4: (8, 15, 17)\n5: (20, 21, 29)\n"
                + "NaivePythagoreanTripleFinder found 5 Pythagorean triples in "));
    }

    @Test
    public void vplPrintsOnlyTheTriples() throws Exception {
        String[] lines = run("-vpl", "65").split("\n");
        // Up to 65 there are eleven primitive triples; the last by smallest side is (33, 56, 65),
        // which comes after (28, 45, 53).
        assertEquals(11, lines.length);
        assertEquals("(3, 4, 5)", lines[0]);
        assertEquals("(33, 56, 65)", lines[10]);
    }

    @Test
    public void rPrintsAndWritesTheStats() throws Exception {
        File stats = new File("NaivePythagoreanTripleFinder-stats.txt");
        try {
            String out = run("-r", "30");
            // The file must match the printout exactly.
            assertEquals(Files.readString(stats.toPath()), out);
            String[] rows = out.split("\n");
            assertEquals(16, rows.length);
            // The count is 1 at 10, for (3, 4, 5), and 2 at 13, once (5, 12, 13) fits; it reaches
            // 5 at 30, as in the -t case.
            assertTrue(rows[0].startsWith("10\t1\t"));
            assertTrue(rows[2].startsWith("12\t1\t"));
            assertTrue(rows[3].startsWith("13\t2\t"));
            assertTrue(rows[15].startsWith("30\t5\t"));
        } finally {
            stats.delete();
        }
    }

    @Test
    public void tripleSortsItsSidesAndKnowsIfPrimitive() {
        // The sides are given out of order, and toString shows them sorted.
        PythagoreanTriple t = new PythagoreanTriple(5, 3, 4);
        assertEquals("(3, 4, 5)", t.toString());
        assertTrue(t.isPrimitive());
        // gcd(6, 8) = 2, so this multiple of (3, 4, 5) is not primitive.
        assertFalse(new PythagoreanTriple(10, 6, 8).isPrimitive());
    }

    @Test(expected = IllegalArgumentException.class)
    public void tripleRejectsSidesThatAreNotPythagorean() {
        new PythagoreanTriple(2, 3, 4);
    }

    @Test
    public void triplesAreOrderedBySmallestSideThenMiddle() {
        PythagoreanTriple t = new PythagoreanTriple(8, 15, 17);
        assertTrue(t.compareTo(new PythagoreanTriple(7, 24, 25)) > 0);
        assertTrue(t.compareTo(new PythagoreanTriple(20, 21, 29)) < 0);
        // The smallest sides tie at 33, so the middle sides decide: 56 < 544.
        assertTrue(new PythagoreanTriple(33, 56, 65).compareTo(new PythagoreanTriple(33, 544, 545)) < 0);
        // The same sides in any order compare as equal.
        assertEquals(0, t.compareTo(new PythagoreanTriple(17, 8, 15)));
    }
}
