package es.galvatix.ada.datastructures.graph;

import java.util.Random;

/**
 * Generic class to generate graphs dynamically
 * 
 */
public class GraphGenerator {

	/**
	 * The fixed seed 1 makes every program run generate the same sequence of graphs. All static
	 * generators share this one source.
	 */
	private static Random r = new Random(1);

	/**
	 * Sets the seed for the random generation of edges
	 * @param seed : long with the seed for data generation 
	 */
	public void setSeed(long seed) {
		// This replaces the shared static generator, so it changes every later call made through
		// any instance or the class.
		r = new Random(seed);
	}
	
	/**
	 * Generates a complete graph with numV vertices
	 * 
	 * @param numV : number of vertices to add to the complete graph
	 * 
	 * @return Complete graph with numV vertices
	 */
	public static Graph<Integer> completeGraph(int numV) {
		Graph<Integer> g = new SparseGraph<Integer>();
		
		for(int i = 0; i < numV; i++)
			g.addVertex(i);
		
		for(int i = 0; i < numV; i++)
			for(int j = i+1; j < numV; j++)
				g.addEdge(i, j);
		
		return g;
	}
	
	/**
	 * Generates a Erdos-Renyi graph with numV vertices and probability p
	 * 
	 * @param numV : number of vertices of the graph
	 * @param p : probability of each edge
	 * 
	 * @return Erdos-Renyi graph with numV vertices
	 */
	public static Graph<Integer> erdosRenyi(int numV, double p) {
		// Checked only with assertions enabled (-ea). Otherwise p above 1 adds every edge and p
		// below 0 adds none.
		assert p >= 0.0 && p <= 1.0 : "The probability must be between 0 and 1 ("+p+" received in ER)";  
		
		Graph<Integer> g = new SparseGraph<Integer>();
		
		for(int i = 0; i < numV; i++)
			g.addVertex(i);
		
		// Each unordered pair i<j gets exactly one random draw, so numV=4 makes 6 draws.
		for(int i = 0; i < numV; i++)
			for(int j = i+1; j < numV; j++)
				if( r.nextDouble() <= p )
					g.addEdge(i, j);
		
		return g;
	}
	
	/**
	 * Generates a Barabasi-Albert style graph: each new vertex is linked to c distinct, uniformly chosen existing vertices
	 * 
	 * @param numV : number of vertices to build the graph
	 * @param c : number of connections from the new vertices with the already existing ones
	 * 
	 * @return Barabasi-Albert graph
	 */
	public static Graph<Integer> barabasiAlbert(int numV, int c) {
		assert c > 0 : "The growth connectivity has to be greater than 0 ("+c+" received in BA)";

		//Initial graph = Complete graph with c+1 vertices
		Graph<Integer> g = completeGraph(c+1);
		
		//At each step, a number (c) of the previous existing vertices are selected and linked with the new one
		for( int i = c+1; i < numV; i++ ) {
			g.addVertex(i);
			
			// At most c-1 of the i ≥ c+1 earlier vertices are already linked to i, so the retry
			// loop always finds a new target.
			for(int j = 0; j < c; j++) {
				int k;
				//Pick again while the vertex is already linked to the new one (no multiedges)
				do {
					k = r.nextInt(i);
				} while (g.getSuccessors(k).contains(i));
				g.addEdge(i, k);
			}
		}
		
		return g;
	}
}
