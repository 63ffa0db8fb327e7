/*
 * Robolectric tests that drive a SoundCloud_list activity through its song list, toolbar menu and
 * back button, checking what it shows and which activities it starts. JUnit builds a new instance
 * for each test, so the field initializers create a fresh activity every time and look up its list
 * and page WebView once. menuItem and assertRow are helpers that hold no state: one reads a
 * toolbar menu entry, the other renders and checks a single row.
 */
package com.fenvenex.spa.dicenantonioorozcofastfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SoundCloud_listTest {
    private final SoundCloud_list activity = Robolectric.setupActivity(SoundCloud_list.class);
    private final ListView list = activity.findViewById(R.id.gridkonten);
    private final WebView pages = activity.findViewById(R.id.pribout);

    private MenuItem menuItem(int id) {
        // Runs pending main-thread tasks before the toolbar menu is read, so items added by queued
        // work are present.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(id);
    }

    private void assertRow(int position, String title, String artist) {
        // Passing null as the recycled view makes the adapter inflate a new row, and position must
        // lie within 0 to 17.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(artist, ((TextView) row.findViewById(R.id.description)).getText().toString());
        ImageView icon = row.findViewById(R.id.icon);
        // Every row checked here must show the same drawable, R.drawable.onlen.
        assertEquals(R.drawable.onlen, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void startShowsToolbarAndEighteenSongs() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertEquals(18, list.getAdapter().getCount());
        assertRow(0, "Song 1 of artist 1", "Artist 1");
        // 17 is the last index of the 18 rows.
        assertRow(17, "Song 2 of artist 9", "Artist 9");
    }

    @Test
    public void tappingARowOpensItsLink() {
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://youtu.be/qJIJXSdOInU", intent.getDataString());
        list.performItemClick(null, 5, 5);
        assertEquals("https://youtu.be/B4CRCw4j6c8", shadowOf(activity).getNextStartedActivity().getDataString());
        // Position 18 is one past the last row, so the click handler has to ignore it and start
        // nothing.
        list.performItemClick(null, 18, 18);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        // The stubbed InterstitialAd shows as a plain AlertDialog, so the ad appearing is checked
        // as the latest dialog being visible; a null dialog fails with an exception.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aboutAndPrivacyShowTheirPageOverTheList() throws Exception {
        int[] items = {R.id.action_about, R.id.action_privacy};
        String[] pageNames = {"about.html", "fullprivacy.html"};
        for (int i = 0; i < items.length; i++) {
            // Resetting to GONE each pass proves that this menu item made the page visible, not
            // the previous pass.
            pages.setVisibility(View.GONE);
            activity.onOptionsItemSelected(menuItem(items[i]));
            assertEquals(View.VISIBLE, pages.getVisibility());
            assertEquals("file:///android_asset/" + pageNames[i], shadowOf(pages).getLastLoadedUrl());
            // open throws if the asset is missing, so this also checks that the page file exists.
            try (InputStream page = activity.getAssets().open(pageNames[i])) {
                assertNotNull(page);
            }
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void closeExitsTheApp() {
        SecurityManager old = System.getSecurityManager();
        // Turns System.exit into a SecurityException that carries the status, so the test can
        // check it without stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            // An empty override allows every other operation, so only exit is intercepted.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onOptionsItemSelected(menuItem(R.id.action_close));
            fail("Close did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored so that later tests run without the exit trap.
            System.setSecurityManager(old);
        }
    }

    @Test
    public void backHidesThePageThenFinishes() {
        activity.onOptionsItemSelected(menuItem(R.id.action_about));
        // The first back press only hides the page; the second finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, pages.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
