/*
 * Starts the attachment upload service whenever this receiver gets any broadcast. The intent's
 * action is not checked.
 */
package com.selvedex.pioneer_mutual.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService;

public class BootBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		AttachmentUploadService.start();
	}
}
