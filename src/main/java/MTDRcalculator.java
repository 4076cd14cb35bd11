/*
 * Reads an organism name and ORF strings from the command line, passes the ORFs to
 * MTDRutil.calculateMTDR, and prints each ORF beside its score, tab-separated, in input order.
 */
import java.util.Arrays;
import java.util.List;

/**
 *
 * MTDRcalculator class
 * starts the program: prints the MTDR score of each ORF given on the
 * command line for the named organism
 */
public class MTDRcalculator {

    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("usage: java MTDRcalculator <organism name> [ORF ...]");
            System.exit(1);
        }
        // Index 0 is the organism name, so it is dropped here; with only a name given, the list is
        // empty and nothing is printed.
        List<String> orfsList = Arrays.asList(args).subList(1, args.length);
        List<Double> mtdrList = MTDRutil.calculateMTDR(orfsList, args[0]);
        // A null list means the organism name was not recognised, so the program exits with status
        // 1.
        if (mtdrList == null) {
            System.err.println("unknown organism name: " + args[0]);
            System.exit(1);
        }
        for (int orfIndex = 0; orfIndex < orfsList.size(); orfIndex++) {
            System.out.println(orfsList.get(orfIndex) + "\t" + mtdrList.get(orfIndex));
        }
    }
}
