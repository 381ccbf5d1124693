/*
 * Compile-only stand-in for a class of Google's datatransport library, which is not served here:
 * only the members that unnamed/ArgumentRunnable names, under the names used there; it does
 * nothing.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
