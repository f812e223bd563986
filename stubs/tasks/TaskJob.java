package tasks;

import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines.Job under this name; the jobs a6.w_2.p launches are TaskJobs. */
public interface TaskJob extends Job, Cancellable {
}
