/*
 * Tests the vertex cover lab through LabProject6 in its file, -vpl and -t modes, then tests
 * CompleteVertexCover, GraphUtil's integer relabelling and comparison, and SparseGraph vertex
 * deletion directly. The run helper captures standard output in a buffer and restores System.out
 * in a finally block. triangle builds a new graph on each call, because several tests add to it or
 * delete from it. The -t case deletes the stats file it checks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.galvatix.ada.datastructures.graph.Graph;
import es.galvatix.ada.datastructures.graph.GraphUtil;
import es.galvatix.ada.datastructures.graph.SparseGraph;
import es.galvatix.ada.problem.combinatorial.set.vertexcover.VertexCover;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class VertexCoverTest {
	
	/** Runs LabProject6 and returns what it prints. */
	private static String run(String... args) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			LabProject6.main(args);
		} finally {
			System.setOut(stdout);
		}
		return buffer.toString();
	}
	
	/** Triangle a-b-c */
	private static Graph<String> triangle() {
		Graph<String> g = new SparseGraph<>();
		g.addEdge("a", "b");
		g.addEdge("b", "c");
		g.addEdge("c", "a");
		return g;
	}
	
	@Test
	public void fFindsACoverOfTheGraphInTheFile() throws Exception {
		// 5-cycle 0-1-2-3-4-0 with vertex 5 hanging from 0
		File file = File.createTempFile("graph", ".txt");
		try {
			// Each line after the vertex count gives a vertex, its degree, then its neighbours; "0
			// 3 1 4 5" means vertex 0 has the 3 neighbours 1, 4 and 5.
			Files.writeString(file.toPath(), "6\n0 3 1 4 5\n1 2 0 2\n2 2 1 3\n3 2 2 4\n4 2 3 0\n5 1 0\n");
			String[] lines = run("-f", file.getPath(), "3").split("\n");
			// The second printed line shows vertex 0's row of the file, separated by tabs.
			assertEquals("0\t3\t1\t4\t5", lines[1]);
			assertTrue(lines[8].startsWith("Elapsed time: "));
			assertTrue(lines[9].matches("Explored nodes: [1-9]\\d*"));
			// Three vertices are enough: {0, 2, 3} covers all five cycle edges and the edge 0-5.
			assertTrue(lines[10], lines[10].matches("3 : \\[\\d, \\d, \\d\\]"));
			Set<Integer> cover = new HashSet<>();
			// substring(5) skips the five characters of "3 : [" and drops the closing bracket.
			for (String v : lines[10].substring(5, lines[10].length() - 1).split(", "))
				cover.add(Integer.parseInt(v));
			// More than one 3-cover exists (for example {0, 1, 3}), so the cover is checked
			// against the graph rather than against a fixed set.
			assertTrue(VertexCover.isSolution(TestVertexCoverBacktracking.readFromFile(file.getPath()), cover));
			
			// The 5-cycle on its own already needs three vertices, so no cover of size 2 exists.
			assertTrue(run("-f", file.getPath(), "2").endsWith("There is no solution with 2 vertices\n"));
		} finally {
			file.delete();
		}
	}
	
	@Test
	public void vplTellsForTenRandomGraphsWhetherACoverExists() throws Exception {
		String[] lines = run("-vpl", "30", "15").split("\n");
		// There must be exactly ten lines, and nothing else may be printed.
		assertEquals(10, lines.length);
		for (String line : lines)
			assertTrue(line.equals("true") || line.equals("false"));
	}
	
	@Test
	public void tPrintsAndWritesARowForEachSizeAndFraction() throws Exception {
		File stats = new File("er-stats.txt");
		try {
			String out = run("-t", "10", "20", "10", "3");
			// The file must hold exactly what was printed.
			assertEquals(Files.readString(stats.toPath()), out);
			String[] rows = out.split("\n");
			assertEquals(20, rows.length);
			// The first row is for size 10 at fraction 0.1, followed by three pairs, each a 0 or 1
			// flag and a number.
			assertTrue(rows[0].matches("10\t0\\.1(\t[01]\t\\d+){3}"));
			// k = numV: every vertex is a cover
			assertTrue(rows[19].matches("20\t1\\.0(\t1\t\\d+){3}"));
		} finally {
			stats.delete();
		}
	}
	
	@Test
	public void completeVertexCoverFindsCoversOfAtMostKOnly() {
		CompleteVertexCover cvc = new CompleteVertexCover();
		Graph<String> g = triangle();
		// Every pair of triangle vertices shares an edge, so any single vertex leaves one edge
		// uncovered and the result is null.
		assertNull(cvc.run(g, 1));
		Set<String> cover = cvc.run(g, 2);
		assertEquals(2, cover.size());
		assertTrue(VertexCover.isSolution(g, cover));
		assertTrue(cvc.computationalCost() > 0);
		
		// No edges: the empty cover, not null
		Graph<String> isolated = new SparseGraph<>();
		isolated.addVertex("a");
		// When there are no edges, the result for k = 0 is an empty set rather than null.
		assertEquals(new HashSet<String>(), cvc.run(isolated, 0));
	}
	
	@Test
	public void isomorphicGraphsMapBackToTheOriginal() {
		Graph<String> g = triangle();
		g.addVertex("d");
		HashMap<Integer, String> inverse = new HashMap<>();
		// The call fills inverse with the mapping from the new integer vertices back to the
		// original names.
		Graph<Integer> gi = GraphUtil.integerIsomorphicGraph(g, inverse);
		assertEquals(new HashSet<Integer>(Set.of(0, 1, 2, 3)), gi.getVertices());
		// The three triangle edges count twice here, once per direction, which gives 6; the
		// isolated vertex d adds none.
		assertEquals(6, gi.numEdges());
		assertTrue(GraphUtil.areEqual(g, GraphUtil.buildIsomorphicGraph(gi, inverse)));
		
		Graph<String> other = triangle();
		other.addEdge("a", "d");
		// The graphs are compared in both orders because the extra edge a-d is only in other.
		assertFalse(GraphUtil.areEqual(g, other));
		assertFalse(GraphUtil.areEqual(other, g));
	}
	
	@Test
	public void deleteVertexRemovesItsEdges() {
		Graph<String> g = triangle();
		assertTrue(g.deleteVertex("a"));
		assertFalse(g.deleteVertex("a"));
		assertEquals(Set.of("c"), g.getSuccessors("b"));
		// Deleting a also removes a-b and c-a, which leaves b-c, counted once per direction.
		assertEquals(2, g.numEdges());
	}
}
