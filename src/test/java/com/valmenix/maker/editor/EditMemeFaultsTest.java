/*
 * Exercises the editor's failure and edge branches, each test starting its own EditMemeActivity
 * through the EditorTestBase helpers such as launch, open, click, seek and drag. It covers a
 * launch without extras or with an undecodable file, and a meme id or emoji that resolves to
 * nothing. It also covers palette and eraser state, a network read that stalls, and the permission
 * answer that leads into the save quality dialog. The download test swaps the backend URL system
 * property and restores it in a finally block, so later tests still reach the running backend.
 */
package com.valmenix.maker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import A2.f_2;

import app.dialog.ImageQualityDialog;
import app.drawing.DrawingView;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.EditMemeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import models.ColorItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Branches and error paths the editor's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EditMemeFaultsTest extends EditorTestBase {
    @Test
    public void noExtrasOrAnUnreadableImageEndsTheEditor() throws Exception {
        // Built with no intent extras at all, the editor has nothing to open and must already be
        // finishing once setup returns.
        EditMemeActivity bare = Robolectric.buildActivity(EditMemeActivity.class).setup().get();
        assertTrue(bare.isFinishing());

        File broken = new File(context().getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // The file holds plain text, so decoding fails and the error path runs: a toast,
            // finishing, the file deleted and the progress dialog dismissed.
            out.write("not an image".getBytes());
        }
        EditMemeActivity activity = launch(Uri.fromFile(broken), -1).get();
        // Finishing is polled with waitFor rather than asserted at once, since it happens after
        // launch returns.
        TestSupport.waitFor("finish", activity::isFinishing);
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(broken.exists());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void aMissingMemeRowOrEmojiChangesNothing() throws Exception {
        // Row id 99 has no row in the database, so the title must stay the app name; the base
        // image is awaited before the sticker button is used.
        EditMemeActivity activity = launch(Uri.fromFile(image("m.png", 100, 100, Color.WHITE)), 99).get();
        TestSupport.waitFor("base image", () -> activity.memeView.getBitmapView().getBitmap() != null);
        click(activity, R.id.iv_sticker);
        // emoji/none.png names no emoji asset, and the load must end with no layer added.
        answer(activity, Activity.RESULT_OK, new Intent().putExtra("emoji_path", "emoji/none.png"));
        TestSupport.waitFor("loading ends", () -> !activity.progressDialog.isShowing());
        assertTrue(activity.motionView.getEntities().isEmpty());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        // a cancelled pick starts no loading
        click(activity, R.id.iv_sticker);
        answer(activity, Activity.RESULT_CANCELED, null);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void paletteKeepsOneSelectionAndTheEraserItsOwnSize() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_back);
        RecyclerView colours = activity.findViewById(R.id.rcvColor);
        // Selecting row 3 and then row 1 must clear row 3's flag; the loop counts flags across the
        // whole adapter, so any leftover selection would make the count 2.
        clickRow(colours, 3);
        clickRow(colours, 1);
        int selected = 0;
        for (Object item : activity.colorAdapter.items) {
            selected += ((ColorItem) item).selected ? 1 : 0;
        }
        assertEquals(1, selected);
        assertTrue(((ColorItem) activity.colorAdapter.items.get(1)).selected);

        DrawingView drawing = activity.memeView.getDrawingView();
        // Brush and eraser keep separate sizes: 4 is set while drawing, 14 after tbtn_focus
        // switches to the eraser, and switching back restores the slider to 4.
        seek(activity.brushSeekBar, 4);
        click(activity, R.id.tbtn_focus);
        assertTrue(drawing.eraserMode);
        seek(activity.brushSeekBar, 14);
        assertEquals(14, drawing.getEraserBrushSize());
        assertEquals(4, drawing.getDrawingBrushSize());
        click(activity, R.id.tbtn_focus);
        assertFalse(drawing.eraserMode);
        assertEquals(4, activity.brushSeekBar.getProgress());
        // the colour dialog's cancel keeps the brush colour
        int colour = drawing.getColor();
        click(activity, R.id.iv_color_picker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(colour, drawing.getColor());
        // a lower opacity reaches the next stroke
        drawing.setOpacity(128);
        // drawnPaths.peek() gives the newest stroke, whose paint must carry alpha 128 from the
        // setOpacity call made before it was drawn.
        drag(drawing, 50, 50, 300, 50);
        assertEquals(128, drawing.drawnPaths.peek().paint.getAlpha());
    }

    @Test
    public void aFontDownloadThatStallsEndsAtItsReadTimeout() throws Exception {
        String backend = TestSupport.startBackend();
        // Port 0 lets the system pick a free loopback port, and a backlog of 1 is enough for the
        // single connection the download makes.
        try (ServerSocket stalled = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                try (Socket client = stalled.accept()) {
                    // The headers promise a 1000-byte body but only three bytes follow; the 30 s
                    // sleep then keeps the socket open and silent, so the client's read blocks.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\nabc".getBytes());
                    Thread.sleep(30000);
                } catch (Exception ignored) {
                }
            });
            // Daemon threads cannot keep the JVM alive if the sleep or a blocked read outlives the
            // test.
            server.setDaemon(true);
            server.start();
            // Pointing the backend URL property at the stalled socket routes f_2.downloadFont to
            // it; the original URL is put back in the finally block.
            System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:" + stalled.getLocalPort());
            // FutureTask wraps whatever the call throws in an ExecutionException, which get
            // rethrows for the cause check below.
            FutureTask<Void> download = new FutureTask<>(() -> f_2.downloadFont(new File(context().getCacheDir(), "stalled.ttf"), "stalled.ttf"), null);
            Thread downloader = new Thread(download);
            downloader.setDaemon(true);
            downloader.start();
            try {
                // The 20 s wait must outlast the read timeout; if the call is still blocked then,
                // get throws TimeoutException and the test fails.
                download.get(20, TimeUnit.SECONDS);
                // Reaching this line means the truncated three-byte body was accepted as a
                // finished download.
                fail("a stalled download cannot succeed");
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof SocketTimeoutException);
            }
        } finally {
            System.setProperty(BackendServer.URL_PROPERTY, backend);
        }
    }

    @Test
    public void aGrantedSavePermissionAsksTheQualityAndCancelSavesNothing() throws Exception {
        EditMemeActivity activity = open();
        // the answer to the write-permission request (API 28 and lower) continues the save
        activity.onRequestPermissionsResult(654, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denied answer must not lead to the quality dialog; only the granted answer for the
        // same request code 654 does.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ImageQualityDialog);
        activity.onRequestPermissionsResult(654, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog quality = ShadowDialog.getLatestDialog();
        assertTrue(quality instanceof ImageQualityDialog);
        // low is preselected and always offered
        assertEquals(R.id.rb_low, ((android.widget.RadioGroup) quality.findViewById(R.id.radio_group_quality)).getCheckedRadioButtonId());
        quality.findViewById(R.id.button_cancel).performClick();
        // The checks run after idle() so that nothing queued by the cancel click is still pending.
        idle();
        assertFalse(quality.isShowing());
        assertNull(activity.previewDialog);
        // The shadow resolver recorded no MediaStore insert, so cancelling wrote nothing to the
        // gallery.
        assertTrue(shadowOf(context().getContentResolver()).getInsertStatements().isEmpty());
    }
}
