package es.galvatix.ada.datastructures.graph;

import java.util.Set;

/**
 * Generic interface for the undirected graphs implementation.
 * 
 */
public interface Graph<V> {

	/**
	 * Add the vertex to the graph if it is not present previously
	 * @param v : Vertex of the graph
	 * 
	 * @return True if the vertex does not exist previously
	 */
	public boolean addVertex(V v);
	
	/**
	 * Delete a vertex from the graph if it is present
	 * @param v : Vertex of the graph
	 * 
	 * @return True if the vertex does exist previously
	 */
	public boolean deleteVertex(V v);
	
	/**
	 * Connect two vertices of the graph with a directed edge. If the vertices do not exist, they will be added to the graph
	 * @param u : Source vertex of the graph
	 * @param v : Destiny vertex of the graph
	 * 
	 */
	public void addDiEdge(V u, V v);
	
	/**
	 * Delete a directed edge from the graph if it is present
	 * @param u : Source vertex of the graph
	 * @param v : Destiny vertex of the graph
	 * 
	 */
	public void deleteDiEdge(V u, V v);
	
	/**
	 * Connect two vertices of the graph, If the vertices do not exist, they will be added to the graph
	 * @param u : First vertex of the graph
	 * @param v : Second vertex of the graph
	 * 
	 */
	public void addEdge(V u, V v);
	
	/**
	 * Delete an edge between the two vertices received as param
	 * @param u : First vertex of the graph
	 * @param v : Second vertex of the graph
	 * 
	 */
	public void deleteEdge(V u, V v);
	
	
	/**
	 * @return The number of vertices in the graph
	 */
	public int numVertices();
	
	/**
	 * @return List of vertices in the graph
	 */
	public Set<V> getVertices();
	
	/**
	 * @param v : Vertex of the graph
	 * 
	 * @return List of vertices reachable by a directed edge in v
	 */
	public Set<V> getSuccessors(V v);
	
	/**
	 * @return The number of edges in the graph
	 */
	public int numEdges();

}
