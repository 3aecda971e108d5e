/*
 * Entry point that passes its command-line arguments unchanged to the triple-finder test driver.
 */
import es.galvatix.ada.problem.algebra.diophantine.pythagorean.TestPythagoreanTripleFinder;

import java.io.IOException;

public class LabProject1 {
    public static void main(String[] args) throws IOException {
        TestPythagoreanTripleFinder.run(args);
    }
}
