import es.galvatix.ada.datastructures.graph.Graph;
import es.galvatix.ada.datastructures.graph.GraphUtil;
import es.galvatix.ada.problem.combinatorial.set.vertexcover.VertexCoverAlgorithm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Backtracking algorithm for the complete vertex cover problem.
 * The problem is to determine whether a graph G(V,E) has a vertex cover with size k.
 * 
 */
public class CompleteVertexCover extends VertexCoverAlgorithm {
	
	/** Backtracking solver */
	private VertexCoverBacktracking bvc;

	public CompleteVertexCover() {
		bvc = new VertexCoverBacktracking();
		
		//Statistic tracking can be activated if needed
		bvc.setVerbosity(false);
	}

	@Override
	protected <V> Set<V> _run(Graph<V> g, int k) {
		//Translate the graph vertices to integers (for simplicity during search internally)
		HashMap<Integer, V> mapVertices = new HashMap<>();
		// Integer ids follow the iteration order of g.getVertices(). mapVertices keeps the
		// id-to-vertex map, which is used below to translate the solution back to the original
		// vertices.
		Graph<Integer> gi = GraphUtil.integerIsomorphicGraph(g, mapVertices);
		
		//Try to find a cover
		bvc.setInstance(gi);
	    bvc.setMaxSize(k);
	    bvc.solve();
	    
	    if( bvc.hasSol() ) {
	    	//Convert the solution to the representation of the vertices in the original graph
	    	Set<Integer> intsol = bvc.getSolution();
	    	Set<V> sol = new HashSet<>();
	    	for(int i: intsol)
	    		sol.add(mapVertices.get(i));
	    	return sol;
	    }
	    
	    // Callers treat null, not an empty set, as "no cover of size k found". A graph whose cover
	    // is empty still returns a set.
	    return null;
	}

	public int computationalCost() {
		return bvc.getNodes();
	}

	@Override
	public String getName() {
		return "CompleteVertexCover";
	}

}
