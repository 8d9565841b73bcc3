package app.refresh.header;

import android.content.Context;

import j.u.a.a.a_2;

public class CompactRefreshHeader extends a_2 {

    public CompactRefreshHeader(Context context) {
        super(context);
        // Hides the ring at start. 4 is View.INVISIBLE, so the ring keeps its place in layout.
        this.g.setVisibility(4);
    }
}
