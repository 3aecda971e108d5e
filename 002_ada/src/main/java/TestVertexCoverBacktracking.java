import es.galvatix.ada.datastructures.graph.Graph;
import es.galvatix.ada.datastructures.graph.GraphGenerator;
import es.galvatix.ada.datastructures.graph.SparseGraph;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Scanner;
import java.util.Set;

/**
 * Class to test empirically the behavior of a backtracking algorithm to solve the Vertex Cover problem.
 * 
 */
public class TestVertexCoverBacktracking {
	
	/**
	 * This is a file name suffix: the batch run writes "er-stats.txt" in the working directory.
	 */
	private static final String out_filename = "-stats.txt";
	
	/**
	 * Main runner
	 * 
	 * params: -f <filename> <cover size> : finds a vertex cover over the given graph
	 * params: -t <vi> <vf> <vinc> <numtests> : checks the capabilities of the algorithm with a range of parameters
	 * params: -vpl <num vertices> <cover size> : prints whether random Erdos-Renyi graphs have a cover of the given size
	 * 
	 * @param args : String[] with the parameters to run
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 */
	public static void main(String[] args) throws FileNotFoundException, IOException {
		if( args.length < 1 ) {
			System.out.println("java TestVertexCoverBacktracking (-f|-t) <arguments>");
			System.out.println("\t-f: reads a graph from a file");
			System.out.println("\t-t: tests the algorithm with a range of parameters");
			System.exit(-1); 
		}
		
		//Manage different arguments instances
		switch( args[0].toLowerCase() ) {
		//Test with a given graph in a file
		case "-f":
			if( args.length < 3 ) {
				System.out.println("java TestVertexCoverBacktracking -f <filename> <cover size>"); 
				System.exit(-1);
			}
			else 
				findVertexCover(readFromFile(args[1]), Integer.parseInt(args[2]), true);
			break;
			
		//Variaciones de VPL
		case "-vpl":
			if( args.length < 3 ) {
				System.out.println("java TestVertexCoverBacktracking -vpl <num vertices> <cover size>"); 
				System.exit(-1);
			}
			else {
				int numV = Integer.parseInt(args[1]);
				for( int i = 0; i < 10; i++ ) {
					// p = 2/numV keeps the expected degree near 2. For numV=50, p=0.04 and each
					// vertex expects 49*0.04≈1.96 neighbours. numV must be at least 2 for p to
					// stay within [0,1].
					Graph<Integer> g = GraphGenerator.erdosRenyi(numV, 2/(double)numV);
					findVertexCover(g, Integer.parseInt(args[2]), false);
				}
			}
			break;
			
		//Se ejecuta un lote de pruebas
		case "-t":
			if( args.length < 5 ) {
				System.out.println("java TestVertexCoverBacktracking -t <vi> <vf> <vinc> <numtests>"); 
				System.exit(-1);
			} else {
				int vi = Integer.parseInt(args[1]);
				int vf = Integer.parseInt(args[2]);
				int vinc = Integer.parseInt(args[3]);
				int n = Integer.parseInt(args[4]);
				runBatchV(vi, vf, vinc, n);
			}
			break;
			
		default: System.out.println("Wrong argument: "+args[0]+" (only -f, -t are allowed)");
		}
	}

