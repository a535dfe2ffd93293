/*
 * Checks ClaimLocalDomain's queue when one attachment batch fails between two that succeed. A
 * dynamic proxy records the name of each listener call, so the test can check the order of success
 * and failure reports. It then reads the queue back and expects a single claim holding only the
 * attachments of the successful batches.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

import static org.junit.Assert.assertEquals;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClaimLocalDomainTest {

    @Test
    public void aFailedBatchIsRolledBackAndLaterBatchesAppendToTheSameClaim() {
        List<String> calls = new ArrayList<>();
        // Every listener method is recorded by name and answered with null, which works only while
        // the listener's methods return void or an object type.
        OnClaimLocalListener listener = (OnClaimLocalListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnClaimLocalListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        ClaimLocalDomain domain = new ClaimLocalDomain();
        Claim claim = new Claim();
        // Every batch uses this same Claim instance, so later batches go to one queued claim
        // instead of creating new ones.
        claim.setId(7);
        claim.setNumber("CL-7");

        domain.queueClaimAttachmentForUpload(claim, Arrays.asList(new QueuedAttachment("file:///a.jpg", true)), listener);
        // The second attachment has no URI, so the batch fails after b.jpg was added.
        domain.queueClaimAttachmentForUpload(claim, Arrays.asList(new QueuedAttachment("file:///b.jpg", false),
                new QueuedAttachment(null, false)), listener);
        domain.queueClaimAttachmentForUpload(claim, Arrays.asList(new QueuedAttachment("file:///c.jpg", false)), listener);

        assertEquals(Arrays.asList("queueClaimAttachmentForUploadSuccess", "queueClaimAttachmentForUploadFailure",
                "queueClaimAttachmentForUploadSuccess"), calls);
        // Only one claim is in the Queued state, so the failed batch added no second claim.
        List<QueuedClaim> claims = domain.getQueuedClaimsSync(UploadState.Queued);
        assertEquals(1, claims.size());
        List<QueuedAttachment> attachments = claims.get(0).getAttachments();
        assertEquals(2, attachments.size());
        assertEquals("file:///c.jpg", attachments.get(1).getImageUri());
        // c.jpg is the second kept attachment, and the test expects id 2 for it.
        assertEquals(2, attachments.get(1).getId());
        // Counting every queued attachment gives a.jpg and c.jpg only, confirming that b.jpg was
        // removed when its batch failed.
        assertEquals(2, domain.getQueuedAttachmentsSync().size());
    }
}
