/*
 * Reuses ApplySureAdp unchanged for the approval details list; the row layout and the
 * ApplySureBean list are passed straight through.
 */
package com.kl.operations.ui.details.details_approval;

import android.support.annotation.Nullable;

import com.kl.operations.bean.ApplySureBean;
import com.kl.operations.ui.apply_to_body.seconde.ApplySureAdp;

import java.util.List;

/**
 * The devices of an application, a row per type with its count, as the claim is confirmed.
 */
public class DetailsApprovalAdp extends ApplySureAdp {

    public DetailsApprovalAdp(int layoutResId, @Nullable List<ApplySureBean> data) {
        super(layoutResId, data);
    }
}
