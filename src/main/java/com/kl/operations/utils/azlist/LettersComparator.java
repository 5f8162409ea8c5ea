/*
 * Sorts list entries by sort letter with "#" after all others; the static helper also serves the
 * agent-list comparator.
 */
package com.kl.operations.utils.azlist;

import java.util.Comparator;

/** Orders the BD list by letter, A to Z, with the "#" group last. */
public class LettersComparator implements Comparator<AZItemEntity<?>> {

    @Override
    public int compare(AZItemEntity<?> o1, AZItemEntity<?> o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    static int compareLetters(String l1, String l2) {
        boolean hash1 = "#".equals(l1);
        boolean hash2 = "#".equals(l2);
        if (hash1 || hash2) {
            // E.g. ("#", "A") gives 1 and two "#" give 0; letters other than "#" must be non-null
            // for compareTo.
            return hash1 == hash2 ? 0 : hash1 ? 1 : -1;
        }
        return l1.compareTo(l2);
    }
}
