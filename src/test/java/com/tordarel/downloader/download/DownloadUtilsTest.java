/*
 * J77 resource download: DownloadUtils fetches a resource once into the app's download folder
 * (through Downloader, RequestManager and OkHttp, from a local HTTP server here), and a second
 * request for the same URL is answered from the file already there.
 */
package com.tordarel.downloader.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.sun.net.httpserver.HttpServer;
import com.tordarel.downloader.download.downloader.Downloader;
import com.tordarel.downloader.download.downloader.IDownloadCallback;
import com.tordarel.utils.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Runs under Robolectric so that RuntimeEnvironment.getApplication() in setUp gives an Application
 * that BasicConfig.init can be handed on the plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {
    /**
     * The payload for both endpoints, 32 KiB; setUp fills it with (i * 31) cut to a byte, so byte
     * 9 is 279 mod 256 = 23, and a shift or truncation in a saved file fails assertArrayEquals.
     */
    private final byte[] body = new byte[32 * 1024];
    /**
     * Counts only hits on /res/gift.svga. JUnit makes a new instance for each test, so every test
     * starts at 0. The handler runs on the server's thread, hence an atomic counter read from the
     * test thread.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, which the tests read back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/res/gift.svga", exchange -> {
            requests.incrementAndGet();
            // Passing body.length fixes the Content-Length, so the client can tell whether the
            // whole body arrived.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/res/pack.zip", exchange -> {
            // The archive is built fresh for each request with one entry, a.txt, holding the
            // payload; closing the ZipOutputStream writes the archive's end records before
            // zip.size() is read for the Content-Length.
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("a.txt"));
                out.write(body);
            }
            exchange.sendResponseHeaders(200, zip.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zip.toByteArray());
            }
        });
        server.start();
        // Runs before every test body, so BasicConfig already holds the Robolectric Application
        // whenever DownloadUtils or Downloader is used.
        BasicConfig.INSTANCE.init(RuntimeEnvironment.getApplication(), "test", true);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void downloadsOnceThenAnswersFromTheFile() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/res/gift.svga";
        assertTrue(download(url));
        // The saved file is looked up under the "svga" root by the URL's last path segment,
        // gift.svga.
        File file = new File(DownloadUtils.INSTANCE.getDownloadRootPath("svga"), "gift.svga");
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));

        assertTrue(download(url));
        // The second download reported success while the handler ran only once, so it was answered
        // from the saved file.
        assertEquals(1, requests.get());
    }

    @Test
    public void versionedUrlIsDownloadedOnce() throws Exception {
        // Same check as above with a query string on the URL: two successful downloads must still
        // cost one request.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/res/gift.svga?v=3";
        assertTrue(download(url));
        assertTrue(download(url));
        assertEquals(1, requests.get());
    }

    @Test
    public void unzipWithoutUnzipPathKeepsTheFolder() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/res/pack.zip";
        File dir = new File(DownloadUtils.INSTANCE.getDownloadRootPath("pack"));
        dir.mkdirs();
        File other = new File(dir, "other.svga");
        // A file already in the target folder; checking it afterwards shows that unzipping does
        // not clear the folder.
        Files.write(other.toPath(), body);
        CountDownLatch done = new CountDownLatch(1);
        boolean[] ok = new boolean[1];
        // Downloader is used directly here, with the unzip flag set and no unzip path, saving
        // pack.zip into dir.
        new Downloader.Builder(url, dir.getPath(), "pack.zip").setUnizipFlag(true)
                .setCallBack(new IDownloadCallback() {
                    @Override public void onStart(Downloader downloader) { }
                    @Override public void onProgressChange(Downloader downloader, long totalSize, long curSize) { }

                    @Override
                    public void onComplete(Downloader downloader) {
                        ok[0] = true;
                        done.countDown();
                    }

                    @Override
                    public void onError(Downloader downloader, int errorType, String errorInfo) {
                        done.countDown();
                    }
                }).build().start();
        // Both callbacks count the latch down, so ok[0] tells success from error; the 20-second
        // limit fails the test instead of hanging it.
        assertTrue(done.await(20, TimeUnit.SECONDS) && ok[0]);
        // a.txt lies directly in dir, so without an unzip path the archive is extracted into the
        // download folder itself.
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "a.txt").toPath()));
        assertTrue(other.isFile());
        // The downloaded archive is kept after extraction.
        assertTrue(new File(dir, "pack.zip").isFile());
    }

    /**
     * Starts downloadIfNotExist for the "svga" type and blocks until a callback fires, giving true
     * only for onComplete within 20 seconds; the one-element array lets the callback write a
     * result that countDown and await make visible to this thread.
     */
    private boolean download(String url) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        boolean[] ok = new boolean[1];
        DownloadUtils.downloadIfNotExist("svga", url, false, new DownloadUtils.IDownload() {
            @Override public void onStart() { }
            @Override public void onProgressChange(long totalSize, long curSize) { }

            @Override
            public void onComplete(String path) {
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void onError() {
                done.countDown();
            }
        });
        return done.await(20, TimeUnit.SECONDS) && ok[0];
    }
}
