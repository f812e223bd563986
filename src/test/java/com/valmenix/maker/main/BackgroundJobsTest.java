/*
 * Runs two background jobs against the test backend. The location worker is called directly with
 * hand-built parameters and must succeed and store the country code. The repository's popularity
 * call must change a meme's count as seen through a later page fetch, and the test then puts the
 * count back. The Kotlin suspend functions are called from Java through runBlocking, which hands
 * its continuation to the lambda as the second argument.
 */
package com.valmenix.maker.main;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.memes.Meme;

import com.valmenix.maker.TestSupport;
import com.valmenix.maker.application.MyApplication;
import com.valmenix.maker.workmanager.LocationWorker;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.meme.repository.MemeRepository;
import models.DownloadedMeme;

/** The location worker and the popularity report. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void locationWorkerKeepsTheCountryCode() throws Exception {
        TestSupport.startBackend();
        MyApplication app = MyApplication.instance;
        // the worker as WorkManager runs it (its network constraint never reports under Robolectric)
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of("location_worker"),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        // doWork runs on the test thread and returns its result, so the stored country code can be
        // read right after it.
        assertEquals(ListenableWorker.Result.success(), new LocationWorker(app, parameters).doWork());
        assertEquals("us", util.AppHelpers.storedCountryCode(app));
    }

    @Test
    public void increasePopularityPostsToTheServer() throws Exception {
        TestSupport.startBackend();
        // The repository comes from the application component, so it uses the same backend and
        // database as the screens.
        MemeRepository repository = (MemeRepository) MainScreen.component().memeRepositoryProvider.get();
        int before = popularity(repository, 3);
        // runBlocking with an empty context runs the suspend call on this thread and returns only
        // when it completes; the lambda passes runBlocking's continuation as the suspend
        // function's last parameter.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.increasePopularity(3, "up", done));
        assertEquals(before + 1, popularity(repository, 3));
        // "down" puts the count back: the server's data is shared by the tests that follow
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.increasePopularity(3, "down", done));
        assertEquals(before, popularity(repository, 3));
    }

    /**
     * Reads a meme's count from page 1 of the "zg" list in Meme.POPULARITY_DSC order, scanning for
     * the id; a meme not on that page fails the test with an AssertionError instead of returning a
     * count.
     */
    static int popularity(MemeRepository repository, int id) throws Exception {
        List<DownloadedMeme> memes = (List<DownloadedMeme>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> repository.fetchMemesPage("zg", 1, Meme.POPULARITY_DSC, done));
        for (DownloadedMeme meme : memes) {
            if (meme.id == id) {
                return meme.popularity;
            }
        }
        throw new AssertionError("no meme " + id);
    }
}
