import es.galvatix.ada.backtracking.Backtracking;
import es.galvatix.ada.datastructures.graph.Graph;
import es.galvatix.ada.problem.combinatorial.set.vertexcover.VertexCover;

import java.util.HashSet;
import java.util.Set;

/**
 * Backtracking search for a vertex cover with at most maxSize vertices.
 * The graph's vertices must be the integers 0..n-1; the state is the next vertex to decide.
 */
public class VertexCoverBacktracking extends Backtracking {
	private Graph<Integer> graph;
	private int maxSize;
	/** Vertices taken so far; after solve, the cover found (empty if none) */
	private Set<Integer> solution;

	public void setInstance(Graph<Integer> g) { graph = g; }
	public void setMaxSize(int k) { maxSize = k; }
	public Set<Integer> getSolution() { return solution; }

	@Override
	protected Object initialState() {
		solution = new HashSet<>();
		return 0;
	}

	@Override
	protected boolean backtracking(Object state) {
		nodes++;
		int v = (Integer) state;
		if (VertexCover.isSolution(graph, solution)) return true;
		if (v == graph.numVertices() || solution.size() == maxSize) return false;
		
		// Take v into the cover
		solution.add(v);
		if (backtracking(v + 1)) return true;
		solution.remove(v);
		
		// Leave v out only if no edge to an earlier (already decided) vertex is left uncovered
		for (int w : VertexCover.uncoveredEdges(graph, v, solution))
			if (w < v) return false;
		return backtracking(v + 1);
	}

	@Override
	public String getName() {
		return "VertexCoverBacktracking";
	}
}
