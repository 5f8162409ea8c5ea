/*
 * Delegates to LettersComparator.compareLetters, so the agent list orders exactly as the BD list
 * does, with "#" last.
 */
package com.kl.operations.utils.azlist;

import java.util.Comparator;

/** Orders the agent list by letter, A to Z, with the "#" group last. */
public class LettersagentComparator implements Comparator<AZItemEntity<?>> {

    @Override
    public int compare(AZItemEntity<?> o1, AZItemEntity<?> o2) {
        return LettersComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
