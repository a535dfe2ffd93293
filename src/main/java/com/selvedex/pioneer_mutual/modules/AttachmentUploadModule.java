/*
 * Tells the graph how to build the attachment upload manager: one singleton provider wraps the two
 * claim domains in an AttachmentUploadManager.
 */
package com.selvedex.pioneer_mutual.modules;

import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.service.upload.AttachmentUploadManager;
import com.selvedex.pioneer_mutual.service.upload.IAttachmentUploadManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * DaggerModule that provides AttachmentUploadManager
 */
@Module(

        injects = {
        },
        includes = DomainModule.class,
        library = true,
        complete = false
)
public class AttachmentUploadModule {

    /**
     * Provide AttachmentUploadManager
     */
    @Provides @Singleton
    public IAttachmentUploadManager provideAttachmentUploadManager(IClaimDomain claimDomain, IClaimLocalDomain claimLocalDomain) {
        // The graph resolves both arguments, and with @Singleton this runs once, so every
        // injection point shares the same manager.
        return new AttachmentUploadManager(claimDomain, claimLocalDomain);
    }
}
