package app.sign;

import android.view.View;


// consumes clicks on the gift box layer without acting on them
public final class SignEmptyClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every gift box layout.
     */
    public static final SignEmptyClickListener instance = new SignEmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