	/**
	 * Runs a battery of experiments (only typing the arguments to test). 
	 * Aimed to obtain empirical data from the execution of the Backtracking algorithm.
	 * 
	 * @param vi : vertices lower limit
	 * @param vf : vertices upper limit
	 * @param vinc : vertices increment
	 * @param n : number of iterations of each configuration
	 * @throws IOException 
	 */
	private static void runBatchV(int vi, int vf, int vinc, int n) throws IOException {
		CompleteVertexCover cvc = new CompleteVertexCover();
		PrintWriter out = new PrintWriter(new FileWriter("er"+out_filename));
		
		for(int numV = vi; numV <= vf; numV += vinc) {
			double p = 2/(double) numV;
			// k sweeps the fractions j/vi of numV for j = 1..vi, so vi also sets how many
			// fractions are tried. With vi=10 and numV=30: x=0.1..1.0, giving k=3,6,...,30.
			for(int j = 1; j <= vi; j++) {
				double x = j/(double)vi;
				System.out.print(numV+"\t"+x);
				out.print(numV+"\t"+x);
				// Rounds half up, so x=0.25 with numV=10 gives 2.5 and k=3.
				int k = (int) Math.round(x*numV);
				// Each row holds numV and x, then one pair per graph: 1 or 0 for whether a cover
				// was found, and the explored node count.
				for(int i = 0; i < n; i++) {
					Graph<Integer> g = GraphGenerator.erdosRenyi(numV, p);
					
					// The same solver object is reused for every graph. The cost is read right
					// after each run, before the next one replaces it.
					Set<Integer> s = cvc.run(g, k);
					
					System.out.print("\t"+(s==null?0:1)+"\t"+cvc.computationalCost());
					out.print("\t"+(s==null?0:1)+"\t"+cvc.computationalCost());
				}
				System.out.println();
				out.println();
			}
		}
		
		// Closing flushes the buffered rows. Without it the file may be left incomplete.
		out.close();
	}
	
	/**
	 * Solves the Vertex Cover problem and prints statistics, if required.
	 * 
	 * @param g : Graph
	 * @param k : Cover size
	 * @param verbose : true if the statistics have to be printed to the standard output
	 */
	private static void findVertexCover(Graph<Integer> g, int k, boolean verbose) {
		CompleteVertexCover cvc = new CompleteVertexCover();
		
		if(verbose) 
			System.out.println(g);
		
		Set<Integer> sol = cvc.run(g, k);
		
		if(verbose) {
			System.out.println("Elapsed time: "+cvc.getTime()+" s");
			System.out.println("Explored nodes: "+cvc.computationalCost());
			if( sol != null ) 
				System.out.println(sol.size()+" : "+sol);
			else
				System.out.println("There is no solution with "+k+" vertices");
		} else {
			// Only true or false is printed, one line per graph, as the -vpl loop expects.
			System.out.println(sol != null);
		}
	}

	/**
	 * Reads the Vertex Cover graph from the file received as param.
	 * 
	 * @param filename : String with the physical location of the graph file
	 * @return The graph contained in the file
	 * @throws FileNotFoundException
	 */
	public static Graph<Integer> readFromFile(String filename) throws FileNotFoundException {
		Graph<Integer> g = new SparseGraph<Integer>();
		
		Scanner inputFile = new Scanner(new File(filename));
		
		//Read the vertices
		int v, w, m;
		// File layout: first the vertex count m, creating vertices 0..m-1. Then m records of the
		// form "v n w1 ... wn". An edge listed from both ends is stored once, since successor sets
		// hold no duplicates.
		m = inputFile.nextInt();
		for(int i = 0;i < m;i++)
			g.addVertex(i);
		
		//Read the edges for each vertex
		for(int i=0;i<m;i++) {
			v = inputFile.nextInt();
			
			// n is read once, as the neighbour count of v, before any neighbour is read.
			for(int n = inputFile.nextInt(),j=0;j<n;j++) {
				w = inputFile.nextInt();
				g.addEdge(v, w);
			}
		}
		
		inputFile.close();
		
		return g;
	}
	
	/*
	 * Static methods to be used externally
	 */
	public static void run(String[] args) throws IOException {
		
		if( args.length < 2 ) {
			System.out.println("java LabProject6 (-f|-t) <arguments>");
			System.out.println("\t-f: reads a graph from a file and tries to find a vertex cover of the size indicated");
			System.out.println("\t-t: tests the algorithm with a range of parameters");
			System.exit(-1);
		}
		
		// Unlike main, this match is case-sensitive, so "-F" is rejected here before reaching
		// main.
		switch(args[0]) {
		case "-f":
		case "-vpl":
		case "-t": main(args);
			break;
		
		default:
			System.out.println("Unknown option ("+args[0]+"). Only {-f, -t} are allowed.");
			System.exit(-1);
		}
	}
}
