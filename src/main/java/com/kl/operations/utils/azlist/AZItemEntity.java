/*
 * Pairs a row's value with the letter used for grouping. AZTitleDecoration compares neighbouring
 * rows' letters, so equal letters must sit next to each other.
 */
package com.kl.operations.utils.azlist;

/** A row of an A-Z list: the value and the letter it is filed under ("#" for no letter). */
public class AZItemEntity<T> {

    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
