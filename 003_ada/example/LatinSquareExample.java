import es.galvatix.ada.problem.combinatorial.puzzle.latinsquare.LatinSquare;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Scanner;

/**
 * Example: a random Latin square, its sparse form, and the square read back from that form.
 * Usage: java -cp 003_ada/target/classes 003_ada/example/LatinSquareExample.java <size> <preassigned>
 */
public class LatinSquareExample {
	public static void main(String[] args) {
		LatinSquare ls = new LatinSquare(Integer.parseInt(args[0]));
		ls.randomize(Integer.parseInt(args[1]));
		System.out.println(ls);
		
		StringWriter sparse = new StringWriter();
		ls.writeSparse(new PrintWriter(sparse));
		System.out.print(sparse);
		
		LatinSquare copy = new LatinSquare(ls.getSize());
		copy.read(new Scanner(sparse.toString()));
		System.out.println(copy);
	}
}
