/*
 * Gives RecyclerView adapters over AZItemEntity rows the letter lookups that AZTitleDecoration and
 * a side bar's jump need. Subclasses still create and bind the views.
 */
package com.kl.operations.utils.azlist;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/** An A-Z list's adapter: knows each row's letter and where a letter's rows begin. */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        this.mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public String getSortLetters(int position) {
        return mDataList.get(position).getSortLetters();
    }

    /** The first row filed under the letter, or -1 when there is none. */
    public int getSortLettersFirstPosition(String letter) {
        // Scans linearly from the top, so rows must be grouped by letter for the result to be the
        // start of a block. A null list counts as empty.
        for (int i = 0; i < getItemCount(); i++) {
            if (mDataList.get(i).getSortLetters().equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
