/*
 * A runnable that starts MainActivity against ApiServer with the default categories, then prints
 * the window title, each grid cell's name, the banner container's children and whether the
 * not-found layout is shown. It checks nothing itself. SelectFragmentTest also uses waitFor, which
 * drives Robolectric's main looper while other threads do their work.
 */
package com.example.yellowpages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ivademecummx.R;
import com.example.server.ApiServer;
import com.example.util.Constant;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric against the API stand-in and prints what the screen shows:
 * mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The 10,000 ms limit is measured in wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 10_000;
        // The condition is checked first, so a condition that already holds returns without
        // running the looper at all.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // This advances the main looper's clock by 50 ms and runs the tasks that are due, such
            // as results posted back from other threads. The short real sleep lets the server and
            // loader threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(ApiServer.DEFAULT_CATEGORIES);
        // This is set before the activity is built, because building it sends the request.
        Constant.API_URL = server.url();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.vertical_courses_list);
            // The rows are complete once the child count matches the adapter's item count; for an
            // empty list this already holds at 0.
            waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getItemCount());
            System.out.println("Title: " + activity.getTitle());
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView name = grid.getChildAt(i).findViewById(R.id.text_category);
                System.out.println("Grid cell " + (i + 1) + ": " + name.getText());
            }
            ViewGroup banner = activity.findViewById(R.id.adView);
            for (int i = 0; i < banner.getChildCount(); i++) {
                System.out.println("Banner container: " + banner.getChildAt(i).getClass().getName());
            }
            boolean notFound = activity.findViewById(R.id.lyt_not_found).getVisibility() == View.VISIBLE;
            System.out.println("Not-found layout shown: " + notFound);
        } finally {
            server.stop();
        }
    }
}
