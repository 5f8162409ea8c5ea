/*
 * Inflates a new state view with no parent on every call, so OtherView can attach it with its own
 * layout params; no view is reused. Only the retry view is wired up: its button forwards clicks to
 * the listener.
 */
package com.kl.operations.utils.state_layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.kl.operations.R;

/**
 * Makes the state views an OtherView shows over its content (loading, empty, retry, input error)
 * and hands a press of the retry button to the screen's listener.
 */
public class OtherViewHolder {

    public interface RetryBtnListener {
        void onListener();
    }

    private final Context context;
    /**
     * May stay null or change later, because retry clicks read it at the moment they happen.
     */
    private RetryBtnListener listener;

    public OtherViewHolder(Context context) {
        this.context = context;
    }

    public void setOnListener(RetryBtnListener listener) {
        this.listener = listener;
    }

    View loadingView() {
        return LayoutInflater.from(context).inflate(R.layout.other_view_loading, null);
    }

    View emptyView() {
        return LayoutInflater.from(context).inflate(R.layout.other_view_empty, null);
    }

    View inputErrorView() {
        return LayoutInflater.from(context).inflate(R.layout.other_view_input_error, null);
    }

    View retryView() {
        View view = LayoutInflater.from(context).inflate(R.layout.other_view_retry, null);
        view.findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry view shown before any listener was set ignores the click.
                if (listener != null) {
                    listener.onListener();
                }
            }
        });
        return view;
    }
}
