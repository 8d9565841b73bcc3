package app.refresh.header;

import android.content.Context;
import android.view.View;

public class CompactRefreshHeader extends MaterialHeader {

    public CompactRefreshHeader(Context context) {
        super(context);
        // Hides the ring at start. INVISIBLE keeps the ring's place in layout.
        this.ringView.setVisibility(View.INVISIBLE);
    }
}
