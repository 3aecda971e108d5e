/*
 * Models a Latin square board. test checks whether a value clashes with its row or column.
 * randomize fills a given number of shuffled positions with fixed values chosen from those that
 * pass test.
 */
package es.galvatix.ada.problem.combinatorial.puzzle.latinsquare;

import es.galvatix.ada.problem.combinatorial.puzzle.BoardPuzzle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class LatinSquare extends BoardPuzzle {
	public LatinSquare(int n) {
		super(n);
	}
	
	public LatinSquare(LatinSquare l)
	{
		super(l);
	}
	
	@Override
	public LatinSquare clone()
	{
		return new LatinSquare(this);
	}
	
	/* Checks that val does not already appear in row i or column j */
	public boolean test(int i, int j, int val)
	{
		boolean valid = true;
		
		// The cell is blanked while checking so its own value is not counted as a clash, then
		// restored.
		int current = get(i, j);
		set(i, j, -1);
		for (int ii = 0; ii < size; ii++)
			if ((get(ii, j) == val) || (get(i, ii) == val))
			{
				valid = false;
				break;
			}
		set(i, j, current);
		return valid;
	}
	
	/**
	 * Seeded generator used only when no candidate fits; the shuffles draw on Collections' own
	 * randomness.
	 */
	private static Random rng = new Random(1);
	
	public void randomize(int preassigned)
	{
		/* permute list of board positions */
		int size2 = size*size;
		List<Integer> positions = new ArrayList<Integer>(size2);
		for (int i = 0; i < size2; i++)
			positions.add(i);
		Collections.shuffle(positions);
		this.reset();
		
		// preassigned must not exceed size*size, or positions.get throws.
		for (int i = 0; i < preassigned; i++)
		{
			int v = positions.get(i);
			// Position v decodes as row v / size and column v % size; for size 4, v = 9 gives row
			// 2, column 1.
			int y = v % size;
			int x = v / size;
			
			List<Integer> candidates = new ArrayList<Integer>(size);
			for (int j = 1; j <= size; j++)
			{
				if (test(x, y, j)) candidates.add(j);
			}
			// With no candidate left, a value from 1 to size is fixed anyway, without calling
			// test.
			if (candidates.size() > 0)
			{
				/* Permute candidates */
				Collections.shuffle(candidates);
				/* Pick the first candidate */
				fix(x, y, candidates.get(0));
			}
			else fix(x, y, rng.nextInt(size) + 1);
		}						
	}
}
