/*
 * Receives the outcome of an agency lookup: the Agency on success, or a readable message on
 * failure.
 */
package com.selvedex.pioneer_mutual.data.domain.agency;

import com.selvedex.pioneer_mutual.data.model.Agency;

public interface OnAgencyListener {

    public void getAgencySuccess(Agency response);
    public void getAgencyFailure(String message);

}
