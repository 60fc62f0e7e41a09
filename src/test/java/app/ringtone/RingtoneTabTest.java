/*
 * Exercises the ringtone tab end to end against the TestServer rule. A RINGTONE tab is added to
 * the server's app config, and home opens on it so its WebView loads the store page. The test
 * reads that page itself, pulls out the first setRingtone call's two arguments and invokes the
 * KuYinExt bridge with them, as the page's script would. The download page that follows is built
 * from the started intent and pumped until it starts the result page. After that, the system
 * ringtone setting must point at a media store entry that holds the downloaded file's bytes.
 */
package app.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.drama.billionwatch.StartFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.TestServer;
import app.home.popup.HomeActivity;
import app.module.ringtone.R;
import app.ringtone.ui.RingtoneDownloadActivity;
import app.ringtone.ui.RingtoneListFragment;
import app.ringtone.ui.SetRingtoneResultActivity;

/** The ringtone tab: a ringtone chosen on the store page downloads and becomes the default ringtone; a closed store page stops listening. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTabTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aDownloadedRingtoneBecomesTheDefaultRingtone() throws Exception {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", "RINGTONE");
        tab.put("title", "铃声");
        // homeOnTab appends the tab map to the server's bottom navigation list, consents through
        // to home and selects the tab by its name.
        HomeActivity home = StartFlow.homeOnTab(server.get(), tab);
        WebView store = home.findViewById(R.id.webview);
        String storeUrl = server.get().getBaseUrl() + "friend/APP_ID_PLACEHOLDER";
        // Pins the URL the WebView was told to load: the server's base URL with the friend path.
        assertEquals(storeUrl, shadowOf(store).getLastLoadedUrl());

        // The person grants media reading and "modify system settings"; the device's media store is up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_SETTINGS");
        // The provider instance is kept so the test can later read the rows and files the app
        // wrote through it.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowContentResolver.registerProviderInternal("0@" + MediaStore.AUTHORITY, media);

        // The store page's first "设为铃声" link, as the page's script calls the bridge.
        String page;
        // The page is fetched over HTTP from the test server, because Robolectric's WebView runs
        // no script.
        try (InputStream in = new URL(storeUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Groups 1 and 2 are the two quoted arguments of the first setRingtone call; group 2 also
        // names the downloaded file.
        Matcher link = Pattern.compile("KuYinExt\\.setRingtone\\('([^']+)', '([^']+)'\\)").matcher(page);
        assertTrue(link.find());
        // The download is expected to land under external storage, in Download, then the package
        // name, then ring, with the second argument plus .aac as the file name.
        File file = new File(String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(), home.getPackageName(), link.group(2)));
        // Robolectric's retriever reports no metadata unless told; this gives it a MIME type to
        // report for that path.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/x-wav");
        ((jsbridge.WebJsBridge) shadowOf(store).getJavascriptInterface("KuYinExt")).setRingtone(link.group(1), link.group(2));

        // The bridge call starts the download page from home, and the test builds that page from
        // the recorded intent.
        Intent download = shadowOf(home).getNextStartedActivity();
        Activity downloading = Robolectric.buildActivity(RingtoneDownloadActivity.class, download).setup().get();
        Intent result = null;
        // Pumps in 100 ms steps, at most 100 times (about 10 s), until the download page starts
        // another page.
        for (int i = 0; i < 100 && result == null; i++) {
            StartFlow.pump(100);
            result = shadowOf(downloading).getNextStartedActivity();
        }
        assertNotNull("the result page opens", result);
        assertEquals(SetRingtoneResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue("铃声设置成功", result.getBooleanExtra("success", false));

        // The ringtone setting holds a content URI whose last segment is the row id that insert
        // handed out.
        Uri ringtone = Uri.parse(Settings.System.getString(home.getContentResolver(), Settings.System.RINGTONE));
        ContentValues entry = media.rows.get(ContentUris.parseId(ringtone));
        // The app must have placed the entry under the Ringtones relative path, since a file path
        // is refused.
        assertEquals(Environment.DIRECTORY_RINGTONES, entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The bytes written through openFile must equal the downloaded file, which shows the copy
        // went through the entry's URI.
        assertArrayEquals("the entry holds the downloaded file", Files.readAllBytes(file.toPath()),
                Files.readAllBytes(media.file(ContentUris.parseId(ringtone)).toPath()));
    }

    @Test
    public void aClosedStorePageNoLongerHearsTheAccount() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The listener count before the fragment attaches; adding the fragment must raise it by
        // exactly one, and removing it must restore it.
        int listeners = StartFlow.accountListeners("userListeners");
        RingtoneListFragment store = RingtoneListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, store).commitNow();
        assertEquals(listeners + 1, StartFlow.accountListeners("userListeners"));
        host.getSupportFragmentManager().beginTransaction().remove(store).commitNow();
        assertEquals("the closed store page no longer listens to the account's config", listeners, StartFlow.accountListeners("userListeners"));
    }

    /**
     * The device's media store as Android 10 and later keep it for an app that targets them: a file
     * path (_data) is refused, an entry gets its bytes through its URI. The device's resolver drops a
     * URI's user part ("0@media"); here the store is registered under both names.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Inserted rows keyed by id, as copies of the values the caller passed.
         */
        final Map<Long, ContentValues> rows = new HashMap<>();

        /**
         * Each entry's bytes live in a cache-dir file named after its id, for example media-1;
         * openFile creates it on the first write.
         */
        File file(long id) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "media-" + id);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Refused the way the device refuses it, so code that writes _data fails here instead
            // of passing.
            if (values.containsKey(MediaStore.MediaColumns.DATA)) {
                throw new IllegalArgumentException("Mutation of _data is not allowed.");
            }
            // With no deletes, size plus one gives ids 1, 2, 3 in insertion order, and each id
            // matches the number in the URI returned.
            long id = rows.size() + 1;
            rows.put(id, new ContentValues(values));
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets an empty cursor with the requested columns.
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            // Returns the MIME type the inserted values carry, or null for an unknown id.
            ContentValues row = rows.get(ContentUris.parseId(uri));
            return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // MODE_CREATE is added to the caller's parsed mode (for example "w"), so that
                // writing a new entry creates its file.
                return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)),
                        ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
            } catch (java.io.FileNotFoundException e) {
                // Wrapped because this override of openFile declares no checked exception.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates and deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
