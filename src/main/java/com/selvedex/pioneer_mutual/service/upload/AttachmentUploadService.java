/*
 * Keeps claim uploads going in the background as an Android service. It holds a partial wake lock
 * for its whole life, injects an IAttachmentUploadManager, registers as its listener, and starts
 * it on a start command whenever it is not running. Upload events posted to EventBus arrive on the
 * main thread and update one ongoing progress notification. A claim reaching a final state gets
 * its own separate notification. When the manager reports it has stopped, the service schedules
 * stopSelf five seconds later on its own handler thread, and a start command within that window
 * cancels it. On O and later the service goes foreground on every start; before O, only once the
 * manager reports work.
 */
package com.selvedex.pioneer_mutual.service.upload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.view.policy.PolicyActivity;

import de.greenrobot.event.EventBus;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class AttachmentUploadService extends Service
		implements IAttachmentUploadManager.ManagerListener {

	/**
	 * Id of the single ongoing progress notification. Finished-claim notifications take their ids
	 * from otherNotificationIds, which start above it.
	 */
	private static final int NOTIFICATION_ID = 1;

	private Notification notification;

	private HandlerThread handlerThread;
	private Handler handler;
	private PowerManager.WakeLock wakeLock;
	private NotificationCompat.Builder notificationBuilder;
	private NotificationManager notificationManager;
	private Bitmap largeIcon;

	private static final String CHANNEL_ID = "330";

	/**
	 * incrementAndGet makes the first finished-claim notification use 3, then 4, and so on, so
	 * none of them replaces the ongoing notification or each other.
	 */
	private AtomicInteger otherNotificationIds = new AtomicInteger(NOTIFICATION_ID + 1);

	/**
	 * The pending delayed stopSelf, or null. It is kept so a new start or a later stop can remove
	 * it before it runs.
	 */
	private CancelSelfRunnable cancelRunnable = null;

	@Inject
	IAttachmentUploadManager attachmentUploadManager;

	@Override
	public void onCreate() {
		super.onCreate();

		// A dedicated looper thread that runs the delayed stopSelf off the main thread; it is quit
		// in onDestroy.
		handlerThread = new HandlerThread(AttachmentUploadService.class.getSimpleName());
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());

		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock =
				powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, AttachmentUploadService.class.getSimpleName());
		// Acquired with no timeout and released only in onDestroy, so the CPU stays on while the
		// service exists.
		wakeLock.acquire();

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Clears notifications this app left behind, including finished-claim ones from an earlier
		// run.
		notificationManager.cancelAll();

		// Fills attachmentUploadManager; this must happen before the listener is set below.
		PioneerApplication.get().createScopedObjectGraph(getModules()).inject(this);

		EventBus.getDefault().register(this);

		attachmentUploadManager.setManagerListener(this);

		largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.launcher);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		handlerThread.quit();
		handlerThread = null;
		handler = null;

		// Detached so the manager's thread no longer calls into a destroyed service.
		attachmentUploadManager.setManagerListener(null);

		wakeLock.release();

		stopForeground(true);

		notificationManager.cancel(NOTIFICATION_ID);

		EventBus.getDefault().unregister(this);
	}

	@Override
	public IBinder onBind(Intent intent) {

		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// On O and later, a service started with startForegroundService must call startForeground
		// promptly, so this runs on every start command. After the first time,
		// initForegroundService returns early.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			initForegroundService();
		}

		// isRunning stays true while the manager is draining, so nothing happens here until it has
		// fully stopped. A start during the five-second grace period cancels the pending stopSelf
		// and restarts the manager.
		if (!attachmentUploadManager.isRunning()) {

			clearCancelRunnable();
			attachmentUploadManager.start();
		}

		// START_STICKY asks the system to recreate the service if it is killed.
		return START_STICKY;
	}

	private void initForegroundService() {
		// notification also marks that foreground setup already happened. The event handlers
		// assign it too, which makes this method return early as well.
		if (notification != null) {
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel();
		}

		notification = getPrimaryNotificationBuilder()
				.setContentTitle(this.getString(R.string.upload_notificiation_default_title))
				.build();

		notificationManager.notify(NOTIFICATION_ID, notification);

		ContextCompat.startForegroundService(this, new Intent(this, AttachmentUploadService.class));

		// Uses the same id as the progress updates, so later notify calls with NOTIFICATION_ID
		// update this foreground notification.
		startForeground(NOTIFICATION_ID, notification);
	}

	private void createChannel() {
		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		NotificationChannel channel =
				new NotificationChannel(
						CHANNEL_ID, "Attachment upload service", NotificationManager.IMPORTANCE_LOW);
		channel.setDescription("Attachment upload progress");
		channel.setShowBadge(false);
		channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

		notificationManager.createNotificationChannel(channel);
	}

	/**
	 * Built once and reused, so each event handler only overwrites title, text and progress on the
	 * shared builder. Values set by an earlier event, such as a progress bar, persist until
	 * changed.
	 */
	private NotificationCompat.Builder getPrimaryNotificationBuilder() {

		if (notificationBuilder == null) {

			Intent intent = new Intent(this, PolicyActivity.class);
			notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
					.setOngoing(true)
					.setLocalOnly(true)
					.setSmallIcon(R.drawable.android_notification)
					.setLargeIcon(largeIcon)
					.setContentIntent(PendingIntent.getActivity(this, 0, intent, 0));
		}

		return notificationBuilder;
	}

	/**
	 * Creates a fresh, non-ongoing builder on each call for finished-claim notifications, which
	 * onDestroy does not cancel.
	 */
	private NotificationCompat.Builder createNotificationBuilder() {
		Intent intent = new Intent(this, PolicyActivity.class);
		return new NotificationCompat.Builder(this, CHANNEL_ID)
				.setLocalOnly(true)
				.setSmallIcon(R.drawable.android_notification)
				.setLargeIcon(largeIcon)
				.setContentIntent(PendingIntent.getActivity(this, 0, intent, 0));
	}

	private Object[] getModules() {

		return new Object[]{
				new AttachmentUploadServiceModule()
		};
	}

	@Override
	public void onStarted() {

	}

	@Override
	public void onWorkAvailable() {
		// Before O, no foreground start is needed at launch, so the service goes foreground only
		// once the manager finds queued claims.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			initForegroundService();
		}
	}

	@Override
	public void onStopped() {
		// Clearing first keeps at most one pending stopSelf if onStopped fires again.
		clearCancelRunnable();
		postCancelRunnable();
	}

	private void postCancelRunnable() {
		cancelRunnable = new CancelSelfRunnable();
		// The delay is 5000 ms, and the handler runs the runnable on handlerThread.
		handler.postDelayed(cancelRunnable, 5000L);
	}

	private void clearCancelRunnable() {
		if (cancelRunnable != null) {
			handler.removeCallbacks(cancelRunnable);
			cancelRunnable = null;
		}
	}

	private class CancelSelfRunnable implements Runnable {

		@Override
		public void run() {
			stopSelf();
		}
	}

	/**
	 * EventBus calls onEventMainThread methods on the main thread by naming convention. A progress
	 * fraction becomes a 0–100 bar, for example 0.426 becomes 43. The zero-based queue position is
	 * shown plus one, against the claim's attachment count.
	 */
	public void onEventMainThread(AttachmentUploadProgressEvent attachmentProgressEvent) {
		NotificationCompat.Builder builder = getPrimaryNotificationBuilder();

		builder.setContentTitle(getString(R.string.upload_notification_title_format,
				attachmentProgressEvent.getClaim().getNumber()))
				.setContentText(getString(R.string.upload_notification_progress_text_format,
						attachmentProgressEvent.getQueuePosition() + 1,
						attachmentProgressEvent.getClaim().getAttachments().size()))
				.setProgress(100, Math.round(attachmentProgressEvent.getProgress() * 100), false);

		notification = builder.build();

		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	private void showClaimFinishedNotification(ClaimUploadStateEvent claimUploadStateEvent) {
		NotificationCompat.Builder builder = createNotificationBuilder();

		builder.setContentTitle(getString(R.string.upload_notification_title_format,
				claimUploadStateEvent.getClaim().getNumber()))
				.setOngoing(false);

		// States other than Failed and Completed get only a title.
		if (claimUploadStateEvent.getUploadState() == UploadState.Failed) {
			builder.setContentText(getString(R.string.upload_claim_failed,
					claimUploadStateEvent.getFailedCount()));
		} else if (claimUploadStateEvent.getUploadState() == UploadState.Completed) {
			builder.setContentText(getString(R.string.upload_complete));
		}

		notificationManager.notify(otherNotificationIds.incrementAndGet(), builder.build());
	}

	public void onEventMainThread(AttachmentUploadStateEvent attachmentUploadStateEvent) {
		NotificationCompat.Builder builder = getPrimaryNotificationBuilder();

		builder.setContentTitle(getString(R.string.upload_notification_title_format,
				attachmentUploadStateEvent.getClaim().getNumber()))
				.setContentText(getString(R.string.upload_notification_progress_text_format,
						attachmentUploadStateEvent.getQueuePosition() + 1,
						attachmentUploadStateEvent.getClaim().getAttachments().size()));

		// InProgress shows an indeterminate bar and Completed a full one. Other states keep
		// whatever bar the shared builder already had.
		switch (attachmentUploadStateEvent.getUploadState()) {

			case InProgress:
				builder.setProgress(100, 0, true);
				break;

			case Completed:
				builder.setProgress(100, 100, false);
				break;

			default:
				break;
		}

		notification = builder.build();

		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	public void onEventMainThread(ClaimUploadStateEvent claimUploadStateEvent) {

		// Final states go to their own notification and leave the ongoing one as it was.
		if (claimUploadStateEvent.getUploadState().isFinal()) {

			showClaimFinishedNotification(claimUploadStateEvent);

		} else {
			NotificationCompat.Builder builder = getPrimaryNotificationBuilder();

			builder.setContentTitle(getString(R.string.upload_notification_title_format,
					claimUploadStateEvent.getClaim().getNumber()));

			switch (claimUploadStateEvent.getUploadState()) {

				case InProgress:
					builder.setProgress(100, 0, true);
					break;

				default:
					break;
			}

			notification = builder.build();

			notificationManager.notify(NOTIFICATION_ID, notification);
		}
	}

	/**
	 * Static entry point used by the boot receiver. It uses the application context, so it needs
	 * no activity.
	 */
	public static void start() {

		Context context = PioneerApplication.get();

		Intent intent = new Intent(context, AttachmentUploadService.class);
		// From O on, this service must be started with startForegroundService, and onStartCommand
		// then calls startForeground.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(intent);
		} else {
			context.startService(intent);
		}
	}
}
