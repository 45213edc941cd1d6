package com.talnera.cinehome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.recyclerview.widget.RecyclerView;

import net.talnera.android.dft_module.entities.MediaEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the home, browse, search and settings job tests: the home screen's menu and content,
 * and the rows of a leanback screen.
 */
public abstract class ScreensHost extends AppHost {

    /** The content the activity shows in its fy_container. */
    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fy_container);
    }

    /** Clicks a home menu entry (0 Live TV, 1 Movies, 2 Delights, 3 Favourites, 4 Settings). */
    protected static Fragment menu(FragmentActivity home, int position) throws InterruptedException {
        ((RecyclerView) home.findViewById(R.id.rv_menu)).getChildAt(position).performClick();
        runFor(Duration.ofSeconds(2));
        return shown(home);
    }

    /** The rows of a leanback adapter, each as "Header: title, title". */
    protected static List<String> rows(ObjectAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            ListRow row = (ListRow) adapter.get(i);
            StringBuilder text = new StringBuilder(row.getHeaderItem().getName()).append(":");
            for (int j = 0; j < row.getAdapter().size(); j++) {
                text.append(j == 0 ? " " : ", ").append(((MediaEntity) row.getAdapter().get(j)).getTitle());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    protected static List<String> rows(Fragment browse) {
        return rows(((BrowseSupportFragment) browse).getAdapter());
    }

    /** Clicks the card with this title in the row with this header, as the remote's OK does. */
    protected static void click(Fragment browse, String header, String title) {
        BrowseSupportFragment fragment = (BrowseSupportFragment) browse;
        click(fragment.getAdapter(), fragment.getOnItemViewClickedListener(), header, title);
    }

    protected static void click(ObjectAdapter rows, OnItemViewClickedListener listener, String header, String title) {
        for (int i = 0; i < rows.size(); i++) {
            ListRow row = (ListRow) rows.get(i);
            for (int j = 0; header.equals(row.getHeaderItem().getName()) && j < row.getAdapter().size(); j++) {
                MediaEntity media = (MediaEntity) row.getAdapter().get(j);
                if (title.equals(media.getTitle())) {
                    listener.onItemClicked(null, media, null, row);
                    return;
                }
            }
        }
        throw new AssertionError("no card " + title + " in row " + header + ": " + rows(rows));
    }
}
