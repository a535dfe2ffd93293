/*
 * Holds a list of loss types in a final field that the constructor sets once; getLossTypes returns
 * that same list reference without copying.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.LossType;

import java.util.List;

public class GetClaimLossTypes {
    private final List<LossType> lossTypes;

    public GetClaimLossTypes(List<LossType> lossTypes) {
        this.lossTypes = lossTypes;
    }

    public List<LossType> getLossTypes() {
        return lossTypes;
    }
}
