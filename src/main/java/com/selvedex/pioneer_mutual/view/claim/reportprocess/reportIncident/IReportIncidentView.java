/*
 * Contract for the incident step's view: add or remove image entries by URI, and show a
 * description error.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess.reportIncident;

import android.net.Uri;

public interface IReportIncidentView {
    boolean addImage(Uri imgUri);

    boolean removeImage(Uri uri);

    void showDescriptionError(String message);
}
