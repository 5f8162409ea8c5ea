/*
 * Stand-in for PullToRefreshLayout (com.jwenfeng.library), which no registry here serves: what a
 * pull down (refresh) and a pull up at the end of the list (loadMore) ask for.
 */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
