/*
 * Dagger module that extends the application graph only to inject AttachmentUploadService; it
 * provides nothing itself.
 */
package com.selvedex.pioneer_mutual.service.upload;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;

@Module(
		library = true,
		addsTo = ApplicationModule.class,
		injects = AttachmentUploadService.class
)
public class AttachmentUploadServiceModule {


}
