package app.refresh.header;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A list in the refresh layout, with the app's header registered as the default. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    private SmartRefreshLayout layout;
    private RecyclerView list;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, refreshLayout) -> new CompactRefreshHeader(context));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        layout = new SmartRefreshLayout(activity);
        layout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOnRefreshListener(refreshLayout -> refreshes++);
        layout.setOnLoadMoreListener(refreshLayout -> loads++);
        activity.setContentView(layout);
        shadowOf(getMainLooper()).idle();
    }

    /** A finger from y=300 moved by dy in ten steps, then lifted. */
    private void drag(float dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pullShowsHeaderAndRefreshesUntilFinished() {
        drag(600);
        CompactRefreshHeader header = (CompactRefreshHeader) layout.mRefreshHeader;
        assertEquals(1, refreshes);
        assertEquals(View.VISIBLE, header.g.getVisibility());

        drag(600);
        assertEquals(1, refreshes);

        layout.finishRefresh();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, header.g.getScaleX(), 0f);
        drag(600);
        assertEquals(2, refreshes);
    }

    @Test
    public void endOfListLoadsMoreUntilNoMoreData() {
        list.scrollBy(0, 10_000);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, loads);

        layout.finishLoadMore();
        drag(-300);
        assertEquals(2, loads);

        layout.finishLoadMoreWithNoMoreData();
        drag(-300);
        assertEquals(2, loads);
    }
}
