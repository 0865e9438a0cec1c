/*
 * J77 resource download: a task handed to the downloader goes out through RequestManager and
 * OkHttpDownload and lands whole in the task's file, served here by a local HTTP server.
 */
package com.tordarel.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.tordarel.downloader.download.base.DownloadTask;
import com.tordarel.downloader.download.request.DownloadRequestManager;
import com.tordarel.downloader.download.util.ProgressInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadsResourceIntoTaskFile() throws Exception {
        byte[] body = new byte[64 * 1024];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/res/gift.svga", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/res/gift.svga";
            File dir = folder.newFolder("download");
            CountDownLatch done = new CountDownLatch(1);
            boolean[] ok = new boolean[1];
            new DownloadRequestManager(new DownloadRequestManager.IDownloadListener() {
                @Override public void onStarted(DownloadTask task) { }
                @Override public void onRetry(DownloadTask task, boolean clear) { }
                @Override public void onProgress(DownloadTask task, ProgressInfo info) { }

                @Override
                public void onSuccess(DownloadTask task) {
                    ok[0] = true;
                    done.countDown();
                }

                @Override
                public void onError(DownloadTask task, Exception e) {
                    done.countDown();
                }
            }).submitTask(DownloadTask.newDownloadTask(url, dir.getPath(), "gift.svga"));
            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertTrue(ok[0]);
            assertArrayEquals(body, Files.readAllBytes(new File(dir, "gift.svga").toPath()));
        } finally {
            server.stop(0);
        }
    }
}
