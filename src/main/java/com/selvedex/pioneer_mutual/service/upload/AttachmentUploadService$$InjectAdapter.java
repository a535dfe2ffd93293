/*
 * Supplies AttachmentUploadService instances to the Dagger object graph and fills in their
 * injected upload manager. attach must run before get or injectMembers, because it looks up the
 * IAttachmentUploadManager binding that both of them read. getDependencies reports that binding as
 * a members-injection dependency so the graph links it. get builds a service with the no-argument
 * constructor and then injects it.
 */
package com.selvedex.pioneer_mutual.service.upload;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AttachmentUploadService>} that injects the members of AttachmentUploadService.
 */
public final class AttachmentUploadService$$InjectAdapter extends Binding<AttachmentUploadService>{
  private  Binding<com.selvedex.pioneer_mutual.service.upload.IAttachmentUploadManager> attachmentUploadManager;

  public AttachmentUploadService$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get returns a new service.
    super("com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService", "members/com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService", false, com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService.class);
  }

  @Override 
  public void attach(Linker linker) {
    attachmentUploadManager = (Binding<com.selvedex.pioneer_mutual.service.upload.IAttachmentUploadManager>)linker.requestBinding("com.selvedex.pioneer_mutual.service.upload.IAttachmentUploadManager", com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(attachmentUploadManager);
  }


  @Override
  public com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService get() {
    com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService result = new com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService object) {
    // Writes the package-private field directly, so that field must not become private.
    object.attachmentUploadManager = attachmentUploadManager.get();
  }

}
