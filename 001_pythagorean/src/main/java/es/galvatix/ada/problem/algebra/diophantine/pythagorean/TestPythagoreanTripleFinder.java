/*
 * Command-line driver that picks a triple finder by name, checks the maxval argument, then runs it
 * in one of three modes: print the triples, print them numbered with a count and time, or sweep
 * growing bounds and log size and time for each bound. main expects mode, algorithm and maxval;
 * run inserts the algorithm name for a two-argument form.
 */
package es.galvatix.ada.problem.algebra.diophantine.pythagorean;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

public class TestPythagoreanTripleFinder {

    private static final String STATS_FILENAME = "stats.txt";    // Where to save stats when executing with -r
    private static final double STEP_SIZE = 1.1;                 // How much to increase l with every iteration
    /**
     * 1/(1.1 - 1) rounds up to 10, the smallest i for which (int)(i*1.1) exceeds i; below it the
     * -r loop would never advance, since (int)(9*1.1) is 9.
     */
    private static final int MINVAL = (int)(Math.ceil(1/(STEP_SIZE-1))); // The smallest allowed value

    /**
     * Matches names case-insensitively; anything other than "naive" yields null, which main
     * reports.
     */
    private static PythagoreanTripleFinder getMethod(String name) {
        PythagoreanTripleFinder ptf = null;
        switch(name.toLowerCase()) {
            case "naive":
                ptf = new NaivePythagoreanTripleFinder();
                break;
        }
        return ptf;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.out.println(
                    "java TestPythagoreanTripleFinder " +
                            "(-r | -t ) <algorithm> <maxval>");
            System.exit(1);
        } else {
            PythagoreanTripleFinder ptf = getMethod(args[1]);
            if (ptf == null) {
                System.err.println("Unknown algorithm " + args[1]);
                System.exit(1);
            }

            int l = Integer.parseInt(args[2]);
            if (l < MINVAL) {
                System.err.println("Maxval must be larger than " +
                        MINVAL + " (" + args[2] + " received)");
                System.exit(1);
            }

            switch(args[0].toLowerCase()) {
                case "-vpl":
                    // lp is declared here, but the later cases assign it too, because all cases
                    // share the switch block's scope.
                    List<PythagoreanTriple> lp = ptf.run(l);
                    for(PythagoreanTriple pt : lp)
                        System.out.println(pt);
                    break;
                case "-r":
                    PrintWriter out = new PrintWriter(new FileWriter(ptf.getName()+"-"+STATS_FILENAME));
                    // Bounds grow by a factor of 1.1 with truncation: 10, 11, 12, 13 and so on;
                    // each bound writes one tab-separated line of bound, triple count and time to
                    // both the file and stdout.
                    for(int i = MINVAL; i <= l; i = (int)(i*STEP_SIZE)) {
                        lp = ptf.run(i);
                        out.println(i + "\t" + lp.size() + "\t" + ptf.getTime());
                        System.out.println(i + "\t" + lp.size() + "\t" + ptf.getTime());
                    }
                    out.close();
                    break;
                case "-t":
                    lp = ptf.run(l);
                    int n = lp.size();
                    for (int i = 0; i < n; i++)
                        System.out.println((i + 1) + ": " + lp.get(i));
                    System.out.println(ptf.getName() + " found " +
                            lp.size() + " Pythagorean triples in " + ptf.getTime() + "s");
                    break;
                default:
                    // Unknown option: display error message and exit
                    System.err.println("Unknown option " + args[0] +
                            ". Must be in {-r, -t}.");
                    System.exit(1);
            }
        }
    }

    /**
     * Adapts the two-argument form (mode, maxval) to main by fixing the algorithm to naive.
     */
    public static void run(String[] args) throws IOException {
        if (args.length < 2) {
            System.out.println(
                    "java LabProject1 " +
                    "(-r | -t ) <maxval>");
            System.exit(1);
        }
        String[] myargs = new String[3];
        myargs[0] = args[0];
        myargs[1] = "naive";
        myargs[2] = args[1];
        main(myargs);
    }
}
