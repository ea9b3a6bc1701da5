/*
 * Runs MainActivity in Robolectric against a local ApiServer that serves a chosen categories file.
 * The tests cover four paths: a normal grid with banner and tap, an empty list, an HTTP error and
 * being offline. Every test goes through launch, and the @After method stops the server that
 * launch started. Constant fields are static and outlive a test, so each test sets the values it
 * depends on.
 */
package com.example.fragment;

import static com.example.yellowpages.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ivademecummx.R;
import com.example.server.ApiServer;
import com.example.util.Constant;
import com.example.yellowpages.CategoryDetailsActivity;
import com.example.yellowpages.MainActivity;
import com.google.android.gms.ads.AdView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectFragmentTest {

    private ApiServer server;

    /**
     * API_URL must point at the new server before setup() runs the activity's lifecycle, because
     * the grid's request is sent from there.
     */
    private MainActivity launch(Path categories) throws Exception {
        server = new ApiServer(categories);
        Constant.API_URL = server.url();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLauncherShowsTheGridAndTheBannerAndATapOpensTheCategory() throws Exception {
        // These statics may have been changed by another test in the same run.
        Constant.isBanner = true;
        Constant.bannerAdType = "admob";
        MainActivity activity = launch(ApiServer.DEFAULT_CATEGORIES);
        LinearLayout banner = activity.findViewById(R.id.adView);
        assertEquals(1, banner.getChildCount());
        assertEquals(AdView.class, banner.getChildAt(0).getClass());
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.getWindow().getDecorView().getLayoutDirection());
        RecyclerView grid = activity.findViewById(R.id.vertical_courses_list);
        // The response arrives asynchronously, so the main looper is driven until the rows are
        // laid out.
        waitFor(() -> grid.getChildCount() == 4);
        // Picasso loads each image over HTTP from the server's /images/ path, so every cell is
        // awaited on its own.
        for (int i = 0; i < 4; i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.image_category);
            waitFor(() -> image.getDrawable() != null);
        }
        TextView first = grid.getChildAt(0).findViewById(R.id.text_category);
        TextView last = grid.getChildAt(3).findViewById(R.id.text_category);
        assertEquals("Medicines", first.getText().toString());
        assertEquals("Pathologies", last.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_not_found).getVisibility());

        Constant.isInterstitial = true;
        // A counter of 0 makes this tap the first of the interstitial cycle, so PopUpAds starts
        // the screen at once instead of trying an ad first.
        Constant.AD_COUNT = 0;
        grid.getChildAt(0).performClick();
        // Robolectric only records the start, so the test builds the details activity itself from
        // the recorded intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("Id"));
        assertEquals("1", intent.getStringExtra("Type"));
        CategoryDetailsActivity details = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        // The title comes from the intent's "name" extra, which the tap filled with the category
        // name.
        assertEquals("Medicines", details.getTitle().toString());
    }

    @Test
    public void anEmptyListShowsNotFound() throws Exception {
        Path empty = Files.createTempFile("categories", ".json");
        // An empty JSON array makes the server answer with an empty category list.
        Files.writeString(empty, "[]");
        MainActivity activity = launch(empty);
        RecyclerView grid = activity.findViewById(R.id.vertical_courses_list);
        // The adapter is set even for an empty list, so a non-null adapter means the response has
        // been handled.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_not_found).getVisibility());
        Files.delete(empty);
    }

    @Test
    public void anHttpErrorOnlyHidesTheProgressBar() throws Exception {
        // A file that does not exist makes the server answer 500, which the app treats as a failed
        // request.
        MainActivity activity = launch(Paths.get("no-such-categories.json"));
        View progressBar = activity.findViewById(R.id.progressBar);
        RecyclerView grid = activity.findViewById(R.id.vertical_courses_list);
        // Waiting for the server's request count confirms that the request went out before the
        // looper is run.
        waitFor(() -> server.requests.get() == 1);
        // onStart was posted before the request went out: run it, then wait for onFailure.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> progressBar.getVisibility() == View.GONE);
        // After a failure only the progress bar changes: the grid stays visible with no adapter
        // and the not-found layout stays hidden.
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertNull(grid.getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_not_found).getVisibility());
    }

    @Test
    public void offlineShowsTheToastAndSendsNoRequest() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils.isConnected returns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = launch(ApiServer.DEFAULT_CATEGORIES);
        // Running the looper shows the toast, and the real-time sleep gives a request that was
        // sent by mistake time to reach the server, so the zero count is meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(500);
        assertEquals(activity.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests.get());
    }
}
