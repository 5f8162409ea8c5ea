/*
 * Pairs a boolean flag with an int position. They start as false and 0 until set, and nothing
 * limits the range of pos.
 */
package com.kl.operations.bean;

public class IsShowBean {

    private boolean isMore;
    private int pos;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
