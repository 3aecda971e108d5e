/*
 * Holds a square n-by-n puzzle board of integers, with a parallel flag grid marking cells whose
 * values are fixed. Every constructor sizes both grids and clears them; the copy constructor then
 * carries each cell over through fix or set, so fixed flags survive the copy. read loads fixed
 * hints as row, column, value triples, and writeSparse emits positive cells in that same triple
 * format. toString draws a bordered text grid.
 */
package es.galvatix.ada.problem.combinatorial.puzzle;

import java.io.PrintWriter;
import java.util.Scanner;

public abstract class BoardPuzzle {
	protected int[][] matrix;
	protected boolean[][] fixed;
	protected int size;
	
	public BoardPuzzle(int n) {
		this.size = n;
		matrix = new int[n][n];
		fixed = new boolean[n][n];
		reset();
	}
	
	public BoardPuzzle(BoardPuzzle b)
	{
		this(b.getSize());
		for (int i = 0; i < this.size; i++)
			for (int j = 0; j < this.size; j++)
				if (b.isFixed(i, j))
					fix(i, j, b.get(i, j));
				else set(i, j, b.get(i, j));
	}
	
	public void reset() {
		for (int i = 0; i < this.size; i++)
			for (int j = 0; j < this.size; j++) {
				fixed[i][j] = false;
				// -1 marks an empty cell: toString prints it as blanks and writeSparse skips it.
				matrix[i][j] = -1;
			}
	}
		
	public int getSize() { return this.size;}
	public int get(int i, int j) { return matrix[i][j]; }
	public void set(int i, int j, int val) { matrix[i][j] = val; }
	public boolean isFixed(int i, int j) { return fixed[i][j]; }
	
	public void fix(int i, int j, int val)
	{
		set(i, j, val);
		fixed[i][j] = true;
	}
	
	/**
	 * The board is cleared first, so only the cells read are filled, and each one is fixed. The
	 * stream must end with a negative row, or nextInt throws once input runs out.
	 */
	public void read(Scanner inputFile) {
		reset();
		/* Read pre-determined values (hints in some puzzles)
		 * until a negative row number (-1) is found). Columns need
		 * to be provided as well.
		 */
		for (int i = inputFile.nextInt(); i >= 0; i = inputFile.nextInt()) {
			int j = inputFile.nextInt();
			int val = inputFile.nextInt();
			fix(i, j, val);
		}
	}

	public void write(PrintWriter outputFile) {
		for (int i = 0; i < this.size; i++) {
			for (int j = 0; j < this.size; j++) 
				outputFile.print(this.get(i, j) + "\t");
			outputFile.println();
		}
		outputFile.println();
	}
	
	public void writeSparse(PrintWriter outputFile) {
		for (int i = 0; i < this.size; i++) {
			for (int j = 0; j < this.size; j++) 
				{
					int v = this.get(i, j);
					if (v > 0)
						outputFile.println(i + " " + j + " " + v);
				}
		}
		// This trailing -1 is the terminator that read stops on.
		outputFile.println("-1");
	}

	@Override
	public String toString() {
		String s = "", border = "+";
		for (int i = 0; i < this.size; i++) border += "--"; 
		border += "+\n";
		s = border;
		for (int i = 0; i < this.size; i++) {
			s += "|";
			for (int j = 0; j < this.size; j++)
				{
					int v = this.get(i, j);
					// Each cell takes two characters, which matches the two dashes per column in
					// the border; size 3 gives "+------+".
					if (v >= 0) s += String.format("%2d", v);
					else s += "  ";
				}
			s += "|\n";
		}
		s += border;
		return s;
	}
}
