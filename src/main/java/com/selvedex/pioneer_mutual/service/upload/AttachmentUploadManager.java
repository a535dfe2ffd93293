/*
 * Runs queued claim uploads on a background pool, at most one claim at a time. start launches a
 * QueueThread that keeps querying the local store for claims in the Queued state. For each picked
 * claim it stores InProgress, posts a ClaimUploadStateEvent and submits an UploadClaimTask. When a
 * task reports onStopped, the claim is removed from runningClaims and uploadTasks, which frees the
 * slot for the next claim. stop cancels every task and the thread; the thread exits only once no
 * claim is running, then clears both flags and tells the listener. A listener must be set before
 * start, because the thread calls it without a null check.
 */
package com.selvedex.pioneer_mutual.service.upload;

import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class AttachmentUploadManager implements
		IAttachmentUploadManager, UploadClaimTask.UploadTaskListener {


	/**
	 * Also the pool size, and the cap the queue thread compares runningClaims against. With 1, a
	 * second claim waits until the first task reports onStopped.
	 */
	private static final int MAX_CONCURRENT_CLAIMS = 1;

	/**
	 * Guards the isRunning and isStopping changes made by start, stop and the queue thread's exit.
	 */
	private final Object runStopLock = new Object();

	private IClaimDomain claimDomain;

	private IClaimLocalDomain claimLocalDomain;

	private ManagerListener managerListener;

	private boolean isRunning = false;
	private boolean isStopping = false;
	/**
	 * Claims handed to the executor and not yet reported stopped. It is backed by a
	 * ConcurrentHashMap because the queue thread adds entries while task callbacks remove them.
	 */
	private Set<QueuedClaim> runningClaims = Collections.newSetFromMap(new ConcurrentHashMap<QueuedClaim, Boolean>());
	/**
	 * Maps each claim to its task for state, progress and cancel queries. Keys are found through
	 * QueuedClaim equality, so the Claim overloads wrap the claim in a new QueuedClaim before the
	 * lookup.
	 */
	private Map<QueuedClaim, UploadClaimTask> uploadTasks = new ConcurrentHashMap<>();

	private ExecutorService uploadExecutorService;
	private QueueThread queueThread;

	public AttachmentUploadManager(IClaimDomain claimDomain, IClaimLocalDomain claimLocalDomain) {
		this.uploadExecutorService = Executors.newFixedThreadPool(MAX_CONCURRENT_CLAIMS);

		this.claimDomain = claimDomain;
		this.claimLocalDomain = claimLocalDomain;
	}

	@Override
	public void start() {
		// The outer check skips the lock in the common case. The inner check repeats it under the
		// lock so two callers cannot both start a thread.
		if (!isStopping && !isRunning) {
			synchronized (runStopLock) {
				if (!isStopping && !isRunning) {
					queueThread = new QueueThread();
					queueThread.start();
					isRunning = true;
				}
			}
		}
	}

	@Override
	public void stop() {
		if (!isStopping && isRunning) {
			synchronized (runStopLock) {
				if (!isStopping && isRunning) {
					// Set before cancelling, so start refuses to launch a second thread while the
					// current one drains.
					isStopping = true;
					for (UploadClaimTask uploadClaimTask : uploadTasks.values()) {
						uploadClaimTask.cancel();
					}
					// This only sets a flag. The thread keeps looping until no claims are running,
					// then resets both flags itself.
					queueThread.cancel();
				}
			}
		}
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	@Override
	public boolean isStopping() {
		return isStopping;
	}

	@Override
	public int getQueuedCount() {
		// Runs a synchronous local query on every call and returns the size of its result.
		return claimLocalDomain.getQueuedClaimsSync().size();
	}

	@Override
	public int getRunningCount() {
		return runningClaims.size();
	}

	@Override
	public boolean isUploading(QueuedClaim claim) {
		return uploadTasks.containsKey(claim);
	}

	@Override
	public boolean isUploading(Claim claim) {
		return uploadTasks.containsKey(new QueuedClaim(claim));
	}

	@Override
	public UploadState getUploadState(QueuedClaim claim) {
		// Unknown means no task is tracked for the claim, either because it never started or
		// because it already reported onStopped.
		UploadClaimTask uploadClaimTask = uploadTasks.get(claim);
		if (uploadClaimTask == null) {
			return UploadState.Unknown;
		}
		return uploadClaimTask.getUploadState();
	}

	@Override
	public UploadState getUploadState(Claim claim) {
		UploadClaimTask uploadClaimTask = uploadTasks.get(new QueuedClaim(claim));
		if (uploadClaimTask == null) {
			return UploadState.Unknown;
		}
		return uploadClaimTask.getUploadState();
	}

	@Override
	public float getProgress(QueuedClaim claim) {
		UploadClaimTask uploadClaimTask = uploadTasks.get(claim);
		if (uploadClaimTask == null) {
			return 0;
		}
		return uploadClaimTask.getProgress();
	}

	@Override
	public float getProgress(Claim claim) {
		UploadClaimTask uploadClaimTask = uploadTasks.get(new QueuedClaim(claim));
		if (uploadClaimTask == null) {
			return 0;
		}
		return uploadClaimTask.getProgress();
	}

	@Override
	public float getProgress(QueuedClaim claim, QueuedAttachment attachment) {
		UploadClaimTask uploadClaimTask = uploadTasks.get(claim);
		if (uploadClaimTask == null) {
			return 0;
		}
		return uploadClaimTask.getProgress(attachment);
	}

	@Override
	public void cancel(QueuedClaim claim) {
		// The claim must currently have a task. Otherwise get returns null and this call throws
		// NullPointerException.
		uploadTasks.get(claim).cancel();
	}

	@Override
	public void setManagerListener(ManagerListener managerListener) {
		this.managerListener = managerListener;
	}

	@Override
	public void onStarted(UploadClaimTask task, QueuedClaim claim) {
		Timber.d("onStarted");
	}

	@Override
	public void onStopped(UploadClaimTask task, QueuedClaim claim) {
		Timber.d("onStopped");
		// Freeing the slot here lets the queue thread start the next claim, and during stop lets
		// it exit.
		runningClaims.remove(claim);
		uploadTasks.remove(claim);
	}

	private class QueueThread extends Thread {

		private volatile boolean isCancelled = false;

		@Override
		public void run() {

			// Runs on the queue thread, not the main thread.
			managerListener.onStarted();

			claimLocalDomain.resetQueuedAttachmentsSync();

			// On each pass the loop either waits for running claims to drain after a cancel, picks
			// up work when a slot is free, or exits when nothing is queued or running.
			while (true) {
				if (isCancelled) {
					if (runningClaims.size() == 0) {
						break;
					}
				} else {
					// With MAX_CONCURRENT_CLAIMS at 1, this is true only when no claim is running.
					if (runningClaims.size() < MAX_CONCURRENT_CLAIMS) {
						List<QueuedClaim> queuedClaims = claimLocalDomain.getQueuedClaimsSync(UploadState.Queued);
						if (queuedClaims.size() > 0) {

							managerListener.onWorkAvailable();

							// Fills the free slots. With a cap of 1 and none running, the bound is
							// 1 - 0 = 1, so only the first queued claim is taken per pass.
							for (int i = 0; i < MAX_CONCURRENT_CLAIMS - runningClaims.size(); i++) {
								QueuedClaim queuedClaim = queuedClaims.get(i);
								// InProgress is stored before the task is submitted, which keeps
								// the claim out of the next Queued query so it is not picked
								// twice.
								queuedClaim.setUploadState(UploadState.InProgress);
								claimLocalDomain.updateQueuedClaimSync(queuedClaim);
								EventBus.getDefault().post(new ClaimUploadStateEvent(queuedClaim, queuedClaim.getUploadState()));

								UploadClaimTask uploadClaimTask = new UploadClaimTask(queuedClaims.get(i), claimDomain, claimLocalDomain, AttachmentUploadManager.this);
								runningClaims.add(queuedClaim);
								uploadTasks.put(queuedClaim, uploadClaimTask);
								uploadExecutorService.submit(uploadClaimTask);
							}
						} else if (runningClaims.size() == 0) {
							break;
						}
					} else {
						// Every slot is taken, so the loop queries again until a task reports
						// onStopped.
						continue;
					}
				}
			}

			// Clearing both flags under the lock lets a later start create a fresh thread.
			synchronized (runStopLock) {
				isRunning = false;
				isStopping = false;
			}

			managerListener.onStopped();
		}

		public void cancel() {
			isCancelled = true;
		}
	}
}
