/*
 * Describes AttachmentUploadServiceModule to the Dagger object graph. It lists
 * AttachmentUploadService as the only type whose members it injects, has no static injections or
 * included modules, and creates module instances on demand.
 */
package com.selvedex.pioneer_mutual.service.upload;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of the AttachmentUploadServiceModule for the object graph.
 */
public final class AttachmentUploadServiceModule$$ModuleAdapter extends ModuleAdapter<AttachmentUploadServiceModule> {
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService" };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public AttachmentUploadServiceModule$$ModuleAdapter() {
    super(AttachmentUploadServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public AttachmentUploadServiceModule newModule() {
    return new AttachmentUploadServiceModule();
  }
}
