import java.io.IOException;

public class LabProject6 {
	/**
	 * Expects a mode flag and its arguments, handed on to TestVertexCoverBacktracking.
	 */
	public static void main(String[] args) throws IOException {
		TestVertexCoverBacktracking.run(args);
	}
}
